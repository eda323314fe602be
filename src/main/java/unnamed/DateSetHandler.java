/*
 * Applies a picked day to the tweet held by PostEditorFragment's view model and then updates the
 * fragment's date label.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * A date picked in a DatePickerDialog. Kind 2: PostEditorFragment's date row; the day becomes
 * the post's date and is shown as PostEditorFragment shows it.
 */
public final class DateSetHandler implements DatePickerDialog.OnDateSetListener {
    public final PostEditorFragment fragment;
    public final int kind;

    public DateSetHandler(PostEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        TwitterPost tweet = fragment.getViewModel().getTweet();
        Calendar calendar = Calendar.getInstance();
        // Starting from the tweet's existing date keeps its time of day; with no date, the current
        // time of day is kept instead.
        if (tweet.date != null) calendar.setTime(tweet.date);
        // set(year, month, day) changes only those fields, and month is 0-based as DatePicker
        // reports it.
        calendar.set(year, month, dayOfMonth);
        tweet.date = calendar.getTime();
        ProfileContentBinding binding = fragment.binding;
        // With a null binding the label is skipped, but the tweet's date has already changed.
        if (binding != null) {
            ((TextView) binding.dateTextView).setText(DateUtils.formatDate("dd/MM/yyyy", tweet.date));
        }
    }
}
