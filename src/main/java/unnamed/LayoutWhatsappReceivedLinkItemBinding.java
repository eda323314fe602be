/*
 * Unlike the inflating row bindings, this class finds nothing itself: the caller resolves every
 * view and passes it in. The constructor only stores those references in final fields, so the
 * fields always hold exactly what the caller supplied.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.util.views.ItalicTextView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_whatsapp_received_link_item that MessageListAdapter looks up (view type 96,
 * a WhatsApp received link message), under the names that WhatsAppMessageViewHolder3 reads; the
 * root stands as root and containerLayout.
 */
public final class LayoutWhatsappReceivedLinkItemBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView avatarView;
    public final MaterialCardView bubbleCard;
    public final MaterialCardView bubbleBackgroundCard;
    public final View messageView;
    public final ConstraintLayout containerLayout;
    public final ImageView mediaImage;
    public final LinearLayout headerRow;
    public final ItalicTextView italicView;
    public final ImageView thumbnailView;
    public final DisabledEmojiEditText senderNameView;
    public final ImageView forwardedIcon;
    public final DisabledEmojiEditText reactionView;
    public final TextView captionView;
    public final ConstraintLayout dateSeparatorLayout;
    public final TextView dateLabel;
    public final ImageView starredIcon;
    public final DisabledEmojiEditText subtitleView;
    public final ImageView tailImage;
    public final ImageView tailShadowImage;
    public final DisabledEmojiEditText messageText;
    public final TextView timeLabel;
    public final DisabledEmojiEditText titleView;
    public final ShapeableImageView mediaPlaceholder;

    /**
     * Parameters match the fields one for one and in order, and each argument's static type is the
     * field's type, so any type mismatch appears at the call site rather than here. No argument is
     * checked, so a null is stored as given and fails only when a caller uses that field.
     */
    public LayoutWhatsappReceivedLinkItemBinding(ConstraintLayout root,
            ShapeableImageView avatarView, MaterialCardView bubbleCard,
            MaterialCardView bubbleBackgroundCard, View messageView,
            ConstraintLayout containerLayout, ImageView mediaImage, LinearLayout headerRow,
            ItalicTextView italicView, ImageView thumbnailView,
            DisabledEmojiEditText senderNameView, ImageView forwardedIcon,
            DisabledEmojiEditText reactionView, TextView captionView,
            ConstraintLayout dateSeparatorLayout, TextView dateLabel, ImageView starredIcon,
            DisabledEmojiEditText subtitleView, ImageView tailImage, ImageView tailShadowImage,
            DisabledEmojiEditText messageText, TextView timeLabel, DisabledEmojiEditText titleView,
            ShapeableImageView mediaPlaceholder) {
        // Only references are stored; the constructor reads no view state and changes none.
        this.root = root;
        this.avatarView = avatarView;
        this.bubbleCard = bubbleCard;
        this.bubbleBackgroundCard = bubbleBackgroundCard;
        this.messageView = messageView;
        this.containerLayout = containerLayout;
        this.mediaImage = mediaImage;
        this.headerRow = headerRow;
        this.italicView = italicView;
        this.thumbnailView = thumbnailView;
        this.senderNameView = senderNameView;
        this.forwardedIcon = forwardedIcon;
        this.reactionView = reactionView;
        this.captionView = captionView;
        this.dateSeparatorLayout = dateSeparatorLayout;
        this.dateLabel = dateLabel;
        this.starredIcon = starredIcon;
        this.subtitleView = subtitleView;
        this.tailImage = tailImage;
        this.tailShadowImage = tailShadowImage;
        this.messageText = messageText;
        this.timeLabel = timeLabel;
        this.titleView = titleView;
        this.mediaPlaceholder = mediaPlaceholder;
    }
}
