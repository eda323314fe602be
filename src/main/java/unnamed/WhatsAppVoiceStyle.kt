/*
 * Binds one incoming voice-message row in a chat list and fakes its playback. The play button
 * drives a loop on a main-thread Handler: advanceProgress moves the seek bar and the waveform
 * forward one step every 100 ms while isPlaying is set, and resets both to zero when the seek bar
 * reaches its max. The seek bar and the waveform are kept in step in both directions through
 * syncSeekBar and syncWaveform. The bind methods set text sizes from the app's defaults plus the
 * size config's differences, set bubble margins from the corner list, and show or hide the tails.
 * onLayoutReset and onLegacyStyleApplied switch between two bubble looks: corner radius, tail
 * image and tail margins.
 */
package unnamed

import unnamed.DateUtils.formatDate
import unnamed.DateUtils.isSameDay
import unnamed.DateUtils.now
import unnamed.ResourceUtils.dimensionPixelSize
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import kotlin.random.Random

class WhatsAppVoiceStyle(
    private val binding: LayoutWhatsappReceivedAudioItemBinding,
    private val callbacks: ViewCallbacks?,
    chatScreen: ChatScreenListener,
) : RecyclerView.ViewHolder(binding.root), TextStyleable, FontCustomizable, ChatBubbleStyle {

    override fun getContext(): Context
        = itemView.context
    override fun getListTextViewLv1(): List<TextView>
        = listOf(binding.messageTextView, binding.timeTextView)
    override fun getListTextViewLv2(): List<TextView>
        = listOf(binding.senderTextView, binding.replyTimeTextView)
    /**
     * Time, message and reaction text get the NORMAL font, while sender and reply-time text get
     * SEMIBOLD.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
        = listOf(
            TextStyle.NORMAL to listOf(
                binding.timeTextView,
                binding.messageTextView,
                binding.reactionTextView
            ),
            TextStyle.SEMIBOLD to listOf(
                binding.replyTimeTextView,
                binding.senderTextView
            )
        ).toMap()
    override fun getMessageApp(): MessageApp
        = MessageApp.WHATSAPP
    val avatarShapeView: ShapeableImageView
        get() = binding.avatarImageView
    override val avatarView: ImageView
        get() = binding.avatarBgImageView
    override fun isEditable(): Boolean
        = true
    override fun canReply() = true
    override fun isOutgoing(): Boolean
        = false
    override fun getTimeView(): TextView
        = binding.replyTimeTextView
    /**
     * The row is incoming (isOutgoing is false), so it has no checkmark view.
     */
    val checkmarkView: ImageView?
        get() = null
    override fun getTextView(): DisabledEmojiEditText
        = binding.reactionTextView

    /**
     * Shared by the click listener and advanceProgress. Clearing it stops the loop at its next
     * tick, because advanceProgress returns without posting again.
     */
    private var isPlaying = false

    /**
     * This handler runs on the main looper, so advanceProgress can change the views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val increaseTask = Runnable {
        advanceProgress()
    }

    init {
        binding.playImageView.setOnClickListener {
            if (isPlaying) {
                isPlaying = false
                binding.playImageView.setImageResource(R.drawable.ic_pause_fill)
            } else {
                isPlaying = true
                binding.playImageView.setImageResource(R.drawable.ic_play_fill)
                // Removing any pending tick before posting keeps only one task queued. Without it,
                // quick pause and play taps would leave two loops running, and progress would move
                // twice as fast.
                handler.removeCallbacks(increaseTask)
                handler.postDelayed(increaseTask, 100)
            }
        }
        // Each row gets 100 random samples from 1 to 9, because nextInt's upper bound is
        // exclusive. The shape is made once per ViewHolder, not once per bind, so a recycled row
        // keeps its old shape.
        binding.waveform.setSampleFrom(IntArray(100) { Random.nextInt(1, 10) })
        binding.waveform.onProgressChanged = MultiCallbackHandler1(1, this)

        binding.seekBar.setOnSeekBarChangeListener(SeekBarChangeRouter(2, this))

        configureTextView()
        setClickListeners(
            itemView,
            binding.reactionTextView,
            null
        )
        clearBindings()
    }

    override fun bindContent(
        corners: List<Corner>,
        isStandardColored: Boolean,
        isGroup: Boolean
    ) {
        // The 4.25 dp margin is used where the bubble stands apart from its neighbours, and the
        // 0.25 dp margin where it sits close to them.
        val bigMargin = 4.25f.dpToPxInt()
        val smallMargin = 0.25f.dpToPxInt()
        binding.cardContainer.layoutParams = (binding.cardContainer.layoutParams as MarginLayoutParams).apply {
            // With no corners, both margins are big. With a single TOP_LEFT corner, the top margin
            // is small and the bottom margin is big. With any other single corner, the top is big
            // and the bottom is small. With two or more corners, both are small. For example,
            // [TOP_LEFT] gives 0.25 dp on top and 4.25 dp below.
            when {
                corners.isEmpty() -> {
                    topMargin = bigMargin
                    bottomMargin = bigMargin
                }

                corners.singleOrNull() == Corner.TOP_LEFT -> {
                    topMargin = smallMargin
                    bottomMargin = bigMargin
                }

                corners.size == 1 -> {
                    topMargin = bigMargin
                    bottomMargin = smallMargin
                }

                else -> {
                    topMargin = smallMargin
                    bottomMargin = smallMargin
                }
            }
        }
    }

    override fun bindSender(
        dateTimeSeparator: DateSeparatorItem?,
        fontSpec: FontSpec?,
    ) {
        // When there is no separator, it is hidden and replyTimeTextView keeps whatever text it
        // had.
        if (dateTimeSeparator == null) {
            binding.dateTimeSeparator.isVisible = false
            return
        }
        val dateTimeSeparatorView = binding.dateTimeSeparator
        val replyTimeTextView = binding.replyTimeTextView
        dateTimeSeparatorView.isVisible = true
        val date = dateTimeSeparator.date
        // The !! throws if a separator arrives without a type.
        when (dateTimeSeparator.type!!) {
            DateTimeSeparatorType.TODAY -> {
                itemView.setLabel(R.string.today, replyTimeTextView)
            }

            DateTimeSeparatorType.YESTERDAY -> {
                itemView.setLabel(R.string.yesterday, replyTimeTextView)
            }

            DateTimeSeparatorType.OTHER -> {
                val now = now()
                when {
                    // A date in an earlier year shows the year instead of the weekday; any other
                    // date shows the weekday.
                    isSameDay(now, date) -> {
                        replyTimeTextView.text = formatDate("EEE, dd MMM", date)
                    }

                    DateUtils.isEarlierYear(date, now) -> replyTimeTextView.text = formatDate("dd MMM yyyy", date)
                    else -> replyTimeTextView.text = formatDate("EEE, dd MMM", date)
                }
            }
        }
    }

    override fun showText(text: String?, color: Int, emoji: Char?, fontId: Int?, font: Typeface?) {
        super.showText(text, color, emoji, fontId, font)
        applyAvatarMargin(binding.bubbleCardView, color)
    }

    override fun onLayoutReset() {
        // In this look the bubble and icon have a 12 dp radius. Each tail gets a negative 8 dp end
        // margin, which moves it 8 dp past the end of its layout slot. The outer tail sits flush
        // at the bottom, and the inner tail sits 1 dp up.
        binding.bubbleCardView.radius = getDimensionPx(R.dimen.dp12, itemView).toFloat()
        binding.iconImageView.radius = getDimensionPx(R.dimen.dp12, itemView).toFloat()
        binding.tailOut.setImageResource(R.drawable.ic_whatsapp_received_tail)
        binding.tailOut.also { tail ->
            tail.layoutParams = tail.layoutParams.let { it as MarginLayoutParams }.apply {
                marginEnd = -dimensionPixelSize(R.dimen.dp8, itemView)
                bottomMargin = 0
            }
        }
        binding.tailIn.setImageResource(R.drawable.ic_whatsapp_received_tail)
        binding.tailIn.also { tail ->
            tail.layoutParams = tail.layoutParams.let { it as MarginLayoutParams }.apply {
                marginEnd = -dimensionPixelSize(R.dimen.dp8, itemView)
                bottomMargin = dimensionPixelSize(R.dimen.dp1, itemView)
            }
        }
    }

    override fun bindFooter(
        message: Message2,
        user: TwitterUser?,
    ) {
        // When there is no user, the sender line is hidden, and its text and colour stay as they
        // were.
        if (user == null) {
            binding.senderTextView.isGone = true
            return
        }
        val senderTextView = binding.senderTextView
        senderTextView.setTextAndVisibility(user.name, false)
        senderTextView.setTextColor(SizeUtils.parseColor(user.color))
        senderTextView.isVisible = true
    }

    override fun bindMessageData(
        message: Message2,
        avatar: TwitterUser?,
        showAvatar: Boolean,
        sizeConfig: MessageStyle2?,
    ) {
        // When sizeConfig is null, no text sizes or style are set. A recycled holder then keeps
        // the sizes from its previous bind.
        sizeConfig?.let {
            val messageApp = MessageApp.WHATSAPP

            // Each size is the app default plus the config's difference, converted to pixels. The
            // message and time text share the bottom size, and the sender's emoji size follows the
            // username difference.
            binding.messageTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (messageApp.defaultBottomTextSize() + sizeConfig.bottomTextSizeDifference).toPx()
            )

            binding.senderTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (messageApp.defaultUserNameTextSize() + sizeConfig.usernameTextSizeDifference).toPx()
            )
            binding.senderTextView.setEmojiSize(
                (messageApp.defaultUserNameEmojiTextSize() + sizeConfig.usernameTextSizeDifference).toPx().toInt(),
                false
            )
            binding.replyTimeTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (messageApp.defaultSeparatorTextSize() + sizeConfig.separatorTextSizeDifference).toPx()
            )
            binding.timeTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (messageApp.defaultBottomTextSize() + sizeConfig.bottomTextSizeDifference).toPx()
            )
            binding.reactionTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (messageApp.reactionEmojiSize() + sizeConfig.textSizeDifference).toPx()
            )
            binding.reactionTextView.setEmojiSize(
                (messageApp.reactionEmojiSize() + sizeConfig.textSizeDifference).toPx().toInt(), false
            )

            applyTextStyle(sizeConfig.textStyle)
        }

        binding.messageTextView.text = formatDuration(message.text.toIntOrZero())

        val messageDate = message.effectiveDate
        // If the message has no effective date, the time text is cleared.
        binding.timeTextView.text = messageDate?.let { formatDate(DateFormats.format, it) }
        binding.starImageView.isVisible = message.isStarredItem
        // isPlaceholder picks the listened look: the seen-tick colour on the thumb and the
        // listened microphone icon. Otherwise the thumb is system green and the plain icon is
        // used.
        val isListenedShown = message.isPlaceholder
        val seekBar = binding.seekBar
        if (isListenedShown) {
            seekBar.thumbTintList = ColorStateList.valueOf(getSeenTickColor())
            binding.statusMark.setImageResource(R.drawable.ic_whatsapp_micro_received_listened)
        } else {
            seekBar.thumbTintList = ColorStateList.valueOf(getColor2(R.color.systemGreen))
            binding.statusMark.setImageResource(R.drawable.ic_whatsapp_micro_received)
        }

        // INVISIBLE rather than GONE keeps the space the tails take up, so a bubble without a tail
        // stays the same size as one with a tail.
        val visibleState = if (showAvatar) View.VISIBLE else View.INVISIBLE
        binding.tailOut.visibility = visibleState
        binding.tailIn.visibility = visibleState
    }

    override fun onMessageBound(message: Message2) {
        // The separator and the reaction text are hidden for every message bound here.
        binding.dateTimeSeparator.isGone = true
        binding.reactionTextView.isGone = true
    }

    override fun onLegacyStyleApplied() {
        // In the legacy look the radius is 8 dp, a left-tail image is used, there is no end
        // offset, and the tails are raised 7 dp (outer) and 8 dp (inner).
        binding.bubbleCardView.radius = getDimensionPx(R.dimen.dp8, itemView).toFloat()
        binding.iconImageView.radius = getDimensionPx(R.dimen.dp8, itemView).toFloat()
        binding.tailOut.setImageResource(R.drawable.ic_whatsapp_tail_left)
        binding.tailOut.also { tail ->
            tail.layoutParams = tail.layoutParams.let { it as MarginLayoutParams }.apply {
                marginEnd = 0
                bottomMargin = dimensionPixelSize(R.dimen.dp7, itemView)
            }
        }
        binding.tailIn.setImageResource(R.drawable.ic_whatsapp_tail_left)
        binding.tailIn.also { tail ->
            tail.layoutParams = tail.layoutParams.let { it as MarginLayoutParams }.apply {
                marginEnd = 0
                bottomMargin = dimensionPixelSize(R.dimen.dp8, itemView)
            }
        }
    }

    override fun onClick(v: View?) {
        // Clicks are told apart by view id. Any other id, or a null callbacks, does nothing.
        when (v?.id) {
            // root View
            itemView.id -> {
                callbacks?.layoutViews(itemView, null)
            }

            binding.reactionTextView.id -> {
                callbacks?.attachView(itemView)
            }
        }
    }

    override fun onLongClick(v: View?): Boolean {
        when (v?.id) {
            itemView.id -> {
                callbacks?.updateViews(itemView, null)
            }
        }
        // Returning true consumes the long press for every view, including ones that are not
        // matched above, so no click is delivered after it.
        return true
    }

    /** The seek bar follows the waveform (MultiCallbackHandler1). */
    fun syncSeekBar(progress: Int) {
        // Writing only on a change avoids setting the same progress again while the two views
        // follow each other.
        if (binding.seekBar.progress != progress) {
            binding.seekBar.progress = progress
        }
    }

    /** The waveform follows a drag on the seek bar (SeekBarChangeRouter). */
    fun syncWaveform(progress: Float) {
        binding.waveform.progress = progress
    }

    /**
     * With a seek bar max of 100, playback runs for 100 ticks of 100 ms, about 10 seconds, before
     * it resets. A pause does not cancel the queued tick, which runs once more and returns at the
     * isPlaying check.
     */
    fun advanceProgress() {
        if (!isPlaying) return
        if (binding.seekBar.progress < binding.seekBar.max) {
            binding.seekBar.progress += 1
            binding.waveform.progress = binding.waveform.progress + 1f
            handler.postDelayed(increaseTask, 100)
        } else {
            // At the end nothing is posted again, so the loop stops until the play button starts
            // it once more.
            binding.seekBar.progress = 0
            binding.waveform.progress = 0f
            isPlaying = false
            binding.playImageView.setImageResource(R.drawable.ic_pause_fill)
        }
    }
}
