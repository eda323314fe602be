/*
 * A received-message view holder that shows a view-once media notice as styled text instead of the
 * media itself. onMessageBound hides the content layout and extra view. bindMessageData lets the
 * base class bind first, then applies its own padding and, when the message carries view-once
 * media, replaces the text, font, alpha and leading icon according to whether the media was
 * opened.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.ViewOnceMedia;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

public final class ViewOnceMediaViewHolder extends WhatsAppReceivedMessageViewHolder {
    /**
     * The same binding object passed to the superclass, kept here under its StoryBinding type so
     * contentLayout can be reached.
     */
    public final StoryBinding binding2;
    /**
     * The same callbacks object passed to the superclass; getListener returns it.
     */
    public final ViewCallbacks mediaModel;

    public ViewOnceMediaViewHolder(StoryBinding _binding, ViewCallbacks _mediaModel,
            ChatScreenListener listener) {
        super(_binding, _mediaModel, listener);
        binding2 = _binding;
        mediaModel = _mediaModel;
    }

    @Override
    public final ViewCallbacks getListener() {
        return mediaModel;
    }

    /**
     * Both views are hidden on every bind, so only the text bubble remains visible for this row
     * type.
     */
    @Override
    public final void onMessageBound(Message2 message) {
        ((ConstraintLayout) binding2.contentLayout).setVisibility(View.GONE);
        binding.extraView.setVisibility(View.GONE);

    }

    @Override
    public final void bindMessageData(Message2 message, TwitterUser messageStyle, boolean replyMessage,
            MessageStyle2 messageStyle2) {
        // The base binding runs first so the padding, text and drawables set below replace
        // whatever it applied.
        super.bindMessageData(message, messageStyle, replyMessage, messageStyle2);

        // With the ORIGINAL bubble style the padding is 6dp on top and bottom, otherwise 4dp on
        // top and 5dp at the bottom; horizontal padding is 8dp in both cases.
        if (bubbleStyle == TextScale.ORIGINAL) {
            ((DisabledEmojiEditText) binding.messageText).setContentPadding(UiUtils.dpToPx(8.0F), UiUtils.dpToPx(6.0F),
                    UiUtils.dpToPx(8.0F), UiUtils.dpToPx(6.0F));
        } else {
            ((DisabledEmojiEditText) binding.messageText).setContentPadding(UiUtils.dpToPx(8.0F), UiUtils.dpToPx(4.0F),
                    UiUtils.dpToPx(8.0F), UiUtils.dpToPx(5.0F));
        }
        ((DisabledEmojiEditText) binding.messageText).setCompoundDrawablePadding(UiUtils.dpToPx(6.0F));
        ViewOnceMedia viewOnce = message.viewOnceMedia;
        // Without view-once media the text keeps whatever the base class set, with only the new
        // padding applied.
        if (viewOnce != null) {
            Context context = itemView.getContext();
            String originalText = viewOnce.getString(context);
            // Padding length is 9 with a 24-hour clock and 9 + 6 = 15 otherwise; the repeated
            // non-breaking spaces follow a normal space after the label text.
            int nbspCount = 9;
            if (!DateFormats.is24Hour()) {
                nbspCount += 6;
            }
            String padding = UiUtils.repeatNbsp(nbspCount);
            String paddedText = originalText + " " + padding;
            ((DisabledEmojiEditText) binding.messageText).setText(
                    Html.fromHtml(
                            paddedText,
                            Html.FROM_HTML_MODE_LEGACY));
            // One tint is shared by both branches so the icon colour stays the same whether or not
            // the media was opened.
            ColorStateList tintColor = ColorStateList
                    .valueOf(getColor(R.color.label));
            // OPENED gives half alpha, the italic font and the opened icon, and any other value
            // gives full alpha, the regular font and the unopened icon; each branch sets every
            // property, so a recycled row keeps no style from its previous message.
            if (viewOnce == ViewOnceMedia.OPENED) {
                ((DisabledEmojiEditText) binding.messageText).setAlpha(0.5f);
                ((DisabledEmojiEditText) binding.messageText).setTypeface(FontLoader.load(itemView.getContext(), R.font.sfuitext_italic));
                ((DisabledEmojiEditText) binding.messageText).setCompoundDrawablesWithIntrinsicBounds(itemView.getResources()
                        .getDrawable(R.drawable.ic_whatsapp_view_once_opened, null), null, null, null);
                ((DisabledEmojiEditText) binding.messageText).setCompoundDrawableTintList(tintColor);
            } else {
                ((DisabledEmojiEditText) binding.messageText).setAlpha(1.0f);
                ((DisabledEmojiEditText) binding.messageText).setTypeface(FontLoader.load(itemView.getContext(), R.font.sfuitext_regular));
                ((DisabledEmojiEditText) binding.messageText).setCompoundDrawablesWithIntrinsicBounds(itemView.getResources()
                        .getDrawable(R.drawable.ic_whatsapp_view_once, null), null, null, null);
                ((DisabledEmojiEditText) binding.messageText).setCompoundDrawableTintList(tintColor);
            }
        }
    }

}
