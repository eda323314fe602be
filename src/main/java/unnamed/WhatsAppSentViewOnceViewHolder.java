/*
 * Reuses the sent-text row of WhatsAppMessageViewHolder2 for view-once media. After the parent
 * binds the message, the text view is overwritten with the media's label and a padded icon on its
 * start side. Its style then depends on whether the media was opened.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.text.Html;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.ViewOnceMedia;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * WhatsApp's sent view-once media: the sent text row that shows the media's label ("Photo",
 * "Video", "Opened", ...) after the view-once icon instead of the message text, as the received
 * one (ViewOnceMediaViewHolder) does.
 */
public final class WhatsAppSentViewOnceViewHolder extends WhatsAppMessageViewHolder2 {

    public WhatsAppSentViewOnceViewHolder(WhatsAppSentTextItemBinding binding, ViewCallbacks listener,
            ChatScreenListener screen) {
        super(binding, listener, screen);
    }

    @Override
    public void bindMessageData(Message2 message, TwitterUser sender, boolean addLeading, MessageStyle2 style) {
        // The parent binds first so that everything below overrides its text. A message without
        // view-once media keeps the parent's binding untouched.
        super.bindMessageData(message, sender, addLeading, style);
        ViewOnceMedia viewOnce = message.viewOnceMedia;
        if (viewOnce == null) {
            return;
        }
        DisabledEmojiEditText textView = getBinding().textView;
        textView.setCompoundDrawablePadding(UiUtils.dpToPx(6.0F));
        // The label leaves room for the time at the end of its line: 9 spaces with a 24-hour
        // clock, 15 with a 12-hour one.
        int spaces = DateFormats.is24Hour() ? 9 : 15;
        // The label is parsed by Html.fromHtml, so it is read as HTML rather than as plain text.
        String label = viewOnce.getString(itemView.getContext()) + " " + UiUtils.repeatNbsp(spaces);
        textView.setText(Html.fromHtml(label, Html.FROM_HTML_MODE_LEGACY));
        // Opened media is shown faded and italic, with the opened icon.
        boolean opened = viewOnce == ViewOnceMedia.OPENED;
        textView.setAlpha(opened ? 0.5f : 1.0f);
        // Typeface, alpha and icon are all chosen by the same opened flag. A recycled holder that
        // switches between opened and unopened media is therefore fully restyled.
        textView.setTypeface(FontLoader.load(itemView.getContext(), opened ? R.font.sfuitext_italic : R.font.sfuitext_regular));
        textView.setCompoundDrawablesWithIntrinsicBounds(itemView.getResources().getDrawable(
                opened ? R.drawable.ic_whatsapp_view_once_opened : R.drawable.ic_whatsapp_view_once, null), null, null, null);
        // Both icons are tinted with the label colour.
        textView.setCompoundDrawableTintList(ColorStateList.valueOf(getColor(R.color.label)));
    }
}
