package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.instagram.FeedActivity;

/**
 * Reacts to the bottom sheet settling: a collapsed sheet removes its hosted fragment, an expanded
 * one drops the keyboard.
 */
public final class FeedSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
	public final FeedActivity activity;

	public FeedSheetCallback(FeedActivity feedActivity) {
		activity = feedActivity;
	}

	@Override
	public final void onSlide(View bottomSheet, float slideOffset) {
		bottomSheet.getClass();
	}

	@Override
	public final void onStateChanged(View bottomSheet, int newState) {
		bottomSheet.getClass();
		// On collapse the fragment is removed and the activity's reference is dropped, so a later
		// expand starts with no stale sheet fragment.
		if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
			Fragment fragment = activity.bottomSheetFragment;
			if (fragment != null) {
				if (fragment.getView() != null) {
					// The keyboard is dropped only when the fragment still has a view, since
					// nothing on screen can hold it otherwise.
					IntHasher.clearContainer(activity);
				}
				FragmentManager fragmentManager = activity.getSupportFragmentManager();
				fragmentManager.getClass();
				fragmentManager.beginTransaction().remove(fragment).commit();
				// Cleared after the removal is queued so the activity never points at a fragment
				// being taken out.
				activity.bottomSheetFragment = null;
			}
		} else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
			Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
			if (fragment != null) {
				IntHasher.clearContainer(activity);
			}
		}
	}
}
