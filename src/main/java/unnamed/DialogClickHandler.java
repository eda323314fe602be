/*
 * Handles a click on one of several dialogs for a conversation fragment, using the mode fixed at
 * construction to pick the action. Modes 0 and 2 open a date or time picker filled from the
 * current date, modes 1 and 3 clear the stored date or time and launch a save, and mode 4 turns
 * off the default wallpaper and redraws the first list row. Any other mode opens the image picker
 * from the hosting activity. The clicked button index is never read.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ixlefen.fakemessages.screens.notifications.NotificationsActivity;

import java.util.Date;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick; any value above 4 or below 0 reaches the image-picker branch.
     */
    public final int mode;
    public final ConversationFragment fragment;

    /**
     * The mode is the second argument, so new DialogClickHandler(fragment, 3) gives a handler that
     * clears the time.
     */
    public DialogClickHandler(ConversationFragment conversationFragment, int i) {
        this.mode = i;
        this.fragment = conversationFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                Date date = DateUtils.currentDate();
                Context context = this.fragment.getContext();
                if (context != null) {
                    // The year, month and day handed to DatePickerDialog come from calendarField
                    // with codes 1, 2 and 5; no picker is shown when the fragment has no context.
                    new DatePickerDialog(context, new DateSetListener(this.fragment, 1), DateUtils.calendarField(1, date), DateUtils.calendarField(2, date), DateUtils.calendarField(5, date)).show();
                }
                break;
            case 1:
                LockScreenViewModel viewModel = this.fragment.getViewModel();
                viewModel.getState();
                // The field is set to null before launchTask, so the save task is created only
                // after the state already holds the cleared date.
                viewModel.getState().date = null;
                viewModel.launchTask(null, new SaveProfileAction(viewModel, null, 5));
                break;
            case 2:
                Date date2 = DateUtils.currentDate();
                // The final true makes TimePickerDialog use a 24-hour view; the starting hour and
                // minute come from codes 11 and 12.
                new TimePickerDialog(this.fragment.getContext(), new TimeSetListener(2, this.fragment), DateUtils.calendarField(11, date2), DateUtils.calendarField(12, date2), true).show();
                break;
            case 3:
                LockScreenViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.getState();
                viewModel2.getState().time = null;
                viewModel2.launchTask(null, new SaveProfileAction(viewModel2, null, 5));
                break;
            case 4:
                LockScreenViewModel viewModel3 = this.fragment.getViewModel();
                viewModel3.getState().isUseDefaultWallpaper = false;
                LockScreenViewModel lockScreenViewModel = viewModel3;
                viewModel3.launchTask(null, new TaskCoroutine(lockScreenViewModel, lockScreenViewModel.getState(), null, 9));
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.fragment.getAdapter();
                if (adapter != null) {
                    // Only row 0 is redrawn, and only when the fragment has an adapter.
                    adapter.notifyItemChanged(0);
                }
                break;
            default:
                androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                // The cast is guarded, so under any other host activity this branch does nothing
                // instead of throwing.
                NotificationsActivity notificationsActivity = activity instanceof NotificationsActivity ? (NotificationsActivity) activity : null;
                if (notificationsActivity != null) {
                    IntHasher.hideKeyboard(notificationsActivity);
                    notificationsActivity.launchImagePicker(null, null);
                }
                break;
        }
    }
}
