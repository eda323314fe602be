/*
 * Collects the child views of one inflated row into typed final fields at construction. The
 * inflate factory creates the row from its layout and then runs the same lookups, so reads after
 * that do no searching.
 */
package unnamed;

import com.google.android.material.imageview.ShapeableImageView;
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
 * The views of layout_whatsapp_received_contact_item, under the names and types that
 * MessageViewHolder3 reads.
 */
public final class LayoutWhatsappReceivedContactItemBinding {
    public final ConstraintLayout root;
    public final ImageView avatarImageView;
    public final MaterialCardView bubbleCardView;
    public final ShapeableImageView bubbleShadowCardView;
    public final TextView clickableView;
    public final DisabledEmojiEditText messageTextView;
    public final MaterialCardView nameTextView;
    public final DisabledEmojiEditText replyGifView;
    public final ImageView replyImageView;
    public final TextView replyLeadingSeparator;
    public final TextView replySubtitleTextView;
    public final DisabledEmojiEditText replyTitleTextView;
    public final ImageView separatorTextView;
    public final ImageView tailImageView;
    public final TextView textView;
    public final TextView timeContainer;
    public final TextView timeTextView;

    /**
     * Casting the root to ConstraintLayout fails fast if the layout's top view is another type.
     * Each field's declared type is checked when the lookup result is assigned.
     */
    public LayoutWhatsappReceivedContactItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarImageView = root.findViewById(R.id.avatar_image_view);
        bubbleCardView = root.findViewById(R.id.bubble_card_view);
        bubbleShadowCardView = root.findViewById(R.id.bubble_shadow_card_view);
        // clickableView is typed as a TextView here, so the view at clickable_view must be a
        // TextView or construction throws.
        clickableView = root.findViewById(R.id.clickable_view);
        messageTextView = root.findViewById(R.id.message_text_view);
        nameTextView = root.findViewById(R.id.name_text_view);
        // replyGifView must be a DisabledEmojiEditText, not a gif view, because that is its
        // declared type.
        replyGifView = root.findViewById(R.id.reply_gif_view);
        replyImageView = root.findViewById(R.id.reply_image_view);
        replyLeadingSeparator = root.findViewById(R.id.reply_leading_separator);
        replySubtitleTextView = root.findViewById(R.id.reply_subtitle_text_view);
        replyTitleTextView = root.findViewById(R.id.reply_title_text_view);
        separatorTextView = root.findViewById(R.id.separator_text_view);
        tailImageView = root.findViewById(R.id.tail_image_view);
        textView = root.findViewById(R.id.text_view);
        timeContainer = root.findViewById(R.id.time_container);
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    /**
     * The new row is not attached to parent; the caller adds it.
     */
    public static LayoutWhatsappReceivedContactItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutWhatsappReceivedContactItemBinding(inflater.inflate(R.layout.layout_whatsapp_received_contact_item, parent, false));
    }
}
