/*
 * Finds the children of one inflated sticker row by id once and holds them in final fields.
 * inflate creates the row and passes its root to the constructor, which performs the lookups in
 * declaration order.
 */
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
 * The views of layout_whatsapp_received_sticker_message_item, under the names and types that
 * WhatsAppMessageViewHolder5 reads.
 */
public final class LayoutWhatsappReceivedStickerMessageItemBinding {
    public final ConstraintLayout root;
    public final ImageView avatarImageView;
    public final FakeGifView bubbleCardView;
    public final MaterialCardView bubbleShadowCardView;
    public final View clickableView;
    public final MaterialCardView messageTextView;
    public final MaterialCardView nameTextView;
    public final DisabledEmojiEditText replyGifView;
    public final ImageView replyImageView;
    public final View replyLeadingSeparator;
    public final TextView replySubtitleTextView;
    public final DisabledEmojiEditText replyTitleTextView;
    public final ConstraintLayout rootView;
    public final ImageView separatorTextView;
    public final ImageView tailImageView;
    public final View textView;
    public final MaterialCardView timeContainer;
    public final TextView timeTextView;

    /**
     * The root must be a ConstraintLayout. Each found view is cast to its field's type, so
     * bubble_card_view must hold a FakeGifView and message_text_view a MaterialCardView, or
     * construction throws. Missing ids leave null.
     */
    public LayoutWhatsappReceivedStickerMessageItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarImageView = root.findViewById(R.id.avatar_image_view);
        bubbleCardView = root.findViewById(R.id.bubble_card_view);
        bubbleShadowCardView = root.findViewById(R.id.bubble_shadow_card_view);
        clickableView = root.findViewById(R.id.clickable_view);
        messageTextView = root.findViewById(R.id.message_text_view);
        nameTextView = root.findViewById(R.id.name_text_view);
        replyGifView = root.findViewById(R.id.reply_gif_view);
        replyImageView = root.findViewById(R.id.reply_image_view);
        replyLeadingSeparator = root.findViewById(R.id.reply_leading_separator);
        replySubtitleTextView = root.findViewById(R.id.reply_subtitle_text_view);
        replyTitleTextView = root.findViewById(R.id.reply_title_text_view);
        // rootView aliases root; no extra lookup happens.
        rootView = this.root;
        separatorTextView = root.findViewById(R.id.separator_text_view);
        tailImageView = root.findViewById(R.id.tail_image_view);
        // textView is typed only as View, so it accepts any view at text_view, and callers must
        // cast it before using text methods.
        textView = root.findViewById(R.id.text_view);
        timeContainer = root.findViewById(R.id.time_container);
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    /**
     * Creates the row with attachToRoot false, leaving placement to the caller.
     */
    public static LayoutWhatsappReceivedStickerMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutWhatsappReceivedStickerMessageItemBinding(inflater.inflate(R.layout.layout_whatsapp_received_sticker_message_item, parent, false));
    }
}
