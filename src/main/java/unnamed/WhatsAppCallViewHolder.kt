/*
 * Binds an incoming call entry of a chat list to its row. The row shows a call icon and label
 * chosen from the call kind and the missed flag, optional text, an attachment marker, the time, a
 * date separator and a sender name. bindMessageData passes straight to bindViewCallType, while
 * bindContent, bindSender and bindFooter each set one more part of the row, and
 * applyBackgroundColor and applyTextColor recolour it. Two style callbacks switch the bubble
 * between an 8dp-corner look with a flat tail and a 12dp-corner look whose tail sticks out past
 * the bubble edge.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.CallType
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

class WhatsAppCallViewHolder(
    val binding: LayoutWhatsappIncomingCallItemBinding,
    val listener: ViewCallbacks?,
    previewFragment: ChatScreenListener,
) : RecyclerView.ViewHolder(binding.root), ChatBubbleStyle,
    FontCustomizable, TextStyleable, ResultCallback2 {

    /**
     * Always reports the received side, matching the left-hand tail drawables used by both style
     * callbacks.
     */
    override fun isOutgoing() = false

    override fun getImageView(): ImageView? = null

    /**
     * The avatar slot returns the bubble card rather than a dedicated avatar image.
     */
    override val avatarView: ImageView
        get() = binding.bubbleCardView

    override fun getAnchorView(): View
        = binding.nameTextView

    override fun getTextView(): DisabledEmojiEditText?
        = binding.replyLeadingSeparator

    /**
     * The view used for the time is messageTextView, which bindViewCallType fills with the
     * formatted effective date.
     */
    override fun getTimeView(): TextView
        = binding.messageTextView

    /**
     * Legacy look: 8dp corners, the left tail drawable with no end margin, and the tail lifted
     * from the bottom (7dp for the tail, 8dp for the separator). The name view is indented 14dp to
     * clear it.
     */
    override fun onLegacyStyleApplied() {
        binding.nameTextView.radius = dimension(R.dimen.dp8)
        binding.bubbleShadowCardView.radius = dimension(R.dimen.dp8)

        // Tail Image View
        binding.tailImageView.setImageResource(R.drawable.ic_whatsapp_tail_left)
        val layoutParamsTailImageView = binding.tailImageView.layoutParams
                as ViewGroup.MarginLayoutParams
        layoutParamsTailImageView.marginEnd = 0
        layoutParamsTailImageView.bottomMargin = UiUtils.convertDpToPxFloat(itemView.context, 7).toInt()
        binding.tailImageView.layoutParams = layoutParamsTailImageView

        // Separator Image View
        binding.separatorView.setImageResource(R.drawable.ic_whatsapp_tail_left)
        val layoutParamsBubbleImageView = binding.separatorView.layoutParams
                as ViewGroup.MarginLayoutParams
        layoutParamsBubbleImageView.marginEnd = 0
        layoutParamsBubbleImageView.bottomMargin = UiUtils.convertDpToPxFloat(itemView.context, 8).toInt()
        binding.separatorView.layoutParams = layoutParamsBubbleImageView

        val layoutParamsNameTextView = binding.nameTextView.layoutParams
                as ViewGroup.MarginLayoutParams
        layoutParamsNameTextView.marginStart = UiUtils.convertDpToPxFloat(itemView.context, 14).toInt()
        binding.nameTextView.layoutParams = layoutParamsNameTextView
    }

    /**
     * Reset look: 12dp corners and the received tail drawable. A negative end margin of 8dp pulls
     * both tail images outside the bubble, and the name view's start margin returns to 8dp.
     */
    override fun onLayoutReset() {
        binding.nameTextView.radius = dimension(R.dimen.dp12)
        binding.bubbleShadowCardView.radius = dimension(R.dimen.dp12)

        // Tail Image View
        binding.tailImageView.setImageResource(R.drawable.ic_whatsapp_received_tail)
        val layoutParamsTailImageView = binding.tailImageView.layoutParams
                as ViewGroup.MarginLayoutParams
        layoutParamsTailImageView.marginEnd = -UiUtils.convertDpToPxFloat(itemView.context, 8).toInt()
        layoutParamsTailImageView.bottomMargin = 0
        binding.tailImageView.layoutParams = layoutParamsTailImageView

        // Separator Image View
        binding.separatorView.setImageResource(R.drawable.ic_whatsapp_received_tail)
        val layoutParamsBubbleImageView = binding.separatorView.layoutParams
                as ViewGroup.MarginLayoutParams
        layoutParamsBubbleImageView.marginEnd = -UiUtils.convertDpToPxFloat(itemView.context, 8).toInt()
        layoutParamsBubbleImageView.bottomMargin = UiUtils.convertDpToPxFloat(itemView.context, 1).toInt()
        binding.separatorView.layoutParams = layoutParamsBubbleImageView

        val layoutParamsNameTextView = binding.nameTextView.layoutParams
                as ViewGroup.MarginLayoutParams
        layoutParamsNameTextView.marginStart = UiUtils.convertDpToPxFloat(itemView.context, 8).toInt()
        binding.nameTextView.layoutParams = layoutParamsNameTextView
    }

    /**
     * The same tint goes on the bubble background and the separator image so that bubble and tail
     * match. A null style falls back to the default bubble colour.
     */
    override fun applyBackgroundColor(textColor: TextStyle2?) {
        fun getDefaultBackgroundColors(): ColorStateList =
            ColorStateList.valueOf(bubbleBackgroundColor)

        val backgroundColors = textColor?.colorStateList ?: getDefaultBackgroundColors()
        binding.nameTextView.backgroundTintList = backgroundColors
        binding.separatorView.imageTintList = backgroundColors
    }

    override fun getMessageApp() = MessageApp.WHATSAPP

    override fun bindFooter(message: Message2, user: TwitterUser?) {
        // Without a user, the name title is hidden, so a recycled row never keeps an earlier
        // sender's name.
        if (user == null) {
            binding.replyTitleTextView.visibility = View.GONE
        } else {
            binding.replyTitleTextView.setText(user.name)
            binding.replyTitleTextView.setTextColor(UiUtils.parseRgbColor(user.color))
            binding.replyTitleTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Click listeners are set on clickableView and replyLeadingSeparator only, and onClick
     * dispatches on exactly these two views. The attachment marker starts hidden until a message
     * is bound.
     */
    init {
        configureTextView()
        setClickListeners(binding.clickableView, binding.replyLeadingSeparator, null)
        applyLayoutStyle()
        binding.replyGifView.visibility = View.GONE
    }

    private fun bindViewCallType(
        message: Message2,
        bindCornerAtBottomEnd: Boolean,
        textSizeConfig: MessageStyle2?
    ) {
        // With a null config, no size is touched, so a recycled row keeps whatever sizes it had
        // before. The main text size is defaultTextSize minus 0.5 plus callOffset, in sp, then
        // converted to pixels. For example, a default of 15 with an offset of 2 gives 16.5sp.
        textSizeConfig?.let { config ->
            val textSize = SizeUtils.spToPx(messageApp.defaultTextSize() - 0.5f + config.callOffset)
            binding.timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            binding.replyTitleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(messageApp.defaultUserNameTextSize() + config.nameOffset)
            )
            binding.replyTitleTextView.setEmojiSize(
                SizeUtils.spToPx(messageApp.defaultUserNameEmojiTextSize() + config.nameOffset).toInt(),
                false
            )
            binding.replySubtitleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(messageApp.defaultSeparatorTextSize() + config.separatorOffset)
            )
            binding.messageTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(messageApp.defaultBottomTextSize() + config.bottomOffset)
            )
            binding.replyLeadingSeparator.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(messageApp.reactionEmojiSize() + config.callOffset)
            )
            binding.replyLeadingSeparator.setEmojiSize(
                SizeUtils.spToPx(messageApp.reactionEmojiSize() + config.callOffset).toInt(),
                false
            )
            // The call icon grows together with the text size offset
            val layoutParamsCallIcon = binding.replyImageView.layoutParams as ViewGroup.LayoutParams
            layoutParamsCallIcon.apply {
                val dp = UiUtils.dpToPx(config.callOffset + 44f)
                width = dp
                height = dp
            }
            binding.replyImageView.layoutParams = layoutParamsCallIcon
            applyTextStyle(config.textStyle)
        }

        val callType = message.callType
        // isPlaceholder is treated as the missed flag. It picks both the red icon tint and the
        // missed-call strings below.
        val isMissedCall = message.isPlaceholder

        if (isMissedCall) {
            binding.replyImageView.imageTintList = ColorStateList.valueOf(color(R.color.whatsapp_red))
        } else {
            binding.replyImageView.imageTintList = ColorStateList.valueOf(color(R.color.label))
        }


        // Only the icon drawable and the label string depend on the call kind. The tint was
        // already set from the missed flag.
        when (callType) {
            CallType.AUDIO -> {
                binding.replyImageView.setImageResource(R.drawable.ic_audio_call_incoming)
                binding.timeTextView.text = if (isMissedCall)
                    getString(R.string.missed_voice_call)
                else getString(R.string.voice_call)
            }
            CallType.VIDEO -> {
                binding.replyImageView.setImageResource(R.drawable.ic_video_call_incoming)
                binding.timeTextView.text = if (isMissedCall)
                    getString(R.string.missed_video_call)
                else getString(R.string.video_call)
            }
        }

        // Message Text Field
        val text = message.text
        binding.textView.text = text
        // Empty text removes the view from the layout instead of leaving a blank line.
        binding.textView.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE

        binding.replyGifView.isVisible = message.hasAttachment
        // isInvisible keeps the tails' space in the layout, so bubble width does not change
        // between the last message of a group and the others.
        binding.tailImageView.isInvisible = !bindCornerAtBottomEnd
        binding.separatorView.isInvisible = !bindCornerAtBottomEnd

        // Message Time
        binding.messageTextView.text = message.effectiveDate?.let {
            DateUtils.formatDate(DateFormats.TIME_FORMAT, it)
        }
    }

    /**
     * The user is not used here. The sender name is set by bindFooter.
     */
    override fun bindMessageData(
        message: Message2,
        user: TwitterUser?,
        bindCornerAtBottomEnd: Boolean,
        textSizeConfig: MessageStyle2?
    ) {
        bindViewCallType(message, bindCornerAtBottomEnd, textSizeConfig)
    }

    override fun isEditable(): Boolean = true

    override fun canReply(): Boolean = true

    /**
     * After the base class shows the text, the name view's margin is adjusted for the same colour
     * index.
     */
    override fun showText(text: String?, colorIndex: Int, character: Char?, maxWidth: Int?, fontName: Typeface?) {
        super.showText(text, colorIndex, character, maxWidth, fontName)
        applyAvatarMargin(binding.nameTextView, colorIndex)
    }

    /**
     * The time container gets a 4.25dp margin on one side and 0.25dp on the other. A single
     * TOP_RIGHT corner puts the small margin on top, and any other single corner puts it at the
     * bottom. With no corners, only the bottom margin is set (4.25dp) and the top keeps its
     * previous value. Two or more corners give 0.25dp on both sides.
     */
    override fun bindContent(
        corners: List<Corner>,
        bindCornerAtBottomEnd: Boolean,
        showAvatar: Boolean
    ) {
        val topMargin = UiUtils.dpToPx(4.25f)
        val bottomMargin = UiUtils.dpToPx(0.25f)
        val layoutParams = binding.timeContainer.layoutParams as ViewGroup.MarginLayoutParams
        when (corners.size) {
            1 -> {
                val corner = corners.first()
                when (corner) {
                    Corner.TOP_RIGHT -> {
                        layoutParams.topMargin = bottomMargin
                        layoutParams.bottomMargin = topMargin
                    }
                    else -> {
                        layoutParams.bottomMargin = bottomMargin
                        layoutParams.topMargin = topMargin
                    }
                }
            }
            0 -> layoutParams.bottomMargin = topMargin
            else -> {
                layoutParams.topMargin = bottomMargin
                layoutParams.bottomMargin = bottomMargin
            }
        }
        binding.timeContainer.layoutParams = layoutParams
    }

    override fun bindSender(
        alternativeMessage: DateSeparatorItem?,
        senderTextStyle: FontSpec?
    ) {
        val binding = binding
        // With no separator item, the whole date container is hidden.
        if (alternativeMessage != null) {
            binding.dateContainer.visibility = View.VISIBLE
            val sentDate = alternativeMessage.date
            when (alternativeMessage.type) {
                DateTimeSeparatorType.TODAY -> {
                    HashUtils.setTextFromResource(itemView, R.string.today, binding.replySubtitleTextView)
                }
                DateTimeSeparatorType.YESTERDAY -> {
                    HashUtils.setTextFromResource(
                        itemView,
                        R.string.yesterday,
                        binding.replySubtitleTextView
                    )
                }
                // A date in the current year, including today, is shown as weekday, day and month.
                // An older date is shown as day, month and year, without the weekday.
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    if (DateUtils.isSameDay(now, sentDate)) {
                        binding.replySubtitleTextView.text = DateUtils.formatDate(
                            "EEE, dd MMM", sentDate
                        )
                    } else if (DateUtils.isSameYear(sentDate, now)) {
                        binding.replySubtitleTextView.text = DateUtils.formatDate(
                            "EEE, dd MMM", sentDate
                        )
                    } else binding.replySubtitleTextView.text = DateUtils.formatDate(
                        "dd MMM yyyy", sentDate
                    )
                }
            }
        } else binding.dateContainer.visibility = View.GONE
    }

    /**
     * Only the call label is recoloured. A null style falls back to the label colour.
     */
    override fun applyTextColor(textColor: TextStyle2?) {
        binding.timeTextView.setTextColor(textColor?.textColor ?: color(
            R.color.label)
        )
    }

    /**
     * Level 1 holds the time and message text. Level 2 holds the separator, sender name and call
     * label.
     */
    override fun getListTextViewLv1() =
        listOf(binding.messageTextView, binding.textView)

    override fun getListTextViewLv2() =
        listOf(binding.replySubtitleTextView, binding.replyTitleTextView, binding.timeTextView)

    /**
     * The message text, time and reply view use the normal weight. The call label, separator and
     * sender name use semibold.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> =
        mapOf(
            TextStyle.NORMAL to
                listOf(binding.textView, binding.messageTextView, binding.replyLeadingSeparator),
            TextStyle.SEMIBOLD to
                listOf(binding.timeTextView, binding.replySubtitleTextView, binding.replyTitleTextView)
        )

    override fun onResult(event: TextScale) {
        // no-op
    }

    override fun getContext(): Context =  itemView.context

    override fun onClick(view: View) {
        // A tap on clickableView passes the row and the bubble view to the listener. A tap on
        // replyLeadingSeparator passes only the row. With no listener, nothing happens.
        if (view == binding.clickableView) listener?.layoutViews(
            itemView,
            binding.nameTextView
        )
        else if (view == binding.replyLeadingSeparator) listener?.attachView(itemView)
    }

    /**
     * Returns true for every view, so a long press is always consumed, even when no listener is
     * set.
     */
    override fun onLongClick(view: View): Boolean {
        if (view == binding.clickableView) listener?.updateViews(itemView, binding.nameTextView)
        return true
    }
}
