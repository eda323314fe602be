/*
 * Binds one received chat row in a WhatsApp-styled list: the optional date separator, sender name,
 * quoted reply card, message body with its time label, star and forward icons, tails, bubble
 * colors and per-view text sizes. The bind methods write straight into the shared binding views,
 * and several of them read values that other methods left there. bindReply and bindBubble compare
 * reply widths against the body text that messageText currently holds. bindFooter adjusts the
 * padding set by bindMessageData and reads the attachment visibility that bindMessageData decided.
 * The bubbleStyle field, set through onResult, chooses between two padding sets each time a bind
 * runs.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import coil3.request.crossfade
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.models.emojis.EmojiProvider
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import java.util.Date
import kotlin.math.max
import kotlin.math.min

/**
 * Wraps the generated binding and an optional listener. Every listener call goes through a safe
 * call, so a null listener turns taps and long presses into no-ops.
 */
open class WhatsAppReceivedMessageViewHolder(
    @JvmField val binding: StoryBinding,
    @JvmField val listener: ViewCallbacks?,
    currCheck: CurrentUserChecker
) : RecyclerView.ViewHolder(binding.root), TextStyleable, ChatBubbleStyle,
    FontCustomizable, ResultCallback2 {

    /**
     * Stored by onResult and read only while binding. ORIGINAL selects the roomier vertical
     * paddings, for example 6dp top and 8dp bottom on a plain text bubble. Any other value selects
     * the tighter ones, for example 5dp top and 6dp bottom. A change therefore shows on the next
     * bind, not on views that are already laid out.
     */
    @JvmField
    var bubbleStyle: TextScale = TextScale.ORIGINAL

    /**
     * Runs once when the holder is created, so these are only starting defaults. Each bind method
     * must still set or clear every view it relies on, because the same holder is reused for other
     * messages.
     */
    init {
        configureTextView()
        // Both clickableView and reactionView report to this holder. onClick and onLongClick then
        // tell them apart by view id.
        setClickListeners(binding.clickableView, binding.reactionView, null)

        resetLayout()

        // Clips the reply card's children, including the loaded thumbnails, to the card's outline.
        binding.cardView.clipToOutline = true
        binding.starIcon.gone()
        binding.forwardedIcon.gone()
        binding.attachmentView.gone()
        binding.messageText.setText("")
    }

    /**
     * Runs the interface's default text handling first. It then applies the avatar margin to
     * bubbleCard, using the same maxWidth it was given.
     */
    final override fun showText(
        rawText: String?,
        maxWidth: Int,
        time: Char?,
        flags: Int?,
        typeface: Typeface?
    ) {
        super.showText(rawText, maxWidth, time, flags, typeface)
        applyAvatarMargin(binding.bubbleCard, maxWidth)
    }

    /**
     * Vertical margins depend only on how many corners are in the list and which corner comes
     * first. Empty list: 4.25dp top and bottom. A single TOP_LEFT: 0.25dp top and 4.25dp bottom.
     * Any other single corner: 4.25dp top and 0.25dp bottom. Two or more corners: 0.25dp on both
     * sides, so the bubble sits tight against its neighbours.
     */
    final override fun bindContent(
        corners: List<Corner>,
        isTopCell: Boolean,
        isBottomCell: Boolean
    ) {
        val bigMarginSize = 4.25f.dp
        val smallMarginSize = .25f.dp
        binding.contentLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            when (corners.size) {
                0 -> {
                    topMargin = bigMarginSize
                    bottomMargin = bigMarginSize
                }
                1 -> when (corners.first()) {
                    Corner.TOP_LEFT -> {
                        bottomMargin = bigMarginSize
                        topMargin = smallMarginSize
                    }
                    else -> {
                        topMargin = bigMarginSize
                        bottomMargin = smallMarginSize
                    }
                }
                else -> {
                    topMargin = smallMarginSize
                    bottomMargin = smallMarginSize
                }
            }
        }
    }

    /**
     * Marks this holder as the incoming side of the conversation.
     */
    final override fun isOutgoing(): Boolean = false

    /**
     * Receives the separator item for this row. Null hides the whole separator layout. TODAY and
     * YESTERDAY use string resources. OTHER formats the date against the current time: a date in
     * the current week gets "EEE, dd MMM", one in another year gets "dd MMM yyyy", and anything
     * else also gets "EEE, dd MMM". The same-week test runs first. A date in the current week that
     * falls in the previous year therefore still gets the short form with no year.
     */
    final override fun bindSender(authorName: DateSeparatorItem?, fontSpec: FontSpec?) {
        binding.apply {
            if (authorName != null) {
                dateSeparatorLayout.visibility = View.VISIBLE
                val messageTime: Date = authorName.date
                when (authorName.type) {
                    DateTimeSeparatorType.TODAY -> setTextRes(itemView, R.string.today, dateSeparatorText)
                    DateTimeSeparatorType.YESTERDAY -> setTextRes(itemView, R.string.yesterday, dateSeparatorText)
                    DateTimeSeparatorType.OTHER -> {
                        val currentTime: Date = DateUtils.now()
                        if (DateUtils.isSameWeek(currentTime, messageTime)) {
                            dateSeparatorText.text = DateUtils.formatDate(
                                "EEE, dd MMM", messageTime
                            )
                        } else if (DateUtils.isDifferentYear(messageTime, currentTime)) {
                            dateSeparatorText.text = DateUtils.formatDate(
                                "dd MMM yyyy", messageTime
                            )
                        } else {
                            dateSeparatorText.text = DateUtils.formatDate(
                                "EEE, dd MMM", messageTime
                            )
                        }
                    }
                }
            } else {
                dateSeparatorLayout.visibility = View.GONE
            }
        }
    }

    final override fun bindBubble(
        message: Message2,
        login: TwitterUser?,
        owner: TwitterUser?
    ) {
        // Fills the reply card only for a file item that is not deleted. In every other case it
        // just calls setupMultiLines(3) on the reply text.
        if (message.isFileItem && !message.isDeleted) {
            binding.apply {
                cardView.visibility = View.VISIBLE
                gifView.visibility = View.GONE
                replyDivider.visibility = View.GONE

                // If login or owner is null, the method returns here. By then the card is already
                // visible and the gif view and divider are hidden, but no title, color or image
                // has been set for this message.
                val users = arrayOf(login, owner)
                for (candidate in users) {
                    if (candidate == null) {
                        return
                    }
                }
                // The loop above has proved both entries non-null, so index 0 is login and index 1
                // is owner. Their order in the array is what decides which is which.
                val user = users.filterNotNull()
                val mainUser = user[0]
                val replyUser = user[1]

                // The owner's color tints both the reply title and the vertical bar beside it.
                val userColor = colorIntOf(replyUser.color)
                replyTitleView.setTextColor(userColor)
                replyBar.setBackgroundColor(userColor)

                // With an image path, the card shows a thumbnail decoded at 48x60dp and a gray
                // camera icon in front of one ellipsized line. Without one, the thumbnail and icon
                // are cleared and setupMultiLines(3) is used instead.
                val path = message.getImagePath()
                if (path != null) {
                    replyImageView.load(path) {
                        size(48f.dp, 60f.dp)
                        crossfade(true)
                    }
                    replyImageView.visibility = View.VISIBLE

                    replyMessageView.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_camera_fill_small, null),
                        null, null, null
                    )
                    replyMessageView.compoundDrawableTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.secondaryLabel)
                    )
                    replyMessageView.compoundDrawablePadding =
                        itemView.resources.getDimension(R.dimen.dp4).toInt()
                    replyMessageView.setSingleLine()
                    replyMessageView.maxLines = 1
                    replyMessageView.setSingleLine(true)
                    replyMessageView.ellipsize = TextUtils.TruncateAt.END
                } else {
                    replyImageView.visibility = View.GONE
                    replyMessageView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, null, null
                    )
                    replyMessageView.setupMultiLines(3)
                }
                // The title is the owner_status string, filled with the owner's display name for
                // the item's context.
                replyTitleView.setText(itemView.context.getString(
                    R.string.owner_status,
                    replyUser.getDisplayName(itemView.context)
                ))

                replyMessageView.setText(message.statusText)
                // Compares the wider of the title and message texts, plus the reply image width
                // when the image is shown, against the body text width. Example: title 120,
                // message 90 and image 40 give 160. Against a body of 200, the card matches its
                // parent and the divider appears. Against a body of 150, the card wraps its own
                // content and the divider stays hidden.
                cardView.updateLayoutParams<ViewGroup.LayoutParams> {
                    if (max(replyTitleView.measureTextWidth(), replyMessageView.measureTextWidth()) +
                        (if (replyImageView.visibility == View.GONE) 0 else dimension(R.dimen.whatsapp_reply_image_width).toInt()) >
                        messageText.measureTextWidth()
                    ) {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        replyDivider.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            binding.apply {
                replyMessageView.setupMultiLines(3)
            }
        }
    }

    /**
     * A null replyMessage hides the card. A null replyUser leaves the title text and the colors
     * from the previous binding in place. A user flagged isYou shows the "you" string instead of
     * their name.
     */
    final override fun bindReply(
        message: Message2,
        login: TwitterUser?,
        replyMessage: Message2?,
        replyUser: TwitterUser?,
        isCurrentUser: Boolean
    ) {
        if (replyMessage != null) {
            binding.apply {
                cardView.visibility = View.VISIBLE
                replyMessageView.setupMultiLines(3)
                if (replyUser != null) {
                    if (replyUser.isYou) {
                        replyTitleView.setText(R.string.you)
                    } else {
                        replyTitleView.setText(replyUser.name)
                    }
                    val userColor = colorIntOf(replyUser.color)
                    replyTitleView.setTextColor(userColor)
                    replyBar.setBackgroundColor(userColor)
                }
                // The divider starts hidden. Only the gif, photo and link-preview branches turn it
                // back on, and only when the card ends up matching its parent.
                replyDivider.visibility = View.GONE
                // The first matching kind wins, in this order: gif, sticker, photo, view-once,
                // link preview. A message that reports more than one kind is drawn as the earliest
                // of them.
                when {
                    replyMessage.isGif() -> {
                        gifView.visibility = View.VISIBLE
                        replyMessageView.visibility = View.GONE
                        replyImageView.visibility = View.GONE
                        replyMessageView.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, null, null
                        )
                        // With no gif URL, gifView is made visible but keeps whatever it showed
                        // before.
                        replyMessage.gifUrl?.let {
                            gifView.show(it)
                        }
                        // The inner container wraps its content when the title is wider than 58dp,
                        // which is the gif width used in the next check. Otherwise it stretches.
                        replyContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = if (replyTitleView.textBounds().width() > 58f.dp) {
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            } else {
                                ViewGroup.LayoutParams.MATCH_PARENT
                            }
                        }
                        // Takes the larger of the title width and 58dp, then adds dp20. Example:
                        // title 40dp gives 58dp + 20dp = 78dp. Against a 100dp body, the card
                        // matches its parent and the divider shows. Against a 70dp body, the card
                        // wraps.
                        cardView.updateLayoutParams<ViewGroup.LayoutParams> {
                            if (max(
                                    replyTitleView.textBounds().width(),
                                    58f.dp
                                ) + dimension(R.dimen.dp20).toInt() >
                                messageText.textBounds().width()
                            ) {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                            } else {
                                width = ViewGroup.LayoutParams.MATCH_PARENT
                                replyDivider.visibility = View.VISIBLE
                            }
                        }
                    }
                    // Stickers show the 58dp image in gifView with no text line. The card always
                    // matches its parent and gets no divider.
                    replyMessage.isSticker() -> {
                        gifView.visibility = View.VISIBLE
                        replyMessageView.visibility = View.GONE
                        replyImageView.visibility = View.GONE

                        replyMessageView.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, null, null
                        )
                        gifView.load(replyMessage.getImageUrl()) {
                            size(58f.dp)
                            crossfade(true)
                        }
                        cardView.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    }
                    // Photos show a 48x60dp thumbnail and a tinted camera icon. The leading space
                    // in the label separates the icon from the word.
                    replyMessage.isPhoto() -> {
                        gifView.visibility = View.GONE
                        replyMessageView.visibility = View.VISIBLE
                        replyImageView.visibility = View.VISIBLE
                        replyImageView.load(replyMessage.getImageUrl()) {
                            size(48f.dp, 60f.dp)
                            crossfade(true)
                        }
                        replyMessageView.setText(String.format(" %s", getContext().getText(R.string.photo)))
                        replyMessageView.setCompoundDrawablesWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_camera_fill_small, null),
                            null, null, null
                        )
                        replyMessageView.compoundDrawableTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(itemView.context, R.color.secondaryLabel)
                        )
                        // A fixed 60dp is allowed for the thumbnail. Example: widest text 100dp
                        // gives 160dp. Against a 150dp body the card wraps; against a 200dp body
                        // it matches its parent and shows the divider.
                        cardView.updateLayoutParams<ViewGroup.LayoutParams> {
                            val replyCardWidth =
                                max(replyTitleView.textBounds().width(), replyMessageView.textBounds().width())
                            if (60f.dp + replyCardWidth > messageText.textBounds().width()) {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                            } else {
                                width = ViewGroup.LayoutParams.MATCH_PARENT
                                replyDivider.visibility = View.VISIBLE
                            }
                        }
                    }
                    // Writes a "[icon]" placeholder followed by the media label.
                    // replaceTextWithDrawable then swaps the placeholder for a 12x12dp drawable
                    // tinted with secondaryLabel. If viewOnceMedia is null, the reply text from
                    // the previous binding stays.
                    replyMessage.isViewOnce() -> {
                        gifView.visibility = View.GONE
                        replyMessageView.visibility = View.VISIBLE
                        replyImageView.visibility = View.GONE
                        replyMessage.viewOnceMedia?.let { viewOnceMedia ->
                            replyMessageView.setText(
                                String.format("[icon] %s", viewOnceMedia.getString(itemView.context)))
                            replyMessageView.replaceTextWithDrawable(
                                "[icon]",
                                viewOnceMedia.getDrawableRes(),
                                color(R.color.secondaryLabel),
                                12f.dp, 12f.dp,
                                1f
                            )
                        }
                        replyMessageView.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, null, null)
                        // The text width is capped at 240dp before it is compared with
                        // measureTextWidth of the body. This branch never shows the divider.
                        cardView.updateLayoutParams<ViewGroup.LayoutParams> {
                            val replyTextWidth = min(max(
                                replyMessageView.textBounds().width(),
                                replyTitleView.textBounds().width()),
                                240f.dp
                            )
                            if (replyTextWidth > messageText.measureTextWidth()) {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                            } else {
                                width = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                        }
                    }
                    replyMessage.hasLinkPreview() -> {
                        // A missing preview exits the whole apply block. The card stays visible
                        // with whatever the earlier lines set, and nothing below runs.
                        val preview = replyMessage.linkPreview ?: return@apply
                        gifView.visibility = View.GONE
                        replyMessageView.visibility = View.VISIBLE
                        replyImageView.visibility = View.VISIBLE
                        // With a custom image, a local path wins over a custom URL. Without one,
                        // the preview's own image URL is used.
                        val imageUrl = if (preview.hasCustomImage) {
                            preview.customImagePath ?: preview.customImageUrl
                        } else {
                            preview.previewImageUrl()
                        }
                        replyImageView.load(imageUrl) {
                            crossfade(true)
                        }
                        replyMessageView.setText(replyMessage.text)
                        replyMessageView.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, null, null
                        )
                        cardView.updateLayoutParams<ViewGroup.LayoutParams> {
                            val replyTextWidth =
                                max(replyTitleView.textBounds().width(), replyMessageView.textBounds().width())
                            if (60f.dp + replyTextWidth > messageText.textBounds().width()) {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                            } else {
                                width = ViewGroup.LayoutParams.MATCH_PARENT
                                replyDivider.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {
                        // Plain-text replies have no image, so width is judged from text alone.
                        gifView.visibility = View.GONE
                        replyMessageView.visibility = View.VISIBLE
                        replyImageView.visibility = View.GONE
                        replyMessageView.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, null, null
                        )
                        replyMessageView.setText(replyMessage.text)

                        // Adds 12dp to the capped text width. Example: message 300dp and title
                        // 80dp give 12 + min(300, 240) = 252dp. Against a 200dp body the card
                        // wraps; against a 260dp body it matches its parent. This branch never
                        // shows the divider.
                        cardView.updateLayoutParams<ViewGroup.LayoutParams> {
                            val textSize = 12f.dp
                            val replyTextWidth =
                                textSize + min(max(replyMessageView.textBounds().width(), replyTitleView.textBounds().width()), 240f.dp)
                            if (replyTextWidth > messageText.measureTextWidth()) {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                            } else {
                                width = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                        }
                    }
                }
            }
        } else {
            binding.cardView.gone()
        }
    }

    /**
     * Sets the top padding relative to whatever the body and attachment views already have. It
     * must therefore run after bindMessageData, which sets those paddings and decides attachment
     * visibility. Running it twice subtracts twice.
     */
    final override fun bindFooter(message: Message2, user: TwitterUser?) {
        binding.apply {
            // No sender: the name is hidden. If an attachment is shown, the attachment gets 6dp
            // top padding and the body's current top padding shrinks by 4dp.
            if (user == null) {
                nameTextView.gone()
                if (attachmentView.isVisible) {
                    attachmentView.setPadding(
                        attachmentView.paddingLeft, 6f.dp,
                        attachmentView.paddingRight, attachmentView.paddingBottom
                    )
                    messageText.setPaddingWithRTL(
                        messageText.paddingLeft, messageText.paddingTop - 4f.dp,
                        messageText.paddingRight, messageText.paddingBottom
                    )
                }
            } else {
                // With a sender, the body top padding first becomes 2dp for ORIGINAL or 0
                // otherwise. An attachment then takes a further 2dp off. With ORIGINAL and an
                // attachment this ends at 0.
                if (bubbleStyle == TextScale.ORIGINAL) {
                    messageText.setPaddingWithRTL(
                        messageText.paddingLeft, 2f.dp,
                        messageText.paddingRight, messageText.paddingBottom
                    )
                } else {
                    messageText.setPaddingWithRTL(
                        messageText.paddingLeft, 0,
                        messageText.paddingRight, messageText.paddingBottom
                    )
                }
                nameTextView.setText(user.name)
                // The sender's own color tints the name, matching how reply titles use the replied
                // user's color.
                val userColor = colorIntOf(user.color)
                nameTextView.setTextColor(userColor)
                nameTextView.visible()
                if (attachmentView.isVisible) {
                    attachmentView.setPadding(
                        attachmentView.paddingLeft, 2f.dp,
                        attachmentView.paddingRight, attachmentView.paddingBottom
                    )
                    messageText.setPaddingWithRTL(
                        messageText.paddingLeft, messageText.paddingTop - 2f.dp,
                        messageText.paddingRight, messageText.paddingBottom
                    )
                }
            }
        }
    }

    /**
     * When textSizeConfig is null, every text size, emoji size and reply image size keeps its
     * value from the previous bind. When it is present, each size is the app default plus the
     * matching offset from config, converted with toPxF and applied in pixels.
     */
    override fun bindMessageData(
        message: Message2,
        login: TwitterUser?,
        showAvatar: Boolean,
        textSizeConfig: MessageStyle2?
    ) {
        binding.apply {
            // Applies the configured font style before sizes, so the typeface is in place when the
            // text is measured later.
            textSizeConfig?.let { config ->
                applyTextStyle(config.textStyle)

                val app = MessageApp.WHATSAPP
                messageText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (app.defaultTextSize() + config.messageTextSize)
                        .toPxF()
                )
                nameTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (app.defaultUserNameTextSize() + config.userNameTextSize)
                        .toPxF()
                )
                nameTextView.setEmojiSize(
                    (app.defaultUserNameEmojiTextSize() + config.userNameTextSize)
                        .toPxF()
                        .toInt(),
                    false
                )
                dateSeparatorText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (app.defaultSeparatorTextSize() + config.separatorTextSize)
                        .toPxF()
                )
                timeTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (app.defaultBottomTextSize() + config.bottomTextSize)
                        .toPxF()
                )
                replyTitleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (app.defaultReplyTitleTextSize() + config.messageTextSize)
                        .toPxF()
                )
                // The reply title's emoji size adds 1 to the same sum used for its text and
                // converts it with dp. Emojis in the title therefore come out one unit larger than
                // its letters.
                replyTitleView.setEmojiSize(
                    (app.defaultReplyTitleTextSize() + config.messageTextSize + 1f).dp,
                    false
                )
                replyMessageView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (app.defaultReplyMessageTextSize() + config.messageTextSize)
                        .toPxF()
                )
                reactionView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (app.reactionCountEmojiSize() + config.messageTextSize)
                        .toPxF()
                )
                reactionView.setEmojiSize(
                    (app.reactionEmojiSize() + config.messageTextSize)
                        .toPxF()
                        .toInt(),
                    false
                )
                // The reply thumbnail, gif box and container margin grow with the message text
                // offset. For example, an offset of 2 gives a 50x62dp thumbnail, a 60dp square gif
                // box and margins of 10 converted with toPxF.
                replyImageView.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = (config.messageTextSize + 48f).dp
                    height = (config.messageTextSize + 60f).dp
                }
                gifView.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = (config.messageTextSize + 58f).dp
                    height = width
                }
                replyContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    val margin = (config.messageTextSize + 8f).toPxF().toInt()
                    setMargins(margin, margin, margin, margin)
                }
                // The italic line is sized from the bottom-text offset on a base of 14, not from
                // the message text offset.
                italicTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    (config.bottomTextSize + 14f).toPxF()
                )
            }

            // With no sent date, the time text and the star and forward icons keep their previous
            // values.
            val timeStamp = message.getSentDate()?.let {
                DateUtils.formatDate(DateFormats.format, it)
            }
            timeStamp?.let {
                if (message.isDeleted) {
                    timeTextView.text = timeStamp
                } else {
                    // When starred is true, the time label becomes the edited string followed by
                    // the timestamp, formatted as "%s %s". The star icon follows isStarredItem,
                    // not starred. Deleted messages show only the timestamp and skip both icon
                    // updates.
                    if (message.starred) {
                        setFormattedText(arrayOf<Any?>(getString(R.string.edited), timeStamp), 2, "%s %s", timeTextView)
                    } else {
                        timeTextView.text = timeStamp
                    }
                    starIcon.isVisible = message.isStarredItem
                    forwardedIcon.isVisible = message.forwarded
                }
            }
            when {
                message.isDeleted -> {
                    messageText.apply {
                        typeface = ResourcesCompat.getFont(itemView.context, R.font.sfuitext_italic)
                        maxWidth = 320f.dp
                        minWidth = 72f.dp
                        // Deleted messages use the italic face, a width between 72dp and 320dp,
                        // and padding picked by bubbleStyle. The hidden filler appended after the
                        // text is 10 units long in 24-hour format and 16 in 12-hour format.
                        if (bubbleStyle == TextScale.ORIGINAL) {
                            setPaddingWithRTL(8f.dp, 6f.dp, 8f.dp, 8f.dp)
                        } else {
                            setPaddingWithRTL(8f.dp, 4f.dp, 8f.dp, 5f.dp)
                        }
                        // Invisible filler keeps room for the time label inside the bubble.
                        setText(Html.fromHtml(
                            this@WhatsAppReceivedMessageViewHolder.getContext()
                                .getString(R.string.whatsapp_received_a_deleted_message) + " " +
                                    makeInvisible((if (DateFormats.is24HourFormat()) 0 else 6) + 10),
                            Html.FROM_HTML_MODE_LEGACY
                        ))
                        // One gray tint colors both the label and the circle-slash icon in front
                        // of it.
                        val color = ColorStateList.valueOf(color(R.color.secondaryLabel))
                        setTextColor(color)
                        setCompoundDrawablesWithIntrinsicBounds(
                            itemView.resources.getDrawable(R.drawable.ic_circle_slash, null),
                            null, null, null
                        )
                        compoundDrawableTintList = color
                        compoundDrawablePadding =
                            itemView.resources.getDimension(R.dimen.dp4).toInt()
                    }
                    // Deleted bubbles show both tails whatever showAvatar says, and hide any
                    // attachment even when the message has one.
                    tailRightView.visible()
                    tailLeftView.visible()
                    attachmentView.gone()
                }
                else -> {
                    // Clears the deleted icon and restores the normal label color. A reused holder
                    // may have just shown a deleted message.
                    messageText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                    val color = ColorStateList.valueOf(
                        itemView.resources.getColor(R.color.label, null)
                    )
                    messageText.setTextColor(color)

                    // Zero when no size config is given, so the emoji sizes below fall back to
                    // their bases.
                    val additionalTextSize = textSizeConfig?.messageTextSize ?: 0f
                    if (message.hasMedia()) {
                        // Counts the emojis in the text. A count of 1, 2 or 3 selects the enlarged
                        // sizes. Any other count, including zero, gets the normal layout.
                        val numberOfEmoji = com.vanniktech.emoji.EmojiUtils.emojisCount(
                            message.text
                        )
                        // Adds 2dp of bottom padding only when the stored emoji provider is
                        // neither GOOGLE_COMPAT nor ANDROIDX_EMOJI2 and there are at most 3
                        // emojis. A missing preference or missing preferences object counts as
                        // "IOS". A stored name that is not an EmojiProvider constant makes valueOf
                        // throw IllegalArgumentException. Example: IOS with 2 emojis adds 2dp;
                        // GOOGLE_COMPAT adds 0.
                        val dimen = if (
                            EmojiProvider.valueOf(
                                AbstractValueEncoder.preferences?.getString("emoji_provider", null) ?: "IOS"
                            ) != EmojiProvider.GOOGLE_COMPAT
                        ) {
                            if (EmojiProvider.valueOf(
                                    AbstractValueEncoder.preferences?.getString("emoji_provider", null) ?: "IOS"
                                ) != EmojiProvider.ANDROIDX_EMOJI2
                                && numberOfEmoji <= 3) {
                                2f.dp
                            } else {
                                0
                            }
                        } else {
                            0
                        }
                        // Emoji size falls as the count rises: 48, 36 and 24 plus the text offset.
                        // Each enlarged case pads 6dp on top and 18dp plus the provider extra at
                        // the bottom.
                        when (numberOfEmoji) {
                            1 -> {
                                messageText.setTextAndEmojiSize(
                                    (additionalTextSize + 48f).dp
                                )
                                // Starred uses a wider left padding: 26, plus 8 more in 12-hour
                                // format. Example: 12-hour and starred gives 34 converted with
                                // toPxF; 12-hour and not starred gives 8 + 13 = 21.
                                val paddingSize: Float = (if (DateFormats.is24HourFormat()) 0f else 8f) + 26f
                                if (message.starred) {
                                    messageText.setPaddingWithRTL(
                                        paddingSize.toPxF().toInt(),
                                        6f.dp,
                                        26f.dp,
                                        18f.dp + dimen
                                    )
                                } else {
                                    messageText.setPaddingWithRTL(
                                        ((if (DateFormats.is24HourFormat()) 0f else 8f) + 13f).toPxF().toInt(),
                                        6f.dp,
                                        13f.dp,
                                        18f.dp + dimen
                                    )
                                }
                                messageText.setText(message.text)
                            }
                            2 -> {
                                messageText.setTextAndEmojiSize(
                                    (additionalTextSize + 36f).dp
                                )
                                if (message.starred) {
                                    messageText.setPaddingWithRTL(
                                        12f.dp,
                                        6f.dp,
                                        8f.dp,
                                        18f.dp + dimen
                                    )
                                } else {
                                    messageText.setPaddingWithRTL(
                                        10f.dp,
                                        6f.dp,
                                        6f.dp,
                                        18f.dp + dimen
                                    )
                                }
                                messageText.setText(message.text)
                            }
                            3 -> {
                                messageText.setTextAndEmojiSize(
                                    (additionalTextSize + 24f).dp
                                )
                                if (message.starred) {
                                    messageText.setPaddingWithRTL(
                                        13f.dp,
                                        6f.dp,
                                        11f.dp,
                                        18f.dp + dimen
                                    )
                                } else {
                                    messageText.setPaddingWithRTL(
                                        11f.dp,
                                        6f.dp,
                                        9f.dp,
                                        18f.dp + dimen
                                    )
                                }
                                messageText.setText(message.text)
                            }
                            else -> {
                                // Four or more emojis, or none, use normal 18-based emoji sizing
                                // and widths from 120dp to 280dp. The filler after the text is 9
                                // plus the value computeStyleFlags returns for the starred,
                                // forwarded and star-item flags.
                                messageText.setEmojiSize(
                                    (additionalTextSize + 18f).dp,
                                    false
                                )
                                messageText.maxWidth = 280f.dp
                                messageText.minWidth = 120f.dp
                                if (bubbleStyle == TextScale.ORIGINAL) {
                                    messageText.setPaddingWithRTL(
                                        8f.dp, 6f.dp,
                                        8f.dp, 8f.dp
                                    )
                                } else {
                                    messageText.setPaddingWithRTL(
                                        8f.dp, 4f.dp,
                                        8f.dp, 5f.dp
                                    )
                                }
                                messageText.setText(Html.fromHtml(
                                    "${message.text.styleAsText()} ${
                                        makeInvisible(
                                            ChatBubbleStyle.computeStyleFlags(
                                                message.starred, message.forwarded, message.isStarredItem
                                            ) + 9
                                        )
                                    }",
                                    Html.FROM_HTML_MODE_LEGACY
                                ))
                            }
                        }
                    } else {
                        // Messages without media use the same sizing and filler rule, but their
                        // minimum width is 72dp, not 120dp.
                        messageText.setEmojiSize(
                            (additionalTextSize + 18f).dp,
                            false
                        )
                        messageText.maxWidth = 280f.dp
                        messageText.minWidth = 72f.dp
                        if (bubbleStyle == TextScale.ORIGINAL) {
                            messageText.setPaddingWithRTL(
                                8f.dp, 6f.dp,
                                8f.dp, 8f.dp
                            )
                        } else {
                            messageText.setPaddingWithRTL(
                                8f.dp, 5f.dp,
                                8f.dp, 6f.dp
                            )
                        }
                        // Links are colored before styleAsText and the filler are applied.
                        val formattedText = TextFormatUtils.colorWhatsAppLinks(
                            itemView.context,
                            message.text
                        )
                        messageText.setText(Html.fromHtml(
                            "${
                                formattedText
                                    .styleAsText()
                            } ${
                                makeInvisible(
                                    ChatBubbleStyle.computeStyleFlags(
                                        message.starred, message.forwarded, message.isStarredItem
                                    ) + 9
                                )
                            }",
                            Html.FROM_HTML_MODE_LEGACY
                        ))
                        // The lambda passed to setupLinks calls onClick with clickableView, which
                        // leads to the listener's layoutViews call.
                        setupLinks(messageText) {
                            onClick(binding.clickableView)
                        }
                    }

                    // INVISIBLE, not GONE, keeps the tails' space in the layout. Bubbles without
                    // an avatar therefore stay aligned with those that have one.
                    val tailVisibility = if (showAvatar) View.VISIBLE else View.INVISIBLE
                    tailLeftView.visibility = tailVisibility
                    tailRightView.visibility = tailVisibility
                    // bindFooter reads this visibility to decide its padding, so this line must
                    // run before bindFooter.
                    attachmentView.isVisible = message.hasAttachment
                }
            }
        }
    }

    /**
     * Returns the reaction view, not the message body.
     */
    final override fun getTextView(): DisabledEmojiEditText =
        binding.reactionView

    final override val avatarView: ImageView get() =
        binding.avatarView

    /**
     * This holder has no separate image view to expose.
     */
    final override fun getImageView(): ImageView? = null

    /**
     * Only the body is listed here. applyTextStyle italicizes italicTextView on its own.
     */
    final override fun getItalicTextViewList(): List<TextView> {
        return listOf(binding.messageText)
    }

    final override fun getAnchorView(): View {
        return binding.messageText
    }

    final override fun getContext(): Context {
        return itemView.context
    }

    open fun getListener(): ViewCallbacks? {
        return listener
    }

    /**
     * The NORMAL and SEMIBOLD groups hold the same views as getListTextViewLv1 and
     * getListTextViewLv2. A view added to one place must be added to its matching list too.
     */
    final override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            TextStyle.NORMAL to (listOf(
                binding.messageText, binding.timeTextView,
                binding.replyMessageView, binding.italicTextView
            )),
            TextStyle.SEMIBOLD to (listOf(
                binding.nameTextView, binding.dateSeparatorText,
                binding.replyTitleView
            ))
        )
    }

    final override fun getListTextViewLv1(): List<TextView> {
        return listOf(
            binding.messageText, binding.timeTextView,
            binding.replyMessageView, binding.italicTextView
        )
    }

    final override fun getListTextViewLv2(): List<TextView> {
        return listOf(
            binding.nameTextView, binding.dateSeparatorText, binding.replyTitleView
        )
    }

    final override fun getMessageApp(): MessageApp = MessageApp.WHATSAPP

    final override fun getTimeView(): TextView = binding.timeTextView

    /**
     * The color's textColor value is used as the bubble background. A dark color picks the night
     * time-label color, a light one picks the light color. Null falls back to the default time
     * color and the default bubble color. Only tailRightView is tinted here.
     */
    final override fun applyBackgroundColor(colors: TextStyle2?) {
        val textColor: Int
        if (colors != null) {
            textColor = colors.textColor
            if (UiUtils.isDarkColor(textColor)) {
                binding.timeTextView.setTextColorRes(R.color.whatsapp_time_text_color_night)
            } else {
                binding.timeTextView.setTextColorRes(R.color.whatsapp_time_text_color_light)
            }
        } else {
            binding.timeTextView.setTextColorRes(R.color.whatsapp_time_text_color)
            textColor = getDefaultBubbleColor()
        }
        binding.bubbleCard.setCardBackgroundColor(textColor)
        binding.tailRightView.imageTintList = ColorStateList.valueOf(textColor)
    }

    /**
     * Null leaves the text color alone. bindMessageData resets the body color on every non-deleted
     * bind, so this must be applied after it for the color to stay.
     */
    final override fun applyTextColor(colors: TextStyle2?) {
        colors?.let {
            val textColor = it.textColor
            binding.messageText.setTextColor(textColor)
        }
    }

    /**
     * Runs the TextStyleable default first. For any style other than NORMAL, it then adds italic
     * to italicTextView while keeping that view's current typeface family.
     */
    final override fun applyTextStyle(textStyle: TextStyle) {
        super<TextStyleable>.applyTextStyle(textStyle)
        if (textStyle != TextStyle.NORMAL) {
            binding.italicTextView.setTypeface(
                binding.italicTextView.typeface, Typeface.ITALIC
            )
        }
    }

    /**
     * Legacy look: 8dp corner radii, the left tail drawable on both tail views, no negative end
     * margin, and bottom margins of 7dp and 8dp.
     */
    final override fun onLegacyStyleApplied() {
        binding.apply {
            bubbleCard.radius = dimension(R.dimen.dp8)
            outerCard.radius = dimension(R.dimen.dp8)
            tailLeftView.setImageResource(R.drawable.ic_whatsapp_tail_left)
            tailLeftView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = 0
                bottomMargin = dimenPx(R.dimen.dp7, itemView)
            }
            tailRightView.setImageResource(R.drawable.ic_whatsapp_tail_left)
            tailRightView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = 0
                bottomMargin = dimenPx(R.dimen.dp8, itemView)
            }
        }
    }

    /**
     * Current look: 12dp radii and the received tail drawable. The negative end margin shifts each
     * tail 8dp past the position it would otherwise take.
     */
    final override fun onLayoutReset() {
        binding.apply {
            bubbleCard.radius = dimension(R.dimen.dp12)
            outerCard.radius = dimension(R.dimen.dp12)
            tailLeftView.setImageResource(R.drawable.ic_whatsapp_received_tail)
            tailLeftView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = -dimenPx(R.dimen.dp8, itemView)
                bottomMargin = 0
            }
            tailRightView.setImageResource(R.drawable.ic_whatsapp_received_tail)
            tailRightView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = -dimenPx(R.dimen.dp8, itemView)
                bottomMargin = dimenPx(R.dimen.dp1, itemView)
            }
        }
    }

    /**
     * Hides the separator and reaction view. Only a later bindSender call can show the separator
     * again.
     */
    override fun onMessageBound(message: Message2) {
        binding.apply {
            dateSeparatorLayout.gone()
            reactionView.gone()
        }
    }

    /**
     * Dispatches by view id. A null view or an id that matches neither view does nothing.
     */
    final override fun onClick(v: View?) {
        when (v?.id) {
            binding.clickableView.id -> {
                getListener()?.layoutViews(itemView, binding.messageText)
            }
            binding.reactionView.id -> {
                getListener()?.attachView(itemView)
            }
        }
    }

    /**
     * Returns true for every view, so the long press is consumed even when it did not come from
     * clickableView.
     */
    final override fun onLongClick(v: View?): Boolean {
        if (v?.id == binding.clickableView.id) {
            getListener()?.updateViews(itemView, binding.messageText)
        }
        return true
    }

    /**
     * Received messages can be replied to but not edited.
     */
    final override fun canReply(): Boolean = true

    final override fun isEditable(): Boolean = false

    /**
     * Only stores the scale. The new paddings take effect when the next bind reads bubbleStyle.
     */
    final override fun onResult(scale: TextScale) {
        bubbleStyle = scale
    }

}
