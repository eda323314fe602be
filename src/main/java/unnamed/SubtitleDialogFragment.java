/*
 * Builds an alert dialog with one text field prefilled from the held status's subtitle. OK and
 * Hide both go through save, which writes the subtitle and the hidden flag into the status and
 * stores it through the activity-scoped StoryViewModel. save then pushes the result to every story
 * fragment in the same fragment manager that has a view. Cancel changes nothing.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixlefen.fakemessages.R;

/**
 * The subtitle of a story (the story menus' "Subtitle" item, tag "SUBTITLE"; APP_KEY names the
 * story's app): OK stores the typed subtitle and shows it, Hide hides it. The status is stored
 * through the status screen's StoryViewModel, and the story on screen shows the change at once.
 */
public final class SubtitleDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view model is scoped to the activity, so this dialog edits the same status instance
        // that the story fragments show.
        StoryViewModel viewModel = new ViewModelProvider(requireActivity()).get(StoryViewModel.class);
        View view = getLayoutInflater().inflate(R.layout.dialog_text_field, null, false);
        EditText editText = view.findViewById(R.id.edit_text);
        editText.setHint(R.string.subtitle);
        editText.setText(viewModel.getStatus().subtitle);
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.subtitle)
                .setView(view)
                .setPositiveButton(R.string.ok, (dialog, which) -> save(viewModel, editText.getText().toString().trim(), false))
                .setNeutralButton(R.string.hide_subtitle, (dialog, which) -> save(viewModel, viewModel.getStatus().subtitle, true))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    /**
     * Hide passes the stored text back unchanged and only sets the flag, so the field still shows
     * that text when the dialog opens again.
     */
    private void save(StoryViewModel viewModel, String subtitle, boolean hidden) {
        Message3 status = viewModel.getStatus();
        status.subtitle = subtitle;
        status.hideSubtitle = hidden;
        viewModel.save(status);
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            // Fragments without a view are skipped. A story hides the subtitle when asked to or
            // when it is empty, so an OK with only spaces, trimmed to nothing, stores an empty
            // subtitle and hides it.
            if (fragment instanceof StoryFragment && fragment.getView() != null) {
                ((StoryFragment) fragment).showRepostImage(subtitle, hidden || subtitle.length() == 0);
            } else if (fragment instanceof FacebookStoryFragment && fragment.getView() != null) {
                ((FacebookStoryFragment) fragment).setSubtitle(subtitle, hidden || subtitle.length() == 0);
            }
        }
    }
}
