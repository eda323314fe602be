/*
 * Passes the picked hour and minute, with the separator's current time, to DateUtils.withTime,
 * stores the result on the separator and then refreshes the host.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * The separator form's time (SeparatorClickListener 0, kind 0): the picked hour and minute become
 * the separator's time, shown at once.
 */
public final class TimeSetCallback implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final DialogHost host;

    public TimeSetCallback(int kind, DialogHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        host.separator.setTime(DateUtils.withTime(hourOfDay, minute, host.separator.getTime()));
        // Runs after setTime so that the refreshed form reads the new time.
        host.refresh();
    }
}
