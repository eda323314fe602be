/*
 * Renders one incoming chat message row in a RecyclerView, with an avatar, a text bubble, an
 * optional date separator, status text and an accessory icon. bindMessageData sizes the views from
 * the MessageStyle2 offsets and chooses between a compact emoji-only layout and a padded bubble.
 * It then turns the text into HTML and posts setText to the view. The layout listener registered
 * in init reads isCompactLayout, which bindMessageData sets, to shrink the accessory icon once
 * compact text wraps. bindContent sets the container margins from the corner list, and the
 * interface getters report fixed flags and expose the text views used for typefaces.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.crossfade

import android.text.Html
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Each view field is resolved once from binding.root with requireViewById, which throws if the id
 * is missing from the inflated layout; the listener parameter is not read in this class.
 */
class TwitterMessageViewHolder2(
    binding: CellParams,
    listener: ChatScreenListener
) :
    RecyclerView.ViewHolder(binding.root),
    MessageRow, TweetTypefaceApplier {

    val container: ConstraintLayout = itemView.requireViewById(R.id.container)

    val textView: LayoutedDisabledEmojiEditText = itemView.requireViewById(R.id.text_view)
    val avatarView: CircleImageView = itemView.requireViewById(R.id.avatar_image_view)
    val bottomTextView: DisabledEmojiEditText = itemView.requireViewById(R.id.bottom_text_view)
    val accessoryImageView: ImageView = itemView.requireViewById(R.id.accessory_image_view)
    val timeTextView: TextView = itemView.requireViewById(R.id.time_text_view)

    init {
        // The listener runs after every layout of the message text, so it sees the mode set by the
        // most recent bind. It only ever sets the accessory icon to an 18dp square; the next
        // bindMessageData with a non-null style sizes it again.
        textView.setOnLayoutListener {
            if (isCompactLayout) {
                if (it.lineCount > 1) {
                    val browserSmall =
                        UiUtils.dpToPx(18f)
                    accessoryImageView.layoutParams.width = browserSmall
                    accessoryImageView.layoutParams.height = browserSmall
                    accessoryImageView.requestLayout()
                }
            }
        }
    }

    var isNightMode: Boolean = false

    override fun getContext(): Context
        = itemView.context

    override fun isOutgoing(): Boolean
        = false

    override fun canReply(): Boolean {
        return true
    }

    override fun isLongPressEnabled(): Boolean
        = true

    override fun isSwipeEnabled(): Boolean
        = true

    override fun isEditable(): Boolean {
        return true
    }

    override fun isSelectionMode(): Boolean
        = true

    override fun getTimeView(): TextView
        = timeTextView

    /**
     * These are the message body and status text. getMapFontCustomizableTextView below groups the
     * same views under TextStyle.NORMAL.
     */
    override fun getRegularTypefaceTextView(): List<TextView>
        = arrayOf(textView, bottomTextView).toList()

    override fun getBoldTypefaceTextView(): List<TextView>
        = listOf(timeTextView)

    /**
     * A null style or a null textColor leaves the current text color unchanged.
     */
    override fun applyTextColor(style: TextStyle2?) {
        style?.textColor?.let { textView.setTextColor(it) }
    }

    override fun applyBackgroundColor(style: TextStyle2?) {
        // Unlike applyTextColor, a null style here assigns null and so clears any existing tint.
        textView.backgroundTintList = style?.colorStateList
    }

    /**
     * Holds the corner list from the last bindContent call.
     */
    var messages: List<Corner> = emptyList()

    override fun getMessageApp(): MessageApp
        = MessageApp.TWITTER

    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
            return mapOf(
                TextStyle.NORMAL to arrayOf(bottomTextView, textView).toList(),
                TextStyle.BOLD to listOf(timeTextView),
            )
        }

    /**
     * Resets the row to the night palette. The body, link and time text use labelNight, the status
     * text uses secondaryLabelNight, and the accessory gets the heart-plus icon tinted with the
     * dim gray color.
     */
    override fun clearState() {
        isNightMode = true

        val labelNightTextColor = itemView.context.resources.getColor(R.color.labelNight, null)
        textView.setTextColor(labelNightTextColor)
        textView.setLinkTextColor(labelNightTextColor)
        bottomTextView.setTextColor(itemView.context.resources.getColor(R.color.secondaryLabelNight, null))
        timeTextView.setTextColor(itemView.context.resources.getColor(R.color.labelNight, null))
        accessoryImageView.setImageDrawable(itemView.context.resources.getDrawable(R.drawable.ic_twitter_heart_plus, null))
        accessoryImageView.imageTintList = ColorStateList.valueOf(itemView.context.getColor(R.color.twitter_dim_mode_gray))
    }

    /**
     * This is written by bindMessageData before the text is posted, so the layout listener acts on
     * the current message's mode.
     */
    var isCompactLayout = false

    override fun bindMessageData(
        message: Message2,
        user: TwitterUser,
        selected: Boolean,
        style: MessageStyle2?
    ) {
        // With a null style, every size below keeps whatever a previous bind set on this recycled
        // holder.
        style?.let {
            // Each size is the app default plus the style offset, converted by SizeUtils.toPx and
            // applied in raw pixels so the TextView adds no extra scaling; for example, a default
            // of 16 with an offset of 2 gives toPx(18).
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(messageApp.defaultTextSize() + it.textSizeOffset))

            val separatorTextSize = SizeUtils.toPx(messageApp.defaultSeparatorTextSize() + it.separatorTextSizeOffset)
            timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, separatorTextSize)

            val bottomTextSize = SizeUtils.toPx(messageApp.defaultBottomTextSize() + it.bottomTextSizeOffset)
            bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bottomTextSize)
            // The status emoji size uses the same value as the status text size, truncated to an
            // Int.
            bottomTextView.setEmojiSize(
                SizeUtils.toPx(messageApp.defaultBottomTextSize() + it.bottomTextSizeOffset)
                    .toInt(),
                false
            )

            val tempLayoutParams = avatarView.layoutParams as ViewGroup.LayoutParams

            val widthHeight = SizeUtils.toPx(messageApp.defaultAvatarSize() + it.avatarSizeOffset).toInt()
            tempLayoutParams.width = widthHeight
            tempLayoutParams.height = widthHeight
            // The params object is assigned back so the view requests a new layout with the new
            // size.
            avatarView.layoutParams = tempLayoutParams

            val imageLayoutParams = accessoryImageView.layoutParams as ViewGroup.LayoutParams

            // The accessory icon follows the avatar offset, not the text offset; a base of 18 with
            // an avatar offset of 4 gives toPx(22).
            val imageWidthHeight = SizeUtils.toPx(18f + it.avatarSizeOffset).toInt()
            imageLayoutParams.width = imageWidthHeight
            imageLayoutParams.height = imageWidthHeight
            accessoryImageView.layoutParams = imageLayoutParams
        }

        val horizontalPadding = ResourceUtils.dimension(R.dimen.dp10, itemView).toInt()
        val verticalPadding = ResourceUtils.dimension(R.dimen.dp8, itemView).toInt()
        // The offset defaults to 0 without a style, and it shifts both emoji sizes below.
        val textSizeDiff = style?.textSizeOffset ?: when {
            else -> 0f
        }

        // Short emoji-only messages are shown large, without a bubble
        if (message.isOnlyEmoji() && com.vanniktech.emoji.EmojiUtils.emojisCount(message.text) <= 10) {
            // Ten or fewer emojis qualify, drawn at 32dp plus the offset (34dp with an offset of
            // 2), with no background and no padding so no bubble shows.
            isCompactLayout = true
            UiUtils.applyEmojiTextSize(
                textView,
                UiUtils.dpToPx(32f + textSizeDiff)
            )
            textView.background = null
            textView.setPadding(0, 0, 0, 0)
        } else {
            isCompactLayout = false
            // Normal text uses 20dp emoji plus the offset, a solid received-message background
            // color that replaces any drawable, and dp10 horizontal and dp8 vertical padding.
            textView.setEmojiSize(
                UiUtils.dpToPx(20f + textSizeDiff),
                false
            )
            textView.setBackgroundColor(itemView.context.resources.getColor(R.color.twitter_received_item_background, null))
            textView.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
        }

        val format = TextFormatUtils.BOLD_PATTERN
        // Mentions are underlined first. Newlines then become <br> because Html.fromHtml treats
        // raw newlines as whitespace and would join the lines.
        val unescapedText = UiUtils.replaceNewlinesWithBr(TextFormatUtils.underlineTwitterMentions(itemView.context, message.text, false))
        val link = message.url
        if (link != null) {
            val newText =
                if (unescapedText.contains(link, false)) {
                    unescapedText.replace(link, "<a href=\"$link\">$link</a>")
                } else {
                    unescapedText
                }
            // setText is posted to the view's queue, so it runs after this method returns and
            // after the mode and sizes above are applied.
            textView.post { textView.setText(Html.fromHtml(newText)) }
        } else {
            textView.post { textView.setText(Html.fromHtml(unescapedText)) }
        }
    }

    /**
     * When the avatar is not VISIBLE, the method returns before any image request is made.
     * Otherwise Coil's singleton loader loads the avatar into the view with a crossfade and the
     * app's default avatar as placeholder.
     */
    override fun showText(avatar: String?, visibility: Int, initial: Char?, color: Int?, typeface: Typeface?) {
        avatarView.visibility = visibility

        if (visibility != View.VISIBLE) {
            return
        }

        val imageLoader = SingletonImageLoader.get(avatarView.context)
        imageLoader.enqueue(
            ImageRequest.Builder(avatarView.context).apply {
                data(avatar)
                this.target(avatarView)
                // The request size uses the default avatar size without avatarSizeOffset, even
                // though the view itself may be drawn larger.
                size(
                    UiUtils.dpToPx(
                        messageApp.defaultAvatarSize()
                            .toFloat()
                    )
                )
                this.crossfade(true)
                setPlaceholder(
                    this,
                    messageApp.defaultAvatar()
                )
            }.build()
        )
    }

    override fun clearBindings() {

    }

    /**
     * A null separator hides the time view. TODAY and YESTERDAY use string resources, and OTHER
     * picks a format from the date relative to now.
     */
    override fun bindSender(separator: DateSeparatorItem?, font: FontSpec?) {
        timeTextView.apply {
            if (separator == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE

                val date = separator.date
                when (separator.type) {
                    DateTimeSeparatorType.TODAY -> {
                        text = itemView.context.getText(R.string.today)
                    }
                    DateTimeSeparatorType.YESTERDAY -> {
                        text = itemView.context.getText(R.string.yesterday)
                    }
                    DateTimeSeparatorType.OTHER -> {
                        val today = DateUtils.now()
                        // The checks run in order: a date in the current week shows only the
                        // weekday, a date in the current year adds day and month, and any older
                        // date gets the day, month and year.
                        when {
                            DateUtils.isSameWeek(today, date) -> {
                                text = DateUtils.formatDate("EEEE", date)
                            }
                            DateUtils.isSameYear(today, date) -> {
                                text = DateUtils.formatDate("EEEE, dd MMMM", date)
                            }
                            else -> {
                                text = DateUtils.formatDate("dd MMMM yyyy", date)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Margins depend on the corner count. None gives 6dp on both sides. A single TOP_LEFT gives
     * 1dp above and 6dp below, and any other single corner the reverse. Two or more give 1dp on
     * both sides, so rows in a group sit close together.
     */
    override fun bindContent(corners: List<Corner>, isFirstInGroup: Boolean, isLastInGroup: Boolean) {
        messages = corners

        val margin6dp = UiUtils.dpToPx(6f)
        val margin1dp = UiUtils.dpToPx(1f)
        val layoutParams = container.layoutParams as ViewGroup.MarginLayoutParams

        when (corners.size) {
            0 -> {
                layoutParams.topMargin = margin6dp
                layoutParams.bottomMargin = margin6dp
            }

            1 -> {
                when (ListUtils.first(corners)) {
                    Corner.TOP_LEFT -> {
                        layoutParams.topMargin = margin1dp
                        layoutParams.bottomMargin = margin6dp
                    }

                    else -> {
                        layoutParams.topMargin = margin6dp
                        layoutParams.bottomMargin = margin1dp
                    }
                }
            }

            else -> {
                layoutParams.topMargin = margin1dp
                layoutParams.bottomMargin = margin1dp
            }
        }
        // Reassigning the params makes the new margins take effect on the next layout.
        container.layoutParams = layoutParams
    }

    override fun setSpacing(visibility: Int) {
        // Only the accessory icon takes this visibility; the other views are left as they are.
        accessoryImageView.visibility = visibility
    }

    override fun setStatusText(status: String?) {
        bottomTextView.apply {
            if (status != null) {
                visibility = View.VISIBLE
                // The status view is made visible here, and UiUtils.setTextAndVisibility then sets
                // its text from the status string.
                UiUtils.setTextAndVisibility(this, status, false)
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun applyTextStyle(font: FontSpec?, refresh: Boolean) {
        // A null font or a AppFontSpec falls back to this row's own typefaces; other fonts go to the
        // shared handling without refresh.
        if (font == null || font is AppFontSpec) {
            setUpFont(context)
        } else {
            super.applyTextStyle(font, false)
        }
    }
}
