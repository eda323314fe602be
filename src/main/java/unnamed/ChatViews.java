/*
 * Keeps the views of one message row as final public fields, so a holder reaches each one without
 * looking it up again on every bind. It does no lookup itself: the caller finds every view and
 * passes them in, in the constructor's parameter order. Nothing here checks any view for null, so
 * a missing one surfaces only where a holder uses it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.util.views.ItalicTextView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_whatsapp_sent_link_item that MessageListAdapter looks up (view type 95, a
 * WhatsApp sent link message), under the names that WhatsAppSentMessageViewHolder reads.
 */
public final class ChatViews {
    /**
     * The row's top view; the other fields are views the caller found beneath it.
     */
    public final ConstraintLayout root;
    public final MaterialCardView bubbleCardView;
    public final MaterialCardView containerCardView;
    public final View bubbleContainer;
    public final ImageView linkIconImageView;
    public final LinearLayout forwardedLayout;
    /**
     * Typed as ItalicTextView, so callers that need that class reach it without a cast.
     */
    public final ItalicTextView italicLabelView;
    public final ImageView linkImageView;
    public final MaterialCardView replyCardView;
    public final ImageView failedIconView;
    public final ImageView pinIconView;
    /**
     * Typed as DisabledEmojiEditText rather than TextView, like the content, title and description
     * fields, so those callers need no cast either.
     */
    public final DisabledEmojiEditText reactionTextView;
    public final TextView linkDomainTextView;
    public final FrameLayout dateSeparatorLayout;
    public final TextView dateSeparatorTextView;
    public final ImageView starIconView;
    public final ImageView statusIconView;
    public final DisabledEmojiEditText linkDescriptionTextView;
    public final ImageView tailImageView;
    public final ImageView tailOutlineImageView;
    public final DisabledEmojiEditText contentTextView;
    public final TextView timeTextView;
    public final DisabledEmojiEditText linkTitleTextView;
    /**
     * A ShapeableImageView, unlike linkIconImageView, so its corner shape can be set through the
     * Material shape appearance API.
     */
    public final ShapeableImageView linkIconPlaceholder;

    /**
     * Takes twenty-four views positionally in field order. Many share a type: eight ImageViews,
     * four DisabledEmojiEditTexts, three MaterialCardViews and three TextViews. Swapping two
     * arguments of the same type therefore still compiles and silently binds the wrong view.
     */
    public ChatViews(ConstraintLayout root, MaterialCardView bubbleCardView,
            MaterialCardView containerCardView, View bubbleContainer, ImageView linkIconImageView,
            LinearLayout forwardedLayout, ItalicTextView italicLabelView, ImageView linkImageView,
            MaterialCardView replyCardView, ImageView failedIconView, ImageView pinIconView,
            DisabledEmojiEditText reactionTextView, TextView linkDomainTextView,
            FrameLayout dateSeparatorLayout, TextView dateSeparatorTextView, ImageView starIconView,
            ImageView statusIconView, DisabledEmojiEditText linkDescriptionTextView,
            ImageView tailImageView, ImageView tailOutlineImageView,
            DisabledEmojiEditText contentTextView, TextView timeTextView,
            DisabledEmojiEditText linkTitleTextView, ShapeableImageView linkIconPlaceholder) {
        // Only stores references; nothing is inflated, attached or changed here.
        this.root = root;
        this.bubbleCardView = bubbleCardView;
        this.containerCardView = containerCardView;
        this.bubbleContainer = bubbleContainer;
        this.linkIconImageView = linkIconImageView;
        this.forwardedLayout = forwardedLayout;
        this.italicLabelView = italicLabelView;
        this.linkImageView = linkImageView;
        this.replyCardView = replyCardView;
        this.failedIconView = failedIconView;
        this.pinIconView = pinIconView;
        this.reactionTextView = reactionTextView;
        this.linkDomainTextView = linkDomainTextView;
        this.dateSeparatorLayout = dateSeparatorLayout;
        this.dateSeparatorTextView = dateSeparatorTextView;
        this.starIconView = starIconView;
        this.statusIconView = statusIconView;
        this.linkDescriptionTextView = linkDescriptionTextView;
        this.tailImageView = tailImageView;
        this.tailOutlineImageView = tailOutlineImageView;
        this.contentTextView = contentTextView;
        this.timeTextView = timeTextView;
        this.linkTitleTextView = linkTitleTextView;
        this.linkIconPlaceholder = linkIconPlaceholder;
    }
}
