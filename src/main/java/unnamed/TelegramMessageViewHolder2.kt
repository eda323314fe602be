/*
 * Renders one outgoing chat row in the MessageApp.TELEGRAM style from a LineMessageBinding,
 * through the MessageRow calls a list adapter makes. bindContent sets the bubble's vertical
 * margins from its corner grouping, bindRow picks the status icon and time colour, bindSender
 * shows or hides a date separator, bindReply fills the quoted-message block, and bindMessageData
 * sets text, sizes and time. placeholderCount is shared state: bindRow writes it and
 * bindMessageData reads it, so bindRow must run first for the text to reserve the right room for
 * the time. The apply* methods then override colours from an optional TextStyle2.
 */
package unnamed

import unnamed.DateUtils.formatDate
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView

class TelegramMessageViewHolder2(
    val binding: LineMessageBinding,
    chatScreen: ChatScreenListener
) : RecyclerView.ViewHolder(binding.rootLayout as ConstraintLayout), MessageRow {

    /**
     * Holds the corner list from the latest bindContent call; nothing in this class reads it back.
     */
    var items: List<Corner> = emptyList()

    // Number of non-breaking spaces appended after the message text
    private var placeholderCount = 13

    /**
     * Every later text change on the content view triggers a relayout of the whole row, so the
     * bubble is re-measured after posted text lands. The separator starts hidden until bindSender
     * has a date to show.
     */
    init {
        val contentText = binding.contentText as LayoutedDisabledEmojiEditText
        contentText.setOnLayoutListener { itemView.requestLayout() }
        contentText.setContentPadding(
            contentText.paddingLeft, dpToPx(4.5f),
            contentText.paddingRight, dpToPx(5.0f)
        )
        (binding.separatorLayout as FrameLayout).visibility = View.GONE
    }

    /**
     * Every row this holder renders is treated as sent by the user.
     */
    override fun isOutgoing(): Boolean
        = true

    /**
     * Holds no listeners or jobs, so there is nothing to release.
     */
    override fun clearBindings() {
    }

    override fun bindContent(
        c: List<Corner>,
        isLastItemInGroup: Boolean,
        isSenderShown: Boolean
    ) {
        items = c

        val container = binding.container as ConstraintLayout
        val marginLayoutParams = container.layoutParams as ViewGroup.MarginLayoutParams
        // For no corners, margins are 4dp top and bottom. A single TOP_RIGHT corner gives 1dp top
        // and 4dp bottom, and any other single corner gives the reverse. Two or more corners give
        // 2dp on each side.
        when (c.size) {
            0 -> {
                marginLayoutParams.topMargin = dpToPx(4.0f)
                marginLayoutParams.bottomMargin = dpToPx(4.0f)
            }
            1 -> {
                if (c.contains(Corner.TOP_RIGHT)) {
                    marginLayoutParams.bottomMargin = dpToPx(4.0f)
                    marginLayoutParams.topMargin = dpToPx(1.0f)
                } else {
                    marginLayoutParams.topMargin = dpToPx(4.0f)
                    marginLayoutParams.bottomMargin = dpToPx(1.0f)
                }
            }
            else -> {
                marginLayoutParams.topMargin = dpToPx(2.0f)
                marginLayoutParams.bottomMargin = dpToPx(2.0f)
            }
        }
        // Reassigning the layout params makes the container apply the changed margins.
        container.layoutParams = marginLayoutParams
    }

    override fun bindRow(
        message: Message2,
        isReadMessageState: Boolean,
        isTyping: Boolean,
        conversationName: String?,
        isPremium: Boolean
    ) {
        val failedIcon = binding.failedIcon as ImageView
        val timeText = binding.timeText as TextView
        // Reset first so that a recycled row that last showed FAILED loses its icon.
        failedIcon.visibility = View.GONE
        // Used as an expression without an else, so the branches cover every MessageStatus value.
        // Statuses that draw an icon reserve 13 placeholders and those without an icon reserve 8.
        val drawable: Drawable? = when (message.getStatus()) {
            MessageStatus.SENDING -> {
                val color = ContextCompat.getColor(itemView.context, R.color.telegram_sent_single_check)
                timeText.compoundDrawableTintList = ColorStateList.valueOf(color)
                timeText.setTextColor(color)
                placeholderCount = 13
                ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_telegram_sending, null)
            }
            MessageStatus.SEEN -> {
                val color = ContextCompat.getColor(itemView.context, R.color.telegram_sent_double_check)
                timeText.compoundDrawableTintList = ColorStateList.valueOf(color)
                timeText.setTextColor(color)
                placeholderCount = 13
                ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_double_check_tele, null)
            }
            MessageStatus.DELIVERY,
            MessageStatus.SENT, MessageStatus.SINGLE_BLUE_TICK -> {
                val color = ContextCompat.getColor(itemView.context, R.color.telegram_sent_single_check)
                timeText.compoundDrawableTintList = ColorStateList.valueOf(color)
                timeText.setTextColor(color)
                placeholderCount = 13
                ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_checkmark_tele, null)
            }
            MessageStatus.FAILED -> {
                failedIcon.visibility = View.VISIBLE
                timeText.setTextColor(ContextCompat.getColor(itemView.context, R.color.secondaryLabelLight))
                placeholderCount = 8
                null
            }
            MessageStatus.CUSTOM -> {
                timeText.setTextColor(ContextCompat.getColor(itemView.context, R.color.secondaryLabelLight))
                placeholderCount = 8
                null
            }
        }
        // Puts the icon at the end of the time text; null clears any icon left by an earlier bind.
        timeText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * A non-null item shows the separator. TODAY uses a string resource, YESTERDAY and dates in
     * the current year use the month-and-day pattern, and dates in other years add the year.
     */
    override fun bindSender(ui: DateSeparatorItem?, kf: FontSpec?) {
        val separatorText = binding.separatorText as TextView
        if (ui != null) {
            (binding.separatorLayout as FrameLayout).visibility = View.VISIBLE
            val date = ui.date
            when (ui.type) {
                DateTimeSeparatorType.TODAY -> {
                    HashUtils.setTextFromResource(itemView, R.string.today, separatorText)
                }
                DateTimeSeparatorType.YESTERDAY -> {
                    separatorText.text = formatDate("MMMM d", date)
                }
                DateTimeSeparatorType.OTHER -> {
                    val todayDate = DateUtils.now()
                    if (DateUtils.isSameDay(todayDate, date)) {
                        separatorText.text = formatDate("MMMM d", date)
                    } else if (DateUtils.isSameYear(todayDate, date)) {
                        separatorText.text = formatDate("MMMM d", date)
                    } else {
                        separatorText.text = formatDate("MMMM d, yyyy", date)
                    }
                }
            }
            // Returning here skips the hiding step below.
            return
        }
        (binding.separatorLayout as FrameLayout).visibility = View.GONE
    }

    /**
     * A null reply hides the whole block. Otherwise only the first true media check is used, so
     * reordering them changes which layout a message gets when more than one holds.
     */
    override fun bindReply(
        er: Message2,
        sa: TwitterUser?,
        replyMessage: Message2?,
        replyUser: TwitterUser?,
        isEligibleToReply: Boolean
    ) {
        val replyLayout = binding.replyLayout as LinearLayout
        if (replyMessage == null) {
            replyLayout.visibility = View.GONE
            return
        }
        replyLayout.visibility = View.VISIBLE

        val replyName = binding.replyName as DisabledEmojiEditText
        if (replyUser != null) {
            if (replyUser.isYou) {
                // Posted, so the name is set on the view's message queue after any pending layout.
                replyName.post { replyName.setText(R.string.you) }
            } else {
                replyName.setTextAndAutoHide(replyUser.name, false)
            }
        }

        val replyImage = binding.replyImage as ImageView
        val replyGif = binding.replyGif as FakeGifView
        val replyText = binding.replyText as DisabledEmojiEditText
        when {
            replyMessage.hasPlayableMedia() -> {
                replyImage.visibility = View.GONE
                replyGif.visibility = View.VISIBLE
                replyText.visibility = View.VISIBLE

                val stickerName = replyMessage.displayName
                if (stickerName != null) {
                    // The resource is used as a format string, with the sticker's display name as
                    // its argument.
                    val format = context.getString(R.string.sticker_format)
                    replyText.setTextAndAutoHide(String.format(format, stickerName), false)
                } else {
                    replyText.post { replyText.setText(R.string.sticker) }
                }

                replyText.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.secondaryLabel, null))
                // With no media id, the GIF view keeps whatever it showed before.
                val giphyMediaId = replyMessage.giphyMediaId
                if (giphyMediaId != null) {
                    // The Giphy media id is what is handed to the GIF view to load.
                    replyGif.loadGif(giphyMediaId)
                }
            }
            replyMessage.isDownloadable() -> {
                replyImage.visibility = View.GONE
                replyGif.visibility = View.GONE
                replyText.visibility = View.VISIBLE

                val stickerName = replyMessage.displayName
                if (stickerName != null) {
                    val format = context.getString(R.string.sticker_format)
                    replyText.setTextAndAutoHide(String.format(format, stickerName), false)
                } else {
                    replyText.post { replyText.setText(R.string.sticker) }
                }

                replyText.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.secondaryLabel, null))
            }
            replyMessage.hasMedia() -> {
                replyImage.visibility = View.VISIBLE
                replyGif.visibility = View.GONE
                replyText.visibility = View.VISIBLE

                replyText.post { replyText.setText(R.string.photo) }
                replyText.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.secondaryLabel, null))

                // Loaded through Coil at 40dp, the size of the reply thumbnail.
                replyImage.load(replyMessage.getMediaPath()) {
                    size(dpToPx(40.0f))
                }
            }
            else -> {
                replyImage.visibility = View.GONE
                replyGif.visibility = View.GONE
                replyText.visibility = View.VISIBLE

                // Plain text replies use the label colour, while the media branches use the
                // secondary label colour.
                replyText.setTextAndAutoHide(replyMessage.text, false)
                replyText.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.label, null))
            }
        }
    }

    override fun bindMessageData(
        er: Message2,
        sa: TwitterUser?,
        eligibleToReply: Boolean,
        y: MessageStyle2?
    ) {
        val contentText = binding.contentText as LayoutedDisabledEmojiEditText
        // Sizes are the app default plus the style's offset in sp, converted to pixels. For a
        // hypothetical default of 16 and an offset of 1, text is 17sp and emoji 19sp, always 2sp
        // larger than the text. A null style leaves earlier sizes as they are.
        if (y != null) {
            val app = MessageApp.TELEGRAM
            contentText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                spToPx(app.defaultTextSize() + y.contentSizeOffset)
            )
            itemView.context
            contentText.setEmojiSize(spToPx(app.defaultTextSize() + 2.0f + y.contentSizeOffset).toInt(), false)
            (binding.separatorText as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                spToPx(app.defaultSeparatorTextSize() + y.separatorSizeOffset)
            )
            (binding.timeText as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                spToPx(app.defaultBottomTextSize() + y.bottomSizeOffset)
            )
        }

        // One entity per placeholder: after SENT this is 13 copies, after FAILED 8, depending on
        // what bindRow last set.
        val placeholderPattern = List(placeholderCount) { "&#160;" }
        val htmlText = TextFormatUtils.colorTelegramLinks(itemView.context, er.text)
        val replyId = er.replyId
        if (replyId != null) {
            // Every occurrence of the reply id becomes a link whose target is the id itself, so
            // "see abc" with id abc becomes "see <a href="abc">abc</a>".
            val processedText = if (htmlText.contains(replyId)) {
                htmlText.replace(replyId, "<a href=\"$replyId\">$replyId</a>")
            } else htmlText
            contentText.post { contentText.setHtmlText(processedText, placeholderPattern) }
        } else {
            contentText.post { contentText.setHtmlText(htmlText, placeholderPattern) }
        }

        (binding.timeText as TextView).text = er.getEffectiveDate()?.let {
            // A null effective date leaves the time text empty.
            formatDate(DateFormats.timePattern(true), it)
        }

        (binding.tailView as ImageView).visibility = if (!eligibleToReply) View.INVISIBLE else View.VISIBLE
    }

    /**
     * A null style keeps the colour bindRow chose.
     */
    override fun applyStatusColor(d: TextStyle2?) {
        if (d != null) {
            (binding.timeText as TextView).setTextColor(d.textColor)
        }
    }

    override fun getClickableView(): View = binding.clickableView as View

    override fun getContext(): Context
        = itemView.context

    /**
     * A new map is built on each call, grouping views by the font weight a customiser applies:
     * content, time and reply text are NORMAL, the separator is MEDIUM and the reply name is
     * SEMIBOLD.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> = mapOf(
        TextStyle.NORMAL to listOf<TextView>(
            binding.contentText as LayoutedDisabledEmojiEditText,
            binding.timeText as TextView,
            binding.replyText as DisabledEmojiEditText
        ),
        TextStyle.MEDIUM to listOf<TextView>(binding.separatorText as TextView),
        TextStyle.SEMIBOLD to listOf<TextView>(binding.replyName as DisabledEmojiEditText)
    )

    override fun getMessageApp() = MessageApp.TELEGRAM

    /**
     * Unlike the status colour, a null style resets the content to the default label colour.
     */
    override fun applyTextColor(d: TextStyle2?) {
        (binding.contentText as LayoutedDisabledEmojiEditText).setTextColor(
            d?.textColor ?: resolveColor(R.color.label)
        )
    }

    override fun isEditable(): Boolean
        = true

    override fun applyBackgroundColor(d: TextStyle2?) {
        // The bubble and its tail get the same tint, so the tail always matches the bubble.
        val bubbleColorTint = d?.colorStateList
            ?: ColorStateList.valueOf(resolveColor(R.color.telegram_sent_bubble_bg))
        (binding.bubbleLayout as ConstraintLayout).backgroundTintList = bubbleColorTint
        (binding.tailView as ImageView).imageTintList = bubbleColorTint
    }

    override fun getTimeView(): TextView = binding.timeText as TextView

    /**
     * A null style keeps the icon tint that bindRow set.
     */
    override fun applyCheckmarkColor(d: TextStyle2?) {
        if (d != null) {
            (binding.timeText as TextView).compoundDrawableTintList = d.colorStateList
        }
    }
}

/** Sets the text as UiUtils.setTextAndVisibility does (hidden when empty if [visible] asks so). */
private fun android.widget.EditText.setTextAndAutoHide(value: String?, visible: Boolean) =
    UiUtils.setTextAndVisibility(this, value, visible)

/** Shows the HTML text followed by the placeholders that keep room for the time. */
private fun android.widget.TextView.setHtmlText(html: String, placeholders: List<String>) {
    // The placeholders are joined before parsing, so each entity becomes a non-breaking space; 8
    // placeholders add 8 of them to the end of the text.
    text = android.text.Html.fromHtml(html + placeholders.joinToString(""), android.text.Html.FROM_HTML_MODE_LEGACY)
}
