/*
 * A fragment that shows one story screen and keeps it in step with the view model's current story.
 * onViewCreated looks up every required child view, builds the binding, wires the click listeners,
 * sets up the grid RecyclerView and the two blur views, observes caption table changes, loads the
 * story's video or image, and finally calls refreshContent. refreshContent is the common reset
 * point: it reshapes the grid from the story's counts and restarts the single StoryCountdownTimer
 * held in the timer field. togglePause, refreshStory and onDurationChanged all go through that
 * field and that method. Dialog results come back through onColorSelected, onMediaUriSelected,
 * onUserAccepted and onUserChanged, which write to the binding or to the view model's caption.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.StatusBarStyle;
import com.ixlefen.fakemessages.util.views.HomeIndicator;
import com.ixlefen.fakemessages.util.views.RabbitStatusBar;
import com.ixlefen.fakemessages.util.views.StatusBar;
import com.ixlefen.fakemessages.util.views.WatermarkView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import eightbitlab.com.blurview.BlurView;

import java.util.Iterator;
import java.util.List;

/**
 * Implements both listener interfaces so the color picker and the other story dialogs report their
 * results straight back to this fragment.
 */
public final class StoryFragment extends BaseBindingFragment implements StoryActionListener,

        ColorPickerListener2 {

    /**
     * Set only in onViewCreated, once all required views are found, and cleared in onDestroyView.
     * The view accessors below dereference it without a check, so they must not be called outside
     * the view's lifetime.
     */
    public StoryBinding binding;

    /**
     * The duration handed to each new timer. refreshContent sets it from customTimestamp when that
     * is non-null, otherwise from the story's own duration.
     */
    public long storyDuration;

    /** The duration chosen in the duration dialog (onDurationChanged), or null for the story's own. */
    public Long customTimestamp;

    /**
     * At most one timer exists at a time, because refreshContent cancels the old one before
     * starting another. null means either paused or not yet started, and togglePause relies on
     * exactly that.
     */
    public StoryCountdownTimer timer;

    public StoryFragment(){
        // onViewCreated casts the root of this layout to LinearLayout.
        super(R.layout.fragment_instagram_story);
    }

    public final
    View getUserInfoSpace() {
        return binding.userInfoSpace;
    }

    @Override
    public final
    ShapeableImageView getAvatarView() {
        return (ShapeableImageView) binding.avatarImageView;
    }

    @Override
    public final
    ShapeableImageView getThumbnailView() {
        return (ShapeableImageView) binding.backgroundImageView;
    }

    @Override
    public final
    View getRootLayout() {
        return binding.rootLayout;
    }

    public final
    BlurView getRepostBlurView() {
        return (BlurView) binding.repostBlurView;
    }

    @Override
    public final
    PlayerView getPlayerView() {
        return (PlayerView) binding.playerView;
    }

    @Override
    public final
    WatermarkView getWatermarkView() {
        return (WatermarkView) binding.watermarkView;
    }

    /**
     * Seeds the picker with the caption's current color. label holds the background color string
     * and subtitle the text color string, with black_50 or white used when that field is null.
     * When there is no caption, no color is set and the dialog opens with the library's default.
     */
    public final void showColorPicker(boolean backgroundColor) {
        com.jaredrummler.android.colorpicker.ColorPickerDialog.Builder builder = com.jaredrummler.android.colorpicker.ColorPickerDialog.newBuilder();
        builder.setShowAlphaSlider(true);

        Caption caption = getViewModel().caption;

        if (caption != null) {

            if (backgroundColor) {
                String background = caption.label;
                if (background != null) {
                    builder.setColor(SizeUtils.parseColor(background));
                }
                else {
                    builder.setColor(CoroutineBuildersKt.getColor(this, R.color.black_50));
                }
            }
            else {
                String textColor = caption.subtitle;
                if (textColor != null) {
                    builder.setColor(SizeUtils.parseColor(textColor));
                }
                else {
                    builder.setColor(CoroutineBuildersKt.getColor(this, R.color.white));
                }
            }

        }

        // 0 = background color, 1 = text color
        builder.setDialogId(backgroundColor ? 0 : 1);
        // The dialog id set above comes back in onColorSelected, which is how a single listener
        // can tell which caption field to write.
        com.jaredrummler.android.colorpicker.ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(this);
        dialog.show(getParentFragmentManager(), "color-picker");
    }

    @Override
    public final void refreshStory() {
        // The base refresh runs first, then the grid and timer are rebuilt for whatever story is
        // now current.
        super.refreshStory();
        refreshContent(getViewModel().getCurrentStory());
    }

    @Override
    public final void onClick(View view) {
        // Boxing the id means a null view gives null, so no branch below matches and the click is
        // ignored.
        Integer viewId = view != null ? view.getId() : null;

        if (viewId != null && viewId == R.id.progress_bar_layout) {
            // A tap on the progress bar area pauses or resumes the countdown.
            togglePause();
        }
        else if (viewId != null && viewId == R.id.checkmark_button) {
            getStatusActivity().finish();
        }
        else if (viewId != null && viewId == R.id.more_button) {
            Context context = getContext();
            if (context == null) return;

            // The popup is anchored on the more button. The second MenuItemClickListener3 argument
            // picks the handling for each menu: 2 here, 1 for the header and 0 for the repost
            // avatar.
            UiUtils.showPopupMenu(
                    context,
                    (ImageButton) binding.moreButton,
                    R.menu.ig_story_more_settings,
                    0,
                    null,
                    new MenuItemClickListener3(this, 2),
                    null,
                    44
            );
        }
        else if (viewId != null && viewId == R.id.user_info_space) {
            Context context = getContext();
            if (context == null) return;

            // The user-info space is only the tap target; the popup itself is anchored on
            // blurImageView.
            UiUtils.showPopupMenu(
                    context,
                    binding.blurImageView,
                    R.menu.fb_story_header_settings,
                    0,
                    new MenuPrepareCallback(20),
                    new MenuItemClickListener3(this, 1),
                    null,
                    36
            );
        }
        else if (viewId != null && viewId == R.id.like_button) {

            StoryViewModel viewModel = getViewModel();
            Message3 story = viewModel.getCurrentStory();
            // Flips the like flag on the story object in place, then starts the view model
            // coroutine with that same object.
            story.isLiked = !story.isLiked;

            viewModel.launch(null, new ResumeActionContinuation(viewModel, null, 0));

            // The icon is set from the flag right away and does not wait for the launched work to
            // finish; the local holds the like state despite its name.
            boolean isVerified = getViewModel().getCurrentStory().isLiked;

            if (isVerified) {
                binding.likeButton.setImageResource(R.drawable.ic_insta_liked);
            }
            else {
                binding.likeButton.setImageResource(R.drawable.ic_insta_like);
            }
        }
        else if (viewId != null && viewId == R.id.input_view) {

            // Both locals are the same view. VISIBLE becomes GONE, and GONE or INVISIBLE becomes
            // VISIBLE.
            View toggledView = binding.sendImageView;
            View toggledViewObj = binding.sendImageView;
            toggledView.setVisibility(
                    toggledViewObj.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE
            );
        }
        else if (viewId != null && viewId == R.id.repost_avatar_image_view) {

            Context context = getContext();
            if (context == null) return;

            UiUtils.showPopupMenu(
                    context,
                    (ShapeableImageView) binding.repostAvatarImageView,
                    R.menu.fb_story_header_settings,
                    0,
                    new MenuPrepareCallback(19),
                    new MenuItemClickListener3(this, 0),
                    null,
                    36
            );
        }
    }

    public final
    void showRepostImage(String repostName, boolean isMuted) {
        // When muted, the repost blur is hidden and the name text is left as it was. Otherwise the
        // blur is shown and the name is set.
        if (isMuted) {
            ((View) binding.repostBlurView).setVisibility(View.GONE);
        }
        else {
            ((View) binding.repostBlurView).setVisibility(View.VISIBLE);
            UiUtils.setTextAndVisibility(binding.repostNameTextView, repostName, false);
        }
    }

    @Override
    public final
    void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown from running on after the fragment is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final
    RecyclerView getRecyclerView() {
        return (RecyclerView) binding.recyclerView;
    }

    /**
     * Rebuilds the grid and restarts the timer from the full duration. For example, with
     * statusCount 12 the spacing is dp2 and the span is 12, while with statusCount 5 the spacing
     * is dp3 and the span is 5. GridLayoutManager throws for a span below 1, so statusCount must
     * be at least 1.
     */
    public final
    void refreshContent(Message3 story) {
        storyDuration = customTimestamp != null ? customTimestamp : story.duration;

        // Every call adds a new SpacingDecoration, so all earlier ones must be removed first or
        // the spacing would pile up.
        while (getRecyclerView().getItemDecorationCount() > 0) {
            getRecyclerView().removeItemDecorationAt(0);
        }

        int width = story.statusCount;
        float padding;
        if (width > 10) {
            padding = getResources().getDimension(R.dimen.dp2);
        }
        else {
            padding = getResources().getDimension(R.dimen.dp3);
        }
        getRecyclerView().addItemDecoration(new SpacingDecoration((int) padding, 0));
        ((GridLayoutManager) getRecyclerView().getLayoutManager())
                .setSpanCount(width);

        StoryAdapter adapter = (StoryAdapter) getRecyclerView().getAdapter();
        // The adapter takes its column count from statusCount and its row count from the story
        // index. notifyDataSetChanged then redraws every cell with the new values.
        adapter.columnCount = width;
        adapter.rowCount = story.index;
        adapter.notifyDataSetChanged();

        // Any running timer is stopped before the replacement starts, so two countdowns never
        // overlap.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // This local shadows the field and is only stored once start has been called.
        StoryCountdownTimer timer = new StoryCountdownTimer(
                this,
                storyDuration,
                1
        );
        timer.start();

        this.timer = timer;
    }

    /**
     * Stops the countdown where the bar stands; the next call runs the story again from its start
     * (refreshContent).
     */
    public final void togglePause() {
        // A non-null timer means the story is running, so it is cancelled and dropped. A null
        // timer means it was paused, so refreshContent starts a fresh countdown.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        else {
            refreshContent(getViewModel().getCurrentStory());
        }
    }

    public final
    void setTimeAgoText(String text) {
        // A null text falls back to the "just now" string.
        binding.timeAgoTextView.setText(text != null ? text : getString(R.string.just_now));
    }

    @Override
    public final void onResume() {
        // The status bar clock is reset to the current time each time the screen resumes, so the
        // time it shows stays current after the fragment returns.
        super.onResume();
        ((RabbitStatusBar) binding.rabbitStatusBar).setStyle(StatusBarStyle.Default);
        ((RabbitStatusBar) binding.rabbitStatusBar).setTime(DateUtils.now(), false);
    }

    @Override
    public final
    void onDestroyView() {
        super.onDestroyView();
        // The timer is not touched here; it keeps running until onDestroy or the next
        // refreshContent.
        binding = null;
    }

    @Override
    public final
    void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // missingId always holds the id being looked up. A failed lookup breaks out of the
        // labelled block to the fail call at its end, which names that id. Only full success
        // reaches the return inside the block.
        int missingId;
        lookup:
        {
            missingId = R.id.avatar_image_view;
            ShapeableImageView avatarImageView = (ShapeableImageView) ViewBinder.findChildViewById(R.id.avatar_image_view, view);
            if (avatarImageView == null) break lookup;

            missingId = R.id.background_image_view;
            ShapeableImageView backgroundImageView = (ShapeableImageView) ViewBinder.findChildViewById(R.id.background_image_view, view);
            if (backgroundImageView == null) break lookup;

            missingId = R.id.blur_container;
            FrameLayout blurContainer = (FrameLayout) ViewBinder.findChildViewById(R.id.blur_container, view);
            if (blurContainer == null) break lookup;

            missingId = R.id.blur_image_view;
            ShapeableImageView blurImageView = (ShapeableImageView) ViewBinder.findChildViewById(R.id.blur_image_view, view);
            if (blurImageView == null) break lookup;

            missingId = R.id.blur_view;
            BlurView blurView = (BlurView) ViewBinder.findChildViewById(R.id.blur_view, view);
            if (blurView == null) break lookup;

            missingId = R.id.checkmark_button;
            ImageButton checkmarkButton = (ImageButton) ViewBinder.findChildViewById(R.id.checkmark_button, view);
            if (checkmarkButton == null) break lookup;

            missingId = R.id.close_friends_card_view;
            MaterialCardView closeFriendsCardView = (MaterialCardView) ViewBinder.findChildViewById(R.id.close_friends_card_view, view);
            if (closeFriendsCardView == null) break lookup;

            // The root view itself is the layout, so no lookup is done and missingId does not
            // change; a root of another type throws ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) view;

            missingId = R.id.home_indicator;
            HomeIndicator homeIndicator = (HomeIndicator) ViewBinder.findChildViewById(R.id.home_indicator, view);
            if (homeIndicator == null) break lookup;

            missingId = R.id.input_view;
            LinearLayout inputView = (LinearLayout) ViewBinder.findChildViewById(R.id.input_view, view);
            if (inputView == null) break lookup;

            missingId = R.id.like_button;
            ImageView likeButton = (ImageView) ViewBinder.findChildViewById(R.id.like_button, view);
            if (likeButton == null) break lookup;

            missingId = R.id.more_button;
            ImageButton moreButton = (ImageButton) ViewBinder.findChildViewById(R.id.more_button, view);
            if (moreButton == null) break lookup;

            missingId = R.id.name_text_view;
            DisabledEmojiEditText nameTextView = (DisabledEmojiEditText) ViewBinder.findChildViewById(R.id.name_text_view, view);
            if (nameTextView == null) break lookup;

            missingId = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewBinder.findChildViewById(R.id.player_view, view);
            if (playerView == null) break lookup;

            missingId = R.id.rabbit_status_bar;
            RabbitStatusBar rabbitStatusBar = (RabbitStatusBar) ViewBinder.findChildViewById(R.id.rabbit_status_bar, view);
            if (rabbitStatusBar == null) break lookup;

            missingId = R.id.reaction_layout;
            // reaction_layout, send_message_text_view, subtitle_arrow_image_view and
            // user_info_layout must be present, but they are not kept in the binding.
            if ((LinearLayout) ViewBinder.findChildViewById(R.id.reaction_layout, view) == null) break lookup;

            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(R.id.recycler_view, view);
            if (recyclerView == null) break lookup;

            missingId = R.id.repost_avatar_image_view;
            ShapeableImageView repostAvatarImageView = (ShapeableImageView) ViewBinder.findChildViewById(R.id.repost_avatar_image_view, view);
            if (repostAvatarImageView == null) break lookup;

            missingId = R.id.repost_blur_view;
            BlurView repostBlurView = (BlurView) ViewBinder.findChildViewById(R.id.repost_blur_view, view);
            if (repostBlurView == null) break lookup;

            missingId = R.id.repost_image_view;
            ShapeableImageView repostImageView = (ShapeableImageView) ViewBinder.findChildViewById(R.id.repost_image_view, view);
            if (repostImageView == null) break lookup;

            missingId = R.id.repost_name_text_view;
            DisabledEmojiEditText repostNameTextView = (DisabledEmojiEditText) ViewBinder.findChildViewById(R.id.repost_name_text_view, view);
            if (repostNameTextView == null) break lookup;

            missingId = R.id.send_image_view;
            ImageView sendImageView = (ImageView) ViewBinder.findChildViewById(R.id.send_image_view, view);
            if (sendImageView == null) break lookup;

            missingId = R.id.send_message_text_view;
            if ((TextView) ViewBinder.findChildViewById(R.id.send_message_text_view, view) == null) break lookup;

            missingId = R.id.status_bar;
            StatusBar statusBar = (StatusBar) ViewBinder.findChildViewById(R.id.status_bar, view);
            if (statusBar == null) break lookup;

            missingId = R.id.subtitle_arrow_image_view;
            if ((ImageView) ViewBinder.findChildViewById(R.id.subtitle_arrow_image_view, view) == null) break lookup;

            missingId = R.id.subtitle_layout;
            LinearLayout subtitleLayout = (LinearLayout) ViewBinder.findChildViewById(R.id.subtitle_layout, view);
            if (subtitleLayout == null) break lookup;

            missingId = R.id.subtitle_text_view;
            DisabledEmojiEditText subtitleTextView = (DisabledEmojiEditText) ViewBinder.findChildViewById(R.id.subtitle_text_view, view);
            if (subtitleTextView == null) break lookup;

            missingId = R.id.time_ago_text_view;
            TextView timeAgoTextView = (TextView) ViewBinder.findChildViewById(R.id.time_ago_text_view, view);
            if (timeAgoTextView == null) break lookup;

            missingId = R.id.user_info_layout;
            if ((LinearLayout) ViewBinder.findChildViewById(R.id.user_info_layout, view) == null) break lookup;

            missingId = R.id.user_info_space;
            View userInfoSpace = ViewBinder.findChildViewById(R.id.user_info_space, view);
            if (userInfoSpace == null) break lookup;

            missingId = R.id.watermark_view;
            WatermarkView watermarkView = (WatermarkView) ViewBinder.findChildViewById(R.id.watermark_view, view);
            if (watermarkView == null) break lookup;

            // Built only after all the lookups above have succeeded.
            binding = new StoryBinding(avatarImageView, backgroundImageView, blurContainer, blurImageView, blurView,
                    checkmarkButton, closeFriendsCardView, rootLayout, homeIndicator,
                    inputView, likeButton, moreButton, nameTextView, playerView,
                    rabbitStatusBar, recyclerView, repostAvatarImageView, repostBlurView, repostImageView,
                    repostNameTextView, sendImageView, statusBar, subtitleLayout, subtitleTextView,
                    timeAgoTextView, userInfoSpace, watermarkView);

            // These six views share this fragment as their click listener, and onClick tells them
            // apart by id.
            View[] clickableViews = new View[]{
                    userInfoSpace,
                    checkmarkButton,
                    (ImageButton) binding.moreButton,
                    binding.inputView,
                    binding.likeButton,
                    (ShapeableImageView) binding.repostAvatarImageView
            };
            Iterator iterator = ListUtils2.asList(clickableViews).iterator();
            while (iterator.hasNext()) {
                ((View) iterator.next()).setOnClickListener(this);
            }

            ((StatusBar) binding.statusBar).reset();
            ((StatusBar) binding.statusBar).setBackgroundResource(R.color.clear);
            ((StatusBar) binding.statusBar).setVisibility(View.GONE);

            ((RabbitStatusBar) binding.rabbitStatusBar).reset();
            ((RabbitStatusBar) binding.rabbitStatusBar).setBackgroundResource(R.color.clear);

            ((HomeIndicator) binding.homeIndicator).setWhiteTint();

            // Starts with one span; refreshContent sets the real span count from the story.
            getRecyclerView().setLayoutManager(
                    new GridLayoutManager(
                            getRecyclerView().getContext(),
                            1
                    ));
            getRecyclerView().setAdapter(new StoryAdapter(this));

            UiUtils.setCornerRadius(getAvatarView(), getStatusActivity(), 10f);

            List<BlurView> list = ListUtils2.asList(getRepostBlurView(), (BlurView) binding.blurView);

            for (BlurView view1 : list) {
                // Outlining from the background and clipping to it makes each blur view follow its
                // background's shape.
                view1.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                view1.setClipToOutline(true);

                UiUtils.setCornerRadius((ShapeableImageView) binding.backgroundImageView, getStatusActivity(), 10f);

                Resources resources = getResources();
                // The repost blur gets the overlay_night color and the header blur gets
                // overlay1_night.
                ViewBinder.applyBlur(
                        view1,
                        (FrameLayout) binding.blurContainer,
                        resources.getColor(
                                view1.equals(getRepostBlurView()) ?
                                R.color.preview_notification_overlay_night :
                                R.color.preview_notification_overlay1_night,
                                null),
                        25f);
            }

            StoryViewModel viewModel = getViewModel();
            ItemRepository repository = viewModel.itemRepository;
            Message3 current = viewModel.getCurrentStory();
            CaptionRepository dao = repository.scope;
            int storyId = current.statusId;
            // Room's invalidation tracker re-runs the caption query for this story id each time
            // fake_entity_caption changes. The false argument means the query runs outside a
            // transaction.
            androidx.lifecycle.LiveData captionData = dao.database.getInvalidationTracker()
                    .createLiveData(new String[]{"fake_entity_caption"}, false, new CaptionQueryFunction(storyId, dao, 0));
            // Because it is bound to the view lifecycle owner, observation stops in onDestroyView;
            // each result goes to ScreenActionHandler with mode 1.
            captionData.observe(getViewLifecycleOwner(), new ObserverAdapter(10, new ScreenActionHandler(this, 1)));

            StoryViewModel story = getViewModel();

            Message3 message = story.getCurrentStory();

            // A video path takes precedence. Otherwise the image goes into both the avatar and the
            // background view, and a null bitmap leaves both unchanged.
            if (message.videoPath != null) {
                playVideo(message.videoPath);
            }
            else {
                String imagePath = message.imagePath();
                if (imagePath != null) {
                    Bitmap bitmap = TextUtils2.loadBitmap(imagePath, null);
                    if (bitmap != null) {
                        getAvatarView().setImageBitmap(bitmap);
                        ((ShapeableImageView) binding.backgroundImageView).setImageBitmap(bitmap);
                    }
                }

                // valueOf needs an exact ScaleType name such as "CENTER_CROP" and throws
                // IllegalArgumentException for any other string.
                ImageView.ScaleType scaleType = ImageView.ScaleType.valueOf(message.backgroundScaleType);
                getAvatarView().setScaleType(scaleType);
                ((ShapeableImageView) binding.backgroundImageView).setScaleType(scaleType);
            }

            setTimeAgoText(message.timeAgo);

            // subtitle must be non-null here. An empty subtitle, or a set hideSubtitle flag, hides
            // the repost block, so "" with hideSubtitle false still gives muted true.
            boolean muted = message.hideSubtitle || message.subtitle.length() == 0;
            showRepostImage(
                    message.subtitle,
                    muted
            );

            // Starts the first countdown; togglePause and onDurationChanged later restart it
            // through the same method.
            refreshContent(message);

            boolean isVerified = message.isLiked;
            if (isVerified) {
                binding.likeButton.setImageResource(R.drawable.ic_insta_liked);
            }
            else {
                binding.likeButton.setImageResource(R.drawable.ic_insta_like);
            }

            binding.closeFriendsCardView.setVisibility(
                    message.isCloseFriend ? View.VISIBLE : View.GONE
            );

            TwitterUser userAvatar = getViewModel().getCurrentStory().avatarFile;
            // A null avatar user is ignored by onUserChanged, which leaves the name and avatar as
            // they are.
            onUserChanged(userAvatar);
            return;
        }
        // Reached only by a break from the lookup block; the message uses the full resource name
        // of the missing id.
        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onColorSelected(int dialogId, int color) {
        // Dialog id 0 is the background color, and any other id is the text color, matching
        // showColorPicker.
        boolean backgroundColor = dialogId == 0;
        StoryViewModel viewModel = getViewModel();
        Caption caption1 = viewModel.caption;
        // Without a caption the chosen color is dropped. Otherwise the caption is changed in place
        // and handed to the view model coroutine.
        if (caption1 != null) {
            if (backgroundColor) {
                caption1.label = UiUtils.formatColorHex(color, true);
            }
            else {
                caption1.subtitle = UiUtils.formatColorHex(color, true);
            }

            viewModel.launch(null, new CaptionUpdateBlock(viewModel, caption1, null, 1));
        }
    }

    /**
     * Does nothing once the fragment has no context. The same caption string is passed for both
     * text arguments, and the entered text goes to ScreenActionHandler with mode 2.
     */
    public final void showCaptionDialog(String caption) {
        Context context = getContext();
        if (context == null) return;

        String string = getString(R.string.caption);
        String string1 = getString(R.string.caption);

        CollectionUtils.showEditTextDialog(
                context,
                caption,
                string,
                string1,
                null,
                new ScreenActionHandler(this, 2),
                null,
                null,
                464
        );
    }

    @Override
    public final void onUserAccepted(TwitterUser user) {
        // A null user hides the header blur and leaves everything else as it is.
        if (user == null) {
            ((BlurView) binding.blurView).setVisibility(View.GONE);
            return;
        }

        ((BlurView) binding.blurView).setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the avatar's space in the layout.
        getAvatarView().setVisibility(View.INVISIBLE);

        binding.nameTextView.setText(user.name);

        ShapeableImageView storyImageView = (ShapeableImageView) binding.backgroundImageView;
        String imagePath = getViewModel().getCurrentStory().imagePath();
        coil3.ImageLoader imageLoader = coil3.SingletonImageLoader.get(storyImageView.getContext());
        coil3.request.ImageRequest.Builder builder = new coil3.request.ImageRequest.Builder(storyImageView.getContext());
        builder.data(imagePath);
        coil3.request.ImageRequests_androidKt.target(builder, storyImageView);
        // enqueue is asynchronous, so the background image appears only after Coil finishes
        // loading it.
        imageLoader.enqueue(builder.build());

        Bitmap avatarBitmap = user.getAvatarBitmap();
        // The repost avatar shows the user's bitmap, or the default avatar when there is none.
        UiUtils.setImageOrDefault(
                (ShapeableImageView) binding.repostAvatarImageView,
                avatarBitmap,
                MessageApp.INSTAGRAM.defaultAvatar()
        );
    }

    @Override
    public final void onMediaUriSelected(Uri uri) {
        String uuid = uri.toString();
        Bitmap loadedBitmap = TextUtils2.loadBitmap(uuid, null);
        ImageEditTarget target = getDialogMode();

        // The edit target is mapped through the ordinal table. No target gives -1, which matches
        // no branch, so the picked image is discarded.
        int index = target == null ? -1 : ImageEditTargetMapping.imageEditTargetOrdinals[target.ordinal()];

        // Result 1 goes to the header image, 2 or 3 to the avatar and background together, and 4
        // to the repost avatar. Any other value is ignored.
        if (index == 1) {
            UiUtils.setImageOrDefault(
                    binding.blurImageView,
                    loadedBitmap,
                    MessageApp.INSTAGRAM.defaultAvatar()
            );
        }
        else if (index != 2 && index != 3) {
            if (index == 4) {
                UiUtils.setImageOrDefault(
                        (ShapeableImageView) binding.repostAvatarImageView,
                        loadedBitmap,
                        MessageApp.INSTAGRAM.defaultAvatar()
                );
            }
        }
        else {
            getAvatarView().setImageBitmap(loadedBitmap);
            ((ShapeableImageView) binding.backgroundImageView).setImageBitmap(loadedBitmap);
        }
    }

    @Override
    public final void onUserChanged(TwitterUser user) {
        // A null user leaves the name and avatar as they are.
        if (user == null) return;

        binding.nameTextView.setText(user.getDisplayName(requireContext()));

        coil3.ImageLoader imageLoader = coil3.SingletonImageLoader.get(binding.blurImageView.getContext());
        coil3.request.ImageRequest.Builder builder = new coil3.request.ImageRequest.Builder(binding.blurImageView.getContext());
        builder.data(user.getAvatarPath());

        coil3.request.ImageRequests_androidKt.target(builder, (ImageView) binding.blurImageView);
        // The default avatar shows until Coil finishes loading the user's avatar path.
        coil3.request.ImageRequests_androidKt.placeholder(
                builder,
                MessageApp.INSTAGRAM.defaultAvatar()
        );
        imageLoader.enqueue(builder.build());
    }

    @Override
    public final void onDurationChanged(Long timestamp) {
        // A null value brings back the story's own duration. Either way the countdown restarts
        // from the beginning.
        customTimestamp = timestamp;
        refreshContent(getViewModel().getCurrentStory());
    }
}
