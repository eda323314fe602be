package com.ixlefen.fakemessages.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cg.DateUtils;

import com.google.android.material.datepicker.w_2;
import com.ixlefen.fakemessages.R;

import g6.StringUtils;

import java.util.Date;

/**
 * Tappable clock text whose click handling is delegated to a shared listener with selector 5.
 */
public final class BeginTimeView extends ConstraintLayout {

    public static final int DEFAULT_VALUE = 0;

    public final TextView timeTextView;

    public BeginTimeView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.layout_begin_time, this);

        final View findViewById = findViewById(R.id.time_text_view);
        timeTextView = (TextView) findViewById;

        timeTextView.setOnClickListener(new w_2(this, 5));
    }

    public final void showTime(final int hours, final int minutes) {
        // Zero-pads both fields to two digits, so 9 and 5 render as "09:05"; values above 99 are
        // not clipped.
        String string = StringUtils.format(new Object[]{hours, minutes}, 2, "%02d:%02d", "format(format, *args)");
        timeTextView.setText((CharSequence) string);
    }

    public final void setTime(final Date date) {
        // 11 = Calendar.HOUR_OF_DAY, 12 = Calendar.MINUTE
        showTime(DateUtils.getField(11, date), DateUtils.getField(12, date));
    }
}
