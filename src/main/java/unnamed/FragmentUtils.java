/*
 * Replaces whatever fragment is in the container and then expands the sheet; the activity must be
 * a BottomSheetActivity, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixlefen.fakemessages.R;

/**
 * Shows an editor fragment in the bottom sheet (R.id.container) of a BottomSheetActivity.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void addFragment(FragmentActivity activity, Fragment fragment, String tag) {
        // commit() only schedules the transaction, so the sheet starts expanding before the
        // fragment is actually in place.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag).commit();
        ((BottomSheetActivity) activity).getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
