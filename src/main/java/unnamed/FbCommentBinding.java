/*
 * Holds one comment row's thirteen views as final fields, each exactly the object passed in.
 * Nothing is inflated, looked up or changed here, so the row's look comes from the code that fills
 * these views.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of one Facebook comment row (layout_fb_comment), in the order FbCommentAdapter looks
 * them up: the comment text sits in the card, contentLayout pads it, the three reaction icons and
 * infoTextView (reaction count) sit under it, likeTextView is the "Like" action.
 */
public final class FbCommentBinding {
    public final FrameLayout rootView;
    /**
     * CircleImageView crops its image to a circle and supports only the CENTER_CROP scale type;
     * any other scale type throws.
     */
    public final CircleImageView avatarView;
    public final MaterialCardView cardView;
    /**
     * commentTextView and nameTextView are EmojiTextViews, which draw the emoji in their text with
     * the emoji library's images.
     */
    public final EmojiTextView commentTextView;
    public final ShapeableImageView imageView;
    public final TextView likeTextView;
    public final LinearLayout contentLayout;
    public final EmojiTextView nameTextView;
    public final ImageView firstReactionView;
    public final ImageView secondReactionView;
    public final ImageView thirdReactionView;
    public final TextView infoTextView;
    public final TextView timeTextView;

    /**
     * Same-typed arguments sit side by side: the three reaction ImageViews, the like, info and
     * time TextViews, and the two EmojiTextViews. Two swapped arguments compile but bind the wrong
     * views, so keep the order of the fields.
     */
    public FbCommentBinding(FrameLayout rootView, CircleImageView avatarView, MaterialCardView cardView, EmojiTextView commentTextView,
            ShapeableImageView imageView, TextView likeTextView, LinearLayout contentLayout, EmojiTextView nameTextView,
            ImageView firstReactionView, ImageView secondReactionView, ImageView thirdReactionView, TextView infoTextView, TextView timeTextView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.cardView = cardView;
        this.commentTextView = commentTextView;
        this.imageView = imageView;
        this.likeTextView = likeTextView;
        this.contentLayout = contentLayout;
        this.nameTextView = nameTextView;
        this.firstReactionView = firstReactionView;
        this.secondReactionView = secondReactionView;
        this.thirdReactionView = thirdReactionView;
        this.infoTextView = infoTextView;
        this.timeTextView = timeTextView;
    }
}
