/*
 * Shows one sent audio message as a list row. bindContent sets the bubble's vertical margins from
 * its rounded corners, bindRow fills the status line from the message status and two flags, and
 * bindMessageData sizes the text and fills the bubble. Construction seeds a random waveform and
 * wires the play button to a main-looper handler. The handler advances progress every 100 ms until
 * the maximum, then resets. isPlaying, handler and progressRunnable are playback state shared by
 * the click listener and updateProgress. bindRow sets the status text before it adds the time
 * prefix, and the prefix is built from that text.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity

import kotlin.random.Random

class SentMessageViewHolder(private val binding: LayoutMessagesSentAudioItemBinding) :
    RecyclerView.ViewHolder(binding.root), MessageRow {

    override fun bindContent(
        list: List<Corner>,
        hasName: Boolean,
        showAvatar: Boolean
    ) {
        binding.apply {
            val spaceBetweenMessages = 6f.dpToPx()
            val smallSpace = 0.5f.dpToPx()

            val contentLayoutParams = content.layoutParams as MarginLayoutParams
            // An empty corner list, or a single TOP_RIGHT corner, leaves a 6dp gap below the
            // bubble. Any other single corner, or two or more corners, gives 0.5dp above and
            // below, so grouped bubbles sit close together.
            when (list.size) {
                0 -> {
                    contentLayoutParams.topMargin = smallSpace
                    contentLayoutParams.bottomMargin = spaceBetweenMessages
                }

                1 -> {
                    if (list.contains(Corner.TOP_RIGHT)) {
                        contentLayoutParams.topMargin = smallSpace
                        contentLayoutParams.bottomMargin = spaceBetweenMessages
                    } else {
                        contentLayoutParams.topMargin = smallSpace
                        contentLayoutParams.bottomMargin = smallSpace
                    }
                }

                else -> {
                    contentLayoutParams.topMargin = smallSpace
                    contentLayoutParams.bottomMargin = smallSpace
                }
            }
            // Assigning layoutParams again is what makes the view lay itself out with the changed
            // margins.
            content.layoutParams = contentLayoutParams
        }
    }

    override fun bindRow(
        message: Message2,
        showAvatar: Boolean,
        hasCheckmark: Boolean,
        groupId: String?,
        isEdited: Boolean
    ) {
        // Holders are reused, so both status views start hidden and each branch below turns on
        // only what its status needs.
        binding.status.visibility = View.GONE // Default to gone
        binding.statusIcon.visibility = View.GONE // Default to gone

        val context = binding.root.context
        val colorSecondary = context.getColor(R.color.secondaryLabel)

        when (message.getStatus()) {
            MessageStatus.SENT -> {
                if (showAvatar || hasCheckmark) {
                    binding.status.apply {
                        visibility = View.VISIBLE
                        // For SENT, hasCheckmark picks the sent string, and showAvatar alone picks
                        // the delivered string.
                        text = if (hasCheckmark) {
                            context.getString(R.string.sent)
                        } else {
                            context.getString(R.string.delivered)
                        }
                        setTextColor(colorSecondary)
                    }
                }
            }

            MessageStatus.DELIVERY -> {
                if (showAvatar || hasCheckmark) {
                    binding.status.apply {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.delivered)
                        setTextColor(colorSecondary)
                    }
                }
            }

            // FAILED and CUSTOM show the status whatever the flags are. FAILED also shows the red
            // text, the status icon and the information view.
            MessageStatus.FAILED -> {
                binding.status.apply {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.not_delivered)
                    setTextColor(context.getColor(R.color.systemRed))
                }
                binding.statusIcon.visibility = View.VISIBLE //Show the icon
                binding.information.visibility = View.VISIBLE//Show the information
            }

            // SENDING needs hasCheckmark. showAvatar alone is not enough, unlike SENT, DELIVERY,
            // SEEN and SINGLE_BLUE_TICK.
            MessageStatus.SENDING -> {
                if (hasCheckmark) {
                    binding.status.apply {
                        visibility = View.VISIBLE
                        setText(R.string.sending)
                        setTextColor(colorSecondary)
                    }
                }
            }

            MessageStatus.SEEN -> {
                if (showAvatar || hasCheckmark) {
                    binding.status.apply {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.seen)
                        setTextColor(colorSecondary)
                    }
                }
            }

            MessageStatus.SINGLE_BLUE_TICK -> {
                if (showAvatar || hasCheckmark) {
                    binding.status.apply {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.single_blue_tick)
                        setTextColor(context.getColor(R.color.whatsapp_2024_seen_double_tick))
                    }
                }
            }

            MessageStatus.CUSTOM -> {
                binding.status.apply {
                    visibility = View.VISIBLE
                    text = message.customStatus ?: "Custom Status"
                    setTextColor(colorSecondary)
                }
            }
        }

        // Prefix the status with the message time, marking deleted messages
        if (hasCheckmark) {
            message.effectiveDate?.let { effectiveDate ->
                val currentStatusText = binding.status.text.toString()
                // The prefix wraps whatever text the branch above left. For example, "Seen"
                // becomes "(<time>) Seen", and a deleted message also gets a "DELETED" line above
                // it.
                val updatedStatusText = "(" +
                        DateUtils.formatDate(TimeFormats.pattern(true), effectiveDate) +
                        ") " + currentStatusText

                binding.status.text = if (message.isDeleted) {
                    "DELETED\n$updatedStatusText"
                } else {
                    updatedStatusText
                }
            }
        }
    }

    /**
     * The play button toggles this, and updateProgress clears it when progress reaches the
     * maximum.
     */
    private var isPlaying = false

    /**
     * The handler is on the main looper, so updateProgress changes the views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * One shared instance lets removeCallbacks cancel exactly the ticks that were posted.
     */
    private val progressRunnable = Runnable { updateProgress() }

    override fun bindMessageData(
        message: Message2,
        config: TwitterUser?,
        isDraft: Boolean,
        textStyle: MessageStyle2?
    ) {
        binding.apply {
            textStyle?.let {
                val app = MessageApp.MESSAGES
                // Each size is the app default plus the style's offset, converted to pixels and
                // applied in px units.
                textContentInner.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    toPixelSize(app.defaultAudioDurationTextSize() + it.fontSize)
                )
                this.status.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    toPixelSize(app.defaultBottomTextSize() + it.bottomTextFontSize)
                )
                this.time.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    toPixelSize(app.defaultSeparatorTextSize() + it.separatorFontSize)
                )
            }
            // With no style the offset is 0, so the emoji size is toPixelSize(20f).
            val fontSize = (textStyle?.let {
                it.fontSize
            } ?: 0f)
            textContentInner.setEmojiSize(toPixelSize(fontSize + 20f).toInt(), false)
            textContentInner.background = itemView.context.resources.getDrawable(
                R.drawable.messages_sent_text_background, null
            )

            textContentInner.setTextPadding(10f.dpToPx(), 6f.dpToPx(), 10f.dpToPx(), 7f.dpToPx())

            // A nonzero kind goes through the string_end_with_space format. Kind 0 goes through
            // prepared().asDisplayText().
            if (TextKinds.kindOf(message.text) != 0) {
                val format = itemView.context.resources.getString(R.string.string_end_with_space)
                textContentInner.setDisplayText(String.format(format, message.text), false)
            } else {
                textContentInner.setDisplayText(message.text.prepared().asDisplayText(), false)
            }

            // The information view shows only for drafts. Otherwise INVISIBLE keeps its space in
            // the layout.
            information.visibility = if (!isDraft) View.INVISIBLE else View.VISIBLE
            time.visibility = View.GONE
        }
    }

    override fun getClickableView(): View?
        = itemView.findViewById(R.id.clickable_view)

    override fun getContext(): Context
        = itemView.context

    override fun getTimeView(): TextView
        = binding.time

    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
        = mapOf(
            TextStyle.NORMAL to listOf(binding.textContentInner, binding.status)
        )

    override fun getMessageApp(): MessageApp
        = MessageApp.MESSAGES

    override fun isEditable(): Boolean
        = true

    fun updateProgress() {

        // Each tick raises both bars by one and posts itself again after 100 ms. With a maximum of
        // 100, a full run takes about 10 s.
        if (binding.voiceView.progress
            < binding.voiceView.max) {

            binding.voiceView.progress++
            binding.waveformSeekBar.progress++

            handler.postDelayed(progressRunnable, 100L)
        } else {
            // At the end, nothing is posted again, so the ticks stop and both bars and the icon go
            // back to the start.
            binding.voiceView.progress = 0
            binding.waveformSeekBar.progress = 0f
            isPlaying = false
            binding.playPauseButton.setImageResource(R.drawable.ic_play_circle_fillall)
        }
    }
    init {
        clickableView?.visibility = View.VISIBLE

        binding.statusIcon.visibility = View.GONE

        // Each of the 100 samples is between 1 and 9, because nextInt excludes the upper bound.
        // The samples are made once per holder, not once per bind.
        val array = IntArray(100)
        for (i in array.indices) {
            array[i] = Random.nextInt(1, 10)
        }
        binding.waveformSeekBar.setSampleFrom(array)

        // The first tap starts ticking at once and the next tap removes pending ticks. Progress is
        // kept, so a later tap resumes from there.
        binding.playPauseButton.setOnClickListener {
            isPlaying = !isPlaying
            if (isPlaying) {
                handler.post(progressRunnable)
            } else {
                handler.removeCallbacks(progressRunnable)
            }
        }

    }

    override fun clearBindings() {

    }

    /**
     * This works only inside MessagesCreatorActivity. A config puts the check drawable after the
     * status text, tinted from config, and null removes it.
     */
    override fun applyCheckmarkColor(config: TextStyle2?) {
        if (itemView.context is MessagesCreatorActivity) {
            if (config != null) {
                val checkmarkDrawable = itemView.resources.getDrawable(R.drawable.ic_whatsapp_single_check, null)
                binding.status.apply {
                    compoundDrawablePadding = 4f.dpToPx()
                    setCompoundDrawablesWithIntrinsicBounds(null, null, checkmarkDrawable, null)
                    compoundDrawableTintList = config.colorStateList
                }
            } else {
                binding.status.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    /**
     * A null config keeps the color that bindRow set.
     */
    override fun applyStatusColor(config: TextStyle2?) {
        config?.let {
            binding.status.setTextColor(it.textColor)
        }
    }

    override fun isOutgoing(): Boolean
        = true

}
