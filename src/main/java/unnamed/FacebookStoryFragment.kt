/*
 * Renders a story-viewer preview screen from storyViewModel: onViewCreated looks up every required
 * child view, packs them into a binding object, styles them, and then fills them from the current
 * story. The story's media, avatar, time text, privacy icon, subtitle, progress grid and reaction
 * suggestions are each bound by their own method, and base-fragment callbacks call these again to
 * update one part in place. The binding is the shared state: it exists only between onViewCreated
 * and onDestroyView, and every binding!! access assumes that window. One countdown timer at a time
 * runs the story's length; clicks go through onClick to popup menus, a suggestions sheet, a
 * speaker toggle or finishing the activity.
 */
package unnamed

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.target
import coil3.request.transformations

import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.Privacy
import com.ixlefen.fakemessages.models.StatusBarStyle
import com.ixlefen.fakemessages.util.views.HomeIndicator
import com.ixlefen.fakemessages.util.views.RabbitStatusBar
import com.ixlefen.fakemessages.util.views.StatusBar
import com.ixlefen.fakemessages.util.views.WatermarkView
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

import eightbitlab.com.blurview.BlurView

import java.util.ArrayList

class FacebookStoryFragment : BaseBindingFragment(R.layout.fragment_fb_story) {
    /**
     * Set at the end of onViewCreated and cleared in onDestroyView; any binding!! access outside
     * that window throws.
     */
    var binding: FacebookStoryBinding? = null
    /**
     * Starts muted, matching the first branch of the speaker toggle in onClick, so the first tap
     * shows the unmuted icon.
     */
    var speakerMuted: Boolean = true
    /**
     * At most one timer is kept: bindStory cancels the previous one before starting a new one, and
     * onDestroy cancels the last.
     */
    var countdownTimer: StoryCountdownTimer? = null
    /**
     * Length handed to the countdown timer; bindStory takes it from the duration override when
     * set, otherwise from the story.
     */
    var storyTimeMillis: Long = 0L

    override fun getPlayerView(): PlayerView {
        return binding!!.playerView
    }

    override fun getWatermarkView(): WatermarkView {
        return binding!!.watermarkView
    }

    override fun onDurationChanged(postTime: Long?) {
        // Stores the override before rebinding, because bindStory reads duration to choose the
        // timer length and then restarts the countdown.
        this.duration = postTime
        this.bindStory(storyViewModel.currentStory)
    }

    override fun refreshStory() {
        // The base refresh runs first so that bindStory reads the updated current story.
        super.refreshStory()
        bindStory(storyViewModel.currentStory)
    }

    override fun getRootLayout(): View {
        return binding!!.rootLayout
    }

    fun getUserInfoLayout(): View {
        return binding!!.userInfoLayout
    }

    override fun onMediaUriSelected(uri: Uri?) {
        // With no pending dialog target, the chosen media has nowhere to go, so it is dropped.
        val type = dialogMode ?: return
        when (type) {
            ImageEditTarget.AVATAR -> {
                // The AVATAR target loads into blurImageView, which is also where onUserChanged
                // and onViewCreated put the avatar.
                val view = binding!!.blurImageView
                val imageLoader = SingletonImageLoader.get(view.context)
                val request = ImageRequest.Builder(view.context)
                request.data(uri)
                request.target(view)
                imageLoader.enqueue(request.build())
            }
            ImageEditTarget.BACKGROUND -> {
                // The BACKGROUND target goes to two views: a sharp copy in avatarImageView and a
                // blurred copy in backgroundImageView, which is the same pair onViewCreated fills
                // for an image story.
                val view = getAvatarImageView()
                val imageLoader = SingletonImageLoader.get(view.context)
                val request = ImageRequest.Builder(view.context)
                request.data(uri)
                request.target(view)
                imageLoader.enqueue(request.build())
                val backgroundView = binding!!.backgroundImageView
                val backgroundLoader = SingletonImageLoader.get(backgroundView.context)
                val backgroundRequest = ImageRequest.Builder(backgroundView.context)
                backgroundRequest.data(uri)
                backgroundRequest.target(backgroundView)
                backgroundRequest.transformations(BlurTransformation())
                backgroundLoader.enqueue(backgroundRequest.build())
            }
            else -> {}
        }
    }

    override fun onUserChanged(user: TwitterUser?) {
        // Updates the header in place: the display name goes into the name field, and the avatar
        // goes into blurImageView with the app's default avatar as the error image.
        val view = binding!!.nameTextView
        UiUtils.setTextAndVisibility(
            view,
            user?.getDisplayName(requireContext()),
            false
        )
        val avatarView = binding!!.blurImageView
        val avatarPath = user?.getAvatarPath()
        val imageLoader = SingletonImageLoader.get(avatarView.context)
        val request = ImageRequest.Builder(avatarView.context)
        request.data(avatarPath)
        request.target(avatarView)
        request.error(MessageApp.FACEBOOK.defaultAvatar())
        imageLoader.enqueue(request.build())
    }

    override fun getAvatarView(): ImageView = getAvatarImageView()

    override fun getThumbnailView(): ImageView = getBackgroundImageView()

    fun getAvatarImageView(): ShapeableImageView {
        return binding!!.avatarImageView
    }

    fun getBackgroundImageView(): ImageView {
        return binding!!.backgroundImageView
    }

    fun getStoriesRecyclerView(): RecyclerView {
        return binding!!.storiesRecyclerView
    }

    fun refreshReactions() {
        // Entries that are not Strings are dropped and a null list becomes empty, so the adapter
        // only ever receives strings.
        val reactions = storyViewModel.state.suggestions?.filterIsInstance<String>().orEmpty()
        // The row is shown only when there is at least one reaction and the state allows
        // suggestions; otherwise it is GONE and takes no space.
        val showReactions = reactions.isNotEmpty() && storyViewModel.state.showSuggestions
        binding!!.suggestionsRecyclerView.visibility = if (showReactions) {
            View.VISIBLE
        } else {
            View.GONE
        }
        (binding!!.suggestionsRecyclerView.adapter as SuggestionsAdapter).apply {
            suggestions = ArrayList(reactions)
            notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing view breaks out to the error below, which names the id looked up last
        var missingId = R.id.avatar_image_view
        do {
            val avatarImageView =
                ViewBinder.findChildViewById(R.id.avatar_image_view, view) as ShapeableImageView? ?: break
            missingId = R.id.background_image_view
            val backgroundImageView =
                ViewBinder.findChildViewById(R.id.background_image_view, view) as ShapeableImageView? ?: break
            missingId = R.id.blur_container
            val blurContainer = ViewBinder.findChildViewById(R.id.blur_container, view) as FrameLayout? ?: break
            missingId = R.id.blur_image_view
            val blurImageView =
                ViewBinder.findChildViewById(R.id.blur_image_view, view) as ShapeableImageView? ?: break
            missingId = R.id.blur_view
            val blurView = ViewBinder.findChildViewById(R.id.blur_view, view) as BlurView? ?: break
            missingId = R.id.checkmark_button
            val checkmarkButton = ViewBinder.findChildViewById(R.id.checkmark_button, view) as ImageButton? ?: break
            // The root is cast without a null check; a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view error.
            val root = view as LinearLayout
            missingId = R.id.home_indicator
            val homeIndicator = ViewBinder.findChildViewById(R.id.home_indicator, view) as HomeIndicator? ?: break
            missingId = R.id.more_button
            val moreButton = ViewBinder.findChildViewById(R.id.more_button, view) as ImageButton? ?: break
            missingId = R.id.music_image_view
            ViewBinder.findChildViewById(R.id.music_image_view, view) as ImageView? ?: break
            missingId = R.id.name_text_view
            val nameTextView =
                ViewBinder.findChildViewById(R.id.name_text_view, view) as DisabledEmojiEditText? ?: break
            missingId = R.id.player_view
            val playerView = ViewBinder.findChildViewById(R.id.player_view, view) as PlayerView? ?: break
            missingId = R.id.privacy_image_view
            val privacyImageView = ViewBinder.findChildViewById(R.id.privacy_image_view, view) as ImageView? ?: break
            missingId = R.id.rabbit_status_bar
            val rabbitStatusBar =
                ViewBinder.findChildViewById(R.id.rabbit_status_bar, view) as RabbitStatusBar? ?: break
            missingId = R.id.reaction_layout
            ViewBinder.findChildViewById(R.id.reaction_layout, view) as HorizontalScrollView? ?: break
            missingId = R.id.recycler_view
            val recyclerView = ViewBinder.findChildViewById(R.id.recycler_view, view) as RecyclerView? ?: break
            missingId = R.id.send_message_text_view
            ViewBinder.findChildViewById(R.id.send_message_text_view, view) as TextView? ?: break
            missingId = R.id.send_messages_layout
            val sendMessagesLayout =
                ViewBinder.findChildViewById(R.id.send_messages_layout, view) as LinearLayout? ?: break
            missingId = R.id.speaker_button
            val speakerButton = ViewBinder.findChildViewById(R.id.speaker_button, view) as ImageButton? ?: break
            missingId = R.id.status_bar
            val statusBar = ViewBinder.findChildViewById(R.id.status_bar, view) as StatusBar? ?: break
            missingId = R.id.subtitle_arrow_image_view
            ViewBinder.findChildViewById(R.id.subtitle_arrow_image_view, view) as ImageView? ?: break
            missingId = R.id.subtitle_layout
            val subtitleLayout = ViewBinder.findChildViewById(R.id.subtitle_layout, view) as LinearLayout? ?: break
            missingId = R.id.subtitle_text_view
            val subtitleTextView =
                ViewBinder.findChildViewById(R.id.subtitle_text_view, view) as DisabledEmojiEditText? ?: break
            missingId = R.id.suggestion_clickable_view
            val suggestionClickableView =
                ViewBinder.findChildViewById(R.id.suggestion_clickable_view, view) ?: break
            missingId = R.id.suggestions_layout
            ViewBinder.findChildViewById(R.id.suggestions_layout, view) as ConstraintLayout? ?: break
            missingId = R.id.suggestions_recycler_view
            val suggestionsRecyclerView =
                ViewBinder.findChildViewById(R.id.suggestions_recycler_view, view) as RecyclerView? ?: break
            missingId = R.id.time_ago_text_view
            val timeAgoTextView = ViewBinder.findChildViewById(R.id.time_ago_text_view, view) as TextView? ?: break
            missingId = R.id.user_info_layout
            ViewBinder.findChildViewById(R.id.user_info_layout, view) as LinearLayout? ?: break
            missingId = R.id.user_info_space
            val userInfoSpace = ViewBinder.findChildViewById(R.id.user_info_space, view) ?: break
            missingId = R.id.watermark_view
            val watermarkView = ViewBinder.findChildViewById(R.id.watermark_view, view) as WatermarkView? ?: break

            binding = FacebookStoryBinding(
                avatarImageView, backgroundImageView, blurContainer, blurImageView, blurView,
                checkmarkButton, root, homeIndicator, moreButton,
                nameTextView, playerView, privacyImageView, rabbitStatusBar, recyclerView, sendMessagesLayout,
                speakerButton, statusBar, subtitleLayout, subtitleTextView, suggestionClickableView,
                suggestionsRecyclerView, timeAgoTextView, userInfoSpace, watermarkView
            )
            // The fragment handles clicks for all five clickable views through onClick, which
            // tells them apart by view id.
            userInfoSpace.setOnClickListener(this)
            binding!!.checkmarkButton.setOnClickListener(this)
            binding!!.moreButton.setOnClickListener(this)
            binding!!.speakerButton.setOnClickListener(this)
            // The plain status bar is hidden and the second status bar is shown instead; both get
            // light content on a clear background so they sit over dark story media.
            binding!!.statusBar.apply {
                applyLightContent()
                setBackgroundResource(R.color.clear)
                visibility = View.GONE
            }
            binding!!.rabbitStatusBar.apply {
                applyLightContent()
                setBackgroundResource(R.color.clear)
            }
            binding!!.homeIndicator.setWhiteTint()

            getStoriesRecyclerView().apply {
                // Starts with one span as a placeholder; bindStory replaces the span count with
                // the story's status count.
                layoutManager = GridLayoutManager(context, 1)
                adapter = StoryAdapter(this@FacebookStoryFragment)
            }

            UiUtils.setCornerRadius(getAvatarImageView(), statusActivity, 12f)
            // Clipping the blur view to its background outline makes the blur follow the shape of
            // its background instead of a plain rectangle.
            binding!!.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
            binding!!.blurView.clipToOutline = true
            UiUtils.setCornerRadius(binding!!.backgroundImageView, statusActivity, 12f)

            // Blurs the contents of blurContainer into blurView under the night overlay colour.
            ViewBinder.applyBlur(
                binding!!.blurView,
                binding!!.blurContainer,
                resources.getColor(R.color.preview_notification_overlay_night, null),
                25f
            )

            binding!!.suggestionsRecyclerView.apply {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // Reaction chips scroll horizontally with dp8 gaps; the adapter starts empty until
                // refreshReactions fills it.
                val spacing = resources.getDimension(R.dimen.dp8).toInt()
                addItemDecoration(SpacingDecoration(spacing, 0))
                adapter = SuggestionsAdapter(ArrayList(), false)
            }

            binding!!.suggestionClickableView.setOnClickListener(this)

            val activity = statusActivity
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            // Converts the window width to dp with the system density. For example, 1080 px at
            // density 2.625 gives 411 dp.
            val screenWidthDp = (metrics.widthPixels / Resources.getSystem().displayMetrics.density).toInt()

            val rootLayout = binding!!.rootLayout
            // The root must already have layout params from inflation, since only its width is
            // changed here.
            val layoutParams = rootLayout.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            // The preview is 176 dp narrower than the screen: for a 411 dp screen, the root
            // becomes 235 dp converted to pixels.
            layoutParams.width = UiUtils.dpToPxInt(screenWidthDp - 176)
            rootLayout.layoutParams = layoutParams

            val story = storyViewModel.currentStory

            val reference = story.videoPath
            // A video path takes priority; the image path and scale type are used only when the
            // story has no video.
            if (reference != null) {
                this.playVideo(reference)
            } else {
                val imagePath = story.imagePath()
                if (imagePath != null) {
                    // The image is loaded twice: sharp into the main view and blurred into the
                    // background view behind it.
                    val imageView = getAvatarImageView()
                    val imageLoader = SingletonImageLoader.get(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                    request.data(imagePath)
                    request.target(imageView)
                    imageLoader.enqueue(request.build())
                    val backgroundView = binding!!.backgroundImageView
                    val backgroundLoader = SingletonImageLoader.get(backgroundView.context)
                    val backgroundRequest = ImageRequest.Builder(backgroundView.context)
                    backgroundRequest.data(imagePath)
                    backgroundRequest.target(backgroundView)
                    backgroundRequest.transformations(BlurTransformation())
                    backgroundLoader.enqueue(backgroundRequest.build())
                }
                // Enum valueOf throws IllegalArgumentException if the stored scale-type string is
                // not an exact ImageView.ScaleType name.
                getAvatarImageView().scaleType = ImageView.ScaleType.valueOf(storyViewModel.state.backgroundScaleType)
            }

            val avatarView = binding!!.blurImageView
            val avatarPath = story.avatarPath()
            val avatarLoader = SingletonImageLoader.get(avatarView.context)
            val avatarRequest = ImageRequest.Builder(avatarView.context)
            avatarRequest.data(avatarPath)
            avatarRequest.target(avatarView)
            avatarRequest.error(MessageApp.FACEBOOK.defaultAvatar())
            avatarLoader.enqueue(avatarRequest.build())

            setTimeAgo(story.timeAgo)
            setPrivacy(story.privacy)
            // The subtitle is hidden when the story asks for it or when the text is empty, so an
            // empty subtitle never shows a blank row.
            setSubtitle(story.subtitle, story.hideSubtitle || story.subtitle.isEmpty())
            // The progress grid and countdown are bound after the header, and the reactions last,
            // once all views are styled.
            bindStory(story)
            refreshReactions()
            // Returning here skips the throw, which is reached only through a break.
            return
        } while (false)
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun setPrivacy(privacy: Privacy) {
        // Resets visibility first so that a previous HIDE does not stick. CUSTOM keeps whatever
        // icon the view already shows.
        binding!!.privacyImageView.visibility = View.VISIBLE
        when (privacy) {
            Privacy.CUSTOM -> Unit
            Privacy.HIDE -> binding!!.privacyImageView.visibility = View.GONE
            Privacy.FRIENDS -> binding!!.privacyImageView.setImageResource(R.drawable.ic_person_2_fill)
            Privacy.PUBLIC -> binding!!.privacyImageView.setImageResource(R.drawable.ic_globe_asia_australia_fill)
        }
    }

    fun setSubtitle(subtitle: String, hide: Boolean) {
        // Hiding collapses the whole subtitle row, not only the text.
        if (hide) {
            binding!!.subtitleLayout.visibility = View.GONE
            return
        }

        binding!!.subtitleLayout.visibility = View.VISIBLE
        UiUtils.setTextAndVisibility(binding!!.subtitleTextView, subtitle, false)
    }

    fun setTimeAgo(timeAgo: String?) {
        val view = binding!!.timeAgoTextView
        // A null time falls back to the localized "just now" string.
        view.text = timeAgo ?: getString(
            R.string.just_now
        )
    }

    /** Stores the story's time text (the time menu's hours and minutes) and shows it. */
    fun showTimeAgo(timeAgo: String) {
        // The text is read back from the current story, so the view shows what the model stored
        // rather than the raw argument.
        storyViewModel.setTimeAgo(timeAgo)
        setTimeAgo(storyViewModel.currentStory.timeAgo)
    }

    fun bindStory(story: Message3) {
        val start = duration
        // A duration override from onDurationChanged wins over the story's own duration.
        storyTimeMillis = if (start != null) start.toLong() else story.duration
        // Old spacing decorations are removed first; without this, every rebind would stack
        // another gap between cells.
        while (getStoriesRecyclerView().itemDecorationCount > 0) {
            getStoriesRecyclerView().removeItemDecorationAt(0)
        }

        val storyWidth = story.statusCount
        // Many segments get the narrower gap: a status count of 12 uses dp2, while 10 or fewer use
        // dp3.
        val spacing = if (storyWidth > 10) {
            resources.getDimension(R.dimen.dp2).toInt()
        } else {
            resources.getDimension(R.dimen.dp3).toInt()
        }

        getStoriesRecyclerView().addItemDecoration(SpacingDecoration(spacing, 0))
        (getStoriesRecyclerView().layoutManager as GridLayoutManager).setSpanCount(storyWidth)
        (getStoriesRecyclerView().adapter as StoryAdapter).apply {
            // The adapter's row count is taken from story.index, and its column count is the
            // status count.
            val height = story.index
            this.columnCount = storyWidth
            this.rowCount = height
            notifyDataSetChanged()
        }

        // Cancelling before creating the new timer keeps only one countdown running, even when the
        // story is rebound mid-count.
        countdownTimer?.cancel()
        countdownTimer = null

        // A new timer counts storyTimeMillis down from the start each time the story is bound.
        val started = StoryCountdownTimer(this, storyTimeMillis, 0).apply {
            start()
        }

        countdownTimer = started
    }

    override fun onResume() {
        super.onResume()
        binding!!.rabbitStatusBar.setStyle(StatusBarStyle.Default)
        // The status bar clock is refreshed on every resume, so it shows the current time rather
        // than the time the view was created.
        binding!!.rabbitStatusBar.setTime(DateUtils.currentTime(), false)

        val state = storyViewModel
        // The flag is stored on the story, so the default suggestion is inserted only once per
        // story, not on every resume.
        if (state.currentStory.didInsertFirstSuggestion) {
            return
        }

        // Replaces the suggestions with a single default entry, persists the story together with
        // the flag, and then redraws the reaction row.
        state.currentStory.suggestions = arrayListOf("\u2764\ufe0f\u2764\ufe0f\u2764\ufe0f")
        state.currentStory.didInsertFirstSuggestion = true
        state.save(state.currentStory)
        refreshReactions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view. Callbacks that still use binding!! after this point
        // would throw.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled here in onDestroy, not in onDestroyView, so it can outlive a
        // destroyed view until the fragment itself is destroyed.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Finishes the hosting activity, which closes the preview.
            R.id.checkmark_button -> statusActivity.finish()
            // Shows the "more" settings menu anchored on the more button; its item listener is
            // built with 1, while the header menu below uses 0.
            R.id.more_button -> context?.let { context ->
                UiUtils.showPopupMenu(
                    context,
                    binding!!.moreButton,
                    R.menu.fb_story_more_settings,
                    0,
                    null,
                    MenuItemClickListener2(
                        this,
                        1
                    ),
                    null,
                    44
                )
            }
            R.id.suggestion_clickable_view -> {
                // The tag check stops a quick double tap from stacking two suggestion sheets.
                if (parentFragmentManager.findFragmentByTag("SuggestionsDialog") != null) return
                SuggestionsSheetFragment().show(
                    parentFragmentManager,
                    "SuggestionsDialog"
                )
            }
            R.id.speaker_button -> {
                // The toggle flips the flag, and the button's icon and background then follow the
                // new value.
                speakerMuted = !speakerMuted
                val button = binding!!.speakerButton
                if (speakerMuted) {
                    // When muted, the button shows the crossed speaker on the outline circle and
                    // returns early, skipping the unmuted styling.
                    button.setImageResource(R.drawable.ic_speaker_xmark_fill)
                    button.setBackgroundResource(R.drawable.circle_shape_1dp)
                    return
                }

                button.setImageResource(R.drawable.ic_speaker_wave_2_fill)
                // When unmuted, the button uses a white-tinted filled circle. If the drawable
                // cannot be loaded, the background is left as it was.
                val background = button.resources.getDrawable(R.drawable.bg_circle, null)
                if (background != null) {
                    background.setTint(button.resources.getColor(R.color.white, null))
                    button.background = background
                }
            }
            R.id.user_info_space -> {
                // Tapping the user-info area opens the header settings menu, anchored on the
                // avatar view.
                context?.let { context ->
                    UiUtils.showPopupMenu(
                        context,
                        binding!!.blurImageView,
                        R.menu.fb_story_header_settings,
                        0,
                        null,
                        MenuItemClickListener2(
                            this,
                            0
                        ),
                        null,
                        44
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
