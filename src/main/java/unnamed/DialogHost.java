/*
 * A Dialog that edits a Separator in place. onCreate inflates dialog_separator, wires the time,
 * date, Save, Delete and Cancel views to SeparatorClickListener kinds 0 to 4, and wires the switch
 * to OnCheckedChangeListener 4. It then draws the separator once. The date picker's callback
 * changes the separator and calls refresh, so the views follow the separator's current state.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.Separator;

import java.util.Date;

/**
 * The date separator's form, opened from the separator's row in ChatFragment for its position
 * (indexedHandle). Its day (DateSetCallback; the day also sets the type: today, yesterday or
 * another day), its time (TimeSetCallback) and the 24-hour switch (OnCheckedChangeListener 4)
 * change the separator in place; Save stores it for that position, Delete removes it
 * (SeparatorClickListener 2 and 3), Cancel leaves it as it was.
 */
public final class DialogHost extends Dialog {

    public final Separator separator;
    public final IndexedHandle indexedHandle;
    /**
     * dateView and timeView are set only in onCreate, so refresh can run only after the dialog has
     * been created.
     */
    private TextView dateView;
    private TextView timeView;

    public DialogHost(Context context, Separator separator, IndexedHandle indexedHandle) {
        super(context);
        this.separator = separator;
        this.indexedHandle = indexedHandle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_separator);
        dateView = findViewById(R.id.date_text_view);
        timeView = findViewById(R.id.time_text_view);
        timeView.setOnClickListener(new SeparatorClickListener(this, 0));
        dateView.setOnClickListener(new SeparatorClickListener(this, 1));
        findViewById(R.id.save_button).setOnClickListener(new SeparatorClickListener(this, 2));
        findViewById(R.id.delete_button).setOnClickListener(new SeparatorClickListener(this, 3));
        findViewById(R.id.cancel_button).setOnClickListener(new SeparatorClickListener(this, 4));
        CompoundButton twentyFourHour = findViewById(R.id.twenty_four_hour_switch);
        // The switch shows 24-hour mode, the inverse of is12Hour, so checked means is12Hour is
        // false.
        twentyFourHour.setChecked(!separator.is12Hour());
        // The listener is attached after setChecked, so setting the initial state does not trigger
        // it.
        twentyFourHour.setOnCheckedChangeListener(new OnCheckedChangeListener(4, this));
        // Draws the initial day and time once the views are found.
        refresh();
    }

    /** Shows the separator's day and time as they stand. */
    public void refresh() {
        dateView.setText(day(getContext(), separator.getType(), separator.getDate()));
        timeView.setText(time(separator.getTime(), separator.is12Hour()));
    }

    /** A separator's day as the editor shows it: Today, Yesterday or the date. */
    public static String day(Context context, DateTimeSeparatorType type, Date date) {
        // A switch on a null type throws NullPointerException, so the separator must have a type.
        switch (type) {
            case TODAY:
                return context.getString(R.string.today);
            case YESTERDAY:
                return context.getString(R.string.yesterday);
            default:
                // Any other type shows the date in the pattern dd MMM yyyy: a two-digit day, a
                // short month name and a four-digit year.
                return DateUtils.formatDate("dd MMM yyyy", date);
        }
    }

    public static String time(Date time, boolean is12Hour) {
        // hh:mm a gives a 1 to 12 hour with an AM/PM marker, and HH:mm gives a 0 to 23 hour; for
        // example, 14:05 shows as 02:05 PM or as 14:05.
        return DateUtils.formatDate(is12Hour ? "hh:mm a" : "HH:mm", time);
    }
}
