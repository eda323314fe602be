/*
 * Turns one inflated row into a set of typed final fields by looking up each child id once in the
 * constructor. inflate creates the row from its layout and passes the root in, and callers then
 * read the fields directly.
 */
package unnamed;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

import com.ixlefen.fakemessages.R;

/**
 * The views of layout_whatsapp_sent_contact_item, under the names and types that
 * WhatsAppViewHolder reads.
 */
public final class LayoutWhatsappSentContactItemBinding {
    public final ConstraintLayout root;
    public final ImageView avatarImageView;
    public final MaterialCardView bubbleCardView;
    public final MaterialCardView contentCardView;
    public final View dividerView;
    public final TextView messageTextView;
    public final DisabledEmojiEditText reactionTextView;
    public final ImageView replyImageView;
    public final TextView replyLeadingSeparator;
    public final ImageView replyReplyImageView;
    public final TextView replyTitleTextView;
    public final ConstraintLayout rootView;
    public final TextView secondaryTextView;
    public final View separatorContainer;
    public final ImageView separatorTextView;
    public final ImageView statusImageView;
    public final ImageView tailImageView;
    public final TextView timeTextView;

    /**
     * The root must be a ConstraintLayout. Each lookup is cast to its field's declared type, so a
     * mismatch throws during construction, while an absent id simply leaves the field null.
     */
    public LayoutWhatsappSentContactItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarImageView = root.findViewById(R.id.avatar_image_view);
        bubbleCardView = root.findViewById(R.id.bubble_card_view);
        contentCardView = root.findViewById(R.id.content_card_view);
        dividerView = root.findViewById(R.id.divider_view);
        messageTextView = root.findViewById(R.id.message_text_view);
        reactionTextView = root.findViewById(R.id.reaction_text_view);
        replyImageView = root.findViewById(R.id.reply_image_view);
        // replyLeadingSeparator must be a TextView here, as the field's type requires.
        replyLeadingSeparator = root.findViewById(R.id.reply_leading_separator);
        replyReplyImageView = root.findViewById(R.id.reply_reply_image_view);
        replyTitleTextView = root.findViewById(R.id.reply_title_text_view);
        // rootView is root under a second name; both refer to the same ConstraintLayout.
        rootView = this.root;
        secondaryTextView = root.findViewById(R.id.secondary_text_view);
        separatorContainer = root.findViewById(R.id.separator_container);
        separatorTextView = root.findViewById(R.id.separator_text_view);
        statusImageView = root.findViewById(R.id.status_image_view);
        tailImageView = root.findViewById(R.id.tail_image_view);
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    /**
     * The returned row is not attached to parent; the caller must add it.
     */
    public static LayoutWhatsappSentContactItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutWhatsappSentContactItemBinding(inflater.inflate(R.layout.layout_whatsapp_sent_contact_item, parent, false));
    }
}
