/*
 * Reacts to bottom sheet state changes for IGProfileActivity and ignores sliding. On the expanded
 * state it passes any fragment found in R.id.container to CoroutineBuildersKt.removeFragment. On
 * the collapsed state it tears down the activity's sheetFragment.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity;

public final class ProfileSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final IGProfileActivity activity;

    public ProfileSheetCallback(IGProfileActivity iGProfileActivity) {
        this.activity = iGProfileActivity;
    }

    public final void onSlide(View view, float f) {
    }

    public final void onStateChanged(View view, int i) {
        IGProfileActivity iGProfileActivity = this.activity;
        // BottomSheetBehavior state 3 is expanded. Expanding drops the keyboard when a fragment fills the container.
        if (i == 3) {
            androidx.fragment.app.Fragment containerFragment = iGProfileActivity.getSupportFragmentManager().findFragmentById(R.id.container);
            if (containerFragment != null) {
                CoroutineBuildersKt.removeFragment(containerFragment);
                return;
            }
            return;
        }
        // State 4 is BottomSheetBehavior's collapsed state. The keyboard is hidden only while the
        // fragment still has a view. The fragment is then removed and sheetFragment is cleared, so
        // a later collapse with no fragment does nothing.
        if (i == 4) {
            androidx.fragment.app.Fragment profileFragment = iGProfileActivity.sheetFragment;
            if (profileFragment != null) {
                if (profileFragment.getView() != null) {
                    IntHasher.hideKeyboard(iGProfileActivity);
                }
                androidx.fragment.app.FragmentManager supportFragmentManager = iGProfileActivity.getSupportFragmentManager();
                supportFragmentManager.beginTransaction().remove(profileFragment).commit();
                iGProfileActivity.sheetFragment = null;
            }
        }
    }
}
