/*
 * WhatsApp-style RecyclerView row that shows a date separator in a chat. onItemUpdated hides the
 * row for a null item; otherwise it picks the date text by separator type. bindRow sizes the title
 * and date views from a MessageStyle2, applies its font and stores the size step in currentStyle.
 * applyTextStyle resolves a bold WhatsApp typeface and posts a ResultDispatchTask to the title
 * view, carrying the currentStyle value at the moment of posting. The remaining overrides expose
 * the title and date views, the context and the app to the shared formatting code.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class DateSeparatorViewHolder extends RecyclerView.ViewHolder implements MessageTextFormatter, TextStyleable {

    public final HeaderViewHolder binding;

    /**
     * Stays 0 until bindRow receives a non-null style.
     */
    public int currentStyle;

    public DateSeparatorViewHolder(HeaderViewHolder binding) {
        // The binding's root layout becomes itemView, which setTextFromResource and getContext
        // rely on.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }

    @Override
    public final void onItemUpdated(DateSeparatorItem item) {
        // A null item hides the whole container (8 is View.GONE); a non-null item shows it (0 is
        // View.VISIBLE) before any text is set.
        if (item != null) {
            ((ConstraintLayout) binding.container).setVisibility(0);
            Date date = item.getDate();
            DateTimeSeparatorType type = item.getType();
            // TODAY and YESTERDAY take string resources and OTHER formats the date itself; any
            // other type is reported and leaves the text unchanged.
            switch (type) {
                case TODAY: {
                    TextView dateText = (TextView) binding.dateText;
                    HashUtils.setTextFromResource(itemView, R.string.today, dateText);
                    break;
                }
                case OTHER: {
                    Date now = DateUtils.now();
                    // Same-day dates and the final branch both get weekday, day and month; only
                    // dates that isBeforeYear accepts against now also show the year.
                    if (DateUtils.isSameDay(now, date)) {
                        ((TextView) binding.dateText).setText(DateUtils.formatDate("EEE, dd MMM", date));
                    } else if (DateUtils.isBeforeYear(date, now)) {
                        ((TextView) binding.dateText).setText(DateUtils.formatDate("dd MMM yyyy", date));
                    } else {
                        ((TextView) binding.dateText).setText(DateUtils.formatDate("EEE, dd MMM", date));
                    }
                    break;
                }
                case YESTERDAY: {
                    TextView dateText = (TextView) binding.dateText;
                    HashUtils.setTextFromResource(itemView, R.string.yesterday, dateText);
                    break;
                }
                default:
                    ErrorReporter.reportUnexpected();
                    break;
            }
        } else {
            ((ConstraintLayout) binding.container).setVisibility(8);
        }
    }

    @Override
    public final void bindRow(Message2 message, MessageStyle2 style) {
        // Throws NullPointerException for a null message.
        message.getClass();
        // A null style leaves the sizes, the font and currentStyle as they were.
        if (style != null) {
            ((TextView) binding.titleText).setTextSize(0, SizeUtils.toPx(style.separatorTextSizeDifference + 12.5f));
            ((TextView) binding.dateText).setTextSize(0, SizeUtils.toPx(style.separatorTextSizeDifference + 12.5f));
            applyTextStyle(style.textStyle);
            // The separator's size step: the deferred bold-font task draws the lock icon in the
            // title at 11 dp plus this, so the icon follows the title's size.
            this.currentStyle = style.separatorTextSizeDifference;
        }
    }

    @Override
    public final View getAnchorView() {
        return (TextView) binding.titleText;
    }

    @Override
    public final View getClickableView() {
        return (View) binding.clickable;
    }

    @Override
    public final Context getContext() {
        Context c = itemView.getContext();
        c.getClass();
        return c;
    }

    @Override
    public final List getListTextViewLv1() {
        // Level 1 is the title only and level 2 is the date only, each as a one-element list.
        return ListUtils.textViewsOf((TextView) binding.titleText);
    }

    @Override
    public final List getListTextViewLv2() {
        return ListUtils.textViewsOf((TextView) binding.dateText);
    }

    @Override
    public final Map getMapFontCustomizableTextView() {
        // NORMAL styling goes to the title and MEDIUM to the date.
        return MapsKt.mapOf(new kotlin.Pair(TextStyle.NORMAL, ListUtils.textViewsOf((TextView) binding.titleText)), new kotlin.Pair(TextStyle.MEDIUM, ListUtils.textViewsOf((TextView) binding.dateText)));
    }

    @Override
    public final MessageApp getMessageApp() {
        return MessageApp.WHATSAPP;
    }

    @Override
    public final void applyTextStyle(FontSpec decoration, boolean reverseLeftRight) {
        // The shared formatting always runs with false, whatever reverseLeftRight the caller
        // passes.
        MessageTextFormatter.super.applyTextStyle(decoration, false);
        if (decoration != null) {
            Context c = itemView.getContext();
            c.getClass();
            Typeface bold = decoration.resolveTypeface(c, TextStyle.BOLD, MessageApp.WHATSAPP);
            // With no bold typeface nothing is posted, and the title keeps the shared styling
            // alone.
            if (bold != null) {
                // The size step is captured now; the posted task runs later on the view's queue,
                // after currentStyle may have changed.
                int savedCurrentStyle = this.currentStyle;
                ((TextView) binding.titleText).post(new ResultDispatchTask(this, savedCurrentStyle, bold, 10));
            }
        }
    }
}
