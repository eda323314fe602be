/*
 * Renders one incoming LINE-style chat row with an optional date separator, an avatar, the sender
 * name, an optional quoted reply, the message bubble with its tail, and a time label. Each
 * MessageRow method fills one part: bindSender sets the separator, showText the avatar and bubble
 * width, bindReply the quote, bindFooter the name, bindMessageData the text and sizes, and the
 * apply methods the colors. The class holds no state of its own beyond the binding views. Because
 * a recycled holder keeps whatever its views last showed, each bind method sets both the shown and
 * hidden state of the views it owns.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle

class LineMessageViewHolder2(
    val binding: LineMessageBinding,
    listener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.root), MessageRow {
    /**
     * Setup that is the same for every message runs once here rather than on each bind.
     */
    init {
        val padding = itemView.resources.getDimension(R.dimen.dp12).toInt()
        val paddingTop = 6f.dp
        val paddingBottom = 7f.dp
        // Horizontal padding comes from the dp12 dimension, with slightly different top (6dp) and
        // bottom (7dp) values.
        binding.messageText.setTextPadding(padding, paddingTop, padding, paddingBottom)

        binding.replyImage.corner(context, 5f)
    }

    /**
     * The holder keeps no subscriptions or other resources, so there is nothing to release.
     */
    override fun clearBindings() {}

    override fun bindSender(separator: DateSeparatorItem?, decoration: FontSpec?) {
        // A null separator hides the whole separator layout, which must be done explicitly because
        // a recycled row may still show one.
        if (separator != null) {
            binding.separatorLayout.isVisible = true
            val date = separator.toDate()
            // Time part of the separator label; is12Hour picks "hh:mm a" (with AM/PM marker) over
            // 24-hour "HH:mm".
            val formatter = if (separator.is12Hour) "hh:mm a" else "HH:mm"
            // TODAY and YESTERDAY show only a localized word with no time; OTHER picks a date
            // pattern and appends the time.
            val representType = separator.separatorType()
            when (representType) {
                DateTimeSeparatorType.TODAY -> {
                    binding.separatorText.text = itemView.context.getString(R.string.today)
                }
                DateTimeSeparatorType.YESTERDAY -> {
                    binding.separatorText.text = itemView.context.getString(R.string.yesterday)
                }
                DateTimeSeparatorType.OTHER -> {
                    val now = currentDate()
                    // The same-week check runs before the same-year check, so a date in the
                    // current week shows the weekday abbreviation and time, such as "EEE, hh:mm
                    // a", and never the dd/MM form.
                    if (now.isTheSameWeek(date)) {
                        binding.separatorText.format(
                            "%s, %s",
                            toFormattedString("EEE", date),
                            toFormattedString(formatter, date)
                        )
                    } else if (now.isTheSameYear(date)) {
                        binding.separatorText.format(
                            "%s, %s",
                            toFormattedString("dd/MM", date),
                            toFormattedString(formatter, date)
                        )
                    } else {
                        // Dates outside the current year get the full dd/MM/yyyy form.
                        binding.separatorText.format(
                            "%s, %s",
                            toFormattedString("dd/MM/yyyy", date),
                            toFormattedString(formatter, date)
                        )
                    }
                }
            }
        } else {
            binding.separatorLayout.isVisible = false
        }
    }

    /**
     * Rows of this type accept reply quoting.
     */
    override fun canReply() = true

    override fun showText(
        avatarUrl: String?, visibility: Int,
        character: Char?,
        integer: Int?,
        typeface: Typeface?
    ) {
        // The caller's visibility value is applied as is, and the image is loaded only when it is
        // VISIBLE, as a 32dp circle crop with the LINE default avatar as placeholder.
        binding.avatarImage.visibility = visibility
        if (visibility == View.VISIBLE) {
            binding.avatarImage.load(avatarUrl) {
                size(32f.dp)
                transformations(CircleCropTransformation())
                placeholder(MessageApp.LINE.defaultAvatar())
            }
        }
        // VISIBLE and INVISIBLE avatars both take up layout space, so the bubble is capped at
        // dp232; a GONE avatar frees that space and the cap rises to dp280.
        if (visibility == View.VISIBLE || visibility == View.INVISIBLE)
            binding.messageText.maxWidth = itemView.resources.getDimension(R.dimen.dp232).toInt()
        else binding.messageText.maxWidth = itemView.resources.getDimension(R.dimen.dp280).toInt()

    }

    override fun bindReply(
        message: Message2?, sender: TwitterUser?,
        reply: Message2?, replySender: TwitterUser?,
        isLast: Boolean
    ) {
        // With no reply, both the quote layout and its divider are hidden so a recycled row drops
        // an old quote.
        if (reply != null) {
            binding.replyLayout.isVisible = true
            binding.replyDivider.isVisible = true
            if (replySender != null) {
                // The current user is labelled with the localized "you" string instead of their
                // name.
                if (replySender.isCurrentUser) binding.replyNameText.setText(getString(R.string.you))
                else binding.replyNameText.setText(replySender.name)
                binding.replyAvatarImage.load(replySender.avatarUrl()) {
                    size(30f.dp)
                    placeholder(MessageApp.LINE.defaultAvatar())
                }
            }
            when {
                // The branches are checked in order, so a reply that is an animated sticker is
                // shown as animated even if it also counts as a sticker. Every branch sets the
                // visibility of all three quote views so a previous branch's view does not linger.
                reply.isAnimatedSticker() -> {
                    binding.replyImage.isVisible = false
                    binding.replyGifView.isVisible = true
                    binding.replyMessageText.isVisible = true
                    binding.replyMessageText.setText(getString(R.string.sticker))
                    reply.gifUrl?.run {
                        binding.replyGifView.loadGif(this)
                    }
                }
                reply.isSticker() -> {
                    binding.replyImage.isVisible = true
                    binding.replyGifView.isVisible = false
                    binding.replyMessageText.isVisible = true
                    binding.replyMessageText.setText(getString(R.string.sticker))
                    binding.replyImage.load(reply.mediaUrl()) {
                        size(36f.dp)
                    }
                }
                // Photos and static stickers share the 36dp image thumbnail and differ only in
                // their label.
                reply.isPhoto() -> {
                    binding.replyImage.isVisible = true
                    binding.replyGifView.isVisible = false
                    binding.replyMessageText.isVisible = true
                    binding.replyMessageText.setText(getString(R.string.photo))
                    binding.replyImage.load(reply.mediaUrl()) {
                        size(36f.dp)
                    }
                }
                else -> {
                    binding.replyImage.isVisible = false
                    binding.replyGifView.isVisible = false
                    binding.replyMessageText.isVisible = true
                    binding.replyMessageText.setText(reply.text)
                }
            }
        } else {
            binding.replyLayout.isVisible = false
            binding.replyDivider.isVisible = false
        }
    }

    override fun bindFooter(message: Message2?, sender: TwitterUser?) {
        // A null sender hides the name with gone, so it takes no space in the layout.
        sender?.run {
            binding.userNameText.setText(sender.name)
            binding.userNameText.visible()
        } ?: binding.userNameText.gone()
    }

    override fun bindMessageData(
        message: Message2,
        sender: TwitterUser?,
        isLast: Boolean,
        style: MessageStyle2?
    ) {
        binding.run {
            // With a null style, all sizes stay as they were last set. Otherwise each size is the
            // LINE default plus the style's offset, converted by FontUtils.toPixel and applied in
            // pixel units, so an offset of 2 yields toPixel(default + 2).
            if (style != null) {
                val app = MessageApp.LINE
                messageText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    FontUtils.toPixel(app.defaultTextSize() + style.textSize)
                )
                userNameText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    FontUtils.toPixel(app.defaultUserNameTextSize() + style.userNameSize)
                )
                userNameText.setEmojiSize(
                    FontUtils.toPixel(app.defaultUserNameEmojiTextSize() + style.userNameSize).toInt(),
                    false
                )
                separatorText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    FontUtils.toPixel(app.defaultSeparatorTextSize() + style.separatorSize)
                )
                bottomText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    FontUtils.toPixel(app.defaultBottomTextSize() + style.bottomSize)
                )

                // The avatar stays square because width and height come from the same sum.
                avatarImage.updateLayoutParams {
                    width = FontUtils.toPixel(app.defaultAvatarSize() + style.sizeModifier).toInt()
                    height = FontUtils.toPixel(app.defaultAvatarSize() + style.sizeModifier).toInt()
                }

                replyNameText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    FontUtils.toPixel(app.defaultReplyTitleTextSize() + style.replyTextSize)
                )
                replyMessageText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    FontUtils.toPixel(app.defaultReplyMessageTextSize() + style.replyTextSize)
                )
                // The reply image and GIF view share one computed size, so switching between the
                // sticker and animated branches in bindReply keeps the thumbnail size.
                val mediaWidth = FontUtils.toPixel(app.defaultReplyMediaWidth() + style.sizeModifier).toInt()
                val mediaHeight = FontUtils.toPixel(app.defaultReplyMediaHeight() + style.sizeModifier).toInt()
                replyImage.updateLayoutParams {
                    width = mediaWidth
                    height = mediaHeight
                }
                replyGifView.updateLayoutParams {
                    width = mediaWidth
                    height = mediaHeight
                }
            }
            // The emoji size is 20 plus the text-size offset in dp, so a style offset of 2 gives
            // 22dp and a null style gives 20dp.
            messageText.setEmojiSize(((style?.textSize ?: 0f) + 20f).dp, false)

            // Text that ends in spaces is passed through the string_end_with_space format resource
            // before the HTML parsing below.
            val textWithUrl = if (countTrailingSpaces(message.text) != 0) {
                itemView.context.resources.getString(R.string.string_end_with_space).format(message.text)
            } else message.text
            val textWithEmoji = MessageTextUtils.fixEmojiMessage(context, textWithUrl)
            val messageWithConvertedFonts = textWithEmoji.fixMessage()
            val link = message.link
            if (link != null) {
                // Turn the link into an anchor so it renders as a clickable link
                val textWithLink = if (messageWithConvertedFonts.contains(link)) {
                    // replace wraps every occurrence of the link, not only the first one.
                    messageWithConvertedFonts.replace(link, "<a href=\"$link\">$link</a>")
                } else messageWithConvertedFonts
                // setText is posted to the view's queue in both branches, so it runs after the
                // current bind returns rather than immediately.
                messageText.post {
                    messageText.setText(HtmlCompat.fromHtml(textWithLink, HtmlCompat.FROM_HTML_MODE_LEGACY))
                }
            } else {
                messageText.post {
                    messageText.setText(HtmlCompat.fromHtml(messageWithConvertedFonts, HtmlCompat.FROM_HTML_MODE_LEGACY))
                }
            }

            // Only the last message of a group shows the tail. INVISIBLE keeps the tail's space,
            // so earlier bubbles stay aligned with the last one.
            tailImage.visibility = if (isLast) View.VISIBLE else View.INVISIBLE

            // A message without a display date hides the time label entirely.
            message.displayDate()?.run {
                bottomText.visible()
                bottomText.text = toFormattedString(DateFormats.timePattern(true), this)
            } ?: bottomText.gone()
        }
    }

    override fun applyStatusColor(colors: TextStyle2?) {
        // When no style is given, the time text falls back to white.
        binding.bottomText.setTextColor(colors?.textColor ?: getColor(R.color.white))
    }

    override fun applyTextColor(colors: TextStyle2?) {
        // When no style is given, the message text falls back to the LINE text color resource.
        binding.messageText.setTextColor(colors?.textColor ?: getColor(R.color.line_text_color))
    }

    override fun getContext(): Context
        = itemView.context

    override fun isOutgoing() = false

    override fun applyBackgroundColor(colors: TextStyle2?) {
        val backgroundColor = colors?.colorStateList
        // The bubble and the tail get the same tint list so they read as one shape; null colors
        // clear the tint on both.
        binding.bubbleLayout.backgroundTintList = backgroundColor
        binding.tailImage.imageTintList = backgroundColor
    }

    /**
     * The separator text serves as the time view, which is why it appears in the LIGHT group
     * below.
     */
    override fun getTimeView(): TextView
        = binding.separatorText

    /**
     * The views are grouped by the font weight that customization applies to: the separator is
     * light, the body, time, and quoted text are normal, and the names are medium.
     */
    override fun getMapFontCustomizableTextView()
        = mapOf(
            TextStyle.LIGHT to listOf(timeView),
            TextStyle.NORMAL to listOf(binding.messageText, binding.bottomText, binding.replyMessageText),
            TextStyle.MEDIUM to listOf(binding.userNameText, binding.replyNameText),
        )

    override fun getMessageApp()
        = MessageApp.LINE
}
