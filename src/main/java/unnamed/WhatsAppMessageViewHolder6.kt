/*
 * Shows a sent WhatsApp-style voice message in a RecyclerView row and fakes its playback. The
 * constructor wires the play button, a random waveform and two listeners that keep the waveform
 * and the seek bar in step. Binding runs through four calls: bindContent sets the date separator
 * margins, bindMessageData sets sizes, duration, time and tail, bindSender sets the date header,
 * and bindRow sets the status tick. Playback state lives in isPlaying, the main-thread handler and
 * one shared runnable; togglePlayPause posts or cancels that runnable, and advanceProgress reposts
 * it every 100 ms until the seek bar reaches its max.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import kotlin.random.Random

class WhatsAppMessageViewHolder6(
    val binding: LayoutWhatsappSentAudioItemBinding,
    val listener: ViewCallbacks?,
    screenListener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.root), ChatBubbleStyle, FontCustomizable, TextStyleable {

    /**
     * Flipped by togglePlayPause and cleared by advanceProgress when the track ends, so the next
     * tap starts playback again.
     */
    var isPlaying = false
    /**
     * Bound to the main looper, so posted progress steps touch the views on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * One shared instance: togglePlayPause and advanceProgress post this same object, so
     * removeCallbacks can cancel whichever step is pending.
     */
    val progressUpdater = KindedRunnable(26, this)

    init {
        // Initialize play/pause button
        binding.playButton.setOnClickListener { togglePlayPause() }

        // Set random waveform data
        binding.waveform.setSampleFrom(
            IntArray(100) {
                // nextInt's upper bound is exclusive, so each of the 100 samples is 1 to 9. The
                // waveform is drawn once per holder, so a recycled holder keeps its shape for
                // every message it shows.
                Random.nextInt(1, 10)
            })
        // Dragging the waveform sets the seek bar in code, so that change reaches the seek bar
        // listener with fromUser false and is not copied back; this stops the two listeners from
        // calling each other in a loop.
        binding.waveform.onProgressChanged = VoiceWaveformSync(this)
        binding.seekBar.setOnSeekBarChangeListener(SeekBarChangeListener(3, this))
        configureTextView()
        setClickListeners(itemView, binding.inputField, null)
        // The row starts with the date header and the input field hidden until bindSender shows
        // the header.
        clearBindings()
    }

    override fun getMessageApp(): MessageApp
        = MessageApp.WHATSAPP
    override fun getTextView(): DisabledEmojiEditText
        = binding.inputField
    override fun getImageView(): ImageView?
        = null

    override fun isOutgoing(): Boolean {
        return true
    }

    override fun isEditable(): Boolean {
        return true
    }

    override fun getTimeView(): TextView
        = binding.timeText

    override fun getContext(): Context
        = itemView.context

    override fun isTimeVisible(): Boolean {
        return true
    }

    override fun getListTextViewLv1(): List<TextView?>
        = listOf(binding.timeText, binding.durationText)
    override fun getListTextViewLv2(): List<TextView?>
        = listOf(binding.dateText)
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
        = mapOf(
            Pair(
                TextStyle.NORMAL,
                listOf(binding.timeText, binding.durationText, binding.inputField)
            ),
            Pair(TextStyle.SEMIBOLD, listOf(binding.dateText))
        )
    val tailView: ImageView?
        get() = null

    /**
     * With a theme, the bubble takes the theme colour and the time text takes the opposite tone: a
     * dark bubble gets the night text colour. Without one, the default bubble colour is used.
     */
    override fun applyBackgroundColor(theme: TextStyle2?) {
        val color: Int
        if (theme != null) {
            color = theme.textColor
            if (UiUtils.isDarkColor(color)) {
                binding.timeText.setTextColorRes(R.color.whatsapp_time_text_color_night)
                binding.durationText.setTextColorRes(R.color.whatsapp_time_text_color_night)
            } else {
                binding.timeText.setTextColorRes(R.color.whatsapp_time_text_color_light)
                binding.durationText.setTextColorRes(R.color.whatsapp_time_text_color_light)
            }
        } else {
            binding.timeText.setTextColorRes(R.color.whatsapp_time_text_color)
            binding.durationText.setTextColorRes(R.color.whatsapp_time_text_color)
            color = bubbleBackgroundColor
        }

        // The tail gets the same tint as the bubble so the two read as one shape.
        binding.bubbleCard.setCardBackgroundColor(color)
        binding.tailImage.setImageTintList(ColorStateList.valueOf(color))
    }

    override fun onLegacyStyleApplied() {
        // Legacy look: 8dp corners, a right-facing tail with no start offset, raised from the
        // bottom by 7dp (background) and 8dp (tint). onLayoutReset writes the same fields, so
        // switching either way leaves nothing behind.
        binding.outerCard.setRadius(getDimension2(R.dimen.dp8))
        binding.bubbleCard.setRadius(getDimension2(R.dimen.dp8))
        binding.tailBackground.setImageResource(R.drawable.ic_whatsapp_tail_right)

        val layoutParams = binding.tailBackground.getLayoutParams() as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = 0
        layoutParams.bottomMargin = dimenPx(R.dimen.dp7, itemView)
        binding.tailBackground.setLayoutParams(layoutParams)
        binding.tailImage.setImageResource(R.drawable.ic_whatsapp_tail_right)

        val layoutParams2 = binding.tailImage.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams2.marginStart = 0
        layoutParams2.bottomMargin = dimenPx(R.dimen.dp8, itemView)
        binding.tailImage.layoutParams = layoutParams2
        binding.microphoneIcon.setImageResource(R.drawable.ic_whatsapp_micro_sent)
    }

    override fun onLayoutReset() {
        binding.outerCard.setRadius(getDimension2(R.dimen.dp12))
        binding.bubbleCard.setRadius(getDimension2(R.dimen.dp12))
        binding.tailBackground.setImageResource(R.drawable.ic_whatsapp_send_tail)

        val layoutParams = binding.tailBackground.getLayoutParams() as ViewGroup.MarginLayoutParams
        // A negative start margin pulls the tail 8dp back so it overlaps the bubble's edge.
        layoutParams.marginStart = -dimenPx(R.dimen.dp8, itemView)
        layoutParams.bottomMargin = 0
        binding.tailBackground.setLayoutParams(layoutParams)
        binding.tailImage.setImageResource(R.drawable.ic_whatsapp_send_tail)

        val layoutParams2 = binding.tailImage.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams2.marginStart = -dimenPx(R.dimen.dp8, itemView)
        layoutParams2.bottomMargin = dimenPx(R.dimen.dp1, itemView)
        binding.tailImage.layoutParams = layoutParams2
        binding.microphoneIcon.setImageResource(R.drawable.ic_whatsapp_2024_micro_sent)
    }

    /**
     * Sets the vertical margins of the date separator from the list of corners. With one corner,
     * TOP_RIGHT gives 0.25dp on top and 4.25dp below, and any other corner gives the reverse. No
     * corners gives 4.25dp on both sides, and two or more give 0.25dp on both.
     */
    override fun bindContent(corner: List<Corner>, isFirst: Boolean, isLast: Boolean) {
        val topPadding: Int
        val bottomPadding: Int
        topPadding = dpToPx(4.25f)
        bottomPadding = dpToPx(0.25f)
        val layoutParams = binding.dateSeparatorLayout.getLayoutParams() as ViewGroup.MarginLayoutParams

        when (corner.size) {
            1 -> if (corner[0] == Corner.TOP_RIGHT) {
                layoutParams.bottomMargin = topPadding
                layoutParams.topMargin = bottomPadding
            } else {
                layoutParams.topMargin = topPadding
                layoutParams.bottomMargin = bottomPadding
            }

            0 -> {
                layoutParams.topMargin = topPadding
                layoutParams.bottomMargin = topPadding
            }

            else -> {
                layoutParams.topMargin = bottomPadding
                layoutParams.bottomMargin = bottomPadding
            }
        }

        binding.dateSeparatorLayout.setLayoutParams(layoutParams)
    }

    override fun bindMessageData(
        message: Message2,
        style: TwitterUser?,
        showTail: Boolean,
        appearance: MessageStyle2?
    ) {
        // Sizes change only when an appearance is given; otherwise a recycled holder keeps the
        // sizes from its last bind.
        if (appearance != null) {
            binding.durationText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                spToPx(MessageApp.WHATSAPP.defaultBottomTextSize() + appearance.bottomTextSize)
            )
            binding.dateText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                spToPx(MessageApp.WHATSAPP.defaultSeparatorTextSize() + appearance.separatorTextSize)
            )
            binding.timeText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                spToPx(MessageApp.WHATSAPP.defaultBottomTextSize() + appearance.bottomTextSize)
            )
            // The message text size starts from the reaction emoji base size, and the emoji size
            // reuses the same pixel value truncated to Int.
            binding.inputField.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                spToPx(MessageApp.WHATSAPP.reactionEmojiSize() + appearance.messageTextSize)
            )
            binding.inputField.setEmojiSize(
                spToPx(MessageApp.WHATSAPP.reactionEmojiSize() + appearance.messageTextSize).toInt(),
                false
            )
            val layoutParams = binding.statusIcon.layoutParams as ViewGroup.LayoutParams
            // Both icon sides grow with the text size offset: an offset of 2 gives a 17dp status
            // icon and a 46dp avatar.
            layoutParams.width = dpToPx(appearance.messageTextSize + 15f)
            layoutParams.height = dpToPx(appearance.messageTextSize + 15f)
            binding.statusIcon.layoutParams = layoutParams
            val avatarLayoutParams = binding.avatarImage.layoutParams as ViewGroup.LayoutParams
            avatarLayoutParams.width = dpToPx(appearance.messageTextSize + 44f)
            avatarLayoutParams.height = dpToPx(appearance.messageTextSize + 44f)
            binding.avatarImage.layoutParams = avatarLayoutParams
            applyTextStyle(appearance.textStyle)
        }
        var duration = message.text
        // For this voice row the message text holds the length; it is parsed as a number and shown
        // as a formatted duration.
        duration = formatDuration(parseIntOrZero(duration))
        binding.durationText.text = duration

        binding.starIcon.visibility = (message.isStarredItem.let { if (it) View.VISIBLE else View.GONE })

        val date = message.effectiveDate

        // With no effective date the time text is cleared, so a recycled row does not show an old
        // time.
        binding.timeText.text =
            if (date != null) {
                DateUtils.formatDate(DateFormats.TIME_FORMAT, date)
            } else {
                null
            }
        // INVISIBLE rather than GONE keeps the tail's space, so bubbles with and without a tail
        // line up.
        val i = if (showTail) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.tailBackground.visibility = i
        binding.tailImage.visibility = i
    }

    /**
     * Despite its name, this binds the date header. A null separator hides the header; a null type
     * throws at the !!.
     */
    override fun bindSender(separator: DateSeparatorItem?, fontSpec: FontSpec?) {
        if (separator != null) {
            binding.dateHeaderLayout.setVisibility(View.VISIBLE)
            val date = separator.date
            when (separator.type!!) {
                DateTimeSeparatorType.TODAY -> setDateLabel(itemView, R.string.today, binding.dateText)
                DateTimeSeparatorType.YESTERDAY -> setDateLabel(
                    itemView,
                    R.string.yesterday,
                    binding.dateText
                )

                // A date on today's day shows "EEE, dd MMM", a past date adds the year ("dd MMM
                // yyyy"), and a future date drops it again. For example, a date last year shows
                // the year, and a date next week shows only the weekday, day and month.
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    binding.dateText.setText(
                        if (DateUtils.isSameDay(
                                now,
                                date
                            )
                        ) DateUtils.formatDate(
                            "EEE, dd MMM",
                            date
                        ) else if (DateUtils.isBefore(date, now)) DateUtils.formatDate(
                            "dd MMM yyyy",
                            date
                        ) else DateUtils.formatDate("EEE, dd MMM", date)
                    )
                }
            }
            // Returning here skips the hiding line below, which applies only when there is no
            // separator.
            return
        }
        binding.dateHeaderLayout.setVisibility(View.GONE)
    }

    override fun bindRow(
        message: Message2,
        isFirst: Boolean,
        isLast: Boolean,
        customStatus: String?,
        showStatus: Boolean
    ) {
        // The failed icon and the 10dp end margin are reset on every bind, so a row that was
        // FAILED before does not keep them after it is recycled.
        binding.failedIcon.visibility = View.GONE
        if (binding.statusIcon.visibility == View.GONE) {
            binding.statusIcon.visibility = View.VISIBLE
        }
        binding.bubbleCard.layoutParams =
            (binding.bubbleCard.getLayoutParams() as ViewGroup.MarginLayoutParams).apply { setMarginEnd(getDimension2(R.dimen.dp10).toInt()) }
        // getStatus() must not be null, or the !! throws. Grey ticks mark SENDING, SENT and
        // DELIVERY; seenTickColor marks SINGLE_BLUE_TICK and SEEN.
        when (message.getStatus()!!) {
            MessageStatus.SENDING -> {
                binding.statusIcon.setImageResource(R.drawable.ic_whatsapp_sending)
                binding.statusIcon.imageTintList =
                    ColorStateList.valueOf(getColor2(R.color.whatsapp_message_status_icon_gray))
            }

            MessageStatus.SENT -> {
                binding.statusIcon.setImageResource(R.drawable.ic_whatsapp_single_check2)
                binding.statusIcon.imageTintList =
                    ColorStateList.valueOf(getColor2(R.color.whatsapp_message_status_icon_gray))
            }

            MessageStatus.DELIVERY -> {
                binding.statusIcon.setImageResource(R.drawable.ic_whatsapp_double_check)
                binding.statusIcon.imageTintList =
                    ColorStateList.valueOf(getColor2(R.color.whatsapp_message_status_icon_gray))
            }

            MessageStatus.SINGLE_BLUE_TICK -> {
                binding.statusIcon.setImageResource(R.drawable.ic_whatsapp_single_check2)
                binding.statusIcon.imageTintList = ColorStateList.valueOf(seenTickColor)
            }

            MessageStatus.SEEN -> {
                binding.statusIcon.setImageResource(R.drawable.ic_whatsapp_double_check)
                binding.statusIcon.imageTintList = ColorStateList.valueOf(seenTickColor)
            }

            MessageStatus.FAILED -> {
                binding.failedIcon.visibility = View.VISIBLE
                binding.statusIcon.setImageResource(R.drawable.ic_whatsapp_sending)
                binding.statusIcon.imageTintList =
                    ColorStateList.valueOf(getColor2(R.color.whatsapp_message_status_icon_gray))
                // A failed message widens the end margin to 16dp to make room for the failed icon.
                binding.bubbleCard.setLayoutParams((binding.bubbleCard.getLayoutParams() as ViewGroup.MarginLayoutParams).apply {
                    setMarginEnd(
                        getDimension2(R.dimen.dp16).toInt()
                    )
                })
            }

            // CUSTOM only clears the time text's compound drawables; the status icon keeps
            // whatever image it had before.
            MessageStatus.CUSTOM -> binding.timeText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }
    }


    /**
     * Called from init; it hides the date header and the input field.
     */
    public override fun clearBindings() {
        binding.dateHeaderLayout.setVisibility(View.GONE)
        binding.inputField.visibility = View.GONE
    }

    /**
     * A null view or an id that matches neither the row nor the input field does nothing.
     */
    override fun onClick(view: View?) {
        val id: Int? = view?.id
        val actionListener = listener
        if (id != null && id == itemView.id) {
            actionListener?.layoutViews(itemView, null)
        } else if (id != null && id == binding.inputField.id) {
            actionListener?.attachView(itemView)
        }
    }

    /**
     * Always returns true, so the long press is consumed and no normal click follows it, even when
     * the id does not match.
     */
    override fun onLongClick(view: View?): Boolean {
        val id: Int? = view?.id
        if (id != null && id == itemView.id) {
            listener?.updateViews(itemView, null)
        }
        return true
    }


    /**
     * Each tap flips the state. Starting posts the updater right away. Pausing removes the pending
     * post, and the progress stays where it was, so the next start resumes from there.
     */
    private fun togglePlayPause() {
        isPlaying = !isPlaying

        if (isPlaying) {
            // Start playing from where it left off
            binding.playButton.setImageResource(R.drawable.ic_play_fill)
            handler.post(progressUpdater)
        } else {
            // Pause the track
            binding.playButton.setImageResource(R.drawable.ic_pause_fill)
            handler.removeCallbacks(progressUpdater)
        }
    }

    /**
     * Each step adds 1 to the seek bar and to the waveform, then schedules the next step in 100
     * ms. With a max of 100, a run from 0 takes about 10 seconds.
     */
    fun advanceProgress() {
        if (binding.seekBar.progress < binding.seekBar.max) {
            // Still within bounds, advance the progress
            binding.seekBar.progress += 1
            // The seek bar was set in code, so its listener ignores the change and the waveform
            // has to be moved here directly.
            binding.waveform.progress += 1f  // Move the waveform progress
            handler.postDelayed(progressUpdater, 100)
        } else {
            // Track completed, reset progress and stop updater
            binding.seekBar.progress = 0
            binding.waveform.progress = 0f
            isPlaying = false
            binding.playButton.setImageResource(R.drawable.ic_pause_fill)
        }
    }


    override val avatarView: ShapeableImageView
        get() = binding.avatarImage
}

/** The WhatsApp voice row's waveform, dragged: the seek bar follows it. */
class VoiceWaveformSync(private val target: WhatsAppMessageViewHolder6) : com.masoudss.lib.SeekBarOnProgressChanged {
    override fun onProgressChanged(waveformSeekBar: com.masoudss.lib.WaveformSeekBar, progress: Float) {
        // The float progress is truncated: 42.7 becomes 42.
        target.binding.seekBar.progress = progress.toInt()
    }
}

/** The WhatsApp voice row's seek bar, dragged: the waveform follows it (kind 3). */
class SeekBarChangeListener(private val kind: Int, private val target: Any) : android.widget.SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
        // Only drags by the user are copied, and the target must be a WhatsAppMessageViewHolder6
        // or the cast throws.
        if (fromUser) (target as WhatsAppMessageViewHolder6).binding.waveform.progress = progress.toFloat()
    }
    override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}
    override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {}
}
