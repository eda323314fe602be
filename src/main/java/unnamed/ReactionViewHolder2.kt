/*
 * Binds a sent audio-style Messenger row: a bubble with a play button, a random waveform and a
 * duration label, plus a status icon, a date separator and an emoji reaction field. Callers drive
 * it through the ChatThemeRenderer overrides. bindContent installs the bubble's GradientDrawable,
 * which applyTheme later recolors, and bindSender first reads the top margin that bindContent set
 * on the bubble and then replaces it. Playback is simulated: PlayButtonClick flips playing and
 * starts animateWaveform, which advances the waveform through progressTicker posts on the
 * main-thread handler. Taps and long-presses go to the optional listener.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.target
import coil3.request.placeholder
import coil3.request.crossfade

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.masoudss.lib.WaveformSeekBar
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.MessengerThemeType
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.backgroundaware.BackgroundAwareConstraintLayout
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.vanniktech.emoji.EmojiEditText

class ReactionViewHolder2(
    val views: LayoutMessengerSentAudioItemBinding,
    val listener: ViewCallbacks?,
    screenListener: ChatScreenListener
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(views.root as BackgroundAwareConstraintLayout), ChatThemeRenderer {

    /**
     * Main-looper handler, so the ticks that animateWaveform posts run on the UI thread, where the
     * waveform view can be changed.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * The single Runnable that is posted for each playback step; pausing removes it by identity,
     * so post and removal must use this same instance.
     */
    val progressTicker: AnimationHandler = AnimationHandler(21, this)
    /**
     * True from a play tap until a second tap, or until animateWaveform reaches the end and clears
     * it.
     */
    var playing: Boolean = false

    init {
        // 100 random bar heights from 1 to 9 (the upper bound 10 is exclusive), so each holder
        // draws its own waveform, unrelated to the message.
        val samples = IntArray(100) { kotlin.random.Random.nextInt(1, 10) }
        (views.waveformView as WaveformSeekBar).setSampleFrom(samples)

        (views.playButton as ImageButton).setOnClickListener(
            PlayButtonClick(28, this)
        )

        // Reaction styling is applied once per holder here, not on each bind.
        applyBubbleStyle()
        setClickListeners(
            views.bubbleView as FrameLayout,
            views.reactionTextView as DisabledEmojiEditText,
            null
        )
    }

    /**
     * Every corner starts at 17 dp; a TOP_RIGHT or BOTTOM_RIGHT neighbour shrinks that corner to 5
     * dp, and any other Corner value changes nothing. The root receives the same radii array as
     * the bubble.
     */
    override fun bindContent(
        neighbors: List<Corner>,
        isLastItem: Boolean,
        knownVoter: Boolean
    ) {
        val cornerRadiusDp = 17f
        val cornerRadiusSmallDp = 5f

        // Default: all 17 dp
        val cornerRadiusPx = FloatArray(8) { SizeUtils.toPx(cornerRadiusDp) }

        if (neighbors.isNotEmpty()) {
            val smallCornerPx = SizeUtils.toPx(cornerRadiusSmallDp)
            neighbors.forEach { corner ->
                when (corner) {
                    Corner.TOP_RIGHT -> {
                        // cornerRadii holds x/y pairs in top-left, top-right, bottom-right,
                        // bottom-left order, so indices 2-3 are the top-right corner and 4-5 the
                        // bottom-right.
                        cornerRadiusPx[2] = smallCornerPx
                        cornerRadiusPx[3] = smallCornerPx
                    }

                    Corner.BOTTOM_RIGHT -> {
                        cornerRadiusPx[4] = smallCornerPx
                        cornerRadiusPx[5] = smallCornerPx
                    }

                    else -> {}
                }
            }
        }

        // A fresh drawable on each bind drops any color that applyTheme set earlier, so applyTheme
        // has to run after this to color the bubble.
        val drawable = GradientDrawable()
        drawable.cornerRadii = cornerRadiusPx
        (views.bubbleView as FrameLayout).background = drawable
        (views.root as BackgroundAwareConstraintLayout).setCornerRadii(cornerRadiusPx)

        val reactionMarginLp =
            (views.bubbleView as FrameLayout).layoutParams as ViewGroup.MarginLayoutParams
        // The top gap depends on the neighbour count: zero gives R.dimen.dp12, two or more give
        // R.dimen.dp3, and exactly one depends on which corner it is. For example, [TOP_RIGHT,
        // BOTTOM_RIGHT] has size 2 and gets dp3.
        when (neighbors.size) {
            0 -> reactionMarginLp.topMargin = HashUtils.getDimensionPixelOffset2(R.dimen.dp12, itemView)
            1 -> {
                // Only the corner with ordinal 1 keeps the small gap
                val topMargin = when (neighbors.first().ordinal) {
                    1 -> HashUtils.getDimensionPixelOffset2(R.dimen.dp3, itemView)
                    else -> HashUtils.getDimensionPixelOffset2(R.dimen.dp12, itemView)
                }
                reactionMarginLp.topMargin = topMargin
            }

            else -> reactionMarginLp.topMargin = HashUtils.getDimensionPixelOffset2(R.dimen.dp3, itemView)
        }
        (views.bubbleView as FrameLayout).layoutParams = reactionMarginLp
    }

    /**
     * The status view is hidden at the start of each bind, so CUSTOM rows and SEEN rows that
     * return early stay hidden. SENDING, SENT and DELIVERY/SINGLE_BLUE_TICK show a
     * systemBlue-tinted drawable, and FAILED shows its drawable with no tint.
     */
    override fun bindRow(
        message: Message2,
        isItemFirst: Boolean,
        isItemLast: Boolean,
        contactName: String?,
        complete: Boolean
    ) {
        (views.statusView as ShapeableImageView).visibility = View.GONE
        when (message.getStatus()) {
            MessageStatus.SENDING -> {
                (views.statusView as ShapeableImageView).visibility = View.VISIBLE
                val drawable = itemView.resources.getDrawable(R.drawable.ic_circle, null)
                (views.statusView as ShapeableImageView).setImageDrawable(drawable)
                (views.statusView as ShapeableImageView).imageTintList = ColorStateList.valueOf(
                    itemView.context.getColor(R.color.systemBlue)
                )
                (views.statusView as ShapeableImageView).scaleType = ImageView.ScaleType.FIT_CENTER
            }

            MessageStatus.SENT -> {
                (views.statusView as ShapeableImageView).visibility = View.VISIBLE
                val drawable = itemView.resources.getDrawable(R.drawable.ic_checkmark_circle, null)
                (views.statusView as ShapeableImageView).setImageDrawable(drawable)
                (views.statusView as ShapeableImageView).imageTintList = ColorStateList.valueOf(
                    itemView.context.getColor(R.color.systemBlue)
                )
                (views.statusView as ShapeableImageView).scaleType = ImageView.ScaleType.FIT_CENTER
            }

            MessageStatus.DELIVERY,
            MessageStatus.SINGLE_BLUE_TICK -> {
                (views.statusView as ShapeableImageView).visibility = View.VISIBLE
                val drawable =
                    itemView.resources.getDrawable(R.drawable.ic_checkmark_circle_fill, null)
                (views.statusView as ShapeableImageView).setImageDrawable(drawable)
                (views.statusView as ShapeableImageView).imageTintList = ColorStateList.valueOf(
                    itemView.context.getColor(R.color.systemBlue)
                )
                (views.statusView as ShapeableImageView).scaleType = ImageView.ScaleType.FIT_CENTER
            }

            MessageStatus.SEEN -> {
                // SEEN shows the avatar only when isItemFirst or complete is true; otherwise the
                // row keeps the hidden state set above.
                if (!isItemFirst && !complete) return
                (views.statusView as ShapeableImageView).visibility = View.VISIBLE
                val statusView = views.statusView as ShapeableImageView
                // The tint is cleared so the loaded avatar keeps its own colors instead of a blue
                // tint left by an earlier status on a recycled row.
                statusView.imageTintList = null
                val imageLoader = SingletonImageLoader.get(statusView.context)
                // contactName is the Coil request data. The image is decoded at 16 dp in pixels,
                // and the default Messenger avatar serves as the placeholder.
                val request = LoadRequestBuilder(statusView.context)
                request.data(contactName)
                request.target(statusView)
                request.size(UiUtils.dpToPxInt(16f))
                AvatarPlaceholders.placeholder(request, MessageApp.MESSENGER.defaultAvatar())
                request.crossfade(true)
                // The load is enqueued asynchronously, so the image reaches statusView after
                // bindRow has already returned.
                imageLoader.enqueue(request.build())
            }

            MessageStatus.FAILED -> {
                (views.statusView as ShapeableImageView).visibility = View.VISIBLE
                val drawable = itemView.resources.getDrawable(
                    R.drawable.ic_exclamationmark_circle_fill, null)
                (views.statusView as ShapeableImageView).setImageDrawable(drawable)
                (views.statusView as ShapeableImageView).imageTintList = null
                (views.statusView as ShapeableImageView).scaleType = ImageView.ScaleType.FIT_CENTER
            }

            MessageStatus.CUSTOM -> {}
        }
    }

    /**
     * A null item hides the separator and leaves the margins alone. TODAY shows only the time,
     * YESTERDAY adds a month-day prefix, and OTHER picks a weekday, month-day or full-date prefix
     * from how close the date is to now.
     */
    override fun bindSender(
        item: DateSeparatorItem?,
        textStyle: FontSpec?
    ) {
        if (item == null) {
            (views.customSeparatorView as TextView).visibility = View.GONE
            return
        }
        (views.customSeparatorView as TextView).visibility = View.VISIBLE
        val date = item.date()
        val timePattern = DateFormats.timePattern(!item.use24HourFormat)
        when (item.type()) {
            DateTimeSeparatorType.TODAY -> {
                (views.customSeparatorView as TextView).text = DateUtils.formatDate(timePattern, date)
            }

            DateTimeSeparatorType.YESTERDAY -> {
                HashUtils.setFormattedDate(
                    "MMM dd, ", timePattern, date, views.customSeparatorView as TextView
                )
            }

            DateTimeSeparatorType.OTHER -> {
                val calendar = DateUtils.now()
                when {
                    // The week check comes before the year check, so a date in the current week
                    // gets the "EEE " weekday prefix even though it is also in the current year.
                    DateUtils.isSameWeek(calendar, date) -> {
                        HashUtils.setFormattedDate(
                            "EEE ", timePattern, date, views.customSeparatorView as TextView
                        )
                    }

                    DateUtils.isSameYear(calendar, date) -> {
                        HashUtils.setFormattedDate(
                            "MMM dd, ", timePattern, date, views.customSeparatorView as TextView
                        )
                    }

                    else -> {
                        HashUtils.setFormattedDate(
                            "MMM dd, yyyy, ", timePattern, date, views.customSeparatorView as TextView
                        )
                    }
                }
            }
        }


        // The separator takes the bubble's top margin as bindContent left it, and only afterwards
        // does the bubble drop to dp3. Swapping these steps would give the separator dp3 as well.
        val separatorMarginLp =
            (views.customSeparatorView as TextView).layoutParams as ViewGroup.MarginLayoutParams
        val reactionMarginLp =
            (views.bubbleView as FrameLayout).layoutParams as? ViewGroup.MarginLayoutParams
        // The safe cast gives 0 when the bubble's params are not MarginLayoutParams.
        separatorMarginLp.topMargin = reactionMarginLp?.topMargin ?: 0
        (views.customSeparatorView as TextView).layoutParams = separatorMarginLp

        val currentLp = (views.bubbleView as FrameLayout).layoutParams as ViewGroup.MarginLayoutParams
        currentLp.topMargin = HashUtils.getDimensionPixelOffset2(R.dimen.dp3, itemView)
        (views.bubbleView as FrameLayout).layoutParams = currentLp
    }

    override fun applyBubbleStyle() {
        (views.reactionTextView as DisabledEmojiEditText).setPaddingDimens(
            R.dimen.dp8,
            R.dimen.dp5,
            R.dimen.dp8,
            R.dimen.dp5
        )

        (views.reactionTextView as DisabledEmojiEditText).setEmojiSizeRes(R.dimen.dp17)
        (views.reactionTextView as DisabledEmojiEditText)
            .setBackgroundResource(R.drawable.messenger_reaction_background)
    }

    override fun isTimeVisible(): Boolean {
            return true
        }

    override fun getTextView(): DisabledEmojiEditText {
        return views.reactionTextView as DisabledEmojiEditText
    }

    /**
     * This row has no image content view, so callers get null.
     */
    override fun getImageView(): ImageView? {
        return null
    }

    /**
     * A null textSizeConfig leaves every size unchanged; otherwise each offset is added to a base
     * dp size and converted to px. In both cases the label gets message.text parsed through
     * parseIntOrZero and formatted as a duration, and the separator is hidden.
     */
    override fun bindMessageData(
        message: Message2,
        user: TwitterUser,
        hasWhisper: Boolean,
        textSizeConfig: MessageStyle2?
    ) {
        if (textSizeConfig != null) {
            (views.senderView as TextView).let { senderView ->
                senderView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    UiUtils.dpToPx(textSizeConfig.messageOffset + 16f)
                )
            }
            (views.customSeparatorView as TextView).let { customSeparatorView ->
                val textSize = UiUtils.dpToPx(
                    MessageApp.MESSENGER.defaultSeparatorTextSize() + textSizeConfig.separatorOffset
                )
                customSeparatorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            (views.statusView as ShapeableImageView).let { statusView ->
                val layoutParams = statusView.layoutParams
                // The status view becomes a square of avatarOffset + 16 dp; for example, an offset
                // of 4 gives 20 dp on each side.
                layoutParams.width = UiUtils.dpToPx(textSizeConfig.avatarOffset + 16f).toInt()
                layoutParams.height = UiUtils.dpToPx(textSizeConfig.avatarOffset + 16f).toInt()
                statusView.layoutParams = layoutParams
                // The radius is half the side, truncated to whole pixels, which makes the square a
                // circle; an offset of 4 gives a 10 dp radius.
                val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                    .setAllCorners(
                        CornerFamily.ROUNDED,
                        UiUtils.dpToPx((textSizeConfig.avatarOffset + 16f) / 2f).toInt().toFloat()
                    )
                    .build()
                statusView.shapeAppearanceModel = shapeAppearanceModel
            }
            (views.reactionTextView as DisabledEmojiEditText).let { reactionTextView ->
                val textSize = UiUtils.dpToPx(
                    MessageApp.MESSENGER.reactionEmojiSize() + textSizeConfig.messageOffset
                )
                reactionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            (views.reactionTextView as EmojiEditText).let { reactionTextView ->
                val textSize = UiUtils.dpToPx(
                    MessageApp.MESSENGER.reactionEmojiSize() + textSizeConfig.messageOffset
                )
                // The same pixel value is set as the emoji size on the same view through its
                // EmojiEditText type, so emoji glyphs match the text size.
                reactionTextView.setEmojiSize(textSize.toInt(), false)
            }
        }
        (views.senderView as TextView).text = UiUtils.formatDuration(UiUtils.parseIntOrZero(message.text))
        (views.customSeparatorView as TextView).visibility = View.GONE
    }

    /**
     * A theme that is non-null and not IMAGE gives the root the system background and a top
     * padding of statusBarHeight (0 when null), and makes the bubble clear. A null or IMAGE theme
     * makes the root clear and paints the bubble messenger_sent_item_bg.
     */
    override fun applyTheme(theme: MessengerTheme?, statusBarHeight: Int?) {
        val root = views.root as BackgroundAwareConstraintLayout
        val hasBackground = theme != null && theme.type != MessengerThemeType.IMAGE
        if (hasBackground) {
            root.setBackgroundColor(getColor2(R.color.systemBackground))
            // Only the top padding changes; the left, right and bottom padding keep their current
            // values.
            if (statusBarHeight != null) {
                root.setPadding(
                    root.paddingLeft,
                    statusBarHeight,
                    root.paddingRight,
                    root.paddingBottom
                )
            } else {
                root.setPadding(
                    root.paddingLeft,
                    0,
                    root.paddingRight,
                    root.paddingBottom
                )
            }
            ((views.bubbleView as FrameLayout).background as GradientDrawable).setColor(getColor2(R.color.clear))
        } else {
            root.setBackgroundColor(getColor2(R.color.clear))
            ((views.bubbleView as FrameLayout).background as GradientDrawable).setColor(getColor2(R.color.messenger_sent_item_bg))
        }
    }

    /**
     * Hides the status icon and sets the bubble's end and bottom margins to 20 and 12 dp. If this
     * runs after bindRow, it hides whatever icon bindRow showed.
     */
    override fun onMessageBound(message: Message2) {
        (views.statusView as ShapeableImageView).visibility = View.GONE
        val layoutParams = (views.bubbleView as FrameLayout).layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginEnd = UiUtils.dpToPxInt(20f)
        layoutParams.bottomMargin = UiUtils.dpToPxInt(12f)
        (views.bubbleView as FrameLayout).layoutParams = layoutParams
    }

    override fun clearBindings() {}

    override fun getAnchorView(): View {
        return views.bubbleView as FrameLayout
    }

    override fun getClickableView(): View? {
        return views.bubbleView as FrameLayout
    }

    override fun getContext(): Context
        = itemView.context

    /**
     * Font roles: the separator and the reaction field take NORMAL, and the duration label takes
     * MEDIUM.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            Pair(
                TextStyle.NORMAL,
                listOf(
                    views.customSeparatorView as TextView,
                    views.reactionTextView as DisabledEmojiEditText
                )
            ),
            Pair(
                TextStyle.MEDIUM,
                listOf(views.senderView as TextView)
            )
        )
    }

    override fun getMessageApp(): MessageApp {
            return MessageApp.MESSENGER
        }

    override fun isOutgoing(): Boolean {
            return true
        }

    /**
     * A root tap goes to listener.layoutViews along with the bubble, and a tap on
     * R.id.reaction_text_view goes to attachView. A null view, any other id or a null listener
     * does nothing.
     */
    override fun onClick(view: View?) {
        val viewId: Int? = view?.id
        val rootViewId = itemView.id
        if (viewId != null && viewId == rootViewId) {
            listener?.layoutViews(
                itemView,
                views.bubbleView as FrameLayout
            )
            return
        }
        if (viewId != null && viewId == R.id.reaction_text_view) {
            listener?.attachView(itemView)
            return
        }
    }

    /**
     * A root long-press goes to updateViews. Both branches return true, so every long-press is
     * consumed, even one that does nothing.
     */
    override fun onLongClick(view: View?): Boolean {
        val viewId: Int? = view?.id
        val rootViewId = itemView.id
        if (viewId != null && viewId == rootViewId) {
            listener?.updateViews(
                itemView,
                views.bubbleView as FrameLayout
            )
            return true
        }
        return true
    }

    /**
     * The separator TextView also serves as this row's time view.
     */
    override fun getTimeView(): TextView {
        return views.customSeparatorView as TextView
    }

    /**
     * One playback step. At or past maxProgress, the waveform rewinds to 0, playing clears and the
     * play icon returns; nothing is posted, so the loop ends. Otherwise progress rises by 1 and
     * progressTicker is posted 100 ms later. With maxProgress 100 from PlayButtonClick, a run
     * starting at 0 takes 100 steps before the reset.
     */
    fun animateWaveform() {
        if ((views.waveformView as WaveformSeekBar).progress >= (views.waveformView as WaveformSeekBar).maxProgress) {
            (views.waveformView as WaveformSeekBar).progress = 0f
            playing = false
            (views.playButton as ImageButton).setImageResource(R.drawable.ic_play_fill)
        } else {
            (views.waveformView as WaveformSeekBar).progress += 1f
            handler.postDelayed(progressTicker, 100)
        }
    }
}

// MessageListAdapter builds this holder from MessageItemBinding3.inflateMessengerSentAudio
// (layout_messenger_sent_audio_item); the role names read above are that constructor's slots.
private val MessageItemBinding3.bubbleView get() = primaryPool as android.widget.FrameLayout
/**
 * Each getter casts a pooled slot of the binding to the widget type it plays in this row; a slot
 * holding another type throws ClassCastException on first use.
 */
private val MessageItemBinding3.senderView get() = cachePool as android.widget.TextView
private val MessageItemBinding3.playButton get() = imagePool as android.widget.ImageButton
private val MessageItemBinding3.reactionTextView get() = memoryPool as DisabledEmojiEditText
private val MessageItemBinding3.statusView get() = audioPool as com.google.android.material.imageview.ShapeableImageView
private val MessageItemBinding3.customSeparatorView get() = videoPool as android.widget.TextView
private val MessageItemBinding3.waveformView get() = textPool as com.masoudss.lib.WaveformSeekBar

/** The play button: starts the waveform from 0 of 100 with the pause icon, or stops it. */
private class PlayButtonClick(@JvmField val kind: Int, @JvmField val holder: ReactionViewHolder2) : View.OnClickListener {
    /**
     * A click from anything other than an ImageButton is ignored. Pausing only removes the pending
     * tick, so progress stays where it stopped, but the next play sets it back to 0.
     */
    override fun onClick(view: View) {
        val button = view as? ImageButton ?: return
        val waveform = holder.views.waveformView as WaveformSeekBar
        holder.playing = !holder.playing
        if (holder.playing) {
            button.setImageResource(R.drawable.ic_pause_fill)
            waveform.progress = 0f
            // maxProgress is set again on every start; animateWaveform compares progress against
            // it to know when to stop.
            waveform.maxProgress = 100f
            holder.animateWaveform()
        } else {
            button.setImageResource(R.drawable.ic_play_fill)
            holder.handler.removeCallbacks(holder.progressTicker)
        }
    }
}
