package unnamed;

import android.content.DialogInterface;

/**
 * A single-choice dialog's click: kind 14 is ReplyStoryFragment's user chooser, which sets the
 * chosen user (by position in the story's users) as the sender or as the status owner, as the
 * fragment's isSenderSelected says, and closes the dialog. Kind 5 is ChatFragment's "Send as user"
 * (ActionLongClickListener kind 1): one of the names sends the typed text as that user, the entry
 * after them as a system message.
 */
public final class ChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final String[] names;

    public ChoiceListener(int kind, Object target) {
        this(kind, null, target);
    }

    public ChoiceListener(int kind, String[] names, Object target) {
        this.kind = kind;
        this.names = names;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 5) {
            ChatFragment chatFragment = (ChatFragment) target;
            if (which < names.length) {
                chatFragment.selectUser(which);
                chatFragment.sendMessage();
            } else {
                chatFragment.sendSystemMessage();
            }
            dialog.dismiss();
            return;
        }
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
