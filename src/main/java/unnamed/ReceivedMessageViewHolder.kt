/*
 * Renders one incoming chat message as a RecyclerView row: an optional date separator, a sender
 * name, a quoted reply preview, an avatar, the message body and its time. The chat screen drives
 * the row through the MessageRow callbacks: bindContent sets the bubble's vertical spacing,
 * bindSender shows or hides the separator, bindFooter and bindMessageData set the name, paddings,
 * text sizes and body, and bindReply fills the quoted preview. The row stores the latest corner
 * list and a weak reference to the latest sender between calls. The separator area starts hidden
 * and is shown only when bindSender receives a separator. Whenever the message text is laid out
 * again, the whole row is asked to lay out again.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import java.lang.ref.WeakReference
import java.util.Objects

/**
 * Each bind method sets only the views it touches, so a recycled row keeps its earlier state in
 * any view that a later call leaves alone.
 */
class ReceivedMessageViewHolder : RecyclerView.ViewHolder,
    MessageRow {

    /**
     * Views of the row; its itemLayout is the root view handed to RecyclerView.ViewHolder as
     * itemView.
     */
    val binding: LayoutTelegramReceivedTextItemBinding
    /**
     * Corner list from the most recent bindContent call; empty until the first call.
     */
    var corners: List<Corner> = listOf()
    /**
     * Sender from the most recent bindFooter or bindMessageData call, held weakly so the row does
     * not keep that user object alive; the referent itself may be null.
     */
    var senderRef: WeakReference<TwitterUser?>? = null

    constructor(binding: LayoutTelegramReceivedTextItemBinding, listener: ChatScreenListener)
            : super(binding.itemLayout) {
        this.binding = binding
        // A new layout of the text can change the bubble's height, so the listener passes it on to
        // the whole row.
        binding.messageTextView.setOnLayoutListener { onMessageTextLayout() }
        // A new row shows no date until bindSender supplies a separator.
        binding.rootView.isGone = true
    }

    /**
     * Picks the bubble's top and bottom margins from the number of grouped corners;
     * hasMediaMessage and isSystemMessage play no part in it.
     */
    override fun bindContent(corners: List<Corner>, hasMediaMessage: Boolean, isSystemMessage: Boolean) {
        this.corners = corners

        // The cast needs the bubble's parent to give it MarginLayoutParams; any other kind throws
        // ClassCastException.
        val params = binding.bubbleShadowCardView.layoutParams as ViewGroup.MarginLayoutParams
        when (corners.size) {
            0 -> {
                params.topMargin = UiUtils.dpToPx(4.0f)
                params.bottomMargin = UiUtils.dpToPx(4.0f)
            }
            1 -> {
                // With a single corner, TOP_LEFT gives 1dp top and 4dp bottom, and any other
                // single corner gives 4dp top and 1dp bottom; zero corners give 4dp on both sides,
                // and two or more give 2dp on both.
                if (corners.contains(Corner.TOP_LEFT)) {
                    params.topMargin = UiUtils.dpToPx(1.0f)
                    params.bottomMargin = UiUtils.dpToPx(4.0f)
                } else {
                    params.topMargin = UiUtils.dpToPx(4.0f)
                    params.bottomMargin = UiUtils.dpToPx(1.0f)
                }
            }
            else -> {
                params.topMargin = UiUtils.dpToPx(2.0f)
                params.bottomMargin = UiUtils.dpToPx(2.0f)
            }
        }
        // Assigning the params back makes the view request a new layout; changing the fields alone
        // would not.
        binding.bubbleShadowCardView.layoutParams = params
    }

    /**
     * Shows the separator when dateSeparator is non-null and hides the whole root area otherwise;
     * fontSpec is not read.
     */
    override fun bindSender(dateSeparator: DateSeparatorItem?, fontSpec: FontSpec?) {
        if (dateSeparator != null) {
            binding.rootView.isVisible = true
            val date = dateSeparator.date
            // A separator whose type is null throws NullPointerException here.
            when (dateSeparator.type!!) {
                DateTimeSeparatorType.TODAY ->
                    setLabel(itemView, R.string.today, binding.separatorTextView)
                DateTimeSeparatorType.YESTERDAY ->
                    binding.separatorTextView.text = DateUtils.formatDate("MMMM d", date)
                DateTimeSeparatorType.OTHER -> {
                    // OTHER compares the separator date with the current time: a date in the
                    // current year shows the month name and day, and an older date also gets the
                    // four-digit year.
                    val now = DateUtils.now()
                    when {
                        DateUtils.isSameDay(now, date) ->
                            binding.separatorTextView.text = DateUtils.formatDate("MMMM d", date)
                        DateUtils.isSameYear(now, date) ->
                            binding.separatorTextView.text = DateUtils.formatDate("MMMM d", date)
                        else ->
                            binding.separatorTextView.text = DateUtils.formatDate("MMMM d, yyyy", date)
                    }
                }
            }
        } else {
            binding.rootView.isGone = true
        }
    }

    override fun getContext(): Context
        = itemView.context

    override fun canReply(): Boolean {
        return true
    }

    override fun isOutgoing(): Boolean {
        return false
    }

    /**
     * A null style leaves the time view at whatever color it already had.
     */
    override fun applyStatusColor(textStyle: TextStyle2?) {
        if (textStyle != null) {
            binding.timeTextView.setTextColor(textStyle.textColor)
        }
    }

    override fun applyTextColor(textStyle: TextStyle2?) {
        // A null style falls back to the label color resource, so a recycled row does not keep a
        // custom color.
        binding.messageTextView.setTextColor(textStyle?.textColor ?: this.getColor(R.color.label))
    }

    override fun applyBackgroundColor(textStyle: TextStyle2?) {
        // The bubble and its tail get the same tint so the tail blends into the bubble; the
        // received-bubble color is the default.
        val colorStateList = textStyle?.colorStateList ?: ColorStateList.valueOf(getColor(R.color.telegram_received_bg))
        binding.bubbleCardView.backgroundTintList = colorStateList
        binding.tailImageView.imageTintList = colorStateList
    }

    /**
     * The branches run in priority order: playable media first, then downloadable, then any other
     * media, and plain text last. If replySender is null, textView2 keeps its previous text.
     */
    override fun bindReply(message: Message2?, sender: TwitterUser?, reply: Message2?, replySender: TwitterUser?, isSystemMessage: Boolean) {
        if (reply != null) {
            binding.replyLeadingSeparator.isGone = false
            if (replySender != null) {
                if (replySender.isYou) {
                    // The string is applied by a runnable posted to the view's queue, so it takes
                    // effect after the current bind returns.
                    binding.textView2.post(NumberedResourceToStringRunnable(R.string.you, 2, binding.textView2))
                } else {
                    binding.textView2.setTextAndVisibility(replySender.name, false)
                }
            }

            if (reply.hasPlayableMedia()) {
                binding.replyImageView.visibility = View.GONE
                binding.replyGifView.visibility = View.VISIBLE
                binding.replySubtitleTextView.visibility = View.VISIBLE
                val filename = reply.displayName
                if (filename != null) {
                    // A display name is inserted into the sticker format string; without one, the
                    // plain sticker string is shown.
                    setFormattedText(arrayOf<Any>(filename), 1, context.getString(R.string.sticker_format), binding.replySubtitleTextView, false)
                } else {
                    binding.replySubtitleTextView.post(NumberedResourceToStringRunnable(R.string.sticker, 2, binding.replySubtitleTextView))
                }
                binding.replySubtitleTextView.setTextColor(itemView.resources.getColor(R.color.secondaryLabel, null))
                // The GIF is only loaded when the reply has a media id; otherwise the GIF view is
                // visible with whatever it held before.
                reply.giphyMediaId?.let {
                    binding.replyGifView.loadGif(it)
                }
            } else if (reply.isDownloadable()) {
                binding.replyImageView.visibility = View.GONE
                binding.replyGifView.visibility = View.GONE
                binding.replySubtitleTextView.visibility = View.VISIBLE
                val filename = reply.displayName
                if (filename != null) {
                    setFormattedText(arrayOf<Any>(filename), 1, context.getString(R.string.sticker_format), binding.replySubtitleTextView, false)
                } else {
                    binding.replySubtitleTextView.post(NumberedResourceToStringRunnable(R.string.sticker, 2, binding.replySubtitleTextView))
                }
                binding.replySubtitleTextView.setTextColor(itemView.resources.getColor(R.color.secondaryLabel, null))
            } else if (reply.hasMedia()) {
                binding.replyImageView.visibility = View.VISIBLE
                binding.replyGifView.visibility = View.GONE
                binding.replySubtitleTextView.visibility = View.VISIBLE
                binding.replySubtitleTextView.post(NumberedResourceToStringRunnable(R.string.photo, 2, binding.replySubtitleTextView))
                binding.replySubtitleTextView.setTextColor(itemView.resources.getColor(R.color.secondaryLabel, null))
                // The reply's media path is loaded into the thumbnail view at a 40dp target size.
                val replyImageView = binding.replyImageView
                val mediaPath = reply.mediaPath
                val imageLoader = replyImageView.context.getImageLoader()
                val request = MessageImageRequestBuilder(replyImageView.context)
                request.data(mediaPath)
                request.into(replyImageView)
                request.setSize(UiUtils.dpToPx(40f))
                imageLoader.load(request.toMessageState())
            } else {
                binding.replyImageView.visibility = View.GONE
                binding.replyGifView.visibility = View.GONE
                binding.replySubtitleTextView.visibility = View.VISIBLE
                binding.replySubtitleTextView.setTextAndVisibility(reply.text, false)
                binding.replySubtitleTextView.setTextColor(itemView.resources.getColor(R.color.label, null))
            }

        } else {
            // Only the leading separator is hidden here; the other reply views keep their current
            // state.
            binding.replyLeadingSeparator.isVisible = false
        }
    }

    /**
     * The given visibility is applied to the avatar, and content is loaded only for VISIBLE. A
     * null fileId with an initial draws a letter avatar; every other case goes through the image
     * loader, with a null fileId passed as the data.
     */
    override fun showText(fileId: String?, textViewVisibility: Int, initial: Char?, backgroundColor: Int?, typeface: Typeface?) {
        binding.avatarImageView.visibility = textViewVisibility

        when (textViewVisibility) {
            View.VISIBLE -> {
                if (fileId == null && initial != null) {
                    val drawable = AvatarDrawable(initial.toString(), typeface, backgroundColor
                        ?: Color.BLUE, Objects.requireNonNull(itemView.context))
                    binding.avatarImageView.setImageDrawable(drawable)
                } else {
                    val avatarView = binding.avatarImageView
                    val imageLoader = avatarView.context.getImageLoader()
                    val request = MessageImageRequestBuilder(avatarView.context)
                    request.data(fileId)
                    request.into(avatarView)
                    request.setSize(UiUtils.dpToPx(MessageApp.TELEGRAM.defaultAvatarSize()))
                    // The avatar style and the app's default avatar are set on the request before
                    // loading, so the loader has a fallback image.
                    request.applyAvatarStyle()
                    request.bindDefaultAvatar(MessageApp.TELEGRAM.defaultAvatar())
                    imageLoader.load(request.toMessageState())
                }
            }
            else -> {}
        }
    }

    override fun clearBindings() {
    }

    /**
     * With a sender, the name shows in the sender's color, the text gets no top padding and the
     * reply separator gets a dp4 top margin. Without one, the name is removed, the text gets dp4
     * top padding and the separator gets a dp8 margin.
     */
    override fun bindFooter(message: Message2?, sender: TwitterUser?) {
        senderRef = WeakReference(sender)
        if (sender != null) {
            binding.replyTitleTextView.visibility = View.VISIBLE
            binding.replyTitleTextView.setTextAndVisibility(sender.name, false)
            // The sender's color value is parsed into a color int for the name text.
            binding.replyTitleTextView.setTextColor(UiUtils.parseRgbColor(sender.color))
            binding.messageTextView.setPadding(
                binding.messageTextView.paddingLeft,
                UiUtils.dpToPx(0f),
                binding.messageTextView.paddingRight,
                itemView.resources.getDimension(R.dimen.dp5).toInt()
            )
            val params = binding.replyLeadingSeparator.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = itemView.resources.getDimension(R.dimen.dp4).toInt()
            binding.replyLeadingSeparator.layoutParams = params
        } else {
            binding.replyTitleTextView.isGone = true
            binding.messageTextView.setPadding(
                binding.messageTextView.paddingLeft,
                itemView.resources.getDimension(R.dimen.dp4).toInt(),
                binding.messageTextView.paddingRight,
                itemView.resources.getDimension(R.dimen.dp5).toInt()
            )
            val params = binding.replyLeadingSeparator.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = itemView.resources.getDimension(R.dimen.dp8).toInt()
            binding.replyLeadingSeparator.layoutParams = params
        }
    }

    /**
     * Each size is the app's default plus an offset from textSizeConfig. For example, an offset of
     * 1 on a default text size D gives D+1 sp for the body and D+3 for its emoji, which are always
     * 2 larger. With a null config, the sizes from the previous bind stay.
     */
    override fun bindMessageData(message: Message2, sender: TwitterUser?, showTail: Boolean, textSizeConfig: MessageStyle2?) {
        if (textSizeConfig != null) {
            binding.messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.spToPx(MessageApp.TELEGRAM.defaultTextSize() + textSizeConfig.messageOffset))
            binding.messageTextView.setEmojiSize(itemView.context.convertToPixels(MessageApp.TELEGRAM.defaultTextSize() + 2f + textSizeConfig.messageOffset), false)
            binding.replyTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.spToPx(MessageApp.TELEGRAM.defaultUserNameTextSize() + textSizeConfig.nameOffset))
            binding.replyTitleTextView.setEmojiSize(itemView.context.convertToPixels(MessageApp.TELEGRAM.defaultUserNameEmojiTextSize() + textSizeConfig.nameOffset), false)
            binding.separatorTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.spToPx(MessageApp.TELEGRAM.defaultSeparatorTextSize() + textSizeConfig.separatorOffset))
            binding.timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.spToPx(MessageApp.TELEGRAM.defaultBottomTextSize() + textSizeConfig.timeOffset))
            val params = binding.avatarImageView.layoutParams as ViewGroup.LayoutParams
            // Width and height use the same value, so the avatar stays square as the offset
            // changes.
            params.width = itemView.context.convertToPixels(MessageApp.TELEGRAM.defaultAvatarSize() + textSizeConfig.avatarOffset)
            params.height = itemView.context.convertToPixels(MessageApp.TELEGRAM.defaultAvatarSize() + textSizeConfig.avatarOffset)
            binding.avatarImageView.layoutParams = params
        }
        senderRef = WeakReference(sender)
        // Link coloring runs before the id wrapping, so the id anchors are added to the already
        // colored text.
        val body = TextFormatUtils.colorTelegramLinks(itemView.context, message.text)
        val messageId = message.replyId
        if (messageId != null) {
            // Turn every occurrence of the id into a link
            val filtered = if (body.contains(messageId, false)) body.replace(messageId, "<a href=\"$messageId\">$messageId</a>") else body
            binding.messageTextView.post(DeferredText(binding.messageTextView, filtered, 4))
        } else {
            binding.messageTextView.post(DeferredText(binding.messageTextView, body, 5))
        }
        // When there is no effective date the time text is set to null, which the TextView shows
        // as empty.
        binding.timeTextView.text = message.effectiveDate?.let { DateUtils.formatDate(DateFormats.buildPattern(true), it) }
        // INVISIBLE keeps the tail's space, so bubbles with and without a tail stay aligned.
        binding.tailImageView.visibility = if (!showTail) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Unlike isOutgoing, which reports false for this incoming row, this row reports true for both
     * canReply and isEditable.
     */
    override fun isEditable(): Boolean {
        return true
    }

    /**
     * Tells the font customization code which weight each text view uses; for example, a change to
     * the SEMIBOLD font reaches only textView2.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            Pair(TextStyle.NORMAL, listOf<TextView>(binding.messageTextView, binding.timeTextView, binding.replySubtitleTextView)),
            Pair(TextStyle.MEDIUM, listOf<TextView>(binding.replyTitleTextView, binding.separatorTextView)),
            Pair(TextStyle.SEMIBOLD, listOf<TextView>(binding.textView2))
        )
    }

    override fun getTimeView(): TextView {
        return binding.timeTextView
    }

    /**
     * Fixed to TELEGRAM, the same app whose default sizes are used by the bind methods above.
     */
    override fun getMessageApp(): MessageApp {
        return MessageApp.TELEGRAM
    }

    /**
     * Returns the dedicated clickable overlay rather than itemView, so clicks are attached to that
     * view.
     */
    override fun getClickableView(): View {
        return binding.clickableView
    }
}

// The message text's relayout relays out the whole row.
private fun ReceivedMessageViewHolder.onMessageTextLayout() = itemView.requestLayout()
