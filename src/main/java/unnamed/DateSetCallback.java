/*
 * Handles the day picked in the separator form's date picker. The Separator held by DialogHost is
 * changed in place, and then the host redraws its day and time.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.Separator;

import java.util.Calendar;
import java.util.Date;

/**
 * The separator form's day (SeparatorClickListener 1, kind 0): the picked day becomes the
 * separator's date, and its type follows the day (today, yesterday or another day); shown at once.
 */
public final class DateSetCallback implements DatePickerDialog.OnDateSetListener {
    public final DialogHost host;
    public final int kind;

    public DateSetCallback(DialogHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Separator separator = host.separator;
        // The new date is built from the separator's current date and the picked year, month and
        // day; DatePicker gives the month 0-based.
        Date date = DateUtils.withDate(separator.getDate(), year, month, dayOfMonth, false);
        // Moves one calendar day back from now; Calendar rolls over month and year edges, so the
        // 1st of a month gives the previous month's last day.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        separator.setDate(date);
        // Today is checked before yesterday, and any other day becomes OTHER; for example, picking
        // the day before now gives YESTERDAY.
        separator.setType(DateUtils.isSameDay(DateUtils.now(), date) ? DateTimeSeparatorType.TODAY
                : DateUtils.isSameDay(yesterday.getTime(), date) ? DateTimeSeparatorType.YESTERDAY : DateTimeSeparatorType.OTHER);
        // refresh redraws both the day and the time views from the changed separator.
        host.refresh();
    }
}
