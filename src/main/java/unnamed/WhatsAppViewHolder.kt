/*
 * Renders an outgoing WhatsApp-style contact card row in a RecyclerView, with contact avatar and
 * title, an optional secondary action, a time label with delivery ticks, an optional date
 * separator and a tail drawn beside the bubble. The overrides supply views, colors and bind hooks
 * to the ChatBubbleStyle, FontCustomizable and TextStyleable contracts, and all of them share the
 * views in binding. bindMessageData fills text, sizes and the avatar, bindRow picks the status
 * icon, bindContent sets vertical spacing from the bubble's corners, and bindSender shows or hides
 * the date separator. onLayoutReset and onLegacyStyleApplied each overwrite the same radius, tail
 * image and tail margins, so whichever runs last decides the bubble shape.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

/**
 * Always reports WhatsApp and outgoing, so one instance only draws sent contact cards; listener
 * may be null, and then clicks do nothing but are still consumed.
 */
class WhatsAppViewHolder(
    val binding: LayoutWhatsappSentContactItemBinding,
    val listener: ViewCallbacks?,
    chatScreenListener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.rootView),
    ChatBubbleStyle,
    FontCustomizable,
    TextStyleable {

    override fun getMessageApp() = MessageApp.WHATSAPP

    override fun isOutgoing() = true

    init {
        // Hidden by default; bindRow shows it again only for a FAILED message.
        binding.replyImageView.visibility = View.GONE
        configureTextView()
        // onClick and onLongClick below tell these two views apart by id.
        setClickListeners(itemView, binding.reactionTextView, null)
        // The qualified super call picks ChatBubbleStyle's own clearBindings implementation by
        // name.
        super<ChatBubbleStyle>.clearBindings()
    }

    override fun isEditable() = true

    override fun getTextView(): DisabledEmojiEditText = binding.reactionTextView

    override fun getImageView(): ImageView? = null

    override val avatarView: ImageView? = null

    override fun getTimeView(): TextView = binding.timeTextView

    override fun bindContent(
        corners: List<Corner>,
        tail: Boolean,
        ignoreButtonEmoji: Boolean
    ) {
        // Spacing comes from the corner count. An empty list gives 4.25dp above and below, which
        // suits a standalone bubble. A single TOP_RIGHT corner gives 0.25dp above and 4.25dp
        // below. Any other single corner gives the reverse. Two or more corners give 0.25dp on
        // both sides, so the bubble sits tight against its neighbours.
        val top = UiUtils.dpToPx(4.25f)
        val bottom = UiUtils.dpToPx(0.25f)
        itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            when (corners.size) {
                0 -> {
                    topMargin = top
                    bottomMargin = top
                }
                1 -> {
                    val lastCorner = corners.first()
                    when (lastCorner) {
                        Corner.TOP_RIGHT -> {
                            topMargin = bottom
                            bottomMargin = top
                        }
                        else -> {
                            topMargin = top
                            bottomMargin = bottom
                        }
                    }
                }
                else -> {
                    topMargin = bottom
                    bottomMargin = bottom
                }
            }
        }
    }

    override fun getContext(): Context
        = itemView.context

    override fun getListTextViewLv1() = listOf<TextView>(
        binding.timeTextView, binding.replyTitleTextView, binding.secondaryTextView
    )

    override fun getListTextViewLv2() = listOf<TextView>(binding.replyLeadingSeparator)

    override fun getListTextViewLv3() = listOf<TextView>(binding.messageTextView)

    override fun getMapFontCustomizableTextView() = mapOf(
        TextStyle.NORMAL to listOf<TextView>(
            binding.timeTextView, binding.replyTitleTextView, binding.secondaryTextView
        ),
        TextStyle.SEMIBOLD to listOf<TextView>(binding.replyLeadingSeparator),
        TextStyle.BOLD to listOf<TextView>(binding.messageTextView),
    )

    /**
     * A null style leaves the message text color as the previous bind set it.
     */
    override fun applyTextColor(colors: TextStyle2?) {
        if (colors != null) {
            val textColor = colors.textColor
            binding.messageTextView.setTextColor(textColor)
        }
    }

    /**
     * With no style, the time text and bubble take the WhatsApp default colors. With a style, its
     * textColor is used as the bubble fill, and the time text takes the night or light resource
     * depending on how dark that fill is.
     */
    override fun applyBackgroundColor(colors: TextStyle2?) {
        with(binding) {
            val bubbleBackgroundColor = if (colors == null) {
                TextViewUtils.setTextColorRes(timeTextView, R.color.whatsapp_time_text_color)
                getBubbleBackgroundColor()
            } else {
                colors.textColor
                    .also {
                        if (UiUtils.isDarkColor(it)) TextViewUtils.setTextColorRes(timeTextView, R.color.whatsapp_time_text_color_night)
                        else TextViewUtils.setTextColorRes(timeTextView, R.color.whatsapp_time_text_color_light)
                    }
            }
            contentCardView.setCardBackgroundColor(bubbleBackgroundColor)
            // The tail image is tinted with the same color so it blends into the bubble.
            separatorTextView.imageTintList =
                ColorStateList.valueOf(bubbleBackgroundColor)
        }
    }

    /**
     * Holders are recycled, so every bind first resets the reply image and the 10dp end margin.
     * Without that reset, a row bound as FAILED would keep its 16dp margin and its visible icon.
     */
    override fun bindRow(
        message: Message2,
        hasReactionSpace: Boolean,
        ignoreButtonEmoji: Boolean,
        lastEmoji: String?,
        enableCustomEmojis: Boolean
    ) {
        with(binding) {
            replyImageView.visibility = View.GONE
            // Shown again here in case a previous bind hid it.
            if (statusImageView.visibility == View.GONE) {
                statusImageView.visibility = View.VISIBLE
            }
            contentCardView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = getDimension(R.dimen.dp10).toInt()
            }
            when (message.messageStatus()) {
                MessageStatus.SENDING -> {
                    statusImageView.setImageResource(R.drawable.ic_whatsapp_sending)
                    statusImageView.imageTintList =
                        ColorStateList.valueOf(
                            getColorCompat(R.color.whatsapp_message_status_icon_gray)
                        )
                }

                MessageStatus.SENT -> {
                    statusImageView.setImageResource(R.drawable.ic_whatsapp_single_check2)
                    statusImageView.imageTintList =
                        ColorStateList.valueOf(
                            getColorCompat(R.color.whatsapp_message_status_icon_gray)
                        )
                }

                MessageStatus.DELIVERY -> {
                    statusImageView.setImageResource(R.drawable.ic_whatsapp_double_check)
                    statusImageView.imageTintList =
                        ColorStateList.valueOf(
                            getColorCompat(R.color.whatsapp_message_status_icon_gray)
                        )
                }

                // SEEN reuses the delivered double check and only changes its tint to the seen
                // color.
                MessageStatus.SEEN -> {
                    statusImageView.setImageResource(R.drawable.ic_whatsapp_double_check)
                    statusImageView.imageTintList =
                        ColorStateList.valueOf(getSeenTickColor())
                }
                // SINGLE_BLUE_TICK is drawn as a single check with the seen (blue) tint.
                MessageStatus.SINGLE_BLUE_TICK -> {
                    statusImageView.setImageResource(R.drawable.ic_whatsapp_single_check2)
                    statusImageView.imageTintList =
                        ColorStateList.valueOf(getSeenTickColor())
                }
                MessageStatus.FAILED -> {
                    // FAILED is the only status that shows replyImageView and widens the end
                    // margin to 16dp.
                    replyImageView.visibility = View.VISIBLE
                    statusImageView.setImageResource(R.drawable.ic_whatsapp_sending)
                    statusImageView.imageTintList =
                        ColorStateList.valueOf(
                            getColorCompat(R.color.whatsapp_message_status_icon_gray)
                        )
                    contentCardView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginEnd = getDimension(R.dimen.dp16).toInt()
                    }
                }

                MessageStatus.CUSTOM -> {
                    // CUSTOM only removes the time label's compound drawables; statusImageView
                    // keeps whatever icon it already had.
                    timeTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }

    /**
     * A null separator hides the whole container and skips the text; data2 is not read.
     */
    override fun bindSender(data: DateSeparatorItem?, data2: FontSpec?) {
        with(binding) {
            if (data == null) {
                separatorContainer.visibility = View.GONE
                return@with
            }
            separatorContainer.visibility = View.VISIBLE
            val date = data.date()
            when (data.type()) {
                DateTimeSeparatorType.TODAY -> {
                    TextResources.setText(itemView, R.string.today, replyLeadingSeparator)
                }
                DateTimeSeparatorType.YESTERDAY -> {
                    TextResources.setText(itemView, R.string.yesterday, replyLeadingSeparator)
                }
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    // The same-week check runs before the year check. A date this week gets a
                    // weekday, day and month, a date in another year gets day, month and year, and
                    // anything else falls back to the weekday pattern.
                    if (DateUtils.isSameWeek(now, date)) {
                        replyLeadingSeparator.text = DateUtils.formatDate("EEE, dd MMM", date)
                    } else if (DateUtils.isOtherYear(date, now)) {
                        replyLeadingSeparator.text = DateUtils.formatDate("dd MMM yyyy", date)
                    } else {
                        replyLeadingSeparator.text = DateUtils.formatDate("EEE, dd MMM", date)
                    }
                }
            }
        }
    }

    /**
     * This is the modern bubble shape, with 12dp corners and send tails shifted 8dp to the left
     * through a negative start margin so they overlap the bubble edge. The tint image sits 1dp
     * higher than the main tail.
     */
    override fun onLayoutReset() {
        with(binding) {
            bubbleCardView.radius = getDimension(R.dimen.dp12)
            contentCardView.radius = getDimension(R.dimen.dp12)
            tailImageView.setImageResource(R.drawable.ic_whatsapp_send_tail)
            tailImageView
                .updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart =
                        -ResourceUtils.dimensionPixelSize(R.dimen.dp8, itemView)
                    bottomMargin =
                        0
                }
            separatorTextView.setImageResource(R.drawable.ic_whatsapp_send_tail)
            separatorTextView
                .updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart =
                        -ResourceUtils.dimensionPixelSize(R.dimen.dp8, itemView)
                    bottomMargin =
                        ResourceUtils.dimensionPixelSize(R.dimen.dp1, itemView)
                }
        }
    }

    /**
     * A null textSizeConfig skips every size and style change, so those views keep the values from
     * the last bind; sa is not read.
     */
    override fun bindMessageData(
        message: Message2,
        sa: TwitterUser,
        viewOnly: Boolean,
        textSizeConfig: MessageStyle2?
    ) {
        with(binding) {
            // Each size is the app default plus the user offset, converted to pixels. For example,
            // a default of 16 and messageSize 2 give the message 19, one larger than the title and
            // secondary lines at 18.
            textSizeConfig?.let { configuration ->
                messageTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    SizeUtils.toPx(messageApp.defaultTextSize() + configuration.messageSize + 1f)
                )
                replyTitleTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    SizeUtils.toPx(messageApp.defaultTextSize() + configuration.messageSize)
                )
                secondaryTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    SizeUtils.toPx(messageApp.defaultTextSize() + configuration.messageSize)
                )
                replyLeadingSeparator.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    SizeUtils.toPx(messageApp.defaultSeparatorTextSize() + configuration.separatorSize)
                )
                timeTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    SizeUtils.toPx(messageApp.defaultBottomTextSize() + configuration.bottomSize)
                )
                reactionTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    SizeUtils.toPx(messageApp.reactionEmojiSize() + configuration.messageSize)
                )
                // This call takes the same pixel size as the reaction text, cast to Int.
                reactionTextView.a(
                    SizeUtils.toPx(messageApp.reactionEmojiSize() + configuration.messageSize).toInt(),
                    false
                )
                // The status icon grows with messageSize: offset 0 gives 15 by 12dp, and offset 2
                // gives 17 by 14dp.
                statusImageView.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = UiUtils.dpToPx(configuration.messageSize + 15f)
                    height = UiUtils.dpToPx(configuration.messageSize + 12f)
                }
                // The avatar stays square at messageSize plus 44dp. The image request below still
                // asks for 44dp.
                avatarImageView.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = UiUtils.dpToPx(configuration.messageSize + 44f)
                    width = UiUtils.dpToPx(configuration.messageSize + 44f)
                }
                applyTextStyle(configuration.textStyle)
            }
            messageTextView.setText(message.text)
            // With no avatar the data is null, and Coil then shows the request's fallback drawable
            // rather than loading anything.
            val url = if (message.hasAvatar) message.avatarUrl else null
            val imageLoader = SingletonImageLoader.get(avatarImageView.context)
            val request = ImageRequest.Builder(avatarImageView.context)
            request.data(url)
            ImageRequestTargets.target(request, avatarImageView)
            request.size(UiUtils.dpToPx(44f))
            ImageRequestTargets.applyDefaults(request)
            ImageRequestDrawables.fallback(request, R.drawable.ic_avatar)
            // Loading runs asynchronously, so the avatar can appear after this method returns.
            imageLoader.enqueue(request.build())
            // A WhatsApp user gets a weight-1 title next to a divider and a secondary label.
            // Otherwise the title gets weight 2 and the other two views are hidden.
            if (message.isWhatsAppUser) {
                replyTitleTextView.updateLayoutParams<LinearLayout.LayoutParams> {
                    weight = 1f
                }
                replyTitleTextView.setText(R.string.contact_message)
                dividerView.visibility = View.VISIBLE
                secondaryTextView.visibility = View.VISIBLE
            } else {
                replyTitleTextView.updateLayoutParams<LinearLayout.LayoutParams> {
                    weight = 2f
                }
                replyTitleTextView.setText(R.string.invite_to_whatsapp)
                dividerView.visibility = View.GONE
                secondaryTextView.visibility = View.GONE
            }
            replyReplyImageView.isVisible = message.hasReplyIcon
            // A null sent date leaves the time label empty.
            timeTextView.text = message.sentDate()?.let { DateUtils.formatDate(DateFormats.TIME, it) }
            // Tails stay in the layout when hidden so the bubble keeps its width
            val visibility = if (viewOnly) View.VISIBLE else View.INVISIBLE
            // The tails only appear when viewOnly is true.
            tailImageView.visibility = visibility
            separatorTextView.visibility = visibility
        }
    }

    /**
     * Hides the separator and reaction view regardless of what bindSender or earlier binds set.
     */
    override fun onMessageBound(message: Message2) {
        with(binding) {
            separatorContainer.visibility = View.GONE
            reactionTextView.visibility = View.GONE
        }
    }

    /**
     * Only the row and the reaction view react. The row passes null as its second argument, and
     * any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            itemView.id -> {
                listener?.onItemClick(itemView, null)
            }
            binding.reactionTextView.id -> {
                listener?.onReactionClick(itemView)
            }
        }
    }

    /**
     * Returns true for every view, so every long press counts as handled, even with a null
     * listener or an unmatched id.
     */
    override fun onLongClick(v: View?): Boolean {
        return when (v?.id) {
            itemView.id -> {
                listener?.onItemLongClick(itemView, null)
                true
            }
            else -> true
        }
    }

    /**
     * This is the legacy shape, with 8dp corners and a right tail image placed without a start
     * offset. The tail is raised 7dp and its tint image 8dp, undoing the offsets that
     * onLayoutReset sets.
     */
    override fun onLegacyStyleApplied() {
        with(binding) {
            bubbleCardView.radius = getDimension(R.dimen.dp8)
            contentCardView.radius = getDimension(R.dimen.dp8)
            tailImageView.setImageResource(R.drawable.ic_whatsapp_tail_right)
            tailImageView
                .updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart =
                        0
                    bottomMargin =
                        ResourceUtils.dimensionPixelSize(R.dimen.dp7, itemView)
                }
            separatorTextView.setImageResource(R.drawable.ic_whatsapp_tail_right)
            separatorTextView
                .updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart =
                        0
                    bottomMargin =
                        ResourceUtils.dimensionPixelSize(R.dimen.dp8, itemView)
                }
        }
    }
}
