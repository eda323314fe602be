/*
 * Shows an outgoing Telegram voice-message row with a fake playback animation and binds its date
 * separator, bubble margins, delivery tick, time and duration. The init block draws a random
 * waveform and wires the play button. Tapping play posts `progressTicker` on a main-thread
 * `Handler`, and `advancePlayback` reposts it every 100 ms until the bar reaches its end. The
 * `playing` flag and the handler are shared by the click listener and the ticker. The bind and
 * apply methods write separate views, so their effects do not overwrite each other except on
 * `timeView` colour and tint.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import java.util.Objects

class TelegramVoiceViewHolder(
    private val binding: LayoutTelegramSentAudioItemBinding,
    fragment: ChatScreenListener
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout), MessageRow {
    /**
     * Flipped by each tap; `advancePlayback` clears it at the end so the next tap starts playback
     * again.
     */
    private var playing = false
    /**
     * Bound to the main looper so ticks run on the UI thread, where the seek bar and button may be
     * touched.
     */
    private val handler = Handler(Objects.requireNonNull(Looper.getMainLooper()))
    /**
     * One shared instance, so `removeCallbacks` in the pause branch cancels exactly the tick that
     * is pending.
     */
    private val progressTicker: Runnable = Runnable { advancePlayback() }

    init {
        // 100 bar heights drawn from `AppRandom` between 1 and 10, made once per holder, so a
        // rebound holder keeps the same waveform.
        var sample = List(100) { AppRandom.instance.randomInt(1, 10) }
        binding.waveformSeekBar.setSampleFrom(sample.toIntArray())
        binding.playButton.setOnClickListener {
            playing = !playing
            if (playing) {
                binding.playButton.setImageResource(R.drawable.ic_pause_circle_fill)
                // The first step runs 100 ms after the tap, and each later step is reposted by
                // `advancePlayback`.
                handler.postDelayed(progressTicker ,100)
            } else {
                binding.playButton.setImageResource(R.drawable.ic_play_circle_fill)
                // Pausing drops the pending tick and leaves progress where it stopped, so resuming
                // continues from there.
                handler.removeCallbacks(progressTicker)
            }
        }
        // Stays hidden until `bindSender` receives a separator item.
        binding.dateView.visibility = View.GONE
    }

    // Advances the waveform by one step and schedules the next one; at the end it rewinds and stops.
    fun advancePlayback() {
        // Each tick adds 1, so with a `maxProgress` of 100 a full run takes about 100 × 100 ms =
        // 10 s.
        if (binding.waveformSeekBar.progress < binding.waveformSeekBar.maxProgress) {
            binding.waveformSeekBar.progress += 1f
            handler.postDelayed(progressTicker, 100L)
        } else {
            // Not reposting here ends the ticker, and resetting to 0 makes the next play start
            // from the beginning.
            binding.waveformSeekBar.progress = 0f
            playing = false
            binding.playButton.setImageResource(R.drawable.ic_play_circle_fill)
        }
    }

    override fun getTimeView(): TextView
        = binding.timeView

    /**
     * Lets callers apply custom fonts by style: duration and time use NORMAL, and the date
     * separator uses MEDIUM.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle?, List<TextView?>?>
        = mapOf(
            TextStyle.NORMAL to listOf(
                binding.durationView, binding.timeView
            ),
            TextStyle.MEDIUM to listOf(
                binding.dateView
            )
        )

    override fun bindSender(ui: DateSeparatorItem?, timeFormat: FontSpec?) {
        // A null item hides the separator, because a reused holder may still show a label from an
        // earlier row.
        if (ui != null) {
            binding.dateView.visibility = View.VISIBLE
            val date = ui.date
            when (ui.type) {
                DateTimeSeparatorType.TODAY -> {
                    setDateLabel(itemView, R.string.today, binding.dateView)
                }

                DateTimeSeparatorType.YESTERDAY -> {
                    binding.dateView.setText(DateUtils.formatDate("MMMM d", date))
                }

                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    // The year is written only for dates outside the current year, using the "MMMM
                    // d, yyyy" pattern.
                    if (DateUtils.isSameDay(now, date)) {
                        binding.dateView.setText(DateUtils.formatDate("MMMM d", date))
                    } else if (DateUtils.isSameYear(now, date)) {
                        binding.dateView.setText(DateUtils.formatDate("MMMM d", date))
                    } else {
                        binding.dateView.setText(DateUtils.formatDate("MMMM d, yyyy", date))
                    }
                }
            }
        } else {
            binding.dateView.visibility = View.GONE
        }
    }

    override fun bindContent(
        cornerPosition: List<Corner?>,
        showTail: Boolean,
        emojiOnly: Boolean
    ) {
        val layoutParams = binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The number of corners picks the spacing: none gives 4 dp on both sides. One corner gives
        // 1 dp on the side next to the neighbour, which is the top if it is TOP_RIGHT and
        // otherwise the bottom. Two or more give 2 dp each.
        when (cornerPosition.size) {
            0 -> {
                layoutParams.topMargin = dpToPx(4f)
                layoutParams.bottomMargin = dpToPx(4f)
            }

            1 -> {
                if (cornerPosition.contains(Corner.TOP_RIGHT)) {
                    layoutParams.bottomMargin = dpToPx(4f)
                    layoutParams.topMargin = dpToPx(1f)
                } else {
                    layoutParams.topMargin = dpToPx(4f)
                    layoutParams.bottomMargin = dpToPx(1f)
                }
            }

            else -> {
                layoutParams.topMargin = dpToPx(2f)
                layoutParams.bottomMargin = dpToPx(2f)
            }
        }
        // Assigning the params back is what requests a new layout, because changing the margins
        // alone does not.
        binding.contentLayout.layoutParams = layoutParams
    }

    override fun getMessageApp(): MessageApp?
        = MessageApp.TELEGRAM
    override fun isOutgoing(): Boolean
        = true

    override fun bindRow(
        message: Message2,
        isFirstInRow: Boolean,
        isLastInRow: Boolean,
        previousSender: String?,
        showIndicator: Boolean
    ) {
        // Reset on every bind because holders are reused, and only the FAILED branch shows the
        // icon again.
        binding.errorIcon.visibility = View.GONE
        val iconResId: Int
        val iconColorResId:Int
        // Every branch sets both a tint and an icon. An icon id of 0 means no tick is drawn.
        when (message.getStatus()) {
            MessageStatus.SENDING -> {
                iconColorResId=R.color.telegram_sent_single_check
                iconResId = R.drawable.ic_telegram_sending
            }

            MessageStatus.FAILED -> {
                iconResId=0
                iconColorResId=R.color.secondaryLabelLight
                binding.errorIcon.visibility = View.VISIBLE
            }

            MessageStatus.CUSTOM -> {
                iconResId = 0
                iconColorResId=R.color.secondaryLabelLight
            }

            MessageStatus.SINGLE_BLUE_TICK, MessageStatus.SENT, MessageStatus.DELIVERY -> {
                iconColorResId=R.color.telegram_sent_single_check
                iconResId = R.drawable.ic_checkmark_tele
            }

            MessageStatus.SEEN -> {
                iconColorResId=R.color.telegram_sent_double_check
                iconResId = R.drawable.ic_double_check_tele
            }
        }
        // One colour serves both the time text and the tick tint.
        val iconColor = ContextCompat.getColor(context, iconColorResId)
        // Only statuses with a tick icon tint the compound drawable.
        if (iconResId != 0) {
            binding.timeView.compoundDrawableTintList = ColorStateList.valueOf(iconColor)
        }
        binding.timeView.setTextColor(iconColor)
        val icon: Drawable? =
            if (iconResId != 0) ResourcesCompat.getDrawable(itemView.resources, iconResId, null) else null
        // The icon goes on the end side of the time, and passing null removes a tick left by an
        // earlier bind.
        binding.timeView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }

    override fun getContext(): Context
        = itemView.context

    override fun clearBindings() {

    }

    /**
     * A null style keeps the colour set by `bindRow`.
     */
    override fun applyStatusColor(textStyle: TextStyle2?) {
        if (textStyle != null) {
            binding.timeView.setTextColor(textStyle.textColor)
        }
    }

    /**
     * Replaces the tint that `bindRow` gave the tick, and a null style keeps that tint.
     */
    override fun applyCheckmarkColor(textStyle: TextStyle2?) {
        if (textStyle != null) {
            binding.timeView.compoundDrawableTintList = textStyle.colorStateList
        }
    }

    override fun bindMessageData(
        message: Message2,
        fromSender: TwitterUser?,
        isLast: Boolean,
        textSizeConfig: MessageStyle2?
    ) {
        // Each size is the app default plus the configured delta, run through `toPixels` and set
        // in raw pixels so `setTextSize` does not scale it again. For example, a default of 12
        // with a delta of 2 gives `toPixels(14)`.
        if (textSizeConfig != null) {
            binding.durationView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                toPixels(
                    MessageApp.TELEGRAM.defaultBottomTextSize()
                            + textSizeConfig.bottomTextSizeDelta
                )
            )
            binding.dateView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                toPixels(
                    MessageApp.TELEGRAM.defaultSeparatorTextSize()
                            + textSizeConfig.separatorTextSizeDelta
                )
            )
            binding.timeView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                toPixels(
                    MessageApp.TELEGRAM.defaultBottomTextSize()
                            + textSizeConfig.bottomTextSizeDelta
                )
            )
        }
        // The message text holds the clip length, which `formatDuration` turns into the label.
        val duration = parseIntOrZero(message.text)
        binding.durationView.text = formatDuration(duration)
        binding.editedLabel.visibility = View.INVISIBLE
        val date = message.effectiveDate
        // Without an effective date the time label is left empty.
        val time = if (date != null) DateUtils.formatDate(TimeFormats.timePattern(true), date) else null
        binding.timeView.text = time
        // INVISIBLE rather than GONE keeps the space reserved, so the row does not shift when the
        // indicator moves to another message.
        binding.indicatorIcon.visibility = if (isLast) View.VISIBLE else View.INVISIBLE
    }

}
