/*
 * Stores a picked day as the lock screen state's date, saves it through the view model and redraws
 * the adapter row that shows it.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * The lock screen's custom date (DialogClickHandler kind 0): the picked day becomes the lock
 * screen's date, which is then stored (SaveProfileAction 5) and shown.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ConversationFragment fragment;
    public final int kind;

    public DateSetListener(ConversationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        LockScreenViewModel viewModel = fragment.getViewModel();
        Calendar calendar = Calendar.getInstance();
        // The Calendar starts at the current moment, so the stored date keeps the current time of
        // day with the picked year, month and day.
        calendar.set(year, month, dayOfMonth);
        viewModel.getState().date = calendar.getTime();
        // The state is changed before the save is launched, so the save sees the new date.
        viewModel.launchTask(null, new SaveProfileAction(viewModel, null, 5));
        NotificationSettingsAdapter adapter = fragment.getAdapter();
        if (adapter != null) {
            // Only item 1 is rebound, and a null adapter skips the redraw.
            adapter.notifyItemChanged(1);
        }
    }
}
