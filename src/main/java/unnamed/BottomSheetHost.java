/*
 * Collapses the sheet of the host's activity: the host must be a Fragment or the cast throws, and
 * only a BottomSheetActivity gets its sheet behavior set to state 4.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public interface BottomSheetHost {
    public static void collapseBottomSheet(BottomSheetHost host) {
        FragmentActivity activity = ((Fragment) host).getActivity();
        BottomSheetActivity bottomSheetActivity = activity instanceof BottomSheetActivity ? (BottomSheetActivity) activity : null;
        if (bottomSheetActivity != null) {
            bottomSheetActivity.getBottomSheetBehavior().setState(4);
        }
    }
}
