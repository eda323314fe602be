/*
 * One listener class serves seven buttons of the message style screen and one dialog button; the
 * constructor picks which host it holds and the kind picks the action. View clicks use only the
 * MessageStyleFragment and dialog clicks only the ChatFragment, so each instance must come from
 * the matching constructor, because the other host field is null.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.ixlefen.fakemessages.models.IOSStatusBar;

import java.util.Calendar;
import java.util.Date;

/**
 * The message style screen's buttons, by kind: 0 the chat's begin time, 1 back, 2 more, 3 preview,
 * 4 smaller text, 5 larger text, 6 the group avatar (the avatar and its edit button). As a dialog
 * button it is the OK of ChatFragment's right-side-user hint (ClickRouter case 19).
 */
public final class FragmentClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final MessageStyleFragment fragment;
    public final ChatFragment chatFragment;
    public final int kind;

    public FragmentClickListener(MessageStyleFragment fragment, int kind) {
        this.fragment = fragment;
        this.chatFragment = null;
        this.kind = kind;
    }

    public FragmentClickListener(ChatFragment chatFragment, int kind) {
        this.fragment = null;
        this.chatFragment = chatFragment;
        this.kind = kind;
    }

    /** The OK of ChatFragment's right-side-user hint: the count of user picks starts again. */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The OK only resets the count to 0; it does not check which button was pressed.
        this.chatFragment.askCount = 0;
    }

    @Override
    public final void onClick(View view) {
        MessageStyleFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // The picked hour and minute on today's date become the story's date and time.
                Calendar calendar = Calendar.getInstance();
                new TimePickerDialog(fragment.requireContext(), (picker, hours, minutes) -> {
                    Date date = DateUtils.withTime(hours, minutes, DateUtils.now());
                    // The story is replaced with a copyWith that carries the new date, and then
                    // the begin time view shows the same date.
                    fragment.getViewModel().handleEvent(story -> Story.copyWith(story, null, null, false, null, date, false,
                            null, null, false, false, null, null, ~0x200, -1));
                    fragment.binding.beginTimeView.setTime(date);
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
                return;
            }
            case 1:
                fragment.requireActivity().finish();
                return;
            case 2:
                // This version has no menu for the more button.
                return;
            case 3: {
                ChatLoader viewModel = fragment.getViewModel();
                IOSStatusBar statusBar = viewModel.statusBar.getValue();
                // Without a status bar value the preview gets IOSStatusBar.NONE, so PreviewInput
                // never receives null for it.
                fragment.fontPickerLauncher.launch(new PreviewInput(viewModel.getStoryId(), viewModel.getMessageApp(),
                        statusBar != null ? statusBar : IOSStatusBar.NONE, viewModel.getStoryData().customTheme));
                return;
            }
            case 4:
                // false shrinks the text here, and true in case 5 enlarges it.
                fragment.changeTextSize(false);
                return;
            case 5:
                fragment.changeTextSize(true);
                return;
            default:
                // The target is set before the picker opens, so the picked image is handled as the
                // group avatar.
                fragment.setDialogMode(ImageEditTarget.AVATAR);
                fragment.openEditorPicker(null);
        }
    }
}
