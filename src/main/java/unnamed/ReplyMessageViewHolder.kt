/*
 * Binds one outgoing chat row in a RecyclerView: the message bubble, an optional reply, forward or
 * story header with a quoted preview, a delivery status icon, a time label and a reaction pill.
 * The bind methods write view state plus two fields, backgroundStyle and corners, which
 * MessageLayoutListener reads when the body text is laid out to build the bubble's
 * GradientDrawable. The header label and the HTML body are posted through ReplyTextRunnable, so
 * they are set on a later main-thread pass, after the bind methods have set those fields. Several
 * methods touch the same views (status visibility, header visibility and arrow, time visibility,
 * margins, body padding), so the result depends on the order the caller invokes them, and
 * whichever writes last wins.
 */
package unnamed

import unnamed.DateUtils.formatDate
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.BackgroundStyle
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.MessengerThemeType
import com.ixlefen.fakemessages.models.TextStyle

/**
 * Implements ChatThemeRenderer, whose bind and style callbacks below fill the views of one row;
 * the holder is reused across messages, so each callback sets visibility explicitly instead of
 * relying on layout defaults.
 */
class ReplyMessageViewHolder(
    val binding: LayoutMessengerSentTextItemBinding,
    val listener: ViewCallbacks?,
    account: ChatScreenListener
) : RecyclerView.ViewHolder(binding.root), ChatThemeRenderer {

    /**
     * Sent rows show no sender avatar, so this is always null.
     */
    val avatarView: ImageView? get() = null

    override fun getClickableView() = binding.bubbleView
    override fun getAnchorView() = itemView
    /**
     * The reaction pill under the bubble; getTextView hands out this view, not the message body.
     */
    val reactionView get() = binding.bottomTextView
    override fun getTextView(): com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText = reactionView
    override fun getContext(): Context = itemView.context
    override fun isOutgoing(): Boolean = true
    override fun getTimeView() = binding.timeTextView
    override fun getMessageApp() = MessageApp.MESSENGER
    /**
     * Body, time, title, quoted text, header and reaction pill all fall under the NORMAL style; no
     * other style key is returned.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
            return mapOf(
                TextStyle.NORMAL to listOf(
                    binding.timeTextView,
                    binding.titleTextView,
                    binding.nameTextView,
                    binding.bottomTextView,
                    binding.tailImageView
                )
            )
        }

    /**
     * Chosen in bindMessageData and read by MessageLayoutListener when the body is laid out.
     */
    var backgroundStyle: BackgroundStyle = BackgroundStyle.NORMAL
    /**
     * Stored by bindContent; the layout listener shrinks the right-hand corners listed here to
     * 5dp.
     */
    var corners: List<Corner> = emptyList()

    /**
     * Kept under the UserResolver type only for the isCurrentUser check in bindReply.
     */
    val account: UserResolver = account

    init {
        // The listener rebuilds the bubble background on each layout of the body, so
        // backgroundStyle and corners must be set before the body's text changes.
        binding.titleTextView.setOnLayoutListener(MessageLayoutListener(5, this))

        // The header draws a reply arrow before its text, tinted secondary grey; bindReply
        // restores this arrow, and bindTimestamp or bindHeader may replace or remove it.
        binding.tailImageView.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_arrowshape_turn_up_left_fill, null),
                null,
                null,
                null
            )
            compoundDrawableTintList = ColorStateList.valueOf(getColor2(R.color.messenger_secondary_label))
            compoundDrawablePadding = getDimension2(R.dimen.dp4).toInt()
            setPaddingPx(0, getDimension2(R.dimen.dp2).toInt(), getDimension2(R.dimen.dp12).toInt(), getDimension2(R.dimen.dp4).toInt())
        }

        // The quoted text keeps 12dp sides, 5dp top and a larger 24dp bottom pad inside its reply
        // background.
        binding.nameTextView.apply {
            setPaddingPx(
                getDimension2(R.dimen.dp12).toInt(),
                getDimension2(R.dimen.dp5).toInt(),
                getDimension2(R.dimen.dp12).toInt(),
                dpToPx(24f))
        }
        // Rounded on every corner except the bottom-right one
        val drawableReply = GradientDrawable().apply {
            val color = getColor2(R.color.messenger_reply_bg)
            cornerRadii = floatArrayOf(
                dpToPxFloat(18f), dpToPxFloat(18f),
                dpToPxFloat(18f), dpToPxFloat(18f),
                0f, 0f,
                dpToPxFloat(18f), dpToPxFloat(18f)
            )
            setColor(color)
        }
        binding.nameTextView.background = drawableReply

        binding.imageView.setCornerRadii(context, 18f, 18f, 0f, 18f)
        // Quoted media starts dimmed to 70%; bindBubble raises the image to full opacity for story
        // replies and bindReply sets it back to 0.7.
        binding.imageView.alpha = 0.7f
        binding.cardView.alpha = 0.7f
        applyBubbleStyle()

        // Routes taps and long presses of the bubble and the reaction pill to onClick and
        // onLongClick.
        setupClickListeners(binding.bubbleView, binding.bottomTextView, null)
        // The forward background starts hidden; only bindTimestamp shows it, for rows with an
        // attachment.
        binding.backgroundView.isVisible = false
    }

    /**
     * Nothing to release for this row.
     */
    override fun clearBindings() {
    }

    override fun bindContent(corners: List<Corner>, isFirstRow: Boolean, isLastRow: Boolean) {
        this.corners = corners
        binding.messageContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Gap above the row: 12dp when no corner joins it to the row above, 3dp when one does.
            // For example, corners [TOP_RIGHT] gives 3dp, [BOTTOM_RIGHT] alone gives 12dp, and any
            // two or more corners give 3dp.
            topMargin = when (corners.size) {
                0 -> getDimension2(R.dimen.dp12).toInt()
                1 -> {
                    when (corners.first()) {
                        Corner.TOP_RIGHT -> getDimension2(R.dimen.dp3).toInt()
                        else -> getDimension2(R.dimen.dp12).toInt()
                    }
                }
                else -> getDimension2(R.dimen.dp3).toInt()
            }
        }
    }

    override fun bindRow(
        message: Message2,
        isFirstRow: Boolean,
        isLastRow: Boolean,
        avatarUrl: String?,
        isLastInfo: Boolean
    ) {
        // Hidden first, so a recycled row never keeps the previous message's icon; each visible
        // branch then sets drawable, tint and scale.
        binding.statusImageView.isVisible = false
        when (message.getStatus()) {
            MessageStatus.DELIVERY,
            MessageStatus.SINGLE_BLUE_TICK -> {
                binding.statusImageView.isVisible = true
                binding.statusImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_checkmark_circle_fill, null)
                )
                binding.statusImageView.imageTintList =
                    ColorStateList.valueOf(itemView.context.getColor(R.color.systemBlue))
                binding.statusImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            }

            MessageStatus.SEEN -> {
                // The read avatar appears only on the first row or the row flagged as last info;
                // other seen rows keep the icon hidden.
                if (isFirstRow || isLastInfo) {
                    binding.statusImageView.isVisible = true
                    // Tint is cleared so the avatar is not coloured by a blue tint left from a
                    // tick icon on this recycled view.
                    binding.statusImageView.imageTintList = null
                    // The loader block passes the default avatar and a 16dp size.
                    binding.statusImageView.loadUrl(avatarUrl) {
                        avatar(MessageApp.MESSENGER.defaultAvatar(), dpToPx(16f))
                    }
                }
            }

            MessageStatus.SENT -> {
                binding.statusImageView.isVisible = true
                binding.statusImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_checkmark_circle, null)
                )
                binding.statusImageView.imageTintList =
                    ColorStateList.valueOf(itemView.context.getColor(R.color.systemBlue))
                binding.statusImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            }

            MessageStatus.SENDING -> {
                binding.statusImageView.isVisible = true
                binding.statusImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_circle, null)
                )
                binding.statusImageView.imageTintList =
                    ColorStateList.valueOf(itemView.context.getColor(R.color.systemBlue))
                binding.statusImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            }

            MessageStatus.FAILED -> {
                binding.statusImageView.isVisible = true
                binding.statusImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_exclamationmark_circle_fill, null)
                )

                // The failure icon keeps its own colours, so any earlier blue tint is removed.
                binding.statusImageView.imageTintList = null
                binding.statusImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            }

            // CUSTOM leaves the icon hidden.
            MessageStatus.CUSTOM -> {}
        }
    }

    override fun bindSender(dateTime: DateSeparatorItem?, sender: FontSpec?) {
        // No separator item means no time label above this row.
        if (dateTime == null) {
            binding.timeTextView.isVisible = false
            return
        }

        binding.timeTextView.isVisible = true
        val date = dateTime.dateTime
        // The hour format comes from the negated 24-hour flag; each case below prepends a date
        // part to this pattern.
        val pattern = TimeFormats.timePattern(!dateTime.is24Hour)
        when (dateTime.type) {
            DateTimeSeparatorType.TODAY -> binding.timeTextView.text = formatDate(pattern, date)
            // Yesterday uses the same month-and-day form as an older date in the current year, not
            // a word label.
            DateTimeSeparatorType.YESTERDAY -> binding.timeTextView.text = formatDate("MMM dd, " + pattern, date)
            // Taking the time pattern as P: a date in the current week gives "EEE P", one earlier
            // this year "MMM dd, P", and an older one "MMM dd, yyyy, P".
            DateTimeSeparatorType.OTHER -> {
                val now = currentDate()
                if (isSameWeek(now, date)) {
                    binding.timeTextView.text = formatDate("EEE " + pattern, date)
                } else if (isSameYear(now, date)) {
                    binding.timeTextView.text = formatDate("MMM dd, " + pattern, date)
                } else {
                    binding.timeTextView.text = formatDate("MMM dd, yyyy, " + pattern, date)
                }
            }
        }

        // The time label takes over the gap bindContent gave the container, and the container
        // drops to 3dp under it; if bindContent has not run yet, the label copies whatever margin
        // the container already had.
        binding.timeTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val layoutParams = binding.messageContainer.layoutParams as? ViewGroup.MarginLayoutParams
            topMargin = layoutParams?.topMargin ?: 0
        }

        binding.messageContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = getDimensionPx(R.dimen.dp3, itemView)
        }
    }

    override fun applyBubbleStyle() {
        // Reaction pill padding is 8dp on the sides and 5dp top and bottom over its rounded
        // background.
        binding.bottomTextView.setPaddingResources(R.dimen.dp8, R.dimen.dp5, R.dimen.dp8, R.dimen.dp5)
        binding.bottomTextView.setBackgroundResource(R.drawable.messenger_reaction_background)
    }

    override fun bindHeader(message: Message2) {
        // Only a starred message that is not deleted gets the edited label.
        if (message.starred.not() || message.isDeleted) return
        val editedText = getString(R.string.edited)
        // A visible header already holds reply text, so the label is appended after it; otherwise
        // the header shows the label alone without its arrow.
        if (binding.tailImageView.isVisible) {
            // Posted so it runs after any header text set during this bind, which mode 0 reads at
            // run time.
            binding.tailImageView.post(ReplyTextRunnable(this, editedText, 0))
        } else {
            binding.tailImageView.isVisible = true
            binding.tailImageView.post(ReplyTextRunnable(this, editedText, 1))
            // Runs at once, before the posted label, removing the arrow drawable from the header.
            binding.tailImageView.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun isTimeVisible(): Boolean = true

    override fun bindBubble(
        message: Message2,
        messageSender: TwitterUser?,
        storyOwner: TwitterUser?
    ) {
        // A file item that is neither deleted nor forwarded is shown as a story reply: header,
        // image container and image at full opacity.
        if (message.isFileItem && !message.isDeleted && !message.hasAttachment) {
            binding.run {
                textContainer.isVisible = true
                tailImageView.isVisible = true
                imageView.isVisible = true
                imageView.alpha = 1.0f
            }
            // Without both users the views are shown but no image or header text is set, so they
            // keep earlier content.
            if (messageSender != null && storyOwner != null) {
                binding.imageView.loadImageKey(message.imagePath)
                binding.tailImageView.setTextAndVisibility(context.getString(
                    R.string.reply_story_format2,
                    messageSender.getDisplayName(context),
                    storyOwner.getStoryOwnerName(context)), false)
            }
        }
    }

    override fun bindReply(
        message: Message2,
        sender: TwitterUser?,
        replyTo: Message2?,
        replySender: TwitterUser?,
        isDark: Boolean
    ) {
        // The reply arrow is restored first, because bindTimestamp swaps in the forward arrow on a
        // forwarded row and the story reply of bindBubble shows this header too.
        binding.tailImageView.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_arrowshape_turn_up_left_fill, null),
            null,
            null,
            null)
        // A deleted or forwarded message, or one that answers nothing, hides the whole quote and
        // header; a forwarded row's header only returns if bindTimestamp runs after this.
        if (replyTo == null || message.isDeleted || message.hasAttachment) {
            binding.tailImageView.isVisible = false
            binding.nameTextView.isVisible = false
            binding.imageView.isVisible = false
            binding.cardView.isVisible = false
            binding.textContainer.isVisible = false
            return
        }

        binding.tailImageView.isVisible = true
        binding.nameTextView.isVisible = true
        // With no reply sender the header stays visible with whatever text it already had.
        if (replySender != null) {
            if (account.isCurrentUser(replySender.id)) {
                binding.tailImageView.setTextAndVisibility(
                    context.getString(R.string.replied_to_yourself), false
                )
            } else {
                binding.tailImageView.setTextAndVisibility(
                    context.getString(R.string.you_replied_to, replySender.name), false
                )
            }
        }

        // Regular font and secondary colour are reset here because the removed-message branch
        // below switches the same view to italic grey.
        binding.nameTextView.also {
            it.setTypeface(ResourcesCompat.getFont(itemView.context, R.font.sfuitext_regular))
            it.setTextColor(getColor2(R.color.secondaryLabel))
        }

        // A deleted original is quoted as a removed-message label, and the header names "you"
        // through the format string.
        if (replyTo.isDeleted) {
            binding.nameTextView.isVisible = true
            binding.imageView.isVisible = false
            binding.cardView.isVisible = false
            binding.textContainer.isVisible = false

            binding.nameTextView.setTextAndVisibility(
                itemView.context.getString(R.string.messenger_removed_message), false
            )
            binding.nameTextView.setTypeface(
                ResourcesCompat.getFont(itemView.context, R.font.sfuitext_italic)
            )
            binding.nameTextView.setTextColor(getColor2(R.color.systemGray))

            binding.tailImageView.setTextAndVisibility(
                context.getString(
                    R.string.messenger_replied_removed_message_format,
                    context.getString(R.string.you)
                ), false
            )
            return
        }

        // Preview kinds are tried in order: playable media on the card, then downloadable or other
        // media as a dimmed image, then plain text.
        if (replyTo.hasPlayableMedia()) {
            binding.textContainer.isVisible = true
            binding.nameTextView.isVisible = false
            binding.imageView.isVisible = false
            binding.cardView.isVisible = true

            // A null Giphy media id leaves the card showing whatever it last loaded.
            replyTo.giphyMediaId?.let { binding.cardView.loadGif(it) }
            return
        } else if (replyTo.isDownloadable() || replyTo.hasMedia()) {
            binding.textContainer.isVisible = true
            binding.nameTextView.isVisible = false
            binding.imageView.isVisible = true
            // Dimmed again because bindBubble may have set this image to full opacity.
            binding.imageView.alpha = 0.7f
            binding.cardView.isVisible = false
            binding.imageView.loadImageKey(replyTo.mediaPath)
            return
        } else {
            binding.nameTextView.isVisible = true
            binding.imageView.isVisible = false
            binding.cardView.isVisible = false
            binding.textContainer.isVisible = false

            // The original's plain text is set directly, not through the HTML runnable.
            binding.nameTextView.setTextAndVisibility(replyTo.text, false)
        }
    }

    override fun bindTimestamp(
        message: Message2,
        sentByViewer: TwitterUser?
    ) {
        // A message with an attachment is shown as forwarded: the header's arrow becomes a
        // right-pointing one, the header text is set and the forward background is shown.
        if (message.hasAttachment) {
            binding.tailImageView.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_arrowshape_right_fill, null),
                null,
                null,
                null)
            binding.tailImageView.setText(getString(R.string.you_forwarded_a_message))
            binding.tailImageView.isVisible = true
            binding.backgroundView.isVisible = true
            // Adds 10dp to the body's current left padding; bindMessageData sets absolute padding,
            // so the net result depends on which runs later.
            binding.titleTextView.apply {
                setPaddingPx(
                    paddingLeft + dpToPx(10f),
                    paddingTop,
                    paddingRight,
                    paddingBottom
                )
            }
        } else {
            binding.backgroundView.isVisible = false
        }
    }

    override fun bindMessageData(
        message: Message2,
        sender: TwitterUser?,
        gift: Boolean,
        messageStyle: MessageStyle2?
    ) {
        // Without a style the sizes from layout or an earlier bind stay; with one, each size is a
        // default in dp plus a delta, converted to pixels and set in px so no further scaling
        // applies.
        if (messageStyle != null) {
            val app = MessageApp.MESSENGER
            binding.titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dpToPxFloat(app.defaultTextSize() + messageStyle.textSizeDelta)
            )

            binding.timeTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dpToPxFloat(app.defaultSeparatorTextSize() + messageStyle.separatorSizeDelta)
            )

            // The status icon is a square of 16dp plus the avatar delta; a delta of 4 gives 20dp.
            binding.statusImageView.updateLayoutParams {
                width = dpToPxFloat(messageStyle.avatarSizeDelta + 16f).toInt()
                height = dpToPxFloat(messageStyle.avatarSizeDelta + 16f).toInt()
            }
            // Rounded corners (family 0, CornerFamily.ROUNDED) of half the side make a circle; a
            // 20dp side gives a 10dp radius, truncated to whole pixels.
            binding.statusImageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(
                    0,
                    dpToPxFloat((messageStyle.avatarSizeDelta + 16f) / 2f).toInt().toFloat()
                ).build()

            binding.tailImageView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dpToPxFloat(app.defaultReplyTitleTextSize() + messageStyle.textSizeDelta)
            )

            binding.nameTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dpToPxFloat(app.defaultReplyMessageTextSize() + messageStyle.textSizeDelta)
            )
            binding.bottomTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dpToPxFloat(app.reactionCountEmojiSize() + messageStyle.textSizeDelta)
            )
            // Emoji inside reactions use their own default size plus the same text delta.
            binding.bottomTextView.setEmojiSize(
                dpToPxFloat(app.reactionEmojiSize() + messageStyle.textSizeDelta).toInt(),
                false
            )
        }

        val horizontal = dpToPx(12f)
        // An unsent message shows an "unsent" notice in grey with a grey outline instead of the
        // filled bubble.
        if (message.isDeleted) {
            binding.titleTextView.setPaddingPx(
                horizontal,
                dpToPx(5f),
                horizontal,
                dpToPx(6f))

            binding.titleTextView.setTextAndVisibility(
                context.getString(R.string.messenger_unsent_message, context.getString(R.string.you)),
                false
            )
            val colorStateListSuccess: ColorStateList = ColorStateList
                .valueOf(itemView.resources.getColor(R.color.secondaryLabel, null))
            binding.titleTextView.setTextColor(colorStateListSuccess)
            // Read by the layout listener once the new text lays out the body.
            backgroundStyle = BackgroundStyle.GRAY_STROKE
        } else {
            binding.titleTextView.setTextColor(getColor2(R.color.white))
            val delta = messageStyle?.textSizeDelta ?: 0f

            // Short emoji-only text shows as large emoji (40dp plus delta) with no bubble and no
            // padding; other text uses 20dp emoji inside the filled, padded bubble.
            if (message.isShortEmojiText()) {
                backgroundStyle = BackgroundStyle.CLEAR
                binding.titleTextView.applyEmojiTextSize(dpToPx(delta + 40f))
                binding.titleTextView.setPaddingPx(0,0,0,0)
            } else {
                backgroundStyle = BackgroundStyle.NORMAL
                binding.titleTextView.setEmojiSize(dpToPx(delta + 20f), false)

                binding.titleTextView.setPaddingPx(
                    horizontal,
                    dpToPx(7f),
                    horizontal,
                    dpToPx(8f))
            }

            // The text passes through two helpers and is then parsed as HTML by the posted
            // runnable.
            val processedText = EmojiPatterns.boldFirstCharMentions(message.text)
                .addBreaksForLinks()

            // Posting lets backgroundStyle and padding settle before the text change triggers
            // layout and the bubble listener.
            binding.titleTextView.post(ReplyTextRunnable(this, processedText, 2))
            // Any time label shown by bindSender is hidden for a normal message; deleted messages
            // leave it as it was.
            binding.timeTextView.isVisible = false
        }
    }

    override fun onMessageBound(message: Message2) {
        // Hides the status icon again, undoing bindRow if this runs after it.
        binding.statusImageView.isVisible = false
        binding.messageContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = dpToPx(12f) }
        // Body, header and quote all end 16dp from their parent's end.
        binding.titleTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = dpToPx(16f) }
        binding.tailImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = dpToPx(16f) }
        binding.nameTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = dpToPx(16f) }
    }

    override fun applyTheme(messengerTheme: MessengerTheme?, messageLeft: Int?) {
        // Current padding is read first so only the top padding changes below.
        val left = binding.root.paddingLeft
        val right = binding.root.paddingRight
        val bottom = binding.root.paddingBottom

        // A null theme or an image theme clears the root background and leaves the padding
        // untouched; image themes only apply the name colour.
        binding.root.setBackgroundColor(getColor2(R.color.clear))
        if (messengerTheme != null) {
            if (messengerTheme.type != MessengerThemeType.IMAGE) {
                binding.root.setBackgroundColor(getColor2(R.color.systemBackground))
                // A non-null messageLeft becomes the root's top padding in pixels; null gives 0.
                messageLeft?.let { binding.root.setPadding(left, it, right, bottom) }
                    ?: binding.root.setPadding(left, 0, right, bottom)
            }
            // Applied for every non-null theme, image themes included; a null name colour leaves
            // the header colour as it was.
            messengerTheme.nameTextColor?.toInt()
                ?.let { binding.tailImageView.applyTextColor(it) }
        }
    }

    override fun applyTextColor(style: TextStyle2?) {
        // A null style keeps the body colour set in bindMessageData.
        style?.also {
            binding.titleTextView.setTextColor(it.textColor)
        }
    }

    override fun applyBackgroundColor(style: TextStyle2?) {
        // A null style clears the body's background tint.
        binding.titleTextView.backgroundTintList = style?.colorStateList
    }

    /**
     * Bubble taps and reaction taps go to different listener callbacks; with no listener nothing
     * happens.
     */
    override fun onClick(v: View) {
        if (v == binding.bubbleView) {
            listener?.layoutViews(itemView, itemView)
        } else if (v == binding.bottomTextView) {
            listener?.attachView(itemView)
        }
    }

    override fun onLongClick(v: View): Boolean {
        if (v == binding.bubbleView) {
            listener?.updateViews(itemView, itemView)
        }
        // Returns true for any view, so the long press is always consumed, even without a
        // listener.
        return true
    }
}

// ReplyMessageViewHolder (Messenger sent text) under the names that the bubble's layout listener
// (TypedDelegate kind 5) and the rows use.
typealias SentTextHolder = ReplyMessageViewHolder
/**
 * Exposes the body view under the name textView.
 */
val LayoutMessengerSentTextItemBinding.textView: com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText get() = titleTextView

/**
 * Sets the Messenger sent row's texts once laid out: 0 adds the "edited" label after the header's
 * text, 1 makes the label the header's text, 2 sets the message's HTML text.
 */
class ReplyTextRunnable(private val holder: ReplyMessageViewHolder, private val text: String, private val mode: Int) : Runnable {
    /**
     * The header text is read when the runnable runs, so mode 0 extends whatever the header shows
     * then; a header "You replied to X" becomes "You replied to X · " followed by the label.
     */
    override fun run() {
        val header = holder.binding.tailImageView
        when (mode) {
            0 -> header.setText("${header.text} · $text")
            1 -> header.setText(text)
            else -> holder.binding.titleTextView.setText(android.text.Html.fromHtml(text, android.text.Html.FROM_HTML_MODE_LEGACY))
        }
    }
}

/**
 * The Messenger sent bubble behind the text, drawn once the text is laid out (kind 5): filled in
 * the sent colour (NORMAL), outlined in grey (GRAY_STROKE) or clear; 20dp corners on one line,
 * 18dp on more, 5dp on the right corners that join the rows above or below.
 */
class MessageLayoutListener(private val kind: Int, private val holder: ReplyMessageViewHolder) : TextLayoutListener {
    /**
     * Runs on each layout of the body, so the bubble follows the current line count and the
     * holder's latest style and corners.
     */
    override fun onTextLayout(view: com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText) {
        val context = view.context
        val background = GradientDrawable()
        // Only NORMAL gets the sent fill; GRAY_STROKE and CLEAR are transparent inside.
        background.setColor(context.getColor(if (holder.backgroundStyle == BackgroundStyle.NORMAL) R.color.messenger_sent_item_bg else R.color.clear))
        if (holder.backgroundStyle == BackgroundStyle.GRAY_STROKE) background.setStroke(UiUtils.dpToPx(1f), context.getColor(R.color.systemGray6))
        // GradientDrawable radii come in x,y pairs from top-left clockwise, so indices 2 and 3 are
        // top-right and 4 and 5 bottom-right. For example, one line with corners [TOP_RIGHT,
        // TOP_LEFT] gives 20dp everywhere except 5dp at top-right.
        val radii = FloatArray(8) { SizeUtils.toPx(if (view.lineCount == 1) 20f else 18f) }
        for (corner in holder.corners) {
            // Left-side corners are skipped; a duplicate corner just writes the same 5dp again.
            val index = when (corner) {
                Corner.TOP_RIGHT -> 2
                Corner.BOTTOM_RIGHT -> 4
                else -> continue
            }
            radii[index] = SizeUtils.toPx(5f)
            radii[index + 1] = SizeUtils.toPx(5f)
        }
        background.cornerRadii = radii
        view.background = background
    }
}
