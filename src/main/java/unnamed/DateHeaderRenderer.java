/*
 * Default rendering of a date separator row: the time view shows a bold day label followed by a
 * regular-weight time. bindSender hides the view for a null item, then resolves a regular and a
 * bold typeface. It returns early, leaving the text as it was, when either typeface cannot be
 * found or no font spec is given. The day label comes from the item's type and, for other dates,
 * from how far the date lies from now.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.Date;

public interface DateHeaderRenderer extends MessageRow {
    @Override
    default void bindSender(DateSeparatorItem item, FontSpec textPaint) {
        // Letter spacing for the bold day label; the time span uses letterSpacing.
        Float baseSpacing = 0.0f;
        // No item means no separator: the time view is hidden (8 is View.GONE).
        if (item == null) {
            View timeView = getTimeView();
            if (timeView != null) {
                timeView.setVisibility(8);
            }
            return;
        }
        // Letter spacing for the time span, taken from the font spec.
        float letterSpacing = textPaint != null ? textPaint.getLetterSpacing() : -0.015f;
        TextStyle textStyle;
        Typeface regularFont;
        // Regular face: the spec's own text style resolved for MessageApp.MESSAGES, else the
        // bundled regular font resource; if neither loads, nothing is drawn.
        if (textPaint == null || (textStyle = textPaint.getTextStyle()) == null
                || (regularFont = textPaint.resolveTypeface(getContext(), textStyle, MessageApp.MESSAGES)) == null) {
            regularFont = FontLoader.load(getContext(), R.font.sfuitext_regular);
            if (regularFont == null) {
                return;
            }
        }
        // A font spec is required from here on, because the bold face is taken from it.
        if (textPaint == null) {
            return;
        }
        Context context = getContext();
        MessageApp messageApp = MessageApp.MESSAGES;
        Typeface boldFont;
        // Bold face: a CustomFontSpec supplies it directly; otherwise the number from getMaxWidth
        // is loaded as a font resource, and TextStyle.BOLD is resolved when that number is null or
        // the load fails.
        if (textPaint instanceof CustomFontSpec) {
            boldFont = ((CustomFontSpec) textPaint).bold.getTypeface();
        } else {
            Number boldFontRes = textPaint.getMaxWidth();
            if (boldFontRes != null) {
                boldFont = FontLoader.load(context, boldFontRes.intValue());
                if (boldFont == null) {
                    boldFont = textPaint.resolveTypeface(context, TextStyle.BOLD, messageApp);
                }
            } else {
                boldFont = textPaint.resolveTypeface(context, TextStyle.BOLD, messageApp);
            }
        }
        if (boldFont == null) {
            return;
        }
        // The view is made visible (0 is View.VISIBLE) only after both faces are known, so a
        // failed lookup leaves it as it was.
        View timeView2 = getTimeView();
        if (timeView2 != null) {
            timeView2.setVisibility(0);
        }

        // The day label and the time are both formatted from this one date.
        Date dateTime = item.getDate();
        // A twelve-hour separator follows the 12/24-hour setting; a 24-hour one keeps the 24-hour
        // form.
        String timeFormatString = DateFormats.timeFormat(item.isTwelveHour);
        // Every case builds two spans, day label then time, pairing boldFont and baseSpacing with
        // the label and regularFont and letterSpacing with the time.
        switch (item.getType()) {
            // TODAY and YESTERDAY take their label from localized string resources.
            case TODAY: {
                TextView timeView = getTimeView();
                if (timeView != null) {
                    TextColorUtils.setSpannedText(timeView, ListUtils2.listOf(new String[]{getContext().getString(R.string.today), DateUtils.formatDate(timeFormatString, dateTime)}), ListUtils2.listOf(new Typeface[]{boldFont, regularFont}), null, ListUtils2.listOf(new Float[]{baseSpacing, letterSpacing}), 4);
                }
                break;
            }
            case YESTERDAY: {
                TextView timeView3 = getTimeView();
                if (timeView3 != null) {
                    TextColorUtils.setSpannedText(timeView3, ListUtils2.listOf(new String[]{getContext().getString(R.string.yesterday), DateUtils.formatDate(timeFormatString, dateTime)}), ListUtils2.listOf(new Typeface[]{boldFont, regularFont}), null, ListUtils2.listOf(new Float[]{baseSpacing, letterSpacing}), 4);
                }
                break;
            }
            // The checks run from nearest to widest: the same week gives the full weekday name
            // (EEEE), the same year a short weekday with day and month (EEE, dd MMM), and anything
            // older the day, month and year (dd MMM yyyy).
            case OTHER: {
                Date today = DateUtils.now();
                if (DateUtils.isSameWeek(today, dateTime)) {
                    TextView timeView6 = getTimeView();
                    if (timeView6 != null) {
                        TextColorUtils.setSpannedText(timeView6, ListUtils2.listOf(new String[]{DateUtils.formatDate("EEEE", dateTime), DateUtils.formatDate(timeFormatString, dateTime)}), ListUtils2.listOf(new Typeface[]{boldFont, regularFont}), null, ListUtils2.listOf(new Float[]{baseSpacing, letterSpacing}), 4);
                    }
                    break;
                }
                if (DateUtils.isSameYear(today, dateTime)) {
                    TextView timeView4 = getTimeView();
                    if (timeView4 != null) {
                        TextColorUtils.setSpannedText(timeView4, ListUtils2.listOf(new String[]{DateUtils.formatDate("EEE, dd MMM", dateTime), DateUtils.formatDate(timeFormatString, dateTime)}), ListUtils2.listOf(new Typeface[]{boldFont, regularFont}), null, ListUtils2.listOf(new Float[]{baseSpacing, letterSpacing}), 4);
                    }
                    break;
                }
                TextView timeView5 = getTimeView();
                if (timeView5 != null) {
                    TextColorUtils.setSpannedText(timeView5, ListUtils2.listOf(new String[]{DateUtils.formatDate("dd MMM yyyy", dateTime), DateUtils.formatDate(timeFormatString, dateTime)}), ListUtils2.listOf(new Typeface[]{boldFont, regularFont}), null, ListUtils2.listOf(new Float[]{baseSpacing, letterSpacing}), 4);
                }
                break;
            }
            default:
                Preconditions2.noWhenBranchMatched();
        }
    }
}
