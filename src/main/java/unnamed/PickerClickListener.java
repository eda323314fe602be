/*
 * One class serves both kinds of dialog button, and each onClick casts target and picker to the
 * types its kind needs. Neither method reads kind; which one runs depends only on where the
 * listener was installed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/**
 * The OK button of a picker dialog; kind picks what the picked value goes to, target is its
 * receiver and picker the picker that holds the value.
 */
public final class PickerClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object picker;

    public PickerClickListener(int kind, Object target, Object picker) {
        this.kind = kind;
        this.target = target;
        this.picker = picker;
    }

    /** Kind 1: the caption text size (CallbackDispatcher) goes to the callback. */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((Function1) target).invoke(((NumberPicker) picker).getValue());
    }

    /** Kind 5: the picked hour and minute become the post's time (PostEditorFragment's time row). */
    @Override
    public final void onClick(View view) {
        PostEditorFragment fragment = (PostEditorFragment) target;
        MaterialTimePicker timePicker = (MaterialTimePicker) picker;
        TwitterPost tweet = fragment.getViewModel().getTweet();
        // The calendar starts from the post's current time, so only the hour and minute are
        // replaced. For example, a post at 09:15:30 picked as 21:05 becomes 21:05:30 on the same
        // day, in the device's time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(tweet.time);
        calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
        calendar.set(Calendar.MINUTE, timePicker.getMinute());
        // The post gets a new Date from the calendar; the old Date object is not changed.
        tweet.time = calendar.getTime();
        ProfileContentBinding binding = fragment.binding;
        // The new time is stored in the post even when the view is gone; only the label needs the
        // binding.
        if (binding != null) {
            ((TextView) binding.timeTextView).setText(DateUtils.formatDate(DateFormats.getTimeFormat(true), tweet.time));
        }
    }
}
