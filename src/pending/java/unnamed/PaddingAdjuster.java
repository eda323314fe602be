/*
 * Adjusts the padding of the message text view in a sent-message view holder in response to a
 * callback value, with type choosing the behaviour. A nonzero type expects a Boolean and, when it
 * is true, adds 2dp to the top and bottom padding. Type 0 expects a String and, for non-empty
 * emoji-only text, takes 4dp off the bottom padding.
 */
package unnamed;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import kotlin.jvm.functions.Function1;

public final class PaddingAdjuster implements Function1 {

    public final int type;
    public final WhatsAppSentMessageViewHolder viewHolder;

    public PaddingAdjuster(WhatsAppSentMessageViewHolder whatsAppSentMessageViewHolder, int i) {
        this.type = i;
        this.viewHolder = whatsAppSentMessageViewHolder;
    }

    /**
     * Every path returns UnitValue.instance. An argument of the wrong type for the current type
     * value fails its cast.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (((Boolean) obj).booleanValue()) {
                DisabledEmojiEditText disabledEmojiEditText = (DisabledEmojiEditText) this.viewHolder.binding.messageTextView;
                // Padding is added to the current values, so each further true call grows it
                // again.
                disabledEmojiEditText.applyPadding(disabledEmojiEditText.getPaddingLeft(), disabledEmojiEditText.getPaddingTop() + UiUtils.dpToPx(2.0f), disabledEmojiEditText.getPaddingRight(), disabledEmojiEditText.getPaddingBottom() + UiUtils.dpToPx(2.0f));
            }
            return UnitValue.instance;
        } else if (((String) obj).length() > 0 && com.vanniktech.emoji.EmojiUtils.isOnlyEmojis((String) obj)) {
            DisabledEmojiEditText disabledEmojiEditText2 = (DisabledEmojiEditText) this.viewHolder.binding.messageTextView;
            disabledEmojiEditText2.applyPadding(disabledEmojiEditText2.getPaddingLeft(), disabledEmojiEditText2.getPaddingTop(), disabledEmojiEditText2.getPaddingRight(), disabledEmojiEditText2.getPaddingBottom() - UiUtils.dpToPx(4.0f));
            return UnitValue.instance;
        } else {
            return UnitValue.instance;
        }
    }
}
