/*
 * Binds one incoming WhatsApp-style sticker message into a RecyclerView row whose views come from
 * the binding. Click listeners are set up once at construction. After that, callers invoke the
 * overridden hooks to bind data and adjust layout. The hooks cover text sizes, the sticker or GIF,
 * the date separator, the reactor footer, margins and the two tail styles. Every hook writes
 * straight into the binding's views and restores nothing itself, so a value such as a margin,
 * visibility or text size stays until a later call overwrites it.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

/**
 * The holder keeps the binding for every later rebind; listener may be null, in which case clicks
 * do nothing and long presses are still consumed.
 */
class WhatsAppMessageViewHolder5(
    val binding: LayoutWhatsappReceivedStickerMessageItemBinding,
    val listener: ViewCallbacks?,
    previewFragment: ChatScreenListener
) : RecyclerView.ViewHolder(binding.rootView), ChatBubbleStyle, FontCustomizable, TextStyleable {
    override fun getContext(): Context = itemView.context

    /**
     * The time text is the only level-one view here.
     */
    override fun getListTextViewLv1(): List<TextView>
        = listOf(
            binding.timeTextView
        )

    override fun getListTextViewLv2(): List<TextView>
        = listOf(
            binding.replyTitleTextView,
            binding.replySubtitleTextView
        )

    /**
     * Each view sits under exactly one style: the time and replyGifView take NORMAL, and the two
     * reply texts take SEMIBOLD.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
        = mapOf(
            TextStyle.NORMAL to listOf(
                binding.timeTextView,
                binding.replyGifView
            ),
            TextStyle.SEMIBOLD to listOf(
                binding.replyTitleTextView,
                binding.replySubtitleTextView
            )
        )

    override fun isOutgoing() = false
    override fun getMessageApp() = MessageApp.WHATSAPP

    /**
     * This runs once per holder, not per bind; itemView and replyGifView, the two views given to
     * setupClickListeners, are exactly the ids onClick handles.
     */
    init {
        configureTextView()
        setupClickListeners(itemView, binding.replyGifView, null)
        clearBindings()
    }

    /**
     * A null view or any other id falls through the when and is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            itemView.id -> listener?.layoutViews(itemView, null)
            binding.replyGifView.id -> listener?.attachView(itemView)
        }
    }

    /**
     * The result is true for every view, so the long press counts as handled even when no listener
     * call is made.
     */
    override fun onLongClick(v: View?): Boolean {
        when (v?.id) {
            itemView.id -> listener?.updateViews(itemView, null)
        }
        return true
    }

    override fun getTextView(): DisabledEmojiEditText
        = binding.replyGifView

    override fun isEditable(): Boolean = true

    // Received messages carry no status icon
    override fun getImageView(): ImageView?
        = null

    override val avatarView: ImageView
        get() = binding.avatarImageView

    override fun getTimeView(): TextView
        = binding.timeTextView

    /**
     * A custom style picks the time color by contrast: a dark background gets the night color, a
     * light one the light color. Without a style, the default time color and the bubble background
     * are used.
     */
    override fun applyBackgroundColor(textStyle: TextStyle2?) {
        // Whichever color wins is applied to three views: two take it as card background, and
        // separatorTextView takes it as an image tint so its tail drawable matches the bubble.
        val bgColor: Int = textStyle?.let { style ->
            val color = style.backgroundColor
            if (UiUtils.isDarkColor(color)) {
                binding.timeTextView.setColorRes(R.color.whatsapp_time_text_color_night)
            } else {
                binding.timeTextView.setColorRes(R.color.whatsapp_time_text_color_light)
            }
            return@let color
        } ?: run {
            binding.timeTextView.setColorRes(R.color.whatsapp_time_text_color)
            return@run bubbleBackgroundColor
        }
        binding.messageTextView.setCardBackgroundColor(bgColor)
        binding.nameTextView.setCardBackgroundColor(bgColor)
        binding.separatorTextView.imageTintList = ColorStateList.valueOf(bgColor)
    }

    /**
     * A null textSizeConfig skips every size and style change, so the values from the previous
     * bind remain on a recycled row. Each size is the app default plus an offset, passed through
     * toDp() and then handed to setTextSize as pixels; replyGifView takes the same reaction sum
     * for both text and emoji size.
     */
    override fun bindMessageData(
        msg: Message2,
        user: TwitterUser?,
        showTail: Boolean,
        textSizeConfig: MessageStyle2?
    ) {
        textSizeConfig?.let {
            val app = MessageApp.WHATSAPP
            binding.replyTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (app.defaultUserNameTextSize() + it.nameOffset).toDp())
            binding.replyTitleTextView.setEmojiSize((app.defaultUserNameEmojiTextSize() + it.nameOffset).toDp().toInt(), false)

            binding.replySubtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (app.defaultSeparatorTextSize() + it.separatorOffset).toDp())

            binding.timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (app.defaultBottomTextSize() + it.bottomOffset).toDp())

            binding.replyGifView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (app.reactionEmojiSize() + it.reactionOffset).toDp())
            binding.replyGifView.setEmojiSize((app.reactionEmojiSize() + it.reactionOffset).toDp().toInt(), false)

            applyTextStyle(it.textStyle)
        }

        // A non-null giphyMediaId shows bubbleCardView and hides replyImageView; otherwise the image
        // is loaded from mediaPath at 128dp and bubbleCardView is hidden. Only one of the two is
        // ever visible.
        msg.giphyMediaId?.let { giphyMediaId ->
            binding.bubbleCardView.setGifUrl(giphyMediaId)
            binding.replyImageView.isVisible = false
            binding.bubbleCardView.isVisible = true
        } ?: run {
            binding.replyImageView.isVisible = true
            binding.bubbleCardView.isVisible = false
            binding.replyImageView.load(msg.mediaPath) {
                size(UiUtils.dpToPx(128f))
                applyDefaults()
            }
        }
        // A null effectiveDate clears the time text rather than leaving the old one.
        binding.textView.isVisible = msg.isStarredItem
        binding.timeTextView.text = msg.effectiveDate?.let { DateUtils.formatDate(DateFormats.TIME, it) }
        // isInvisible keeps the views' space, so hiding both tails does not shift the bubble
        // sideways.
        binding.tailImageView.isInvisible = !showTail
        binding.separatorTextView.isInvisible = !showTail
    }

    /**
     * Sets the same properties as onLegacyStyleApplied (radii, tail drawables, tail margins) to
     * other values, so whichever of the two runs last decides the look. Unary minus applies after
     * dimenPx, giving a negative marginEnd that pushes each tail 8dp past its edge.
     */
    override fun onLayoutReset() {
        binding.nameTextView.setRadius(dimension(R.dimen.dp12))
        binding.timeContainer.setRadius(dimension(R.dimen.dp12))
        binding.tailImageView.setImageResource(R.drawable.ic_whatsapp_received_tail)
        binding.tailImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = -R.dimen.dp8.dimenPx(itemView)
            bottomMargin = 0
        }
        binding.separatorTextView.setImageResource(R.drawable.ic_whatsapp_received_tail)
        binding.separatorTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = -R.dimen.dp8.dimenPx(itemView)
            bottomMargin = R.dimen.dp1.dimenPx(itemView)
        }
    }

    /**
     * Both views start hidden for every bound message; bindSender shows the separator again only
     * for a non-null item.
     */
    override fun onMessageBound(data: Message2) {
        binding.replyLeadingSeparator.isVisible = false
        binding.replyGifView.isVisible = false
    }

    /**
     * For OTHER, the same-day check runs first, so a date earlier today still gets the weekday
     * form. A past date on another day gets "dd MMM yyyy", and a future date falls to the weekday
     * form again. TODAY and YESTERDAY use string resources and ignore the date.
     */
    override fun bindSender(separatorItem: DateSeparatorItem?, senderInfo: FontSpec?) {
        if (separatorItem != null) {
            binding.replyLeadingSeparator.isVisible = true
            val date = separatorItem.date
            when (separatorItem.type) {
                DateTimeSeparatorType.TODAY -> {
                    itemView.setLabel(R.string.today, binding.replySubtitleTextView)
                }
                DateTimeSeparatorType.YESTERDAY -> {
                    itemView.setLabel(R.string.yesterday, binding.replySubtitleTextView)
                }
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    if (DateUtils.isSameDay(now, date)) {
                        binding.replySubtitleTextView.text = DateUtils.formatDate("EEE, dd MMM", date)
                    } else if (DateUtils.isBefore(date, now)) {
                        binding.replySubtitleTextView.text = DateUtils.formatDate("dd MMM yyyy", date)
                    } else {
                        binding.replySubtitleTextView.text = DateUtils.formatDate("EEE, dd MMM", date)
                    }
                }
            }
        } else {
            binding.replyLeadingSeparator.isVisible = false
        }
    }

    /**
     * With a reactor, the title takes that user's parsed color and name. A null reactor only hides
     * bubbleShadowCardView and leaves the title's old text and color as they were.
     */
    override fun bindFooter(data: Message2, reactor: TwitterUser?) {
        reactor?.let {
            binding.replyTitleTextView.setTextColor(UiUtils.parseRgbColor(it.color))
            UiUtils.setTextAndVisibility(binding.replyTitleTextView, it.name, false)
        }
        binding.bubbleShadowCardView.isVisible = reactor != null
    }

    /**
     * The corner count picks the vertical margins, 4.25dp by default and 0.25dp when tight. No
     * corners gives 4.25 above and below. A single TOP_LEFT gives 0.25 above and 4.25 below. Any
     * other single corner gives the reverse. Two or more give 0.25 on both sides.
     */
    override fun bindContent(corners: List<Corner>, showTail: Boolean, isSameSenderWithNext: Boolean) {
        val defaultMargin = UiUtils.dpToPx(4.25f)
        val smallMargin = UiUtils.dpToPx(0.25f)
        val root = binding.rootView as ConstraintLayout
        val params = root.layoutParams as ViewGroup.MarginLayoutParams
        when(corners.size) {
            0 -> {
                params.topMargin = defaultMargin
                params.bottomMargin = defaultMargin
            }
            1 -> when(corners.first()) {
                Corner.TOP_LEFT -> {
                    params.topMargin = smallMargin
                    params.bottomMargin = defaultMargin
                } else -> {
                    params.topMargin = defaultMargin
                    params.bottomMargin = smallMargin
                }
            } else -> {
                params.topMargin = smallMargin
                params.bottomMargin = smallMargin
            }
        }
        // Assigning the params back is what makes the view take the new margins into account.
        root.layoutParams = params
    }

    override fun canReply(): Boolean = true

    /**
     * The base showText runs first, then the margins are adjusted. mergeType 8 puts both the name
     * and the clickable view at 16dp from the start. Any other value gives the name 46dp and the
     * clickable view 8dp.
     */
    override fun showText(text: String?, mergeType: Int, baseChar: Char?, repeat: Int?, typeface: Typeface?) {
        super.showText(text, mergeType, baseChar, repeat, typeface)
        if (mergeType == 8) {
            binding.nameTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = UiUtils.dpToPxInt(16)
            }
            binding.clickableView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = UiUtils.dpToPxInt(16)
            }
        } else {
            binding.nameTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = UiUtils.dpToPxInt(46)
            }
            binding.clickableView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = UiUtils.dpToPxInt(8)
            }
        }
    }

    /**
     * Legacy bubbles use an 8dp radius and a left-tail drawable with no end overhang. The tail
     * sits 7dp above the bottom and the tinted separator copy 8dp above it.
     */
    override fun onLegacyStyleApplied() {
        binding.nameTextView.setRadius(dimension(R.dimen.dp8))
        binding.timeContainer.setRadius(dimension(R.dimen.dp8))

        binding.tailImageView.setImageResource(R.drawable.ic_whatsapp_tail_left)
        binding.tailImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = 0
            bottomMargin = R.dimen.dp7.dimenPx(itemView)
        }
        binding.separatorTextView.setImageResource(R.drawable.ic_whatsapp_tail_left)
        binding.separatorTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = 0
            bottomMargin = R.dimen.dp8.dimenPx(itemView)
        }
    }

}
