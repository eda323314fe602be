/*
 * Sets the view model's stored time, launches the save task and then rebinds the adapter's second
 * row. This order lets both the save and the row see the new time.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * The lock screen's custom time (DialogClickHandler kind 2): the picked hour and minute become the
 * lock screen's time, which is then stored (SaveProfileAction 5) and shown.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final ConversationFragment fragment;

    public TimeSetListener(int kind, ConversationFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        LockScreenViewModel viewModel = fragment.getViewModel();
        // Only the hour and minute change, so the date is today and the seconds stay as now.
        // Picking 9:05 at 14:30:12 gives today at 09:05:12.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        viewModel.getState().time = calendar.getTime();
        viewModel.launchTask(null, new SaveProfileAction(viewModel, null, 5));
        NotificationSettingsAdapter adapter = fragment.getAdapter();
        // Null when the fragment has no adapter; the time is still saved.
        if (adapter != null) {
            adapter.notifyItemChanged(1);
        }
    }
}
