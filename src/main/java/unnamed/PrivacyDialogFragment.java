/*
 * Shows a single-choice list of every Privacy value with the status's current one checked. A tap
 * writes the choice into the status held by the activity-scoped StoryViewModel, saves it, and
 * updates the story fragment found by tag when that fragment has a view. The dialog closes on the
 * tap, and Cancel closes it without a change.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.Privacy;

/**
 * The audience of a Facebook story (its header menu's "Privacy" item, tag "PRIVACY"): the picked
 * Privacy is stored in the status through the status screen's StoryViewModel and shown by the
 * story (FacebookStoryFragment.setPrivacy).
 */
public final class PrivacyDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Scoped to the activity, so this is the same StoryViewModel instance the status screen
        // holds, not a new one.
        StoryViewModel viewModel = new ViewModelProvider(requireActivity()).get(StoryViewModel.class);
        Privacy[] privacies = Privacy.values();
        String[] labels = new String[privacies.length];
        for (int i = 0; i < privacies.length; i++) {
            // Labels follow enum order, so a label's index equals its value's ordinal; any Privacy
            // other than the first three checked values gets the privacy_hide label.
            labels[i] = getString(privacies[i] == Privacy.PUBLIC ? R.string.privacy_public
                    : privacies[i] == Privacy.FRIENDS ? R.string.privacy_friends
                    : privacies[i] == Privacy.CUSTOM ? R.string.custom : R.string.privacy_hide);
        }
        // A null privacy passes -1, so no item starts checked.
        Privacy current = viewModel.getStatus().privacy;
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.privacy)
                .setSingleChoiceItems(labels, current == null ? -1 : current.ordinal(), (dialog, which) -> {
                    // which indexes privacies directly, because labels were built in the same
                    // order.
                    save(viewModel, privacies[which]);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    private void save(StoryViewModel viewModel, Privacy privacy) {
        // The status object is changed in place and then handed to save, so anything holding the
        // same instance sees the new privacy.
        Message3 status = viewModel.getStatus();
        status.privacy = privacy;
        viewModel.save(status);
        // Only a fragment tagged "FBStoryFragment" in the same fragment manager is updated, and
        // only while its view exists.
        Fragment fragment = getParentFragmentManager().findFragmentByTag("FBStoryFragment");
        if (fragment instanceof FacebookStoryFragment && fragment.getView() != null) {
            ((FacebookStoryFragment) fragment).setPrivacy(privacy);
        }
    }
}
