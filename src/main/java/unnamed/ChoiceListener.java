/*
 * One dialog click listener serves several dialogs, told apart by kind. The public constructors
 * fill only the fields a kind uses: names for the chat sender list, host for the slider dialog.
 * onClick tests kind 5, then kind 3. Every other kind falls through to the story branch, which
 * casts target to ReplyStoryFragment.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A single-choice dialog's click: kind 14 is ReplyStoryFragment's user chooser, which sets the
 * chosen user (by position in the story's users) as the sender or as the status owner, as the
 * fragment's isSenderSelected says, and closes the dialog. Kind 5 is ChatFragment's "Send as user"
 * (ActionLongClickListener kind 1): one of the names sends the typed text as that user, the entry
 * after them as a system message. Kind 3 is the feed's media-ratio dialog (ConsumerDispatcher
 * kind 10): OK stores the slider's ratio with the post.
 */
public final class ChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final String[] names;
    public final Object host;

    public ChoiceListener(int kind, Object target) {
        this(kind, null, target, null);
    }

    public ChoiceListener(int kind, String[] names, Object target) {
        this(kind, names, target, null);
    }

    public ChoiceListener(int kind, Object target, Object host) {
        this(kind, null, target, host);
    }

    private ChoiceListener(int kind, String[] names, Object target, Object host) {
        this.kind = kind;
        this.names = names;
        this.target = target;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 5) {
            ChatFragment chatFragment = (ChatFragment) target;
            // The dialog lists one extra entry after the names. For example, with three names,
            // which 0 to 2 picks a user and which 3 sends a system message.
            if (which < names.length) {
                chatFragment.selectUser(which);
                // The user is selected first, so sendMessage sends as that user.
                chatFragment.sendMessage();
            } else {
                chatFragment.sendSystemMessage();
            }
            dialog.dismiss();
            return;
        }
        if (kind == 3) {
            ((SliderHost) host).setVersion(String.valueOf(((com.google.android.material.slider.Slider) target).getValue()));
            return;
        }
        ReplyStoryFragment fragment = (ReplyStoryFragment) target;
        // which indexes the view model's user list, so the dialog must list users in that same
        // order.
        TwitterUser user = fragment.getMessageEditorViewModel().getUsers().get(which);
        if (fragment.isSenderSelected) {
            fragment.viewModel.senderLiveData.setValue(user);
        } else {
            fragment.viewModel.statusOwnerLiveData.setValue(user);
        }
        dialog.dismiss();
    }
}
