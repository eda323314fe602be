/*
 * Inflates a layout with one text view and writes a clock time into it, either from separate hour
 * and minute values or from a Date. setTime splits the Date into those two fields and passes them
 * to showTime.
 */
package com.ixlefen.fakemessages.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Clock text, shown as HH:mm.
 */
public final class BeginTimeView extends ConstraintLayout {

    public static final int DEFAULT_VALUE = 0;

    public final TextView timeTextView;

    public BeginTimeView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.layout_begin_time, this);

        final View findViewById = findViewById(R.id.time_text_view);
        timeTextView = (TextView) findViewById;
    }

    public final void showTime(final int hours, final int minutes) {
        // Zero-pads both fields to two digits, so 9 and 5 render as "09:05"; values above 99 are
        // not clipped.
        String string = String.format(Locale.ROOT, "%02d:%02d", hours, minutes);
        timeTextView.setText((CharSequence) string);
    }

    public final void setTime(final Date date) {
        // The calendar uses the device's default time zone, so the shown time is local.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // HOUR_OF_DAY runs from 0 to 23, so a 2:30 pm date shows as "14:30", never "02:30".
        showTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }
}
