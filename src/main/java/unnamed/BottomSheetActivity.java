/*
 * Lets a fragment reach its host's BottomSheetBehavior without knowing the host's concrete
 * activity class.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A screen with a bottom sheet that hosts editor fragments (the Instagram feed and profile
 * screens). BottomSheetHost fragments collapse it through this.
 */
public interface BottomSheetActivity {
    BottomSheetBehavior getBottomSheetBehavior();
}
