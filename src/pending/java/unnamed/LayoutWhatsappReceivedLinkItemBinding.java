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
 * The views of layout_whatsapp_received_link_item, under the names and types that
 * WhatsAppMessageViewHolder3 reads.
 */
public final class LayoutWhatsappReceivedLinkItemBinding {
    public final ConstraintLayout root;
    public final View avatarView;
    public final MaterialCardView bubbleBackgroundCard;
    public final MaterialCardView bubbleCard;
    public final TextView captionView;
    public final View containerLayout;
    public final TextView dateLabel;
    public final View dateSeparatorLayout;
    public final ImageView forwardedIcon;
    public final View headerRow;
    public final TextView italicView;
    public final ImageView mediaImage;
    public final View mediaPlaceholder;
    public final DisabledEmojiEditText messageText;
    public final View messageView;
    public final DisabledEmojiEditText reactionView;
    public final DisabledEmojiEditText senderNameView;
    public final ImageView starredIcon;
    public final TextView subtitleView;
    public final ImageView tailImage;
    public final ImageView tailShadowImage;
    public final View thumbnailView;
    public final TextView timeLabel;
    public final DisabledEmojiEditText titleView;

    public LayoutWhatsappReceivedLinkItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarView = root.findViewById(R.id.avatar_view);
        bubbleBackgroundCard = root.findViewById(R.id.bubble_background_card);
        bubbleCard = root.findViewById(R.id.bubble_card);
        captionView = root.findViewById(R.id.caption_view);
        containerLayout = root.findViewById(R.id.container_layout);
        dateLabel = root.findViewById(R.id.date_label);
        dateSeparatorLayout = root.findViewById(R.id.date_separator_layout);
        forwardedIcon = root.findViewById(R.id.forwarded_icon);
        headerRow = root.findViewById(R.id.header_row);
        italicView = root.findViewById(R.id.italic_view);
        mediaImage = root.findViewById(R.id.media_image);
        mediaPlaceholder = root.findViewById(R.id.media_placeholder);
        messageText = root.findViewById(R.id.message_text);
        messageView = root.findViewById(R.id.message_view);
        reactionView = root.findViewById(R.id.reaction_view);
        senderNameView = root.findViewById(R.id.sender_name_view);
        starredIcon = root.findViewById(R.id.starred_icon);
        subtitleView = root.findViewById(R.id.subtitle_view);
        tailImage = root.findViewById(R.id.tail_image);
        tailShadowImage = root.findViewById(R.id.tail_shadow_image);
        thumbnailView = root.findViewById(R.id.thumbnail_view);
        timeLabel = root.findViewById(R.id.time_label);
        titleView = root.findViewById(R.id.title_view);
    }

    public static LayoutWhatsappReceivedLinkItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutWhatsappReceivedLinkItemBinding(inflater.inflate(R.layout.layout_whatsapp_received_link_item, parent, false));
    }
}
