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

/**
 * The views of layout_whatsapp_sent_link_item, under the names and types that
 * WhatsAppSentMessageViewHolder reads.
 */
public final class ChatViews {
    public final ConstraintLayout root;
    public final MaterialCardView bubbleCardView;
    public final View bubbleContainer;
    public final MaterialCardView containerCardView;
    public final DisabledEmojiEditText contentTextView;
    public final View dateSeparatorLayout;
    public final TextView dateSeparatorTextView;
    public final ImageView failedIconView;
    public final View forwardedLayout;
    public final TextView italicLabelView;
    public final DisabledEmojiEditText linkDescriptionTextView;
    public final TextView linkDomainTextView;
    public final ImageView linkIconImageView;
    public final View linkIconPlaceholder;
    public final ImageView linkImageView;
    public final TextView linkTitleTextView;
    public final View model;
    public final ImageView pinIconView;
    public final DisabledEmojiEditText reactionTextView;
    public final MaterialCardView replyCardView;
    public final ConstraintLayout rootLayout;
    public final ImageView starIconView;
    public final ImageView statusIconView;
    public final ImageView tailImageView;
    public final ImageView tailOutlineImageView;
    public final TextView timeTextView;

    public ChatViews(View root) {
        this.root = (ConstraintLayout) root;
        bubbleCardView = root.findViewById(R.id.bubble_card_view);
        bubbleContainer = root.findViewById(R.id.bubble_container);
        containerCardView = root.findViewById(R.id.container_card_view);
        contentTextView = root.findViewById(R.id.content_text_view);
        dateSeparatorLayout = root.findViewById(R.id.date_separator_layout);
        dateSeparatorTextView = root.findViewById(R.id.date_separator_text_view);
        failedIconView = root.findViewById(R.id.failed_icon_view);
        forwardedLayout = root.findViewById(R.id.forwarded_layout);
        italicLabelView = root.findViewById(R.id.italic_label_view);
        linkDescriptionTextView = root.findViewById(R.id.link_description_text_view);
        linkDomainTextView = root.findViewById(R.id.link_domain_text_view);
        linkIconImageView = root.findViewById(R.id.link_icon_image_view);
        linkIconPlaceholder = root.findViewById(R.id.link_icon_placeholder);
        linkImageView = root.findViewById(R.id.link_image_view);
        linkTitleTextView = root.findViewById(R.id.link_title_text_view);
        model = root.findViewById(R.id.model);
        pinIconView = root.findViewById(R.id.pin_icon_view);
        reactionTextView = root.findViewById(R.id.reaction_text_view);
        replyCardView = root.findViewById(R.id.reply_card_view);
        rootLayout = this.root;
        starIconView = root.findViewById(R.id.star_icon_view);
        statusIconView = root.findViewById(R.id.status_icon_view);
        tailImageView = root.findViewById(R.id.tail_image_view);
        tailOutlineImageView = root.findViewById(R.id.tail_outline_image_view);
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    public static ChatViews inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ChatViews(inflater.inflate(R.layout.layout_whatsapp_sent_link_item, parent, false));
    }
}
