/*
 * Binds one outgoing sticker or GIF message row in a chat list and exposes its views to the shared
 * bubble, font and text-style interfaces. The binding's slots are read through the private
 * extension properties at the end of the file, each cast to the view type it holds. Each override
 * updates one concern: the date separator (bindSender), sizes, media and time (bindMessageData),
 * the status tick (bindRow), colors, and vertical margins from grouped corners (bindContent).
 * Because a holder is reused across rows, several binders reset views before setting them. Clicks
 * and long clicks go to the optional ViewCallbacks.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import com.google.android.material.card.MaterialCardView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

internal class WhatsAppMessageViewHolder(
    private val binding: LayoutWhatsappSentStickerMessageItemBinding,
    private val clickListener: ViewCallbacks?,
    screenListener: ChatScreenListener,
) : RecyclerView.ViewHolder(binding.rootView), ChatBubbleStyle, FontCustomizable, TextStyleable {

    /**
     * Runs once per holder. It configures the text view and passes the row and the emoji text view
     * to setupClickListeners, whose events arrive in onClick and onLongClick below.
     */
    init {
        configureTextView()
        setupClickListeners(itemView, binding.clickableView, null)
    }

    override fun isOutgoing(): Boolean = true
    override fun getMessageApp(): MessageApp = MessageApp.WHATSAPP
    override fun getTextView(): DisabledEmojiEditText = binding.clickableView
    override fun getTimeView(): TextView? = binding.footerView
    override fun getImageView(): ImageView? = null
    override val avatarView: ImageView? get() = null
    override fun isEditable(): Boolean = true
    override fun getContext(): Context = itemView.context

    /**
     * Click callbacks anchor to the GIF view when it is visible and otherwise to the still image
     * view; bindMessageData keeps only one of the two shown.
     */
    override fun getAnchorView(): View
        = if (binding.avatarView.visibility == View.VISIBLE) binding.avatarView else (binding.context as ImageView)

    /**
     * Footer time and emoji text take the normal font, while the date separator text takes the
     * semibold font.
     */
    override fun getMapFontCustomizableTextView() = mapOf(
        TextStyle.NORMAL to listOf(binding.footerView, binding.clickableView),
        TextStyle.SEMIBOLD to listOf(binding.timeTextView)
    )

    /**
     * The footer time and the separator text are kept in separate level lists so they can be
     * styled apart.
     */
    override fun getListTextViewLv1() = listOf(binding.footerView)
    override fun getListTextViewLv2() = listOf(binding.timeTextView)

    /**
     * With no separator, the separator row is hidden. Otherwise it is shown with Today, Yesterday
     * or a formatted date.
     */
    override fun bindSender(separator: DateSeparatorItem?, fontSpec: FontSpec?) {
        if (separator == null) {
            binding.statusView.isVisible = false
            return
        }
        binding.statusView.isVisible = true

        val date = separator.date
        val dateTimeSeparatorType = separator.dateTimeSeparatorType

        val textView = binding.timeTextView
        when (dateTimeSeparatorType) {
            DateTimeSeparatorType.TODAY -> textView.text = itemView.context.getString(R.string.today)
            DateTimeSeparatorType.YESTERDAY -> textView.text = itemView.context.getString(R.string.yesterday)
            // Dates in the current year show the weekday and day-month. Dates from an earlier year
            // show day, month and year. Any other date, meaning a later year, falls back to the
            // weekday form.
            DateTimeSeparatorType.OTHER -> {
                val currentDate = DateUtils.now()
                textView.text = when {
                    DateUtils.isSameYear(currentDate, date) -> DateUtils.formatDate("EEE, dd MMM", date)
                    DateUtils.isEarlierYear(date, currentDate) -> DateUtils.formatDate("dd MMM yyyy", date)
                    else -> DateUtils.formatDate("EEE, dd MMM", date)
                }
            }
        }
    }

    override fun bindMessageData(
        message: Message2,
        user: TwitterUser,
        isSelected: Boolean,
        style: MessageStyle2?,
    ) {
        // This block runs only when a style is given. Each size is the app's default plus the
        // style's delta, converted from dp to pixels. Without a style, the views keep whatever
        // sizes they already had.
        style?.run {
            binding.timeTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dimensionUtils.toPx(messageApp.defaultSeparatorTextSize() + separatorTextSizeDelta)
            )
            binding.footerView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dimensionUtils.toPx(messageApp.defaultBottomTextSize() + bottomTextSizeDelta)
            )
            // The tick icon is 15 by 12 dp plus sizeDelta on each side; for example, a delta of 2
            // gives 17 by 14 dp.
            binding.subtitleTextView.updateLayoutParams<ViewGroup.LayoutParams> {
                width = (sizeDelta + 15f).dp
                height = (sizeDelta + 12f).dp
            }

            // Text size and emoji size are computed from the same sum, so the emoji text and its
            // emoji glyphs get the same pixel size.
            binding.clickableView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dimensionUtils.toPx(messageApp.reactionEmojiSize() + sizeDelta)
            )
            binding.clickableView.setEmojiSize(
                dimensionUtils.toPx(messageApp.reactionEmojiSize() + sizeDelta).toInt(),
                false
            )
            applyTextStyle(textStyle)
        }

        val media = message.gifUrl
        // A GIF URL takes precedence: the GIF view is shown and the still image hidden. Otherwise
        // the still image is loaded at 128 dp and the GIF view hidden, so only one is visible.
        if (media != null) {
            binding.avatarView.loadGif(media)
            (binding.context as ImageView).isVisible = false
            binding.avatarView.isVisible = true
        } else {
            (binding.context as ImageView).isVisible = true
            binding.avatarView.isVisible = false
            (binding.context as ImageView).load(message.imageSource()) {
                size(128f.dp)
                applyDefaultImageOptions()
            }
        }

        // nameTextView is shown only when showIndicator is set. The footer text becomes null when
        // the message has no date.
        binding.nameTextView.isVisible = message.showIndicator
        binding.footerView.text = message.date()?.let { DateUtils.formatDate(DateFormats.TIME, it) }
    }

    /**
     * The failure icon and the dp10 margin are reset first because the holder is reused; only
     * FAILED turns them back on.
     */
    override fun bindRow(
        message: Message2,
        isSelected: Boolean,
        isLastMessage: Boolean,
        emojiText: String?,
        isFirstMessage: Boolean,
    ) {
        binding.tertiaryView.isVisible = false

        binding.secondaryView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = getDimension2(R.dimen.dp10).toInt()
        }

        // Gray tint is used for sending, sent, delivered and failed. seenTickColor is used for
        // single blue tick and seen. CUSTOM clears the icon.
        when (message.getStatus()) {
            MessageStatus.SENDING -> {
                binding.subtitleTextView.apply {
                    setImageResource(R.drawable.ic_whatsapp_sending)
                    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.whatsapp_message_status_icon_gray))
                }
            }
            MessageStatus.SENT -> {
                binding.subtitleTextView.apply {
                    setImageResource(R.drawable.ic_whatsapp_single_check2)
                    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.whatsapp_message_status_icon_gray))
                }
            }
            MessageStatus.DELIVERY -> {
                binding.subtitleTextView.apply {
                    setImageResource(R.drawable.ic_whatsapp_double_check)
                    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.whatsapp_message_status_icon_gray))
                }
            }
            MessageStatus.SINGLE_BLUE_TICK -> {
                binding.subtitleTextView.apply {
                    setImageResource(R.drawable.ic_whatsapp_single_check2)
                    imageTintList = ColorStateList.valueOf(seenTickColor)
                }
            }
            MessageStatus.SEEN -> {
                binding.subtitleTextView.apply {
                    setImageResource(R.drawable.ic_whatsapp_double_check)
                    imageTintList = ColorStateList.valueOf(seenTickColor)
                }
            }
            MessageStatus.FAILED -> {
                binding.tertiaryView.apply {
                    isVisible = true
                }
                binding.subtitleTextView.apply {
                    setImageResource(R.drawable.ic_whatsapp_sending)
                    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.whatsapp_message_status_icon_gray))
                }
                // FAILED overrides the dp10 end margin set above with dp16, alongside the failure
                // icon it shows.
                binding.secondaryView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = getDimension2(R.dimen.dp16).toInt()
                }
            }
            MessageStatus.CUSTOM -> {
                binding.subtitleTextView.apply {
                    setImageDrawable(null)
                }
            }
        }
    }

    /**
     * Hides both the separator row and the emoji text view; isGone also removes them from layout.
     */
    override fun onMessageBound(message: Message2) {
        binding.statusView.isGone = true
        binding.clickableView.isGone = true
    }

    /**
     * Null colors leave the footer color as it was.
     */
    override fun applyStatusColor(colors: TextStyle2?) {
        if (colors == null) return

        binding.footerView.setTextColor(colors.textColor)

    }

    override fun applyCheckmarkColor(colors: TextStyle2?) {
        if (colors == null) return

        binding.subtitleTextView.imageTintList = ColorStateList.valueOf(colors.textColor)
    }

    /**
     * Without colors, the card uses bubbleBackgroundColor. With colors, the footer gets the night
     * or light secondary label color, depending on whether the given color counts as a night-mode
     * color, and that same color paints the card.
     */
    override fun applyBackgroundColor(colors: TextStyle2?) {
        val color = if (colors != null) {
            if (colors.textColor.isNightModeColor) {
                TextColorUtils.setTextColorRes(binding.footerView, R.color.secondaryLabelNight)

            } else {
                TextColorUtils.setTextColorRes(binding.footerView, R.color.secondaryLabelLight)
            }
            colors.textColor
        } else bubbleBackgroundColor

        val cardView = binding.cardView as MaterialCardView
        cardView.setCardBackgroundColor(color)
    }

    /**
     * Sets the row's vertical margins from the grouped corners. An empty list gives 4.25 dp top
     * and bottom. Only TOP_RIGHT gives 0.25 dp top and 4.25 dp bottom, and any other single corner
     * the reverse. Two or more corners give 0.25 dp on both sides.
     */
    override fun bindContent(list: List<Corner>, isFirst: Boolean, isLast: Boolean) {
        val default = 4.25f.dp
        val small = 0.25f.dp

        val layoutListener = binding.rootView
        val layoutParams = layoutListener.layoutParams as ViewGroup.MarginLayoutParams
        when (list.size) {
            0 -> {
                layoutParams.topMargin = default
                layoutParams.bottomMargin = default
            }
            1 -> {
                when (list.first()) {
                    Corner.TOP_RIGHT -> {
                        layoutParams.topMargin = small
                        layoutParams.bottomMargin = default
                    }
                    else -> {
                        layoutParams.topMargin = default
                        layoutParams.bottomMargin = small
                    }
                }
            }
            else -> {
                layoutParams.topMargin = small
                layoutParams.bottomMargin = small
            }
        }
        // Assigning layoutParams back makes the view request a layout, so the changed margins take
        // effect.
        layoutListener.layoutParams = layoutParams
    }

    /**
     * A row tap goes to onItemClick with the anchor view, and a tap on the emoji text goes to
     * onReactionClick. Other ids and a null view do nothing.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id

        when (viewId) {
            itemView.id -> {
                clickListener?.onItemClick(itemView, anchorView)
            }
            binding.clickableView.id -> {
                clickListener?.onReactionClick(itemView)
            }
        }
    }

    /**
     * Always returns true, so the long click is consumed even when the id does not match or no
     * listener is set.
     */
    override fun onLongClick(view: View?): Boolean {
        if (view?.id == itemView.id) {
            clickListener?.onItemLongClick(itemView, anchorView)
        }
        return true
    }

}

// MessageItemBinding5 is a merged holder with untyped slots; this holder is built from its
// inflateStickerItem (layout_whatsapp_sent_sticker_message_item) constructor, so the role names read
// above are that constructor's slots, typed as it looks them up.
private val MessageItemBinding5.rootView get() = defaults as androidx.constraintlayout.widget.ConstraintLayout
private val MessageItemBinding5.avatarView get() = data as com.ixlefen.fakemessages.util.views.gif_view.FakeGifView
private val MessageItemBinding5.secondaryView get() = contact as android.widget.FrameLayout
private val MessageItemBinding5.tertiaryView get() = settings as ImageView
private val MessageItemBinding5.clickableView get() = valueMap as DisabledEmojiEditText
private val MessageItemBinding5.statusView get() = invokable as androidx.constraintlayout.widget.ConstraintLayout
private val MessageItemBinding5.nameTextView get() = otherInvokable as ImageView
private val MessageItemBinding5.subtitleTextView get() = animation as ImageView
private val MessageItemBinding5.timeTextView get() = timeFormat as TextView
private val MessageItemBinding5.cardView get() = matchType as MaterialCardView
private val MessageItemBinding5.footerView get() = extras as TextView

// SizeUtils under this row's name.
private object dimensionUtils {
    /**
     * Converts dp to pixels through SizeUtils.toPx; every text size in bindMessageData goes
     * through here.
     */
    fun toPx(dp: Float): Float = SizeUtils.toPx(dp)
}
