/*
 * Binds one missed-call row of a chat list plus the optional date separator above it.
 * onItemUpdated shows or hides the separator and picks its label, while bindRow sets the call text
 * and icon and, when given a style config, the text sizes and style. The list and map getters tell
 * the TextStyleable code which of the two text views, binding.listener or binding.thread, belongs
 * to each styling level and font weight.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class CallLogViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements MessageTextFormatter, TextStyleable
{
    public final ViewBindings binding;

    /**
     * The root must be a ConstraintLayout, since Class.cast throws ClassCastException otherwise.
     */
    public CallLogViewHolder(ViewBindings _binding) {
        super(ConstraintLayout.class.cast(_binding.root));
        binding = _binding;
    }

    @Override
    public final void onItemUpdated(DateSeparatorItem _item)
    {
        // A null item means the row has no separator, so binding.handler is hidden with GONE,
        // which also frees its layout space.
        if (_item != null)
        {
            ConstraintLayout.class.cast(binding.handler).setVisibility(View.VISIBLE);

            Date date = _item.getDate();
            DateTimeSeparatorType type = _item.getType();

            switch (type)
            {
                case TODAY:
                {
                    int res = R.string.today;
                    HashUtils.setTextFromResource(this.itemView, res, TextView.class.cast(binding.thread));
                    break;
                }
                case YESTERDAY:
                {
                    int res = R.string.yesterday;
                    HashUtils.setTextFromResource(this.itemView, res, TextView.class.cast(binding.thread));
                    break;
                }
                case OTHER:
                {
                    // Only a date older than six months gets the year; a date in the current month
                    // and year, or in an earlier month within six months, shows weekday, day and
                    // month.
                    Date today = DateUtils.now();

                    if (DateUtils.isSameMonthYear(today, date)) {
                        TextView.class.cast(binding.thread).setText(DateUtils.formatDate("EEE, dd MMM", date));
                    }
                    else if (DateUtils.isOlderThanSixMonths(date, today))
                        TextView.class.cast(binding.thread).setText(DateUtils.formatDate("dd MMM yyyy", date));
                    else
                        TextView.class.cast(binding.thread).setText(DateUtils.formatDate("EEE, dd MMM", date));
                    break;
                }
                default:
                {
                    Preconditions2.throwFault();
                    break;
                }
            }
        }
        else {
            ConstraintLayout.class.cast(binding.handler).setVisibility(View.GONE);
        }
    }

    @Override
    public void bindRow(Message2 _row, MessageStyle2 _config) {

        // With a null config the recycled views keep the size and style of their previous binding.
        // Both text views get the fixed app's default separator size plus the config's difference
        // in dp, converted to pixels and set in PX units; a difference of -2 gives two dp under
        // the default.
        if (_config != null) {
            TextView.class.cast(binding.listener).setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dpToPixels(MessageApp.WHATSAPP.defaultSeparatorTextSize() + _config.separatorTextSizeDifference));
            TextView.class.cast(binding.thread).setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dpToPixels(MessageApp.WHATSAPP.defaultSeparatorTextSize() + _config.separatorTextSizeDifference));

            applyTextStyle(_config.textStyle);
        }

        // The call time falls back to the current time when the row has no edited date.
        Date date = _row.editedDate;

        if (date == null) {
            date = DateUtils.now();
        }

        // isLocked selects the video-call text and icon, otherwise the voice-call ones; both
        // format the time with DateFormats.format.
        if (_row.isLocked) {
            TextView.class.cast(binding.listener).setText(getContext().getString(R.string.missed_video_call_at, DateUtils.formatDate(DateFormats.format, date)));
            ImageView.class.cast(binding.cache).setImageResource(R.drawable.ic_arrow_down_left_video_fill);
        }
        else {
            TextView.class.cast(binding.listener).setText(getContext().getString(R.string.missed_voice_call_at, DateUtils.formatDate(DateFormats.format, date)));
            ImageView.class.cast(binding.cache).setImageResource(R.drawable.ic_phone_arrow_down_left_fill);
        }
    }

    @Override
    public View getClickableView() {
        return View.class.cast(binding.factorySuppliers);
    }

    @Override
    public Context getContext() {
        Context res = this.itemView.getContext();
        return res;
    }

    @Override
    public MessageApp getMessageApp() {
        return MessageApp.WHATSAPP;
    }

    /**
     * Level-1 styling applies to the call text only; level 2 covers the separator label.
     */
    @Override
    public List<TextView> getListTextViewLv1() {
        return SingleListFactory.listOf(TextView.class.cast(binding.listener));
    }

    @Override
    public List<TextView> getListTextViewLv2() {
        return SingleListFactory.listOf(TextView.class.cast(binding.thread));
    }

    /**
     * Builds a two-entry map: the call text uses the NORMAL weight and the separator label
     * SEMIBOLD.
     */
    @Override
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        kotlin.Pair[] arrOfFontStyleGroup = new kotlin.Pair[2];
        TextStyle normal = TextStyle.NORMAL;
        List<TextView> listNormal = SingleListFactory.listOf(TextView.class.cast(binding.listener));
        arrOfFontStyleGroup[0] = new kotlin.Pair(normal, listNormal);

        TextStyle semibold = TextStyle.SEMIBOLD;
        List<TextView> listSemibold = SingleListFactory.listOf(TextView.class.cast(binding.thread));
        arrOfFontStyleGroup[1] = new kotlin.Pair(semibold, listSemibold);

        return MapsKt.mapOf(arrOfFontStyleGroup);
    }
}
