/*
 * Renders a received audio-message row with a waveform and a play button that fakes playback with
 * no audio. Pressing play posts progressTask on a main-thread Handler every 100 ms, and each run
 * of advanceWaveform moves the WaveformSeekBar one step until it reaches maxProgress. At the end
 * it rewinds and restores the play icon. isPlaying and the handler are the state shared by the
 * click listener and advanceWaveform. The other overrides bind the reply-name anchor, the status
 * line, the date separator, the avatar image and font sizes, and show the message text as a
 * duration.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.placeholder
import coil3.request.crossfade

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.masoudss.lib.WaveformSeekBar
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.vanniktech.emoji.EmojiTextView
import de.hdodenhof.circleimageview.CircleImageView

class InstagramAudioViewHolder(
    private val binding: HeaderViews,
    chatScreenListener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout), BubbleStyle {

    /**
     * True while the fake playback chain is running; the play button flips it and advanceWaveform
     * clears it when the end is reached.
     */
    private var isPlaying = false

    /**
     * Uses the main looper, so progressTask runs on the UI thread where the seek bar can be
     * changed; pausing clears every pending post on this handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val progressTask = Runnable {
        advanceWaveform()
    }

    override fun getMessageApp(): MessageApp
        = MessageApp.INSTAGRAM

    override fun getContext(): Context
        = itemView.context

    override fun getRoot(): ViewGroup
        = binding.rootView as ConstraintLayout

    override fun getClickableView(): View?
        = binding.imageView as View

    override fun canReply(): Boolean = true

    override fun getBottomTextView(): TextView?
        = binding.textView as EmojiTextView

    /**
     * The nameView binding serves as this row's time view, while binding.timeView holds the
     * duration text set in bindMessageData.
     */
    override fun getTimeView(): TextView?
        = binding.nameView as TextView

    /**
     * nameView, anchorView and textView take the normal font; the duration label in
     * binding.timeView is the only semibold one.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
        = mapOf(
            TextStyle.NORMAL to listOf(
                binding.nameView as TextView,
                binding.anchorView as DisabledEmojiEditText,
                binding.textView as EmojiTextView
            ),
            TextStyle.SEMIBOLD to listOf(binding.timeView as TextView)
        )

    override fun isLongPressEnabled(): Boolean
        = true

    override fun isOutgoing(): Boolean = false

    /**
     * One playback tick; here binding.reactionView is the waveform and binding.avatarView the play
     * button. While progress is below maxProgress it adds 1 and schedules itself again after 100
     * ms, so with a maxProgress of 100 a run from 0 takes about 100 ticks, roughly 10 seconds. At
     * the end it resets progress to 0, clears isPlaying and shows the play icon, which ends the
     * chain.
     */
    fun advanceWaveform() {
        if ((binding.reactionView as WaveformSeekBar).progress < (binding.reactionView as WaveformSeekBar).maxProgress) {
            (binding.reactionView as WaveformSeekBar).let { it.progress = it.progress + 1.0f }
            handler.postDelayed(progressTask, 100L)
        } else {
            (binding.reactionView as WaveformSeekBar).progress = 0f
            isPlaying = false
            (binding.avatarView as ImageButton).setImageResource(R.drawable.ic_play_fill)
        }
    }

    /**
     * Sets up the waveform samples and the play toggle once per holder, and starts with nameView
     * and textView hidden.
     */
    init {
        val waveformSeekBar = binding.reactionView as WaveformSeekBar
        // Random bar heights for the waveform preview
        val sampleFromArray = IntArray(100){
            RandomUtils.instance.nextInt(1, 10)
        }
        waveformSeekBar.setSampleFrom(sampleFromArray)
        (binding.avatarView as ImageButton).setOnClickListener {
            // Pausing removes every callback and message queued on handler and leaves progress
            // where it stopped, so the next play resumes from there. Starting first removes any
            // queued progressTask so two chains never tick at once, then schedules the first tick
            // after 100 ms.
            isPlaying =
                if (isPlaying) {
                    (binding.avatarView as ImageButton).setImageResource(R.drawable.ic_play_fill)
                    handler.removeCallbacksAndMessages(null)
                    false
                } else {
                    (binding.avatarView as ImageButton).setImageResource(R.drawable.ic_pause_fill)
                    handler.removeCallbacks(progressTask)
                    handler.postDelayed(progressTask, 100L)
                    true
                }
        }
        (binding.nameView as TextView).isVisible = false

        (binding.textView as EmojiTextView).isVisible = false
    }

    override fun clearBindings() {
        
    }

    /**
     * A null text hides the status line; any non-null value makes it visible with that text.
     */
    override fun setStatusText(text: String?) {
        text?.let {
            (binding.textView as EmojiTextView).run {
                isVisible = true
                setText(it)
            }
        } ?: run {
            (binding.textView as EmojiTextView).isVisible = false
        }
    }

    override fun bindFooter(
        message: Message2?,
        nameUserReply: TwitterUser?
    ) {
        // anchorView carries the replied-to user's name: hidden when nameUserReply is null,
        // otherwise shown and filled through UiUtils.setTextAndVisibility; message is not read
        // here.
        if (nameUserReply == null) {
            (binding.anchorView as DisabledEmojiEditText).isVisible = false
        } else {
            (binding.anchorView as DisabledEmojiEditText).isVisible = true
            UiUtils.setTextAndVisibility(
                binding.anchorView as DisabledEmojiEditText,
                nameUserReply.name,
                false
            )
        }
    }

    /**
     * Fills the time view from the separator item, or hides it for a null item; emoji is not used.
     * TODAY shows the time alone and YESTERDAY shows the yesterday string, a comma and the time.
     * OTHER depends on how far the date is from now: full weekday plus time within the current
     * week, full month and day plus time within the current year, and month, day and year with no
     * time otherwise.
     */
    override fun bindSender(item: DateSeparatorItem?, emoji: FontSpec?) {
        item?.let { timestamp ->
            timeView?.run {
            isVisible = true

            val date = timestamp.date()

            // A twelve-hour separator follows the 12/24-hour setting; a 24-hour one stays 24-hour.
            val period = DateFormats.timePattern(timestamp.isTwelveHour)

            when (timestamp.type()) {
                DateTimeSeparatorType.TODAY -> {
                    text = DateUtils.formatDate(period, date)
                }
                DateTimeSeparatorType.YESTERDAY -> {
                    // Two arguments fill the "%s, %s" pattern, so the text reads as the yesterday
                    // label followed by the formatted time.
                    TextViewUtils.setFormattedText(
                        arrayOf<Any?>(
                            TextViewUtils.getString(R.string.yesterday, itemView),
                            DateUtils.formatDate(period, date)
                        ),
                        2,
                        "%s, %s",
                        this
                    )
                }
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    if (DateUtils.isSameWeek(now, date)) {
                        ViewHolderUtils.setDateText(
                            "EEEE ", period, date, this
                        )
                    } else {
                        if (DateUtils.isSameYear(now, date)) {
                            ViewHolderUtils.setDateText(
                                "MMMM dd, ", period, date, this
                            )
                        } else {
                            // This is the only branch that leaves out the time of day.
                            text = DateUtils.formatDate("MMMM dd, yyyy", date)
                        }
                    }
                }
            }
            }
        } ?: run {
            timeView?.isVisible = false
        }
    }

    override fun showText(
        url: String?,
        visibility: Int,
        avatarEmoji: Char?,
        avatarColor: Int?,
        typeface: Typeface?
    ) {
        (binding.clickableView as CircleImageView).apply {
            this.visibility = visibility
            // Because apply is inline, this return leaves showText itself, so a hidden or gone
            // avatar makes no image request; the emoji, color and typeface arguments are not used.
            if (visibility != View.VISIBLE) return

            // A Coil request loads url into the circle view at 28 dp with a crossfade, showing the
            // default avatar as placeholder until the image arrives.
            val imageLoader = SingletonImageLoader.get(context)
            val request = ImageRequest.Builder(context)
            request.data(url)
            request.target(this)
            request.size(UiUtils.dpToPx(28f))
            request.crossfade(true)
            request.placeholder(MessageApp.INSTAGRAM.defaultAvatar())
            imageLoader.enqueue(request.build())
        }
    }

    override fun bindMessageData(
        message: Message2,
        senderData: TwitterUser?,
        isBubbleBroken: Boolean,
        settings: MessageStyle2?
    ) {
        // Null settings leave every size as it is. Each size is an app default plus the user's
        // offset, converted with SizeUtils.toPx; the duration label uses a fixed base of 14
        // instead, so an offset of 2 gives 16 before conversion. After this block the duration
        // label is always set from message.text parsed as an integer, with 0 when it does not
        // parse, through UiUtils.formatDuration.
        settings?.let { fontStyle ->
            (binding.timeView as TextView).run {
                setTextSize(
                    COMPLEX_UNIT_PX,
                    SizeUtils.toPx(fontStyle.textSize + 14f)
                )
            }

            (binding.anchorView as DisabledEmojiEditText).run {
                val app = MessageApp.INSTAGRAM
                setTextSize(
                    COMPLEX_UNIT_PX,
                    SizeUtils.toPx(app.defaultUserNameTextSize() + fontStyle.userNameTextSize)
                )
                setEmojiSize(
                    SizeUtils.toPx(app.defaultUserNameEmojiTextSize() + fontStyle.userNameTextSize).toInt(),
                    false
                )
            }

            (binding.textView as EmojiTextView).run {
                val app = MessageApp.INSTAGRAM
                val bottomTextSize = app.defaultBottomTextSize() + fontStyle.bottomTextSize
                setTextSize(
                    COMPLEX_UNIT_PX,
                    SizeUtils.toPx(bottomTextSize)
                )
                // The emoji size is converted with UiUtils.dpToPx, while the text size above uses
                // SizeUtils.toPx, both from the same bottomTextSize.
                setEmojiSize(
                    UiUtils.dpToPx(bottomTextSize),
                    false
                )
            }

            (binding.nameView as TextView).run {
                val app = MessageApp.INSTAGRAM
                setTextSize(
                    COMPLEX_UNIT_PX,
                    SizeUtils.toPx(app.defaultSeparatorTextSize() + fontStyle.separatorTextSize)
                )
            }

            (binding.clickableView as CircleImageView).updateLayoutParams {
                // Width and height get the same default-plus-offset value, so the avatar stays
                // square.
                val app = MessageApp.INSTAGRAM
                width = SizeUtils.toPx(app.defaultAvatarSize() + fontStyle.avatarSize).toInt()
                height = SizeUtils.toPx(app.defaultAvatarSize() + fontStyle.avatarSize).toInt()
            }
        }

        (binding.timeView as TextView).text = UiUtils.formatDuration(
            UiUtils.parseIntOrZero(message.text)
        )
    }
}
