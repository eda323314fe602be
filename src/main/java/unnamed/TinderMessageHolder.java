/*
 * Binds one Tinder-style chat message row for the MessageRow contract, over a ChatHolder whose
 * slots hold the root layout (slotB), the message text field (slotD), a status label (slotC) and
 * the date/time separator label (slotE). bindSender fills or hides the separator, bindMessageData
 * sets text sizes, the bubble and the content, setStatusText handles the status label, and the
 * color hooks tint the text field. bindMessageData ends by hiding the separator label, so a
 * separator shown by bindSender stays visible only if bindSender runs after it.
 * getMapFontCustomizableTextView groups the text views by font weight so callers can restyle them.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class TinderMessageHolder extends RecyclerView.ViewHolder implements MessageRow {
    public final ChatHolder binding;

    public TinderMessageHolder(ChatHolder storyUserItemBinding, ChatScreenListener previewFragment) {
        // The root ConstraintLayout in slotB becomes itemView, which getContext and the string and
        // font lookups read from.
        super((ConstraintLayout) storyUserItemBinding.slotB);
        this.binding = storyUserItemBinding;
    }

    @Override
    public final TextView getTimeView() {
        // The separator label in slotE also serves as the row's time view.
        return (TextView) this.binding.slotE;
    }

    @Override
    public final MessageApp getMessageApp() {
        return MessageApp.TINDER;
    }

    @Override
    public final boolean isLongPressEnabled() {
        return true;
    }

    @Override
    public final boolean isOutgoing() {
        // Every row of this holder reports as outgoing, which matches the fixed sent-bubble
        // background used in bindMessageData.
        return true;
    }

    @Override
    public final Context getContext() {
        Context context = this.itemView.getContext();
        return context;
    }

    @Override
    public final void applyTextColor(TextStyle2 textStyle2) {
        int color;
        // With no style, the message text and its links fall back to white.
        if (textStyle2 != null) {
            color = textStyle2.textColor;
        } else {
            color = resolveColor(R.color.white);
        }
        DisabledEmojiEditText disabledEmojiEditText = (DisabledEmojiEditText) this.binding.slotD;
        disabledEmojiEditText.setTextColor(color);
        disabledEmojiEditText.setLinkTextColor(color);
    }

    @Override
    public final void applyBackgroundColor(TextStyle2 textStyle2) {
        ChatHolder storyUserItemBinding = this.binding;
        TextView textView = (DisabledEmojiEditText) storyUserItemBinding.slotD;
        ColorStateList colorStateList;
        if (textStyle2 != null) {
            colorStateList = textStyle2.colorStateList;
        } else {
            colorStateList = null;
        }
        textView.setBackgroundTintList(colorStateList);
    }

    @Override
    public final void bindSender(DateSeparatorItem dateSeparatorItem, FontSpec fontSpec) {
        // Each separator is written as two parts: a day label in medium font with spacing 0 and
        // the formatted time in regular font with spacing -0.01, taken from matching positions in
        // the three lists.
        Float tightSpacing = -0.01f;
        Float normalSpacing = 0.0f;
        ChatHolder storyUserItemBinding = this.binding;
        // A null separator item goes straight to hiding the label (8 is View.GONE); otherwise the
        // label is made visible (0 is View.VISIBLE).
        if (dateSeparatorItem != null) {
            ((TextView) storyUserItemBinding.slotE).setVisibility(0);
            Date date = dateSeparatorItem.getDate();
            // A twelve-hour separator follows the 12/24-hour setting; a 24-hour one stays 24-hour.
            String str = DateFormats.timePattern(dateSeparatorItem.isTwelveHour);
            DateTimeSeparatorType dateTimeSeparatorType = dateSeparatorItem.getType();
            switch (dateTimeSeparatorType) {
                case TODAY:
                    TextColorUtils.setStyledText((TextView) storyUserItemBinding.slotE,
                            ListUtils2.listOf(new String[]{itemView.getContext().getString(R.string.today), DateUtils.formatDate(str, date)}),
                            ListUtils2.listOf(new Typeface[]{HashUtils.getFont(R.font.sfuitext_medium, itemView),
                            HashUtils.getFont(R.font.sfuitext_regular, itemView)}), null, ListUtils2.listOf(new Float[]{normalSpacing, tightSpacing}), 4);
                    return;
                case YESTERDAY:
                    TextColorUtils.setStyledText((TextView) storyUserItemBinding.slotE,
                            ListUtils2.listOf(new String[]{itemView.getContext().getString(R.string.yesterday), DateUtils.formatDate(str, date)}),
                            ListUtils2.listOf(new Typeface[]{HashUtils.getFont(R.font.sfuitext_medium, itemView),
                            HashUtils.getFont(R.font.sfuitext_regular, itemView)}), null, ListUtils2.listOf(new Float[]{normalSpacing, tightSpacing}), 4);
                    return;
                // For older dates the label depends on distance from now: the full weekday name
                // ("EEEE") within the same week, "EEE, dd MMM" within the same year, and "dd MMM
                // yyyy" otherwise.
                case OTHER:
                    Date now = DateUtils.now();
                    if (DateUtils.isSameWeek(now, date)) {
                        TextColorUtils.setStyledText((TextView) storyUserItemBinding.slotE,
                                ListUtils2.listOf(new String[]{DateUtils.formatDate("EEEE", date), DateUtils.formatDate(str, date)}),
                                ListUtils2.listOf(new Typeface[]{HashUtils.getFont(R.font.sfuitext_medium, itemView),
                                HashUtils.getFont(R.font.sfuitext_regular, itemView)}), null, ListUtils2.listOf(new Float[]{normalSpacing, tightSpacing}), 4);
                        return;
                    } else if (DateUtils.isSameYear(now, date)) {
                        TextColorUtils.setStyledText((TextView) storyUserItemBinding.slotE,
                                ListUtils2.listOf(new String[]{DateUtils.formatDate("EEE, dd MMM", date), DateUtils.formatDate(str, date)}),
                                ListUtils2.listOf(new Typeface[]{HashUtils.getFont(R.font.sfuitext_medium, itemView),
                                HashUtils.getFont(R.font.sfuitext_regular, itemView)}), null, ListUtils2.listOf(new Float[]{normalSpacing, tightSpacing}), 4);
                        return;
                    } else {
                        TextColorUtils.setStyledText((TextView) storyUserItemBinding.slotE,
                                ListUtils2.listOf(new String[]{DateUtils.formatDate("dd MMM yyyy", date), DateUtils.formatDate(str, date)}),
                                ListUtils2.listOf(new Typeface[]{HashUtils.getFont(R.font.sfuitext_medium, itemView),
                                HashUtils.getFont(R.font.sfuitext_regular, itemView)}), null, ListUtils2.listOf(new Float[]{normalSpacing, tightSpacing}), 4);
                        return;
                    }
                default:
                    // Reached only by a separator type outside TODAY, YESTERDAY and OTHER, and it
                    // fails instead of leaving the label unset.
                    Preconditions2.noBranchMatched();
                    return;
            }
        }
        ((TextView) storyUserItemBinding.slotE).setVisibility(8);
    }

    @Override
    public final void bindMessageData(Message2 message2, TwitterUser twitterUser, boolean isSelected, MessageStyle2 textSizeConfig) {
        // sizeOffset is the style's text size difference, or 0 with no style, and it shifts both
        // the emoji size and the bubble text size in dp.
        float sizeOffset = 0.0f;
        ChatHolder storyUserItemBinding = this.binding;
        // With a style, the message and separator sizes are Tinder's default sizes plus the
        // style's differences, converted to pixels (unit 0 is TypedValue.COMPLEX_UNIT_PX).
        if (textSizeConfig != null) {
            TextView disabledEmojiEditText = (DisabledEmojiEditText) storyUserItemBinding.slotD;
            MessageApp messageApp = MessageApp.TINDER;
            disabledEmojiEditText.setTextSize(0, SizeUtils.toPx(messageApp.defaultTextSize() + textSizeConfig.textSizeDifference));
            ((TextView) storyUserItemBinding.slotE).setTextSize(0, SizeUtils.toPx(messageApp.defaultSeparatorTextSize() + textSizeConfig.separatorTextSizeDifference));
        }
        if (textSizeConfig != null) {
            sizeOffset = textSizeConfig.textSizeDifference;
        }
        // Short emoji text is drawn large and bare, at 36dp plus the offset (for example 36 + 2 =
        // 38dp), with no bubble background and no padding.
        if (message2.isShortEmojiText()) {
            DisabledEmojiEditText disabledEmojiEditText2 = (DisabledEmojiEditText) storyUserItemBinding.slotD;
            UiUtils.applyEmojiTextSize(disabledEmojiEditText2, UiUtils.dpToPx(sizeOffset + 36.0f));
            disabledEmojiEditText2.setBackground(null);
            disabledEmojiEditText2.clearPadding();
            UiUtils.setTextAndVisibility(disabledEmojiEditText2, message2.text, false);
        } else {
            // Other text is drawn at 24dp plus the offset inside the sent bubble, with 12dp
            // horizontal and 8dp vertical padding.
            DisabledEmojiEditText disabledEmojiEditText6 = (DisabledEmojiEditText) storyUserItemBinding.slotD;
            disabledEmojiEditText6.applyTextSize(UiUtils.dpToPx(24.0f + sizeOffset), false);
            disabledEmojiEditText6.setBackgroundResource(R.drawable.tinder_sent_text_background);
            int horizontal = UiUtils.dpToPx(12.0f);
            int vertical = UiUtils.dpToPx(8.0f);
            disabledEmojiEditText6.setContentPadding(horizontal, vertical, horizontal, vertical);
            String str2;
            // Text that contains any emoji goes through the string_end_with_space format before it
            // is shown; text with no emoji is used as is.
            if (com.vanniktech.emoji.EmojiUtils.emojisCount(message2.text) != 0) {
                String str = this.itemView.getContext().getResources().getString(R.string.string_end_with_space);
                str2 = String.format(str, Arrays.copyOf(new Object[]{message2.text}, 1));
            } else {
                str2 = message2.text;
            }
            UiUtils.setTextAndVisibility(disabledEmojiEditText6, str2, false);
        }
        ((TextView) storyUserItemBinding.slotE).setVisibility(8);
    }

    @Override
    public final void setStatusText(String str) {
        ChatHolder storyUserItemBinding = this.binding;
        // Only null hides the status label; any non-null string, the empty string included, shows
        // it.
        if (str != null) {
            TextView textView = (TextView) storyUserItemBinding.slotC;
            textView.setVisibility(0);
            textView = (TextView) storyUserItemBinding.slotC;
            textView.setText(str);
            return;
        }
        TextView textView2 = (TextView) storyUserItemBinding.slotC;
        textView2.setVisibility(8);
    }

    @Override
    public final void clearBindings() {
    }

    @Override
    public final Map getMapFontCustomizableTextView() {
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        TextStyle normalStyle = TextStyle.NORMAL;
        ChatHolder storyUserItemBinding = this.binding;
        List normalViews = ListUtils2.listOf(new TextView[]{(DisabledEmojiEditText) storyUserItemBinding.slotD, (TextView) storyUserItemBinding.slotC});
        pairs[0] = new kotlin.Pair(normalStyle, normalViews);
        TextStyle mediumStyle = TextStyle.MEDIUM;
        List mediumViews = SingleListFactory.singletonList((TextView) storyUserItemBinding.slotE);
        pairs[1] = new kotlin.Pair(mediumStyle, mediumViews);
        return MapsKt.mapOf(pairs);
    }
}
