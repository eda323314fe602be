/*
 * Binds and styles one received audio-message row in a Messenger-look chat, implementing
 * ChatThemeRenderer so shared chat code can call its bind and style hooks and reach its views
 * through the getters. The play button fakes playback: a main-thread Handler reposts
 * progressTicker every 100 ms, and each tick moves the waveform seek bar one step until it reaches
 * its maximum and resets. Sizes are MessageApp defaults plus offsets from the message style,
 * corners and top margin come from the list of grouped corners, and clicks go to the optional
 * ViewCallbacks listener.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.target

import unnamed.scaledPx as dp
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.MessengerThemeType
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

class ReactionViewHolder(
    @JvmField val binding: LayoutMessengerReceivedAudioItemBinding,
    val listener: ViewCallbacks?,
    chatScreenListener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.root), ChatThemeRenderer {


    init {
        // Draws 100 bars with heights 1 to 9, since the bound 10 is excluded; the values are
        // random per holder, not derived from the message.
        binding.waveformSeekBar.setSampleFrom(IntArray(100) {
            kotlin.random.Random.nextInt(1, 10)
        })

        // This lambda only runs after construction, so it can use handler and progressTicker
        // although they are declared below the init block; using them directly inside init would
        // find them uninitialized.
        binding.playButton.setOnClickListener {
            isPlaying = !isPlaying

            if (isPlaying) {
                binding.playButton.setImageResource(R.drawable.ic_pause_fill)
                advancePlayback()
            } else {
                binding.playButton.setImageResource(R.drawable.ic_play_fill)
                // Pausing cancels the pending tick but leaves the seek bar where it is, so the
                // next press on play continues from there.
                handler.removeCallbacks(progressTicker)
            }
        }

        applyBubbleStyle()
        setClickListeners(binding.bubbleView, binding.reactionTextView, null)
        binding.textView.setPaddingPx(0, 0, 0, 2f.dpToPx())
    }

    override fun getContext(): Context
        = itemView.context
    override fun getMessageApp(): MessageApp
        = MessageApp.MESSENGER
    override fun getClickableView(): View
        = binding.bubbleView
    override fun getAnchorView(): View
        = binding.bubbleView
    override fun getImageView(): ImageView?
        = null
    override fun getTextView(): DisabledEmojiEditText
        = binding.reactionTextView
    /**
     * Sender name, separator and reaction take the normal font face when fonts are customized; the
     * count view takes the medium face.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
        = mapOf(
            TextStyle.NORMAL to listOf(
                binding.textView,
                binding.dateView,
                binding.reactionTextView
            ),
            TextStyle.MEDIUM to listOf(binding.reactionCountView)
        )
    override fun getTimeView(): TextView?
        = binding.dateView

    override fun isOutgoing(): Boolean
        = false
    override fun isTimeVisible(): Boolean
        = true

    var isPlaying = false
    /**
     * The handler is bound to the main looper so every tick touches the seek bar and button on the
     * UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    val progressTicker = Runnable {
        advancePlayback()
    }

    override fun bindSender(ui: DateSeparatorItem?, kf: FontSpec?) {
        with(binding) {
            if (ui != null) {
                dateView.visibility = View.VISIBLE

                val date = ui.dateTime
                // A twelve-hour separator follows the 12/24-hour setting; a 24-hour one stays 24-hour.
                val timePattern = DateFormats.getTimeFormat(ui.isTwelveHour)
                // TODAY shows only the time and YESTERDAY shows month and day. OTHER picks the
                // weekday ("EEE ") within the current week, month and day within the current year,
                // and adds the year for anything older.
                when (ui.type) {
                    DateTimeSeparatorType.TODAY -> {
                        dateView.text = DateUtils.formatDate(timePattern, date)
                    }
                    DateTimeSeparatorType.YESTERDAY -> {
                        applyDateFormat("MMM dd, ", timePattern, date, dateView)
                    }
                    DateTimeSeparatorType.OTHER -> {
                        val now = DateUtils.now()
                        when {
                            now isSameWeek date -> applyDateFormat("EEE ", timePattern, date, dateView)
                            now isSameYear date -> applyDateFormat("MMM dd, ", timePattern, date, dateView)
                            else -> applyDateFormat("MMM dd, yyyy, ", timePattern, date, dateView)
                        }
                    }
                    else -> {
                        unreachable()
                        return
                    }
                }
                (dateView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = (bubbleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                    dateView.layoutParams = this
                }
                (bubbleView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = getDimenPx(R.dimen.dp3, itemView)
                    bubbleView.layoutParams = this
                }
            } else {
                dateView.visibility = View.GONE
            }
        }
    }

    override fun bindContent(
        list: List<Corner>,
        isFirst: Boolean,
        isLast: Boolean
    ) {
        // A new drawable is built on every bind, so corner radii never carry over from a
        // previously bound message.
        val drawable = GradientDrawable().apply {
            this.setColor(color(R.color.messenger_received_item_background))
        }

        // cornerRadii holds x/y pairs in the order top-left, top-right, bottom-right, bottom-left.
        // Every corner starts at 17 dp, and only TOP_LEFT and BOTTOM_LEFT are cut to 5 dp, so
        // [TOP_LEFT, BOTTOM_LEFT] gives 5,5,17,17,17,17,5,5.
        val radii = FloatArray(8) { 17f.dp }
        if (list.isNotEmpty()) {
            val r = 5f.dp
            list.forEach { corners ->
                when (corners) {
                    Corner.TOP_LEFT -> {
                        radii[0] = r
                        radii[1] = r
                    }
                    Corner.BOTTOM_LEFT -> {
                        radii[6] = r
                        radii[7] = r
                    }
                    else -> {}
                }
            }
        }

        drawable.cornerRadii = radii
        binding.bubbleView.background = drawable

        binding.containerView.run {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Examples: [] and [BOTTOM_LEFT] give 12 dp, [TOP_LEFT] gives 3 dp, and any list
                // of two or more gives 3 dp.
                topMargin = when (list.size) {
                    0 -> getDimenPx(R.dimen.dp12, itemView)
                    1 -> when (list[0]) {
                        Corner.TOP_LEFT -> getDimenPx(R.dimen.dp3, itemView)
                        else -> getDimenPx(R.dimen.dp12, itemView)
                    }
                    else -> getDimenPx(R.dimen.dp3, itemView)
                }
                layoutParams = this
            }
        }
    }

    override fun bindFooter(
        er: Message2,
        sa: TwitterUser?
    ) {
        binding.textView.run {
            if (sa == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setTextAndVisibility(sa.name, false)
            }
        }
    }

    override fun showText(
        c: String?,
        i: Int,
        character: Char?,
        integer: Int?,
        typeface: Typeface?
    ) {
        binding.avatarView.run {
            // i is a View visibility constant applied as given, and the image is only requested
            // when it is VISIBLE, so hidden rows start no load.
            visibility = i

            if (i == View.VISIBLE) {
                SingletonImageLoader.get(this.context).enqueue(
                    ImageRequest.Builder(this.context).apply {
                        data(c)
                        target(this@run)
                        size(messageApp.defaultAvatarSize().dpToPx())
                        applyDefaults()
                        this.error(messageApp.defaultAvatar())
                    }.build()
                )
            }
        }
    }

    override fun bindMessageData(er: Message2, sa: TwitterUser?, z: Boolean, y: MessageStyle2?) {
        binding.run {
            // With a null style the views keep their current sizes. Otherwise each size is a
            // MessageApp default plus one of y's fields, converted from dp.
            y?.let {
                reactionCountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (it.b + 16f).dp)

                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (messageApp.defaultUserNameTextSize() + it.e).dp)
                textView.setEmojiSize((messageApp.defaultUserNameEmojiTextSize() + it.e).dp(context).toInt(), false)

                dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (messageApp.defaultSeparatorTextSize() + it.g).dp)

                avatarView.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = (messageApp.defaultAvatarSize() + it.f).dp(context).toInt()
                    height = (messageApp.defaultAvatarSize() + it.f).dp(context).toInt()
                }

                avatarShapeView.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = (16f + it.f).dp(context).toInt()
                    height = (16f + it.f).dp(context).toInt()
                }

                // The radius is half of the side (16 + f), so the small avatar stays round at any
                // size; for example, f = 4 gives a 20 dp square with 10 dp corners.
                avatarShapeView.shapeAppearanceModel = createShapeBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, ((16f + it.f) / 2).dp(context).toInt().toFloat())
                    .build()

                reactionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (messageApp.reactionEmojiSize() + it.b).dp)
                reactionTextView.setEmojiSize((messageApp.reactionEmojiSize() + it.b).dp(context).toInt(), false)
            }
            // This runs even without a style: the message text, read as a number, is shown through
            // durationFormat.
            reactionCountView.text = er.text.toIntOrZero().durationFormat()
        }
    }

    override fun applyNameColor(d: TextStyle2?) {
        if (d != null) {
            val h = d.textColor
            binding.textView.setTextColor(h)
        }
    }

    override fun applyBackgroundColor(d: TextStyle2?) {
        // A null tint list removes any earlier tint, so a null style leaves the bubble in the
        // color of the drawable set in bindContent.
        binding.bubbleView.backgroundTintList = d?.colorStateList
    }

    override fun bindRow(
        message: Message2,
        isFirst: Boolean,
        isLast: Boolean,
        avatarUrl: String?,
        showAvatar: Boolean
    ) {
        // This loads the 16 dp avatarShapeView, separate from avatarView in showText; a load
        // starts only when showAvatar is true.
        binding.avatarShapeView.run {
            if (showAvatar) {
                visibility = View.VISIBLE
                SingletonImageLoader.get(this.context).enqueue(
                    ImageRequest.Builder(this.context).apply {
                        data(avatarUrl)
                        target(this@run)
                        size(16f.dpToPx())
                        this.error(messageApp.defaultAvatar())
                        applyDefaults()
                    }.build()
                )
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun applyBubbleStyle() {
        binding.reactionTextView.run {
            setPaddingRes(R.dimen.dp8, R.dimen.dp5, R.dimen.dp8, R.dimen.dp5)
            setEmojiSizeRes(R.dimen.dp17)
            setBackgroundResource(R.drawable.messenger_reaction_background)
        }
    }

    override fun applyTheme(theme: MessengerTheme?, padding: Int?) {
        binding.root.run {
            // With no theme or an image theme the row is transparent. Solid themes paint the
            // system background and take the given top padding, keeping the current padding when
            // it is null.
            if (theme == null || theme.type == MessengerThemeType.IMAGE) {
                setBackgroundColor(color(R.color.clear))
            } else {
                setBackgroundColor(color(R.color.systemBackground))
                updatePadding(top = padding ?: paddingTop)
            }
        }
    }

    override fun clearBindings() {}

    /**
     * Avatars and name start hidden here, and showText, bindRow and bindFooter are what make them
     * visible again. The bubble gets a fixed 20 dp start margin and 12 dp bottom margin.
     */
    override fun onMessageBound(er: Message2) {
        binding.run {
            avatarView.visibility = View.GONE
            avatarShapeView.visibility = View.GONE
            textView.visibility = View.GONE

            bubbleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = 20f.dpToPx()
                bottomMargin = 12f.dpToPx()
            }
        }
    }

    override fun canReply(): Boolean = true

    // Moves the waveform one step every 100 ms and resets it once the end is reached
    fun advancePlayback() {
        // Below maxProgress each call adds 1 and schedules the next call 100 ms later. At the
        // maximum the chain stops, the bar rewinds to 0, and both the flag and the icon go back to
        // play.
        with(binding) {
            if (waveformSeekBar.progress < waveformSeekBar.maxProgress) {
                waveformSeekBar.progress += 1f
                handler.postDelayed(progressTicker, 100)
            } else {
                waveformSeekBar.progress = 0f
                isPlaying = false
                playButton.setImageResource(R.drawable.ic_play_fill)
            }
        }
    }

    override fun onClick(view: View?) {
        // A click on the row root goes to layoutViews with the bubble, and a click on the reaction
        // view goes to attachView. Views without an id, or with no listener set, do nothing.
        val i = view?.id
        val id2 = itemView.id
        listener?.let {
            if (i != null && i == id2) {
                it.layoutViews(itemView, binding.bubbleView)
            } else if (i != null && i == R.id.reaction_text_view) {
                it.attachView(itemView)
            }
        }
    }

    /**
     * The long click is always reported as consumed, even with no listener or on another view, so
     * no ordinary click follows it.
     */
    override fun onLongClick(view: View?): Boolean {
        val i = view?.id
        val id2 = itemView.id
        listener?.let {
            if (i != null && i == id2) {
                it.updateViews(itemView, binding.bubbleView)
            }
        }
        return true
    }
}
