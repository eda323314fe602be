package unnamed;

import android.content.DialogInterface;

/**
 * A single-choice dialog's click: kind 14 is ReplyStoryFragment's user chooser, which sets the
 * chosen user (by position in the story's users) as the sender or as the status owner, as the
 * fragment's isSenderSelected says, and closes the dialog. Kind 3 is the feed's media-ratio dialog
 * (ConsumerDispatcher kind 10): OK stores the slider's ratio with the post.
 */
public final class ChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object host;

    public ChoiceListener(int kind, Object target) {
        this(kind, target, null);
    }

    public ChoiceListener(int kind, Object target, Object host) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 3) {
            ((SliderHost) host).setVersion(String.valueOf(((com.google.android.material.slider.Slider) target).getValue()));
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
