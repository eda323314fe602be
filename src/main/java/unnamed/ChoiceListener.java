package unnamed;

import android.content.DialogInterface;

/**
 * A single-choice dialog's click: kind 14 is ReplyStoryFragment's user chooser, which sets the
 * chosen user (by position in the story's users) as the sender or as the status owner, as the
 * fragment's isSenderSelected says, and closes the dialog.
 */
public final class ChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ChoiceListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ReplyStoryFragment fragment = (ReplyStoryFragment) target;
        TwitterUser user = fragment.getMessageEditorViewModel().getUsers().get(which);
        if (fragment.isSenderSelected) {
            fragment.viewModel.senderLiveData.setValue(user);
        } else {
            fragment.viewModel.statusOwnerLiveData.setValue(user);
        }
        dialog.dismiss();
    }
}
