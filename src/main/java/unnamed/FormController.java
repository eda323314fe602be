/*
 * Builds the dialog's form in code from three views filled in with the profile user's current
 * followed-by values. Nothing is written until OK: the positive button reads the views at that
 * moment and passes the new values to the activity's updateProfile as an edit of the user. Cancel
 * only closes the dialog. The dialog works only when IGProfileActivity hosts it.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity;

/**
 * The Instagram profile menu's "followed by" editor (tag IGFollowedByFragment): the row's names
 * (after "Followed by" and after "and") and whether the row is hidden; OK stores them with the
 * profile's user, and the profile shows them.
 */
public final class FormController extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast throws ClassCastException when the dialog is shown from any other activity.
        IGProfileActivity activity = (IGProfileActivity) requireActivity();
        TwitterUser user = activity.getViewModel().getProfile();
        EditText followedBy = new EditText(activity);
        followedBy.setHint(R.string.followed_by);
        followedBy.setText(user.followedBy);
        EditText andFollowedBy = new EditText(activity);
        andFollowedBy.setHint(R.string.and);
        andFollowedBy.setText(user.andFollowedBy);
        CheckBox hide = new CheckBox(activity);
        hide.setText(R.string.hide);
        hide.setChecked(user.hideFollowedBy);
        // Stacking the three views in one vertical layout lets the dialog take them as its single
        // custom view.
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(followedBy);
        form.addView(andFollowedBy);
        form.addView(hide);
        return new MaterialAlertDialogBuilder(activity).setTitle(R.string.followed_by).setView(form)
                .setPositiveButton(R.string.ok, (dialog, which) -> activity.updateProfile(changed -> {
                    // An empty field is stored as an empty string, not as null.
                    changed.followedBy = followedBy.getText().toString();
                    changed.andFollowedBy = andFollowedBy.getText().toString();
                    changed.hideFollowedBy = hide.isChecked();
                }))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
