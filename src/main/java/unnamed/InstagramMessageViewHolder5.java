/*
 * Binds one outgoing Instagram-style chat row in a RecyclerView. The constructor prepares the
 * views once: a blur over the image preview, rounded story thumbnails, reply paddings, and hidden
 * defaults for the date separator, status, GIF and name. The bind methods then fill the status
 * line, date separator, story reaction or reply area, quoted parent message, text sizes and body
 * text, several of them after running their interface defaults, and all through the shared
 * binding. bindBubble and bindReply both drive the reply container and the two story image views,
 * while clicks and long clicks on the bubble or reaction chip go to the optional listener.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.request.ImageRequestsKt;
import android.text.Html;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessageStatus;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.util.views.backgroundaware.BackgroundAwareConstraintLayout;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;
import com.vanniktech.emoji.EmojiEditText;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class InstagramMessageViewHolder5 extends RecyclerView.ViewHolder implements BubbleStyle, FontCustomizable {
    /**
     * Receives click callbacks; may be null, in which case onClick and onLongClick skip the call.
     */
    public final ViewCallbacks listener;
    public final MessageBinding binding;

    /**
     * Sets up the row once per holder; the views hidden here (date separator, status, GIF, name)
     * are shown again only by the bind methods below.
     */
    public InstagramMessageViewHolder5(MessageBinding binding, ViewCallbacks listener, ChatScreenListener previewFragment) {
        super((BackgroundAwareConstraintLayout) binding.rootLayout);
        FrameLayout imagePreview;
        // The image preview layout is read before the blur view below, which needs it as its blur
        // source.
        imagePreview = (FrameLayout) binding.imagePreviewLayout;
        this.binding = binding;
        this.listener = listener;

        ((TextView) binding.dateSeparator).setVisibility(View.GONE);
        binding.statusText.setVisibility(View.GONE);

        ((BlurView) binding.blurView).setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        ((BlurView) binding.blurView).setClipToOutline(true);

        // On API 31 and later the blur uses RenderEffectBlur; earlier versions use
        // RenderScriptBlur, which needs a context. Both use the same overlay color and
        // auto-update, so the blur follows changes in the preview layout.
        if (Build.VERSION.SDK_INT >= 31) {
            BlurViewFacade facade = ((BlurView) binding.blurView).setupWith(imagePreview, new RenderEffectBlur());
            facade.setOverlayColor(getColor(R.color.preview_notification_overlay));
            facade.setBlurAutoUpdate(true);
        } else {
            BlurViewFacade facade = ((BlurView) binding.blurView).setupWith(imagePreview, new RenderScriptBlur(itemView.getContext()));
            facade.setOverlayColor(itemView.getContext().getColor(R.color.preview_notification_overlay));
            facade.setBlurAutoUpdate(true);
        }

        // One 16dp-corner shape is shared by the story image and its blurred copy so both clip to
        // the same outline.
        ShapeAppearanceModel appearanceModel = HashUtils.builder().setAllCornerSizes(getDimension(R.dimen.dp16)).build();
        appearanceModel.getClass();
        ((ShapeableImageView) binding.storyImage).setShapeAppearanceModel(appearanceModel);
        ((ShapeableImageView) binding.storyBlurImage).setShapeAppearanceModel(appearanceModel);

        binding.replyMessageText.setPaddingFromResources(R.dimen.dp16, R.dimen.dp9,
                R.dimen.dp16, R.dimen.dp9);

        ((FakeGifView) binding.gifView).setVisibility(View.GONE);

        // Styles the reaction chip, then registers the bubble and the reaction chip as click
        // targets; onClick and onLongClick tell them apart by comparing the clicked view.
        applyBubbleStyle();
        setClickListeners(binding.bubbleLayout, binding.reactionText, null);
        ((TextView) binding.nameText).setVisibility(View.GONE);
    }

    /**
     * Does nothing, so a text style's background color has no effect on this row.
     */
    @Override
    public void applyBackgroundColor(TextStyle2 textStyle) {
    }

    /**
     * Runs the interface default, then sets the root layout's corner radii: 20dp everywhere, with
     * top-right and bottom-right reduced to 6dp when corners contains TOP_RIGHT or BOTTOM_RIGHT.
     * Other Corner values and duplicates change nothing, and an empty list keeps every corner at
     * 20dp.
     */
    @Override
    public void bindContent(List corners, boolean isDark, boolean hasEffect) {
        BubbleStyle.super.bindContent(corners, isDark, hasEffect);

        float topLeft = UiUtils.dpToPx(20);

        float topRight = topLeft;
        float bottomRight = topLeft;

        float corner = UiUtils.dpToPx(6);
        for (int i = 0; i < corners.size(); i++) {
            switch ((Corner) corners.get(i)) {
                case TOP_RIGHT:
                    topRight = corner;
                    break;
                case BOTTOM_RIGHT:
                    bottomRight = corner;
                    break;
                default:
                    break;
            }
        }

        // Eight values, two per corner; indices 2-3 take the top-right radius and 4-5 the
        // bottom-right, the rest keep 20dp. For corners [TOP_RIGHT] the array is
        // 20,20,6,6,20,20,20,20 in dp, converted to pixels.
        float[] radii = new float[8];
        for (var i = 0; i < 8; i++) {
            radii[i] = topLeft;
        }
        radii[2] = topRight;
        radii[3] = topRight;
        radii[4] = bottomRight;
        radii[5] = bottomRight;

        ((BackgroundAwareConstraintLayout) binding.rootLayout).setCornerRadii(radii);
    }

    /**
     * Chooses the status line under the bubble from the message status.
     */
    @Override
    public void bindRow(Message2 message, boolean isFirstItem, boolean isLastItem, String previousId, boolean isSameMessage) {
        message.getClass();

        // Hidden first so a reused row does not keep an earlier status; only the cases below show
        // it again.
        binding.statusText.setVisibility(View.GONE);

        MessageStatus status = message.getStatus();
        switch (status) {
            // CUSTOM shows the message's imageUrl as status text whenever it is non-null; when it
            // is null, the seen-just-now text appears, but only on the first item.
            case CUSTOM:
                String imageUrl = message.imageUrl;
                if (imageUrl != null) {
                    binding.statusText.setText(imageUrl);
                    binding.statusText.setVisibility(View.VISIBLE);
                } else {
                    if (isFirstItem) {
                        TextView statusView = binding.statusText;
                        HashUtils.setTextRes(itemView, R.string.seen_just_now, statusView);
                        binding.statusText.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // SEEN shows the seen-just-now text on the first item only; every other status leaves
            // the line hidden.
            case SEEN:
                if (isFirstItem) {
                    binding.statusText.setVisibility(View.VISIBLE);
                    TextView statusView = binding.statusText;
                    HashUtils.setTextRes(itemView, R.string.seen_just_now, statusView);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isLongPressEnabled() {
        return true;
    }

    /**
     * Shows the date separator for a non-null item, else hides it; the text depends on the
     * separator type, and its time part uses the pattern chosen below.
     */
    @Override
    public void bindSender(DateSeparatorItem twitterUser, FontSpec fontSpec) {
        if (twitterUser == null) {
            ((TextView) binding.dateSeparator).setVisibility(View.GONE);
            return;
        }
        ((TextView) binding.dateSeparator).setVisibility(View.VISIBLE);
        Date date = twitterUser.getDate();
        // A twelve-hour separator follows the 12/24-hour setting; a 24-hour one stays 24-hour.
        String timePattern = DateFormats.timePattern(twitterUser.isTwelveHour);
        DateTimeSeparatorType type = twitterUser.getType();
        // TODAY shows only the time; YESTERDAY shows the yesterday string and the time joined as
        // "%s, %s".
        switch (type) {
            case TODAY:
                ((TextView) binding.dateSeparator).setText(DateUtils.formatDate(timePattern, date));
                return;
            case YESTERDAY:
                Object[] objArr = new Object[2];
                objArr[0] = HashUtils.getString(R.string.yesterday, itemView);
                TextView textView = (TextView) binding.dateSeparator;
                objArr[1] = DateUtils.formatDate(timePattern, date);
                HashUtils.setFormattedText(objArr, 2, "%s, %s", textView);
                return;
            // OTHER dates are tested in order: within a week of now gives the weekday before the
            // time, else the same year gives month and day before the time, else month, day and
            // year with no time. The week test runs first, so a recent date from the previous year
            // still gets a weekday.
            case OTHER:
                Date now = DateUtils.now();
                if (DateUtils.isWithinWeek(now, date)) {
                    HashUtils.setFormattedDate("EEEE ", timePattern, date, (TextView) binding.dateSeparator);
                    return;
                } else if (DateUtils.isSameYear(now, date)) {
                    HashUtils.setFormattedDate("MMMM dd, ", timePattern, date, (TextView) binding.dateSeparator);
                    return;
                } else {
                    ((TextView) binding.dateSeparator).setText(DateUtils.formatDate("MMMM dd, yyyy", date));
                    return;
                }
            default:
                // Any other separator type reaches BranchErrors.fail().
                BranchErrors.fail();
        }
    }

    @Override
    public void clearBindings() {

    }

    /**
     * Default reaction chip: 8dp horizontal and 5dp vertical padding on the reaction background,
     * tinted with the sent-bubble color; bindMessage may later change the vertical padding.
     */
    @Override
    public void applyBubbleStyle() {
        ((DisabledEmojiEditText) binding.reactionText).setContentPadding(UiUtils.dpToPx(8), UiUtils.dpToPx(5), UiUtils.dpToPx(8), UiUtils.dpToPx(5));
        binding.reactionText.setBackgroundResource(R.drawable.messenger_reaction_background);
        binding.reactionText.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.instagram_sent_bg)));
    }

    @Override
    public TextView getBottomTextView() {
        return binding.statusText;
    }

    /**
     * Fills the story reaction area for a message that is a file item and not deleted; any other
     * message only gets its body text made visible again and the label's end icon cleared.
     */
    @Override
    public void bindBubble(Message2 message, TwitterUser media, TwitterUser registrationData) {
        if (message.isFileItem && !message.isDeleted) {
            binding.replyContainer.setVisibility(View.VISIBLE);

            // Loads the story image into both image views
            ShapeableImageView storyImage = (ShapeableImageView) binding.storyImage;
            String imagePath = message.getImagePath();
            ImageLoader loader = SingletonImageLoader.get(storyImage.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(storyImage.getContext());
            request.data(imagePath);
            ImageRequests_androidKt.target(request, storyImage);
            // Both story views request the same image at 90x160dp with a crossfade; bindReply
            // loads a parent's media into these same two views.
            request.size(UiUtils.dpToPx(90), UiUtils.dpToPx(160));
            ImageRequestsKt.crossfade(request, true);
            loader.enqueue(request.build());
            ShapeableImageView storyBlurImage = (ShapeableImageView) binding.storyBlurImage;
            String blurImagePath = message.getImagePath();
            ImageLoader blurLoader = SingletonImageLoader.get(storyBlurImage.getContext());
            ImageRequest.Builder blurRequest = new ImageRequest.Builder(storyBlurImage.getContext());
            blurRequest.data(blurImagePath);
            ImageRequests_androidKt.target(blurRequest, storyBlurImage);
            blurRequest.size(UiUtils.dpToPx(90), UiUtils.dpToPx(160));
            ImageRequestsKt.crossfade(blurRequest, true);
            blurLoader.enqueue(blurRequest.build());

            // A single emoji is shown in the emoji view in place of the body text.
            boolean isSingleEmoji = message.isSingleEmoji();
            // For placeholder messages the label text is set later by a posted
            // StoryReactionTextUpdater, with flag 0 for the emoji case and 1 otherwise, and the
            // label gets a star icon at its end; other messages get their label text right away
            // and no icon.
            if (message.isPlaceholder) {
                if (isSingleEmoji) {
                    binding.emojiText.setVisibility(View.VISIBLE);
                    binding.emojiText.setText(message.text);
                    ((DisabledEmojiEditText) binding.messageText).setVisibility(View.GONE);
                    ((TextView) binding.replyLabel).post(new StoryReactionTextUpdater(this, 0));
                } else {
                    binding.emojiText.setVisibility(View.GONE);
                    ((DisabledEmojiEditText) binding.messageText).setVisibility(View.VISIBLE);
                    ((TextView) binding.replyLabel).post(new StoryReactionTextUpdater(this, 1));
                }
                Drawable drawable = itemView.getResources().getDrawable(R.drawable.ic_star_fill_circle, null);
                ((TextView) binding.replyLabel).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        drawable,
                        null
                );
            } else {
                if (isSingleEmoji) {
                    binding.emojiText.setVisibility(View.VISIBLE);
                    binding.emojiText.setText(message.text);
                    ((DisabledEmojiEditText) binding.messageText).setVisibility(View.GONE);
                    ((TextView) binding.replyLabel).setText(R.string.you_reacted_to_their_story);
                } else {
                    binding.emojiText.setVisibility(View.GONE);
                    ((DisabledEmojiEditText) binding.messageText).setVisibility(View.VISIBLE);
                    ((TextView) binding.replyLabel).setText(R.string.you_replied_to_their_story);
                }
                ((TextView) binding.replyLabel).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                );
            }
        } else {
            // The body text is made visible only if it isn't already.
            if (((DisabledEmojiEditText) binding.messageText).getVisibility() != View.VISIBLE) {
                ((DisabledEmojiEditText) binding.messageText).setVisibility(View.VISIBLE);
            }
            ((TextView) binding.replyLabel).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
            );
        }
    }

    /**
     * Shows what the outgoing message replies to. With a parent, the label names whose message it
     * was, and the preview shows the parent as a GIF, an image or text, in that order of priority.
     * Without a parent, the reply container is hidden unless the message is an undeleted file
     * item, the same condition under which bindBubble shows it, so a story row keeps its container
     * whichever of the two runs last.
     */
    @Override
    public void bindReply(Message2 message, TwitterUser replyMedia, Message2 parentMessage, TwitterUser replyRegistrationData, boolean isGroupChat) {
        if (parentMessage != null) {
            binding.replyContainer.setVisibility(View.VISIBLE);
            ((FrameLayout) binding.textReplyLayout).setVisibility(View.VISIBLE);
            binding.gifView.setVisibility(View.GONE);
            // Without the reply media or the replied user's data this returns early: the container
            // and text layout are visible, but the label and preview text keep their earlier
            // values.
            if (replyMedia == null || replyRegistrationData == null) {
                return;
            }
            // When the replied user is you, the label reads replied-to-yourself in group and
            // one-to-one chats alike; otherwise group chats name the user and one-to-one chats use
            // the plain you-replied text.
            boolean isUserMe = replyRegistrationData.isYou;
            if (isGroupChat) {
                if (isUserMe) {
                    ((TextView) binding.replyLabel).setText(getString(R.string.replied_to_yourself));
                } else {
                    ((TextView) binding.replyLabel).setText(itemView.getContext().getString(R.string.you_replied_to, replyRegistrationData.name));
                }
            } else if (isUserMe) {
                ((TextView) binding.replyLabel).setText(getString(R.string.replied_to_yourself));
            } else {
                ((TextView) binding.replyLabel).setText(getString(R.string.you_replied));
            }

            // Playable media takes priority over still media. The GIF view loads from the parent's
            // giphyMediaId field and is left empty when that field is null.
            if (true == parentMessage.hasPlayableMedia()) {
                ((FrameLayout) binding.imageReplyLayout).setVisibility(View.GONE);
                ((FrameLayout) binding.textReplyLayout).setVisibility(View.GONE);
                binding.gifView.setVisibility(View.VISIBLE);
                String giphyMediaId = parentMessage.giphyMediaId;
                if (giphyMediaId != null) {
                    ((FakeGifView) binding.gifView).loadGif(giphyMediaId);
                    return;
                }
                return;
            } else if (true == parentMessage.hasMedia()) {
                ((FrameLayout) binding.imageReplyLayout).setVisibility(View.VISIBLE);
                ((FrameLayout) binding.textReplyLayout).setVisibility(View.GONE);

                // Loads the replied media into both image views
                ShapeableImageView storyImage = (ShapeableImageView) binding.storyImage;
                // The image comes from the parent message's media path.
                String mediaPath = parentMessage.getMediaPath();
                ImageLoader loader = SingletonImageLoader.get(storyImage.getContext());
                ImageRequest.Builder request = new ImageRequest.Builder(storyImage.getContext());
                request.data(mediaPath);
                ImageRequests_androidKt.target(request, storyImage);
                // Same 90x160dp size and crossfade as the story images in bindBubble, since these
                // are the same views.
                request.size(UiUtils.dpToPx(90), UiUtils.dpToPx(160));
                ImageRequestsKt.crossfade(request, true);
                loader.enqueue(request.build());
                ShapeableImageView storyBlurImage = (ShapeableImageView) binding.storyBlurImage;
                String blurMediaPath = parentMessage.getMediaPath();
                ImageLoader blurLoader = SingletonImageLoader.get(storyBlurImage.getContext());
                ImageRequest.Builder blurRequest = new ImageRequest.Builder(storyBlurImage.getContext());
                blurRequest.data(blurMediaPath);
                ImageRequests_androidKt.target(blurRequest, storyBlurImage);
                blurRequest.size(UiUtils.dpToPx(90), UiUtils.dpToPx(160));
                ImageRequestsKt.crossfade(blurRequest, true);
                blurLoader.enqueue(blurRequest.build());
                return;
            } else {
                ((FrameLayout) binding.imageReplyLayout).setVisibility(View.GONE);
                ((FrameLayout) binding.textReplyLayout).setVisibility(View.VISIBLE);
                // Plain-text parent: the parent's text goes into the reply message view.
                binding.replyMessageText.setText(parentMessage.text);
                return;
            }
        } else {
            ((FrameLayout) binding.textReplyLayout).setVisibility(View.GONE);
            if (message.isFileItem && !message.isDeleted) {
                return;
            }
            binding.replyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the reaction chip, not the message body.
     */
    @Override
    public DisabledEmojiEditText getTextView() {
        return binding.reactionText;
    }

    @Override
    public ImageView getImageView() {
        // Always null: this row exposes no image view.
        return null;
    }

    /**
     * Applies text sizes and the message body. With a size config, each text view gets the app's
     * default size plus the matching difference, scaled by SizeUtils.scale and set in pixels (unit
     * 0); without one, the sizes are left unchanged and the body below uses a difference of 0.
     */
    @Override
    public void bindMessageData(Message2 message, TwitterUser accountDetails, boolean showTimestamp, MessageStyle2 textSizeConfig) {
        message.getClass();
        MessageBinding messageBinding = binding;
        if (textSizeConfig != null) {
            ((DisabledEmojiEditText) messageBinding.messageText).setTextSize(0, SizeUtils.scale(MessageApp.INSTAGRAM.defaultTextSize() + textSizeConfig.textSizeDifference));
            messageBinding.replyMessageText.setTextSize(0, SizeUtils.scale(MessageApp.INSTAGRAM.defaultReplyMessageTextSize() + textSizeConfig.textSizeDifference));
            // The bottom-text difference is also used below for the name text and the reply label,
            // both based on the user-name default size.
            int bottomTextSize = SizeUtils.scale(MessageApp.INSTAGRAM.defaultBottomTextSize() + textSizeConfig.bottomTextSizeDifference);
            messageBinding.statusText.setTextSize(0, bottomTextSize);
            ((TextView) messageBinding.dateSeparator).setTextSize(0, SizeUtils.scale(MessageApp.INSTAGRAM.defaultSeparatorTextSize() + textSizeConfig.separatorTextSizeDifference));
            ((TextView) messageBinding.nameText).setTextSize(0, SizeUtils.scale(MessageApp.INSTAGRAM.defaultUserNameTextSize() + textSizeConfig.bottomTextSizeDifference));
            ((TextView) messageBinding.replyLabel).setTextSize(0, SizeUtils.scale(MessageApp.INSTAGRAM.defaultUserNameTextSize() + textSizeConfig.bottomTextSizeDifference));
            messageBinding.reactionText.setTextSize(0, SizeUtils.scale(MessageApp.INSTAGRAM.reactionCountEmojiSize() + textSizeConfig.textSizeDifference));
            EmojiEditText reactionView = messageBinding.reactionText;
            getContext();
            reactionView.a((int) (float) SizeUtils.scale(MessageApp.INSTAGRAM.reactionEmojiSize() + textSizeConfig.textSizeDifference), false);
        }
        int size = UiUtils.dpToPx(12);
        int padding = UiUtils.dpToPx(9);
        float num = textSizeConfig != null ? textSizeConfig.textSizeDifference : 0.0f;
        // Short emoji text is drawn large with no padding: 40dp plus the difference, so a
        // difference of 2 gives 42dp.
        if (message.isShortEmojiText()) {
            UiUtils.applyEmojiTextSize((DisabledEmojiEditText) binding.messageText, UiUtils.dpToPx(num + 40));
            ((DisabledEmojiEditText) binding.messageText).setContentPadding(0, 0, 0, 0);
            UiUtils.setTextAndVisibility((DisabledEmojiEditText) binding.messageText, message.text, false);
        } else {
            ((DisabledEmojiEditText) binding.messageText).a(UiUtils.dpToPx(num + 18), false);
            ((DisabledEmojiEditText) binding.messageText).setContentPadding(size, padding, size, padding);
            String replaceNewlinesWithBr;
            // Text that contains emojis is first passed through the string_end_with_space format;
            // other text is used as is.
            if (com.vanniktech.emoji.EmojiUtils.emojisCount(message.text) != 0) {
                String format = itemView.getContext().getResources().getString(R.string.string_end_with_space);
                format.getClass();
                replaceNewlinesWithBr = String.format(format, Arrays.copyOf(new Object[]{message.text}, 1));
            } else {
                replaceNewlinesWithBr = message.text;
            }

            // The text goes through colorInstagramLinks and replaceNewlinesWithBr and is then
            // parsed as legacy HTML; it is set in a posted task, so it lands on a later UI-thread
            // pass.
            final String text = UiUtils.replaceNewlinesWithBr(TextFormatUtils.colorInstagramLinks(itemView.getContext(), replaceNewlinesWithBr));
            ((DisabledEmojiEditText) binding.messageText).post(() -> ((DisabledEmojiEditText) binding.messageText).setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)));
        }

        ((TextView) binding.dateSeparator).setVisibility(View.GONE);
    }

    @Override
    public View getClickableView() {
        return binding.bubbleLayout;
    }

    @Override
    public Context getContext() {
        Context context = itemView.getContext();
        context.getClass();
        return context;
    }

    /**
     * Maps only TextStyle.NORMAL to six text views for font changes; the name text and the emoji
     * view are not in the list.
     */
    @Override
    public Map getMapFontCustomizableTextView() {
        final TextStyle style = TextStyle.NORMAL;
        Map map = Collections.singletonMap(style, ListUtils2.asList(new TextView[]{
                ((TextView) binding.dateSeparator),
                binding.statusText,
                binding.reactionText,
                (DisabledEmojiEditText) binding.messageText,
                ((TextView) binding.replyLabel),
                binding.replyMessageText}));
        map.getClass();
        return map;
    }

    /**
     * Always true: this holder renders outgoing messages only.
     */
    @Override
    public boolean isOutgoing() {
        return true;
    }

    @Override
    public MessageApp getMessageApp() {
        return MessageApp.INSTAGRAM;
    }

    @Override
    public ViewGroup getRoot() {
        BackgroundAwareConstraintLayout root = (BackgroundAwareConstraintLayout) binding.rootLayout;
        root.getClass();
        return root;
    }

    @Override
    public TextView getTimeView() {
        return (TextView) binding.dateSeparator;
    }

    /**
     * Only toggles the name text: visible when the message has an attachment, hidden otherwise.
     */
    @Override
    public void bindTimestamp(Message2 message, TwitterUser twitterUser) {
        ((TextView) binding.nameText).setVisibility(message.hasAttachment ? View.VISIBLE : View.GONE);
    }

    /**
     * The body text takes the style's text color, or white when the style is null.
     */
    @Override
    public void applyTextColor(TextStyle2 textStyle) {
        ((DisabledEmojiEditText) binding.messageText).setTextColor(textStyle != null ? textStyle.textColor : getColor(R.color.white));
    }

    /**
     * Runs the interface default, then for CUSTOM reactions with a caption sets the reaction
     * chip's vertical padding: 5.5dp when the caption is only emojis, 4dp otherwise, with 8dp
     * horizontally. Other reactions keep whatever padding the chip already has.
     */
    @Override
    public void bindMessage(Message2 message) {

        FontCustomizable.super.bindMessage(message);
        ReactionSet reaction = message.appKind;
        if (reaction != null && reaction == ReactionSet.CUSTOM) {
            String caption = message.caption;
            if (caption != null) {

                if (com.vanniktech.emoji.EmojiUtils.isOnlyEmojis(caption)) {
                    binding.reactionText.setContentPadding(UiUtils.dpToPx(8), UiUtils.dpToPx(5.5f), UiUtils.dpToPx(8), UiUtils.dpToPx(5.5f));
                    return;
                } else {
                    binding.reactionText.setContentPadding(UiUtils.dpToPx(8), UiUtils.dpToPx(4), UiUtils.dpToPx(8), UiUtils.dpToPx(4));
                    return;
                }
            }
        }
    }

    /**
     * Bubble clicks go to layoutViews with the row and bubble, and reaction chip clicks go to
     * attachView with the row; other views and a null listener do nothing.
     */
    @Override
    public void onClick(View v) {
        if (Intrinsics.areEqual(v, binding.bubbleLayout)) {
            ViewCallbacks viewCallbacks = listener;
            if (viewCallbacks != null) {
                viewCallbacks.layoutViews(itemView, binding.bubbleLayout);
            }
        } else if (Intrinsics.areEqual(v, binding.reactionText)) {
            ViewCallbacks viewCallbacks2 = listener;
            if (viewCallbacks2 != null) {
                viewCallbacks2.attachView(itemView);

            }
        }
    }

    /**
     * Forwards a bubble long press to updateViews and returns true for every view, so the long
     * press is always consumed, even with no listener.
     */
    @Override
    public boolean onLongClick(View v) {
        boolean z = true;
        if (Intrinsics.areEqual(v, binding.bubbleLayout)) {
            ViewCallbacks viewCallbacks = listener;
            if (viewCallbacks != null) {
                viewCallbacks.updateViews(itemView, binding.bubbleLayout);
            }
        }

        return z;
    }
}
