/*
 * Holds the story screen's views as final fields, each exactly the object passed to the
 * constructor. Nothing is inflated, looked up or changed here, so all behaviour lives in the code
 * that fills these views. The declared types fix what that code can do: playback through
 * playerView, a live blur through blurView, two scrolling lists, and two DisabledEmojiEditText
 * fields for the name and subtitle.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.util.views.HomeIndicator;
import com.ixlefen.fakemessages.util.views.RabbitStatusBar;
import com.ixlefen.fakemessages.util.views.StatusBar;
import com.ixlefen.fakemessages.util.views.WatermarkView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import eightbitlab.com.blurview.BlurView;

/**
 * The views of the Facebook story screen (FacebookStoryFragment): the story's picture or video
 * over its blurred copy, the author's row (avatar, name, time ago, privacy), the status bars, the
 * stories strip, the suggestions and the reply bar.
 */
public final class FacebookStoryBinding {
    public final ShapeableImageView avatarImageView;
    /**
     * avatarImageView, backgroundImageView and blurImageView are Material ShapeableImageViews,
     * whose corners and outline follow their shape appearance model.
     */
    public final ShapeableImageView backgroundImageView;
    public final FrameLayout blurContainer;
    public final ShapeableImageView blurImageView;
    /**
     * BlurView draws a blurred copy of the content behind it only after it has been set up with a
     * root view to blur; this binding does no such setup.
     */
    public final BlurView blurView;
    public final ImageButton checkmarkButton;
    public final LinearLayout rootLayout;
    public final HomeIndicator homeIndicator;
    public final ImageButton moreButton;
    public final DisabledEmojiEditText nameTextView;
    /**
     * PlayerView shows nothing until a Player is attached with setPlayer, and this binding
     * attaches none.
     */
    public final PlayerView playerView;
    public final ImageView privacyImageView;
    public final RabbitStatusBar rabbitStatusBar;
    /**
     * Neither RecyclerView gets an adapter or a layout manager here, and a RecyclerView without a
     * layout manager lays out no rows.
     */
    public final RecyclerView storiesRecyclerView;
    public final LinearLayout sendMessagesLayout;
    public final ImageButton speakerButton;
    public final StatusBar statusBar;
    public final LinearLayout subtitleLayout;
    public final DisabledEmojiEditText subtitleTextView;
    /**
     * suggestionClickableView and userInfoLayout are typed as plain View, so only View methods
     * such as setOnClickListener or setVisibility are reachable without a cast.
     */
    public final View suggestionClickableView;
    public final RecyclerView suggestionsRecyclerView;
    public final TextView timeAgoTextView;
    public final View userInfoLayout;
    public final WatermarkView watermarkView;

    /**
     * Arguments follow the field order, and many share a type: three ShapeableImageViews, three
     * ImageButtons, three LinearLayouts, two DisabledEmojiEditTexts, two RecyclerViews and two
     * plain Views. Two swapped arguments still compile but bind the wrong views.
     */
    public FacebookStoryBinding(ShapeableImageView avatarImageView, ShapeableImageView backgroundImageView,
            FrameLayout blurContainer, ShapeableImageView blurImageView, BlurView blurView, ImageButton checkmarkButton,
            LinearLayout rootLayout, HomeIndicator homeIndicator, ImageButton moreButton,
            DisabledEmojiEditText nameTextView, PlayerView playerView, ImageView privacyImageView,
            RabbitStatusBar rabbitStatusBar, RecyclerView storiesRecyclerView, LinearLayout sendMessagesLayout,
            ImageButton speakerButton, StatusBar statusBar, LinearLayout subtitleLayout,
            DisabledEmojiEditText subtitleTextView, View suggestionClickableView, RecyclerView suggestionsRecyclerView,
            TextView timeAgoTextView, View userInfoLayout, WatermarkView watermarkView) {
        this.avatarImageView = avatarImageView;
        this.backgroundImageView = backgroundImageView;
        this.blurContainer = blurContainer;
        this.blurImageView = blurImageView;
        this.blurView = blurView;
        this.checkmarkButton = checkmarkButton;
        this.rootLayout = rootLayout;
        this.homeIndicator = homeIndicator;
        this.moreButton = moreButton;
        this.nameTextView = nameTextView;
        this.playerView = playerView;
        this.privacyImageView = privacyImageView;
        this.rabbitStatusBar = rabbitStatusBar;
        this.storiesRecyclerView = storiesRecyclerView;
        this.sendMessagesLayout = sendMessagesLayout;
        this.speakerButton = speakerButton;
        this.statusBar = statusBar;
        this.subtitleLayout = subtitleLayout;
        this.subtitleTextView = subtitleTextView;
        this.suggestionClickableView = suggestionClickableView;
        this.suggestionsRecyclerView = suggestionsRecyclerView;
        this.timeAgoTextView = timeAgoTextView;
        this.userInfoLayout = userInfoLayout;
        this.watermarkView = watermarkView;
    }
}
