/*
 * Renders one outgoing X-style text message row: the message bubble with optional clickable link,
 * a status line under it, an optional date separator above it, an optional reply preview with
 * thumbnail, and a dim colour palette. Each bind method sets one part of the row and works alone,
 * but two of them share state. bindMessageData sets isEmojiOnly, and applyBackgroundColor stores
 * tintColor. The layout listener registered in init reads both after every layout pass, so the
 * bubble tint comes from whatever those calls last stored. Text sizes are the MessageApp.X
 * defaults plus offsets from MessageStyle2. Font setup is handed to the inherited
 * TweetTypefaceApplier/BubbleRenderer logic through the view lists returned by the getter methods.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.target

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText

/**
 * The row root must be a ConstraintLayout, because the cast here runs at construction. Each view
 * pulled from the binding is likewise cast to a concrete widget type wherever it is used.
 */
class TwitterMessageViewHolder3(
    private val binding: LayoutXSentTextItemBinding,
    zr: HomePagerAdapter
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout), MessageRow, TweetTypefaceApplier, BubbleRenderer {

    /**
     * True after bindMessageData binds a short emoji-only message. The layout listener then drops
     * the bubble tint so the emojis show without a background colour.
     */
    private var isEmojiOnly = false
    /**
     * Replaced as a whole on each bindContent call. No other code in this class reads it.
     */
    private var items: List<*> = emptyList<Any>()
    /**
     * Bubble tint colour stored by applyBackgroundColor. Null means the layout listener clears the
     * tint list.
     */
    private var tintColor: Int? = null
    /**
     * Only clearState writes this field in this class, and it sets it to true.
     */
    private var isDimMode = false

    /**
     * Selects the X defaults that bindMessageData reads through messageApp for the body, separator
     * and bottom text sizes.
     */
    override fun getMessageApp(): MessageApp = MessageApp.X

    init {
        val messageTextView = binding.messageTextView as LayoutedDisabledEmojiEditText
        // Re-tints the bubble after each layout pass; emoji-only messages get no tint
        messageTextView.setOnLayoutListener {
            // This runs on layout, not on bind, so a new tintColor or isEmojiOnly value shows at
            // the next layout pass. A null tint list leaves the bubble drawable in its own colour.
            messageTextView.backgroundTintList =
                if (isEmojiOnly) null else tintColor?.let(ColorStateList::valueOf)
        }
        // Starting avatar radius. bindReply sets it again after each resize because the media-only
        // reply changes it to 16.
        ViewExtensions.setCornerRadius(binding.avatarImageView as ShapeableImageView, getContext(), 5f)
    }

    override fun bindContent(c: List<com.ixlefen.fakemessages.models.Corner>, z: Boolean, z1: Boolean) {
        items = c
    }

    override fun isOutgoing() = true

    /**
     * The action icon is hidden first and shown again only in the FAILED branch, so a recycled row
     * never keeps a stale retry icon. Each status text starts with a space and the dot separator,
     * for example " · Sent".
     */
    override fun bindRow(er: Message2, z: Boolean, z1: Boolean, s: String?, z2: Boolean) = binding.run {
        (actionImageView as ImageView).isVisible = false
        when (er.getStatus()) {
            MessageStatus.SEEN -> {
                // For SEEN, z decides between showing " · Seen" and clearing the subtitle.
                if (z) {
                    (subtitleTextView as DisabledEmojiEditText).setText(
                        " %s %s".format(getString(R.string.twitter_dot_separator), getString(R.string.seen))
                    )
                } else {
                    (subtitleTextView as DisabledEmojiEditText).setText(null)
                }
            }

            MessageStatus.SENT, MessageStatus.SINGLE_BLUE_TICK, MessageStatus.DELIVERY -> {
                (subtitleTextView as DisabledEmojiEditText).setText(
                    " %s %s".format(getString(R.string.twitter_dot_separator), getString(R.string.sent))
                )
            }

            MessageStatus.SENDING -> {
                (subtitleTextView as DisabledEmojiEditText).setText(
                    " %s %s".format(
                        getString(R.string.twitter_dot_separator),
                        getString(R.string._sending)
                    )
                )
            }

            MessageStatus.FAILED -> {
                (subtitleTextView as DisabledEmojiEditText).setText(
                    " %s %s".format(
                        getString(R.string.twitter_dot_separator),
                        getString(R.string.not_sent)
                    )
                )
                (actionImageView as ImageView).isVisible = true
            }

            // CUSTOM uses the message's imageUrl as the status label. A null value leaves only the
            // separator followed by a space.
            MessageStatus.CUSTOM -> {
                (subtitleTextView as DisabledEmojiEditText).setText(
                    " %s %s".format(
                        getString(R.string.twitter_dot_separator),
                        er.imageUrl ?: ""
                    )
                )
            }
        }
    }

    /**
     * The kf argument is not read here. A null separator item hides the date view.
     */
    override fun bindSender(ui: DateSeparatorItem?, kf: FontSpec?) {
        binding.run {
            if (ui != null) {
                val date = ui.date
                val type = ui.type

                (contentDateTextView as TextView).run {
                    isVisible = true

                    when (type) {
                        DateTimeSeparatorType.TODAY -> {
                            text = itemView.context.getString(R.string.today)
                        }
                        DateTimeSeparatorType.YESTERDAY -> {
                            text = itemView.context.getString(R.string.yesterday)
                        }
                        DateTimeSeparatorType.OTHER -> {
                            // The checks run in order, so a date in the current week always shows
                            // only the weekday, even when a later check would also match. An
                            // earlier date in the same year shows weekday, day and month. Anything
                            // older shows day, month and year.
                            val current = DateUtils.now()
                            if (DateUtils.isSameWeek(current, date)) {
                                text = DateUtils.formatDate("EEEE", date)
                            } else if (DateUtils.isSameYear(current, date)) {
                                text = DateUtils.formatDate("EEEE, dd MMMM", date)
                            } else {
                                text = DateUtils.formatDate("dd MMMM yyyy", date)
                            }
                        }
                    }
                }
            } else {
                (contentDateTextView as TextView).isVisible = false
            }
        }
    }

    /**
     * Switches the row's secondary texts, reply label, reply icon tint and reply bubble to the dim
     * palette. Nothing here restores the normal colours.
     */
    override fun clearState() {
        isDimMode = true
        binding.run {
            (messageSentTextView as TextView).setTextColor(color(R.color.secondaryLabelNight))
            (subtitleTextView as DisabledEmojiEditText).setTextColor(color(R.color.secondaryLabelNight))

            (contentDateTextView as TextView).setTextColor(
                itemView.context.resources.getColor(
                    R.color.labelNight,
                    null
                )
            )

            (replyUserTextView as DisabledEmojiEditText).run {
                setTextColor(color(R.color.twitter_dim_mode_gray))
                compoundDrawableTintList = ColorStateList.valueOf(
                    color(R.color.twitter_dim_mode_gray)
                )
            }
            (messageReplyContentTextView as DisabledEmojiEditText).setTextColor(color(R.color.twitter_dim_mode_gray))

            (replyTextContainerLayout as LinearLayout)
                .backgroundTintList = ColorStateList.valueOf(color(R.color.x_dim_mode_sent_reply_message_background))
        }
    }

    override fun isLongPressEnabled() = true

    override fun bindReply(er: Message2, sa: TwitterUser, er1: Message2?, sa1: TwitterUser?, z: Boolean) {
        binding.run {
            // A null replied-to message hides the whole reply block. Every branch below sets
            // backgrounds, padding, sizes and visibility explicitly, because a recycled row may
            // still hold the media-only layout.
            if (er1 != null) {
                (replyContainerLayout as LinearLayout).isVisible = true

                (replyTextContainerLayout as LinearLayout).run {
                    // The background and top/right padding are restored here because the
                    // media-without-caption branch clears them.
                    background = itemView.resources.getDrawable(R.drawable.x_sent_reply_message_background, null)

                    setPadding(
                        paddingLeft,
                        dimen(R.dimen.dp12).toInt(),
                        dimen(R.dimen.dp18).toInt(),
                        paddingBottom
                    )
                }

                // The avatar is reset to 36dp with radius 5 on every bind before the media branch
                // may enlarge it.
                val avatar = avatarImageView as ShapeableImageView
                avatar.updateLayoutParams {
                    width = dimen(R.dimen.dp36).toInt()
                    height = dimen(R.dimen.dp36).toInt()
                }
                ViewExtensions.setCornerRadius(avatar, getContext(), 5f)

                val replyingTo = getString(R.string.replying_to)
                // With z true the label reads "Replying to" plus the replied user's name;
                // otherwise it is the bare label.
                if (z) {
                    (replyUserTextView as DisabledEmojiEditText).setText("%s %s".format(replyingTo, sa1?.name))
                } else {
                    (replyUserTextView as DisabledEmojiEditText).setText(replyingTo)
                }

                if (er1.hasMedia()) {
                    avatar.isVisible = true

                    // The thumbnail goes through Coil's singleton loader into the avatar view, and
                    // the request is sized to 36dp converted to pixels.
                    val imageLoader = SingletonImageLoader.get(avatar.context)
                    val request = LoadRequestBuilder(avatar.context)
                    request.data(er1.mediaPath)
                    ImageTargets.target(request, avatar)
                    request.size(ViewExtensions.dpToPx(36f))
                    imageLoader.enqueue(request.build())

                    // A null or empty localFilePath means the reply is media only. The text is
                    // hidden, the reply bubble loses its background and top/right padding, and the
                    // thumbnail grows to 80dp with radius 16. Otherwise localFilePath is shown as
                    // the caption.
                    if (er1.localFilePath == null || er1.localFilePath?.isEmpty() == true) {
                        (messageReplyContentTextView as DisabledEmojiEditText).isVisible = false
                        val replyTextContainer = replyTextContainerLayout as LinearLayout
                        replyTextContainer.background = null
                        replyTextContainer.setPadding(
                            replyTextContainer.paddingLeft,
                            0,
                            0,
                            replyTextContainer.paddingBottom
                        )

                        avatar.updateLayoutParams {
                            width = dimen(R.dimen.dp80).toInt()
                            height = dimen(R.dimen.dp80).toInt()
                        }
                        ViewExtensions.setCornerRadius(avatar, getContext(), 16f)
                    } else {
                        (messageReplyContentTextView as DisabledEmojiEditText).isVisible = true
                        (messageReplyContentTextView as DisabledEmojiEditText).setText(er1.localFilePath)
                    }
                } else {
                    // A text-only reply hides the thumbnail and shows the replied message's text.
                    avatar.isVisible = false
                    (messageReplyContentTextView as DisabledEmojiEditText).isVisible = true
                    (messageReplyContentTextView as DisabledEmojiEditText).setText(er1.text)
                }
            } else {
                (replyContainerLayout as LinearLayout).isVisible = false
            }
        }
    }

    override fun bindMessageData(er: Message2, sa: TwitterUser, z: Boolean, y: MessageStyle2?) {
        binding.run {
            val messageText = messageTextView as LayoutedDisabledEmojiEditText

            // A null style leaves every text size as it was. The sizes are computed as default
            // plus offset. For example, a default of 15 and textSize 1 gives 16 for the body and
            // 14 for the reply text, before TextSizes.toPixels converts them.
            y?.let {
                messageText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    TextSizes.toPixels(messageApp.defaultTextSize() + y.textSize)
                )

                (messageReplyContentTextView as DisabledEmojiEditText).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    TextSizes.toPixels(messageApp.defaultTextSize() + y.textSize - 2f)
                )

                (contentDateTextView as TextView).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    TextSizes.toPixels(messageApp.defaultSeparatorTextSize() + y.separatorTextSize)
                )

                (messageSentTextView as TextView).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    TextSizes.toPixels(messageApp.defaultBottomTextSize() + y.bottomTextSize)
                )

                (subtitleTextView as DisabledEmojiEditText).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    TextSizes.toPixels(messageApp.defaultBottomTextSize() + y.bottomTextSize)
                )
            }

            // With no style the offset is 0, so the body ends up at 32dp if emoji-only or 20dp
            // otherwise.
            val rawTextSize = y?.textSize ?: 0f

            // Both branches set the body size again and override the value set inside y?.let. A
            // message counts as emoji-only when isShortEmojiText holds and it has at most 10
            // emojis. With textSize 2 this gives 34dp and no bubble padding, versus 22dp with
            // 18/12dp padding.
            if (er.isShortEmojiText()
                && com.vanniktech.emoji.EmojiUtils.emojisCount(er.text) <= 10
            ) {
                isEmojiOnly = true
                ViewExtensions.setTextSizePx(messageText, ViewExtensions.dpToPx(rawTextSize + 32f))
                messageText.clearBubble()
            } else {
                isEmojiOnly = false
                messageText.applyTextSize(ViewExtensions.dpToPx(rawTextSize + 20f), false)
                messageText.setBubblePadding(R.dimen.dp18, R.dimen.dp12, R.dimen.dp18, R.dimen.dp12)
            }

            // The result is an HTML string with mentions underlined, and it is parsed back into
            // spans below.
            val text = ViewExtensions.toHtml(TextFormatUtils.underlineTwitterMentions(itemView.context, er.text, true))

            val link = er.replyId
            if (link != null) {
                // Wraps the link in an anchor so it becomes clickable
                val linkedText = if (text.contains(link, false)) {
                    // contains is case-sensitive, and replace wraps every occurrence of replyId,
                    // not just the first.
                    text.replace(link, "<a href=\"$link\">$link</a>")
                } else {
                    text
                }
                // The text is set in a post, so it lands on a later main-thread pass, after the
                // synchronous size and padding changes above.
                messageText.post {
                    messageText.setText(Html.fromHtml(linkedText, Html.FROM_HTML_MODE_LEGACY))
                    messageText.movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                // This branch leaves the movement method unchanged.
                messageText.post {
                    messageText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
                }
            }

            (messageSentTextView as TextView).text =
                er.effectiveDate?.let { DateUtils.formatDate(DateFormats.timePattern(true), it) }
        }
    }

    override fun applyTextStyle(kf: FontSpec?, z: Boolean) {
        // A null font or a AppFontSpec falls back to the default setup instead of the inherited font
        // handling.
        if (kf == null || kf is AppFontSpec) {
            setUpFont(getContext())
        } else {
            // The z flag is not forwarded; the inherited BubbleRenderer version always receives
            // false.
            super<BubbleRenderer>.applyTextStyle(kf, false)
        }
    }

    /**
     * Holds only the date separator, matching the BOLD entry of getMapFontCustomizableTextView.
     */
    override fun getBoldTypefaceTextView(): List<TextView>
        = listOf(
            binding.contentDateTextView as TextView
        )

    /**
     * Only the container's visibility depends on s; the string's contents are not shown anywhere.
     */
    override fun setStatusText(s: String?) {
        (binding.appCompatImageView2 as LinearLayout).isVisible = s != null
    }

    override fun applyTextColor(d: TextStyle2?) {
        binding.run {
            // Without a style the body is white. Link colour follows the body colour, so anchors
            // from bindMessageData are not visually distinct from the text.
            val textColor = d?.textColor ?: color(R.color.white)
            val messageText = messageTextView as LayoutedDisabledEmojiEditText
            messageText.setTextColor(textColor)
            messageText.setLinkTextColor(textColor)
        }
    }

    override fun clearBindings() {}

    override fun isSelectionMode(): Boolean {
        return true
    }

    override fun isEditable(): Boolean {
        return true
    }

    /**
     * The NORMAL list must stay the same as getRegularTypefaceTextView, and BOLD the same as
     * getBoldTypefaceTextView, so that both font paths style the same views.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
        = mapOf(
            TextStyle.NORMAL to listOf<TextView>(
                binding.subtitleTextView as DisabledEmojiEditText,
                binding.messageSentTextView as TextView,
                binding.messageTextView as LayoutedDisabledEmojiEditText,
                binding.replyUserTextView as DisabledEmojiEditText,
                binding.messageReplyContentTextView as DisabledEmojiEditText
            ),
            TextStyle.BOLD to listOf(
                binding.contentDateTextView as TextView
            ),
        )

    override fun getRegularTypefaceTextView(): List<TextView>
        = listOf<TextView>(
            binding.subtitleTextView as DisabledEmojiEditText,
            binding.messageSentTextView as TextView,
            binding.messageTextView as LayoutedDisabledEmojiEditText,
            binding.replyUserTextView as DisabledEmojiEditText,
            binding.messageReplyContentTextView as DisabledEmojiEditText
        )

    /**
     * Used for setUpFont and for the corner radius calls, so it always reflects the view's current
     * context.
     */
    override fun getContext(): Context = itemView.context

    /** The date separator is the row's time view. */
    override fun getTimeView(): TextView = binding.contentDateTextView as TextView

    override fun applyBackgroundColor(d: TextStyle2?) {
        // Stores the style's textColor as the bubble tint, which takes effect at the next layout
        // pass.
        tintColor = d?.textColor
    }

    /**
     * Returns the time view under the bubble, which bindMessageData fills with the formatted
     * effectiveDate.
     */
    fun bottomTextView(): TextView = binding.messageSentTextView as TextView
}
