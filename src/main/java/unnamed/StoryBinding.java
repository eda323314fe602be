/*
 * Holds the views of two different layouts in one type. The public constructor takes the story
 * screen's 27 views and sets every row field to null. The private constructor, reached only
 * through the two inflate factories, looks each view up by id in an inflated WhatsApp row and sets
 * the story-only fields to null. Only avatarImageView, nameTextView and rootLayout are filled in
 * both cases. Java requires every final field to be assigned in each constructor, which is why
 * both list them all. The eleven mutable fields carry no such rule, so the story screen's binding
 * leaves them at Java's default of null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;
import com.ixlefen.fakemessages.util.views.HomeIndicator;
import com.ixlefen.fakemessages.util.views.RabbitStatusBar;
import com.ixlefen.fakemessages.util.views.StatusBar;
import com.ixlefen.fakemessages.util.views.WatermarkView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import eightbitlab.com.blurview.BlurView;

/**
 * The views of the story screen (StoryFragment): the story's picture or video, its header with the
 * author, the repost card and the reply bar. WhatsApp's received rows (text, view-once and photos)
 * share the holder under their own view names.
 */
public final class StoryBinding {
    /**
     * Also found by avatar_image_view in a row, so this one field serves both layouts.
     */
    public final ShapeableImageView avatarImageView;
    /**
     * The story's picture; null in a row binding.
     */
    public final ShapeableImageView backgroundImageView;
    public final FrameLayout blurContainer;
    public final ShapeableImageView blurImageView;
    public final BlurView blurView;
    public final ImageButton checkmarkButton;
    public final MaterialCardView closeFriendsCardView;
    /**
     * The story screen's root; in a row binding, the inflated row itself cast to LinearLayout, the
     * same object as root.
     */
    public final LinearLayout rootLayout;
    public final HomeIndicator homeIndicator;
    public final LinearLayout inputView;
    public final ImageView likeButton;
    public final ImageButton moreButton;
    public final DisabledEmojiEditText nameTextView;
    /**
     * Media3's PlayerView; null in a row binding.
     */
    public final PlayerView playerView;
    public final RabbitStatusBar rabbitStatusBar;
    /**
     * Story-only; a row's own list is photosRecyclerView.
     */
    public final RecyclerView recyclerView;
    public final ShapeableImageView repostAvatarImageView;
    public final BlurView repostBlurView;
    public final ShapeableImageView repostImageView;
    public final DisabledEmojiEditText repostNameTextView;
    public final ImageView sendImageView;
    public final StatusBar statusBar;
    public final LinearLayout subtitleLayout;
    public final DisabledEmojiEditText subtitleTextView;
    public final TextView timeAgoTextView;
    public final View userInfoSpace;
    /**
     * Story-only, like every field above except avatarImageView, nameTextView and rootLayout.
     */
    public final WatermarkView watermarkView;

    // The views of WhatsApp's received rows (text and media), null in the story screen's binding.
    public final View attachmentView;
    public final ImageView avatarView;
    /**
     * bubbleCard, bubbleCardView and innerCardView are looked up by distinct ids (bubble_card,
     * bubble_card_view, inner_card_view), and each is null when the inflated layout lacks it.
     */
    public final MaterialCardView bubbleCard;
    public final View cardView;
    public final View clickableView;
    public final View contentLayout;
    public final View dateSeparatorLayout;
    /**
     * dateSeparatorText and dateSeparatorTextView come from different ids; the first is final and
     * the second mutable.
     */
    public final TextView dateSeparatorText;
    public final View forwardedIcon;
    public final FakeGifView gifView;
    public final TextView italicTextView;
    /**
     * messageText and messageTextView are found by different ids, message_text and
     * message_text_view, so a row layout may fill either one, both or neither.
     */
    public final DisabledEmojiEditText messageText;
    public final MaterialCardView outerCard;
    public final DisabledEmojiEditText reactionView;
    public final View replyBar;
    public final View replyContainer;
    public final View replyDivider;
    public final ImageView replyImageView;
    public final DisabledEmojiEditText replyMessageView;
    public final DisabledEmojiEditText replyTitleView;
    /**
     * The inflated row as a plain View, whatever its layout; null in the story screen's binding.
     */
    public final View root;
    public final View starIcon;
    public final ImageView tailLeftView;
    public final ImageView tailRightView;
    public final TextView timeTextView;
    public final View extraView;
    public final MaterialCardView bubbleCardView;
    public final MaterialCardView innerCardView;
    public final DisabledEmojiEditText messageTextView;
    /**
     * Final like the fields above it, though the private constructor assigns it among the photo
     * row's mutable fields.
     */
    public final TextView overlayTimeTextView;
    public final MaterialCardView photoCardView;
    public final ImageView photoImageView;
    /**
     * The row's own RecyclerView, found by photos_recycler_view; null when the layout has none.
     */
    public final RecyclerView photosRecyclerView;
    public final DisabledEmojiEditText reactionTextView;
    public final ImageView tailImageView;
    public final ImageView tailOutlineImageView;
    /* WhatsApp's received photo (WhatsAppMessageViewHolder4), set by the view constructor. */
    public LinearLayout forwardedLayout;
    /**
     * These fields can be reassigned after construction, unlike every field above them.
     */
    public DisabledEmojiEditText userNameTextView;
    public TextView dateSeparatorTextView;
    public TextView captionTimeTextView;
    public LinearLayout overlayTimeLayout;
    public LinearLayout captionBottomLayout;
    public ImageView starView;
    public ImageView pinImageView;
    public ImageView overlayStarImageView;
    public ImageView overlayPinImageView;
    public ImageView overlayGradientImageView;


    /**
     * Builds the story screen's binding from views its caller has already found. All 36 final row
     * fields are set to null here, and the 11 mutable ones keep their default null.
     */
    public StoryBinding(ShapeableImageView avatarImageView,
            ShapeableImageView backgroundImageView,
            FrameLayout blurContainer,
            ShapeableImageView blurImageView,
            BlurView blurView,
            ImageButton checkmarkButton,
            MaterialCardView closeFriendsCardView,
            LinearLayout rootLayout,
            HomeIndicator homeIndicator,
            LinearLayout inputView,
            ImageView likeButton,
            ImageButton moreButton,
            DisabledEmojiEditText nameTextView,
            PlayerView playerView,
            RabbitStatusBar rabbitStatusBar,
            RecyclerView recyclerView,
            ShapeableImageView repostAvatarImageView,
            BlurView repostBlurView,
            ShapeableImageView repostImageView,
            DisabledEmojiEditText repostNameTextView,
            ImageView sendImageView,
            StatusBar statusBar,
            LinearLayout subtitleLayout,
            DisabledEmojiEditText subtitleTextView,
            TextView timeAgoTextView,
            View userInfoSpace,
            WatermarkView watermarkView) {
        this.avatarImageView = avatarImageView;
        this.backgroundImageView = backgroundImageView;
        this.blurContainer = blurContainer;
        this.blurImageView = blurImageView;
        this.blurView = blurView;
        this.checkmarkButton = checkmarkButton;
        this.closeFriendsCardView = closeFriendsCardView;
        this.rootLayout = rootLayout;
        this.homeIndicator = homeIndicator;
        this.inputView = inputView;
        this.likeButton = likeButton;
        this.moreButton = moreButton;
        this.nameTextView = nameTextView;
        this.playerView = playerView;
        this.rabbitStatusBar = rabbitStatusBar;
        this.recyclerView = recyclerView;
        this.repostAvatarImageView = repostAvatarImageView;
        this.repostBlurView = repostBlurView;
        this.repostImageView = repostImageView;
        this.repostNameTextView = repostNameTextView;
        this.sendImageView = sendImageView;
        this.statusBar = statusBar;
        this.subtitleLayout = subtitleLayout;
        this.subtitleTextView = subtitleTextView;
        this.timeAgoTextView = timeAgoTextView;
        this.userInfoSpace = userInfoSpace;
        this.watermarkView = watermarkView;
        this.attachmentView = null;
        this.avatarView = null;
        this.bubbleCard = null;
        this.cardView = null;
        this.clickableView = null;
        this.contentLayout = null;
        this.dateSeparatorLayout = null;
        this.dateSeparatorText = null;
        this.forwardedIcon = null;
        this.gifView = null;
        this.italicTextView = null;
        this.messageText = null;
        this.outerCard = null;
        this.reactionView = null;
        this.replyBar = null;
        this.replyContainer = null;
        this.replyDivider = null;
        this.replyImageView = null;
        this.replyMessageView = null;
        this.replyTitleView = null;
        this.root = null;
        this.starIcon = null;
        this.tailLeftView = null;
        this.tailRightView = null;
        this.timeTextView = null;
        this.extraView = null;
        this.bubbleCardView = null;
        this.innerCardView = null;
        this.messageTextView = null;
        this.overlayTimeTextView = null;
        this.photoCardView = null;
        this.photoImageView = null;
        this.photosRecyclerView = null;
        this.reactionTextView = null;
        this.tailImageView = null;
        this.tailOutlineImageView = null;
    }

    /** Looks up the views of an inflated WhatsApp row; a view that its layout lacks stays null. */
    private StoryBinding(View view) {
        // findViewById returns null when the row's layout has no such id, and casting null
        // succeeds, so an absent view never throws; a view of the wrong type throws
        // ClassCastException.
        this.avatarImageView = (ShapeableImageView) view.findViewById(R.id.avatar_image_view);
        this.backgroundImageView = null;
        this.blurContainer = null;
        this.blurImageView = null;
        this.blurView = null;
        this.checkmarkButton = null;
        this.closeFriendsCardView = null;
        // The inflated root must be a LinearLayout, or the constructor throws ClassCastException;
        // both factories' layouts go through this cast.
        this.rootLayout = (LinearLayout) view;
        this.homeIndicator = null;
        this.inputView = null;
        this.likeButton = null;
        this.moreButton = null;
        // A row's name uses the same id as the story screen's name and so shares its field.
        this.nameTextView = (DisabledEmojiEditText) view.findViewById(R.id.name_text_view);
        this.playerView = null;
        this.rabbitStatusBar = null;
        this.recyclerView = null;
        this.repostAvatarImageView = null;
        this.repostBlurView = null;
        this.repostImageView = null;
        this.repostNameTextView = null;
        this.sendImageView = null;
        this.statusBar = null;
        this.subtitleLayout = null;
        this.subtitleTextView = null;
        this.timeAgoTextView = null;
        this.userInfoSpace = null;
        this.watermarkView = null;
        // From here on, each row field is looked up by the id spelled like its name, and which
        // fields end up null depends on the layout inflated.
        this.attachmentView = view.findViewById(R.id.attachment_view);
        this.avatarView = (ImageView) view.findViewById(R.id.avatar_view);
        this.bubbleCard = (MaterialCardView) view.findViewById(R.id.bubble_card);
        this.cardView = view.findViewById(R.id.card_view);
        this.clickableView = view.findViewById(R.id.clickable_view);
        this.contentLayout = view.findViewById(R.id.content_layout);
        this.dateSeparatorLayout = view.findViewById(R.id.date_separator_layout);
        this.dateSeparatorText = (TextView) view.findViewById(R.id.date_separator_text);
        this.forwardedIcon = view.findViewById(R.id.forwarded_icon);
        this.gifView = (FakeGifView) view.findViewById(R.id.gif_view);
        this.italicTextView = (TextView) view.findViewById(R.id.italic_text_view);
        this.messageText = (DisabledEmojiEditText) view.findViewById(R.id.message_text);
        this.outerCard = (MaterialCardView) view.findViewById(R.id.outer_card);
        this.reactionView = (DisabledEmojiEditText) view.findViewById(R.id.reaction_view);
        this.replyBar = view.findViewById(R.id.reply_bar);
        this.replyContainer = view.findViewById(R.id.reply_container);
        this.replyDivider = view.findViewById(R.id.reply_divider);
        this.replyImageView = (ImageView) view.findViewById(R.id.reply_image_view);
        this.replyMessageView = (DisabledEmojiEditText) view.findViewById(R.id.reply_message_view);
        this.replyTitleView = (DisabledEmojiEditText) view.findViewById(R.id.reply_title_view);
        // root and rootLayout hold the same inflated view, one typed as View and the other as
        // LinearLayout.
        this.root = view;
        this.starIcon = view.findViewById(R.id.star_icon);
        this.tailLeftView = (ImageView) view.findViewById(R.id.tail_left_view);
        this.tailRightView = (ImageView) view.findViewById(R.id.tail_right_view);
        this.timeTextView = (TextView) view.findViewById(R.id.time_text_view);
        this.extraView = view.findViewById(R.id.extra_view);
        this.bubbleCardView = (MaterialCardView) view.findViewById(R.id.bubble_card_view);
        this.innerCardView = (MaterialCardView) view.findViewById(R.id.inner_card_view);
        this.messageTextView = (DisabledEmojiEditText) view.findViewById(R.id.message_text_view);
        // The mutable fields are filled here as well, from whichever layout was inflated.
        this.forwardedLayout = (LinearLayout) view.findViewById(R.id.forwarded_layout);
        this.userNameTextView = (DisabledEmojiEditText) view.findViewById(R.id.user_name_text_view);
        this.dateSeparatorTextView = (TextView) view.findViewById(R.id.date_separator_text_view);
        this.captionTimeTextView = (TextView) view.findViewById(R.id.caption_time_text_view);
        this.overlayTimeLayout = (LinearLayout) view.findViewById(R.id.overlay_time_layout);
        this.captionBottomLayout = (LinearLayout) view.findViewById(R.id.caption_bottom_layout);
        this.starView = (ImageView) view.findViewById(R.id.star_view);
        this.pinImageView = (ImageView) view.findViewById(R.id.pin_image_view);
        this.overlayStarImageView = (ImageView) view.findViewById(R.id.overlay_star_image_view);
        this.overlayPinImageView = (ImageView) view.findViewById(R.id.overlay_pin_image_view);
        this.overlayGradientImageView = (ImageView) view.findViewById(R.id.overlay_gradient_image_view);
        this.overlayTimeTextView = (TextView) view.findViewById(R.id.overlay_time_text_view);
        this.photoCardView = (MaterialCardView) view.findViewById(R.id.photo_card_view);
        this.photoImageView = (ImageView) view.findViewById(R.id.photo_image_view);
        this.photosRecyclerView = (RecyclerView) view.findViewById(R.id.photos_recycler_view);
        this.reactionTextView = (DisabledEmojiEditText) view.findViewById(R.id.reaction_text_view);
        this.tailImageView = (ImageView) view.findViewById(R.id.tail_image_view);
        this.tailOutlineImageView = (ImageView) view.findViewById(R.id.tail_outline_image_view);
    }

    /** WhatsApp's received text (also the view-once message). */
    public static StoryBinding inflateWhatsAppReceived(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent supplies only layout parameters, and the caller, such
        // as a RecyclerView adapter, adds the view itself.
        return new StoryBinding(inflater.inflate(R.layout.layout_whatsapp_received_text_item, parent, false));
    }

    /** WhatsApp's received photos. */
    public static StoryBinding inflateWhatsAppMediaReceived(LayoutInflater inflater, ViewGroup parent) {
        // Same lookup as the text row; fields whose ids this layout lacks stay null.
        return new StoryBinding(inflater.inflate(R.layout.layout_whatsapp_received_photo_message_item, parent, false));
    }
}
