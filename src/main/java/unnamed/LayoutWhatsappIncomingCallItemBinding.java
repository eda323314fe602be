package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_whatsapp_incoming_call_item, under the names and types that
 * WhatsAppCallViewHolder reads.
 */
public final class LayoutWhatsappIncomingCallItemBinding {
    public final ConstraintLayout root;
    public final ImageView bubbleCardView;
    public final MaterialCardView bubbleShadowCardView;
    public final View clickableView;
    public final View dateContainer;
    public final TextView messageTextView;
    public final MaterialCardView nameTextView;
    public final FakeGifView replyGifView;
    public final ImageView replyImageView;
    public final DisabledEmojiEditText replyLeadingSeparator;
    public final TextView replySubtitleTextView;
    public final DisabledEmojiEditText replyTitleTextView;
    public final ImageView separatorView;
    public final ImageView tailImageView;
    public final TextView textView;
    public final View timeContainer;
    public final TextView timeTextView;

    /**
     * Runs one lookup per field, so a row pays the search cost once when it is built instead of on
     * every read. The root must be a ConstraintLayout. Each result is checked against its field's
     * declared type when assigned, so the layout must hold exactly that type at each id or
     * construction throws ClassCastException. A missing id gives null instead, and that null only
     * fails later, when a caller uses the field.
     */
    public LayoutWhatsappIncomingCallItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        // A field's declared type decides the cast, whatever its name suggests: bubbleCardView
        // must be an ImageView and nameTextView a MaterialCardView.
        bubbleCardView = root.findViewById(R.id.bubble_card_view);
        bubbleShadowCardView = root.findViewById(R.id.bubble_shadow_card_view);
        clickableView = root.findViewById(R.id.clickable_view);
        dateContainer = root.findViewById(R.id.date_container);
        messageTextView = root.findViewById(R.id.message_text_view);
        nameTextView = root.findViewById(R.id.name_text_view);
        replyGifView = root.findViewById(R.id.reply_gif_view);
        replyImageView = root.findViewById(R.id.reply_image_view);
        // This id must resolve to a DisabledEmojiEditText, even though the name points to a
        // separator.
        replyLeadingSeparator = root.findViewById(R.id.reply_leading_separator);
        replySubtitleTextView = root.findViewById(R.id.reply_subtitle_text_view);
        replyTitleTextView = root.findViewById(R.id.reply_title_text_view);
        separatorView = root.findViewById(R.id.separator_view);
        tailImageView = root.findViewById(R.id.tail_image_view);
        textView = root.findViewById(R.id.text_view);
        timeContainer = root.findViewById(R.id.time_container);
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    /**
     * Builds the row without adding it to parent. The parent is still used to work out the layout
     * parameters for the root.
     */
    public static LayoutWhatsappIncomingCallItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutWhatsappIncomingCallItemBinding(inflater.inflate(R.layout.layout_whatsapp_incoming_call_item, parent, false));
    }
}
