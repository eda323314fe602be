/*
 * Binds one outgoing Twitter-style chat message into a row whose views are all looked up once at
 * construction. bindMessageData sizes the text, chooses a compact emoji layout or a coloured
 * bubble, and sets the message as HTML. bindSender shows or hides a date label, bindContent sets
 * vertical spacing from the corner list, and bindRow sets the status icons and texts. The holder
 * keeps little state of its own: the last corner list and the compact flag are recorded, and both
 * texts set by bindMessageData are posted to the view's queue, so they land after the bind call
 * returns.
 */
package unnamed

import unnamed.DateUtils.formatDate
import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText

class TwitterMessageViewHolder5(
    cellParams: CellParams,
    listener: ChatScreenListener
) : RecyclerView.ViewHolder(cellParams.root),
    MessageRow,
    TweetTypefaceApplier, BubbleRenderer {
    /**
     * requireViewById throws if an id is absent from the inflated layout, so a layout mismatch
     * fails when the holder is created rather than later during binding.
     */
    private val container = itemView.requireViewById<ConstraintLayout>(R.id.container)
    private val textView = itemView.requireViewById<LayoutedDisabledEmojiEditText>(R.id.text_view)
    private val bottomContainer =
        itemView.requireViewById<ConstraintLayout>(R.id.bottom_container)
    private val checkmarkImageView = itemView.requireViewById<ImageView>(R.id.checkmark_image_view)
    private val bottomTextView = itemView.requireViewById<TextView>(R.id.bottom_text_view)
    private val timeTextView = itemView.requireViewById<TextView>(R.id.time_text_view)
    private val notSentImageView = itemView.requireViewById<ImageView>(R.id.not_sent_image_view)
    /**
     * The last corner list passed to bindContent, replaced on every call.
     */
    private var corners: List<Corner> = emptyList()

    override fun getMessageApp() = MessageApp.TWITTER

    init {
        textView.setOnLayoutListener {
        }
    }

    /**
     * Falls back to white when there is no style or no colour, and gives links the same colour so
     * they do not stand out from the body text.
     */
    override fun applyTextColor(textStyle: TextStyle2?) {
        val color = textStyle?.textColor ?: colorOf(R.color.white)
        textView.setTextColor(color)
        textView.setLinkTextColor(color)
    }

    override fun getBoldTypefaceTextView(): List<TextView> {
        return listOf(timeTextView)
    }

    override fun getTimeView() = timeTextView

    override fun getContext(): Context = itemView.context

    override fun getRegularTypefaceTextView(): List<TextView> {
        return listOf(textView, bottomTextView)
    }

    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            TextStyle.NORMAL to listOf(bottomTextView, textView),
            TextStyle.BOLD to listOf(timeTextView)
        )
    }

    /**
     * A null spec or an AppFontSpec goes to setUpFont; any other spec goes to the BubbleRenderer
     * default with forceUpdate always false, whatever value was passed in.
     */
    override fun applyTextStyle(font: FontSpec?, forceUpdate: Boolean) {
        if (font == null || font is AppFontSpec) {
            setUpFont(getContext())
            return
        }
        super<BubbleRenderer>.applyTextStyle(font, false)
    }

    /**
     * GONE rather than INVISIBLE, so a row without status text takes no space below the bubble.
     */
    override fun setStatusText(string: String?) {
        if (string != null) {
            bottomContainer.visibility = View.VISIBLE
            bottomTextView.text = string
        } else {
            bottomContainer.visibility = View.GONE
        }
    }

    /**
     * A null separator hides the label; otherwise the separator type picks its text.
     */
    override fun bindSender(dateTime: DateSeparatorItem?, font: FontSpec?) {
        if (dateTime != null) {
            timeTextView.visibility = View.VISIBLE
            val date = dateTime.date
            when (dateTime.separatorType) {
                DateTimeSeparatorType.TODAY -> {
                    showStringRes(itemView, R.string.today, timeTextView)
                }

                DateTimeSeparatorType.YESTERDAY -> {
                    setStringRes(itemView, R.string.yesterday, timeTextView)
                }

                // The format widens with distance: the same week gives only the weekday name, the
                // same year adds the day and month, and anything older adds the year as well.
                DateTimeSeparatorType.OTHER -> {
                    val today = currentDate()
                    if (today.isSameWeek(date)) {
                        timeTextView.text = formatDate("EEEE", date)
                    } else if (today.isSameYear(date)) {
                        timeTextView.text = formatDate("EEEE, dd MMMM", date)
                    } else {
                        timeTextView.text = formatDate("dd MMMM yyyy", date)
                    }
                }
            }
        } else {
            timeTextView.visibility = View.GONE
        }
    }

    override fun applyBackgroundColor(textStyle: TextStyle2?) {
        textColor = textStyle?.textColor
    }

    private var textColor: Int? = null

    /**
     * The margins depend only on the corner list, not on isFirst or isLast. With no corners both
     * margins are 6dp; TOP_RIGHT alone gives 1dp above and 6dp below; any other single corner
     * gives 6dp above and 1dp below; two or more corners give 1dp on both sides.
     */
    override fun bindContent(newCorners: List<Corner>, isFirst: Boolean, isLast: Boolean) {
        corners = newCorners
        val bigLineSpace = dpToPx(6f)
        val smallLineSpace = dpToPx(1f)
        container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            when (newCorners.size) {
                0 -> {
                    topMargin = bigLineSpace
                    bottomMargin = bigLineSpace
                }

                1 -> {
                    when (newCorners.first()) {
                        Corner.TOP_RIGHT -> {
                            topMargin = smallLineSpace
                            bottomMargin = bigLineSpace
                        }

                        else -> {
                            topMargin = bigLineSpace
                            bottomMargin = smallLineSpace
                        }
                    }
                }

                else -> {
                    topMargin = smallLineSpace
                    bottomMargin = smallLineSpace
                }
            }
        }
    }

    private var isCompact = false
    private var isNightMode = false
    /**
     * Sets the night label colours on the bottom and time texts.
     */
    override fun clearState() {
        isNightMode = true
        bottomTextView.setTextColor(
            itemView.context.resources.getColor(
                R.color.secondaryLabelNight,
                null
            )
        )
        timeTextView.setTextColor(itemView.context.resources.getColor(R.color.labelNight, null))
    }

    override fun bindMessageData(
        message: Message2,
        senderRecipient: TwitterUser?,
        isGroup: Boolean,
        textSize: MessageStyle2?
    ) {
        val replyId = message.replyId
        // Each size is the app default plus the style's offset, converted through scaledPx and
        // applied in pixel units; with no style the sizes are left unchanged.
        textSize?.let {
            val app = MessageApp.TWITTER
            val messageTextSize = app.defaultTextSize() + it.bubbleTextSize
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize.scaledPx)

            val separatorTextSize = app.defaultSeparatorTextSize() + it.separatorTextSize
            timeTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                separatorTextSize.scaledPx
            )

            val bottomTextSize = app.defaultBottomTextSize() + it.bottomTextSize
            bottomTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                bottomTextSize.scaledPx
            )
        }
        val topPadding = R.dimen.dp10.toDimen(itemView).toInt()
        val bottomPadding = R.dimen.dp8.toDimen(itemView).toInt()
        // The bubble size offset also shifts the emoji size and is 0 when there is no style. For
        // example, an offset of 2 gives 34dp emoji in compact mode and 22dp text in a bubble.
        val emojiSize = textSize?.bubbleTextSize ?: 0f
        val text = message.text
        // Short emoji-only text with at most 10 emoji is drawn large with no background or
        // padding; anything else gets the sent-bubble colour and padding.
        if (message.isShortEmojiText() && com.vanniktech.emoji.EmojiUtils.emojisCount(text) <= 10) {
            isCompact = true
            textView.applyEmojiTextSize(dpToPx(emojiSize + 32f))
            textView.background = null
            textView.setPadding(0, 0, 0, 0)
        } else {
            isCompact = false
            textView.applyTextSize(dpToPx(emojiSize + 20f), false)
            textView.setBackgroundColor(
                itemView.context.resources.getColor(
                    R.color.twitter_sent_item_background,
                    null
                )
            )
            // dp10 goes on the left and right and dp8 on the top and bottom.
            textView.setPadding(topPadding, bottomPadding, topPadding, bottomPadding)
        }

        val textFormattedByResId =
            toHtmlString(TwitterTextParser.parse(itemView.context, text, true))

        // String.replace wraps every occurrence of the reply id in an anchor whose href is the id
        // itself. If the id does not appear in the text, the text is set unchanged.
        if (replyId != null) {
            val validReplyId = if (textFormattedByResId.contains(replyId)) {
                textFormattedByResId.replace(
                    replyId,
                    "<a href=\"${replyId}\">${replyId}</a>"
                )
            } else {
                textFormattedByResId
            }

            // Posting defers setText to a later pass of the view's message queue instead of
            // running it inside this bind.
            textView.post {
                textView.setText(validReplyId)
            }
        } else {
            textView.post {
                textView.setText(textFormattedByResId)
            }
        }
    }

    override fun isEditable() = true

    override fun bindRow(
        message: Message2,
        isDivider: Boolean,
        isPaddingTop: Boolean,
        statusText: String?,
        isLastChild: Boolean
    ) {
        // Reset first, because only FAILED shows the not-sent icon again.
        notSentImageView.gone()
        when (message.getStatus()) {
            // The checkmark keeps whatever visibility and tint the previous bind left on this
            // recycled row.
            MessageStatus.SENDING -> {
                // checkmark is left as it is
            }

            MessageStatus.SEEN -> {
                checkmarkImageView.visible()
                checkmarkImageView.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.twitter))
            }

            MessageStatus.SENT, MessageStatus.DELIVERY, MessageStatus.SINGLE_BLUE_TICK -> {
                checkmarkImageView.visible()
                checkmarkImageView.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.systemGray
                        )
                    )
            }

            // Overwrites any status text already in bottomTextView with the not-sent string.
            MessageStatus.FAILED -> {
                checkmarkImageView.gone()
                bottomTextView.text = itemView.context.getString(R.string.not_sent)
                notSentImageView.visible()
            }

            // The time label shows the message's imageUrl when it is set, and otherwise the
            // sending string.
            MessageStatus.CUSTOM -> {
                checkmarkImageView.gone()
                timeTextView.text = message.imageUrl ?: stringOf(R.string.sending, itemView)
            }
        }

    }

    override fun clearBindings() {

    }

    override fun isOutgoing() = true

    override fun isLongPressEnabled() = true

    override fun isSelectionMode() = true

}
