/*
 * Renders one incoming KakaoTalk-style chat row: an optional date separator, avatar, sender name,
 * a quoted reply preview, the message body and its time. Settings that never change per message
 * are applied once in the constructor. Each bind method sets the content and visibility of its own
 * group of views, and the apply methods set colors afterwards. Most branches write visibility both
 * ways, so a reused row does not keep views shown by a previous message; a few paths leave earlier
 * state in place, as noted on them.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp

class KakaoTalkReplyViewHolder : RecyclerView.ViewHolder,
    MessageRow,
    MessageRowView {

    val binding: LineMessageBinding

    constructor(
        binding: LineMessageBinding,
        zr: ChatScreenListener,
    ) : super(binding.root) {
        this.binding = binding

        binding.messageTextView.setPaddingRes(
            R.dimen.dp12, R.dimen.dp6,
            R.dimen.dp12, R.dimen.dp7
        )

        // Padding and corner radius do not depend on the message, so they are set once here
        // instead of on every bind. getContext() already works because super has stored
        // binding.root as itemView.
        binding.replyImageView.setCornerRadius(getContext(), 3f)
    }

    override fun clearBindings() {}

    //region [bindSender]
    override fun bindSender(
        date: DateSeparatorItem?,
        font: FontSpec?
    ) {
        binding.run {
            // A null separator item hides the whole separator row; otherwise the row is shown and
            // its text is picked by separator type.
            if (date == null) {
                separatorLayout.visibility = View.GONE
            } else {
                separatorLayout.visibility = View.VISIBLE

                val d = date.date()
                // The same time pattern is used in every OTHER case, so 14:30 prints as "02:30 PM"
                // in 12-hour mode and "14:30" otherwise.
                val style = if (date.use12HourFormat) "hh:mm a" else "HH:mm"

                when (date.separatorType()) {
                    DateTimeSeparatorType.TODAY -> {
                        setStringRes(itemView, R.string.today, separatorTextView)
                    }
                    DateTimeSeparatorType.YESTERDAY -> {
                        setStringRes(itemView, R.string.yesterday, separatorTextView)
                    }
                    DateTimeSeparatorType.OTHER -> {
                        val now = DateUtils.now()

                        // Checks go from narrowest to widest. Same day gives weekday plus time,
                        // same year gives day/month plus time, and anything else adds the year.
                        // Example in 24-hour mode: a date in another year prints like "05/03/2021,
                        // 14:30".
                        when {
                            DateUtils.isSameDay(now, d) -> {
                                val formatArgs = arrayOf<Any?>(
                                    DateUtils.formatDate("EEE", d),
                                    DateUtils.formatDate(style, d)
                                )
                                // The count 2 matches both the two-element array and the two %s
                                // placeholders.
                                setFormatted(formatArgs, 2, "%s, %s", separatorTextView)
                            }
                            // Example: a date earlier this year prints like "05/03, 14:30" in
                            // 24-hour mode.
                            DateUtils.isSameYear(now, d) -> {
                                val formatArgs = arrayOf<Any?>(
                                    DateUtils.formatDate("dd/MM", d),
                                    DateUtils.formatDate(style, d)
                                )
                                setFormatted(formatArgs, 2, "%s, %s", separatorTextView)
                            }
                            else -> {
                                val formatArgs = arrayOf<Any?>(
                                    DateUtils.formatDate("dd/MM/yyyy", d),
                                    DateUtils.formatDate(style, d)
                                )
                                setFormatted(formatArgs, 2, "%s, %s", separatorTextView)
                            }
                        }
                    }
                }
            }
        }
    }
    //endregion

    override fun getMessageApp() = MessageApp.KAKAOTALK
    override fun getContext(): Context = itemView.context
    /**
     * Callers asking for the time view get the separator text above the bubble, not timeTextView
     * under it.
     */
    override fun getTimeView(): TextView = binding.separatorTextView
    override fun isOutgoing() = false
    override fun canReply() = true

    //region [showText]
    override fun showText(
        avatarPath: String?,
        avatarVisibility: Int,
        name: Char?,
        color: Int?,
        font: Typeface?
    ) {
        binding.avatarCardView.visibility = avatarVisibility

        // Only a VISIBLE avatar starts a load; INVISIBLE keeps the card's space without fetching
        // the image.
        if (avatarVisibility == View.VISIBLE) {
            val avatarView = binding.avatarImageView
            val loader = imageLoader(avatarView.context)
            val request = coil3.request.ImageRequest.Builder(avatarView.context)
            request.data(avatarPath)
            request.into(avatarView)
            // The request is sized to the app's default avatar size converted from dp to pixels,
            // and the app's default avatar is the placeholder while it loads.
            request.setSize(messageApp.defaultAvatarSize().dpToPx())
            request.setPlaceholder(messageApp.defaultAvatar())
            loader.enqueue(request.build())
        }

        // With no avatar space (GONE) the body may grow to dp280. VISIBLE and INVISIBLE both
        // occupy avatar space, so they cap it at dp232.
        if (avatarVisibility != View.VISIBLE && avatarVisibility != View.INVISIBLE) {
            binding.messageTextView.setMaxWidth(dimensionOf(R.dimen.dp280, itemView).toInt())
        } else {
            binding.messageTextView.setMaxWidth(dimensionOf(R.dimen.dp232, itemView).toInt())
        }
    }
    //endregion

    //region [bindReply]
    override fun bindReply(
        primaryReply: Message2?,
        primaryUser: TwitterUser?,
        secondaryReply: Message2?,
        secondaryUser: TwitterUser?,
        offerReplies: Boolean
    ) {
        binding.run {
            // The preview is driven only by the secondary reply and user. A null reply hides both
            // the reply layout and its divider.
            if (secondaryReply == null) {
                replyLayout.visibility = View.GONE
                replyDivider.visibility = View.GONE
            } else {
                replyLayout.visibility = View.VISIBLE
                replyDivider.visibility = View.VISIBLE

                // With a null user the title keeps whatever text and visibility it had before.
                if (secondaryUser != null) {
                    // isYou is nullable, so null counts as "not you" and falls through to the
                    // user's name.
                    if (secondaryUser.isYou == true) {
                        replyTitleTextView.setTextAndVisibility(
                            getContext().getString(R.string.reply_to_format, getString(R.string.me)),
                            false
                        )
                    } else {
                        val name = secondaryUser.name
                        val text = getContext().getString(R.string.reply_to_format, name)
                        replyTitleTextView.setTextAndVisibility(text, false)
                    }
                }

                // Checks run in a fixed order: playable media, then downloadable, then any media,
                // then plain text. A message matching several takes the first branch, so a
                // playable item is labelled as a sticker even if it also has media.
                if (secondaryReply.hasPlayableMedia() == true) {
                    binding.replyImageView.visibility = View.GONE
                    binding.replyGifView.visibility = View.VISIBLE
                    binding.replyMessageTextView.visibility = View.VISIBLE
                    binding.replyMessageTextView.postStringRes(R.string.sticker)
                    // A null giphyMediaId leaves the GIF view visible but without a newly loaded
                    // image.
                    secondaryReply.giphyMediaId?.let {
                        binding.replyGifView.loadGif(it)
                    }
                } else if (secondaryReply.isDownloadable() == true) {
                    binding.replyImageView.visibility = View.VISIBLE
                    binding.replyGifView.visibility = View.GONE
                    binding.replyMessageTextView.visibility = View.VISIBLE
                    binding.replyMessageTextView.postStringRes(R.string.sticker)
                    val mediaView = binding.replyImageView
                    val mediaPath = secondaryReply.getMediaPath()
                    val loader = imageLoader(mediaView.context)
                    val request = coil3.request.ImageRequest.Builder(mediaView.context)
                    request.data(mediaPath)
                    request.into(mediaView)
                    // The thumbnail is decoded at 36dp in pixels, whatever layout size
                    // bindMessageData later gives the view.
                    request.setSize(36f.dpToPx())
                    loader.enqueue(request.build())
                } else if (secondaryReply.hasMedia() == true) {
                    binding.replyImageView.visibility = View.VISIBLE
                    binding.replyGifView.visibility = View.GONE
                    binding.replyMessageTextView.visibility = View.VISIBLE
                    // Non-downloadable media is labelled as a photo rather than a sticker.
                    binding.replyMessageTextView.postStringRes(R.string.photo)
                    val mediaView = binding.replyImageView
                    val mediaPath = secondaryReply.getMediaPath()
                    val loader = imageLoader(mediaView.context)
                    val request = coil3.request.ImageRequest.Builder(mediaView.context)
                    request.data(mediaPath)
                    request.into(mediaView)
                    request.setSize(36f.dpToPx())
                    loader.enqueue(request.build())
                } else {
                    binding.replyImageView.visibility = View.GONE
                    binding.replyGifView.visibility = View.GONE
                    binding.replyMessageTextView.visibility = View.VISIBLE
                    // Text-only replies hide both media views and show the quoted text.
                    binding.replyMessageTextView.setTextAndVisibility(secondaryReply.text, false)
                }
            }
        }
    }
    //endregion

    //region [bindFooter]
    override fun bindFooter(
        message: Message2?,
        user: TwitterUser?
    ) {
        binding.run {
            // A null user hides the name and removes the bubble's top margin so it sits flush.
            // Otherwise a dp5 gap separates the name from the bubble.
            if (user == null) {
                nameTextView.visibility = View.GONE
                bubbleLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 0
                }
            } else {
                nameTextView.setTextAndVisibility(user.name, false)
                // Visibility is forced after setTextAndVisibility, so the name shows whatever that
                // call decided.
                nameTextView.visibility = View.VISIBLE
                bubbleLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = dimension(R.dimen.dp5).toInt()
                }
            }
        }
    }
    //endregion

    //region [bindMessageData]
    override fun bindMessageData(
        message: Message2,
        previousMessage: TwitterUser?,
        showCallShader: Boolean,
        style: MessageStyle2?
    ) {
        // A null style skips every size change below, leaving the sizes from the layout or a
        // previous bind.
        if (style != null) {
            // message
            binding.messageTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (messageApp.defaultTextSize() + style.bodyTextSizeOffset).spToPx()
            )

            // name
            binding.nameTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (messageApp.defaultUserNameTextSize() + style.nameSizeOffset).spToPx()
            )
            run {
                // Emoji in the name follow the same offset as the name text, starting from a
                // separate default.
                val newSize = messageApp.defaultUserNameEmojiTextSize() + style.nameSizeOffset
                val newDimension = newSize.spToPx()
                binding.nameTextView.setEmojiSize(newDimension.toInt(), false)
            }

            // separator
            binding.separatorTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (messageApp.defaultSeparatorTextSize() + style.separatorSizeOffset).spToPx()
            )

            // bottom
            binding.timeTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (messageApp.defaultBottomTextSize() + style.bottomSizeOffset).spToPx()
            )

            // adjust avatar
            run {
                // Width and height use the same value, so the avatar stays square. Converting
                // through sp means it also follows the font scale.
                val avatarSize = messageApp.defaultAvatarSize() + style.avatarSizeOffset
                binding.avatarImageView.updateLayoutParams {
                    width = avatarSize.spToPx().toInt()
                    height = avatarSize.spToPx().toInt()
                }
            }

            // adjust reply
            run {
                val replyNameSize = (messageApp.defaultReplyTitleTextSize() + style.replySizeOffset).spToPx()
                binding.replyTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, replyNameSize)

                val replyContentSize = (messageApp.defaultReplyMessageTextSize() + style.replySizeOffset).spToPx()
                binding.replyMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, replyContentSize)

                // Reply media is sized by the avatar offset, not the reply offset, and both media
                // views get the same size, so switching between them does not change the layout.
                val replyMediaWidth = (messageApp.defaultReplyMediaWidth() + style.avatarSizeOffset).spToPx().toInt()
                val replyMediaHeight = (messageApp.defaultReplyMediaHeight() + style.avatarSizeOffset).spToPx().toInt()

                binding.replyImageView.updateLayoutParams {
                    width = replyMediaWidth
                    height = replyMediaHeight
                }

                binding.replyGifView.updateLayoutParams {
                    width = replyMediaWidth
                    height = replyMediaHeight
                }
            }
        }
        // adjust emoji body
        binding.messageTextView.setEmojiTextSize(
            ((style?.bodyTextSizeOffset ?: 0f) + 20f).dpToPx(), false
        )

        // message
        val text = if (StringChecker.containsEmoji(message.text) != 0) {
            val format = itemView.context.resources.getString(R.string.string_end_with_space)
            String.format(format, message.text)
        } else {
            message.text
        }
        // Links are colored first and newlines become <br>, so the result is HTML markup, not
        // plain text.
        val htmlText = colorLineLinks(itemView.context, text)
            .replaceNewlinesWithBr()
        binding.messageTextView.let {
            val replyId = message.replyId
            if (replyId != null) {
                // replace swaps every case-sensitive occurrence of replyId for an anchor whose
                // href is replyId itself.
                val finalHtml = if (htmlText.contains(replyId, false)) {
                    htmlText.replace(
                        replyId,
                        "<a href=\"$replyId\">$replyId</a>"
                    )
                } else {
                    htmlText
                }
                it.runOnNextLayout(finalHtml)
            } else {
                it.runOnNextLayout(htmlText)
            }
        }

        // call shader
        binding.tailImageView.visibility = if (showCallShader) View.VISIBLE else View.INVISIBLE

        // time
        val date = message.getEffectiveDate()
        // With no effective date, the time line is removed entirely.
        if (date != null) {
            binding.timeTextView.visibility = View.VISIBLE
            binding.timeTextView.text = DateUtils.formatDate(DateFormats.timeFormat(true), date)
        } else {
            binding.timeTextView.visibility = View.GONE
        }
    }
    //endregion

    override fun applyStatusColor(tStyle: TextStyle2?) {
        // A null style leaves the time color as it was.
        tStyle?.let {
            binding.timeTextView.setTextColor(it.textColor)
        }
    }

    override fun setHighlighted(highlighted: Boolean) {
        // Passing false restores nothing, so name and time keep the gray until another call
        // recolors them.
        if (highlighted) {
            val color = getColor2(R.color.kakao_talk_dark_gray)
            binding.nameTextView.setTextColor(color)
            binding.timeTextView.setTextColor(color)
        }
    }

    override fun applyTextColor(tStyle: TextStyle2?) {
        // Without a style, the body falls back to line_text_color.
        val color = tStyle?.textColor ?: getColor2(R.color.line_text_color)
        binding.messageTextView.setTextColor(color)
    }

    override fun applyBackgroundColor(tStyle: TextStyle2?) {
        // The bubble and its tail share one tint list, so they always match. Without a style, both
        // are white.
        val colorStateList = tStyle?.colorStateList
            ?: ColorStateList.valueOf(getColor2(R.color.white))

        binding.bubbleLayout.backgroundTintList = colorStateList
        binding.tailImageView.imageTintList = colorStateList
    }

    override fun applyNameColor(tStyle: TextStyle2?) {
        // A null style leaves the name color unchanged.
        tStyle?.let {
            binding.nameTextView.setTextColor(it.textColor)
        }
    }
}
