/*
 * Binds one outgoing chat row in a RecyclerView to a message: the delivery status label and icon,
 * an optional date separator, a quoted reply preview that may load a gif or image, the message
 * body with emoji sizing and link anchors, and the bubble and status colors. The binding views are
 * the only state, and the holder is reused for other rows, so each bind method sets the visibility
 * of the views it owns on every call. applyStatusColor and setHighlighted both write the status
 * text colors, so the later of the two calls decides them. getMessageApp feeds the default sizes
 * that bindMessageData adds to the style offsets.
 */
package unnamed

import coil3.request.ImageRequest

import coil3.SingletonImageLoader

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView

class KakaoTalkMessageViewHolder(
    val binding: LayoutKakaoSentTextItemBinding,
    listener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout), MessageRow, MessageRowView {
    /**
     * One-time setup for the life of the holder: padding on the message text and a 3f corner
     * radius on the reply image, neither of which the bind methods touch again.
     */
    init {
        val timeEditText = binding.textView as DisabledEmojiEditText
        timeEditText.setPaddingDimens(R.dimen.dp12, R.dimen.dp6, R.dimen.dp12, R.dimen.dp7)
        UiUtils.setCornerRadius(binding.replyImageView as ShapeableImageView, getContext(), 3f)
    }

    override fun clearBindings() {
    }

    /**
     * Only the message status is read here; it picks whether readTextView shows a label and
     * whether readTimeTextView gets a leading icon.
     */
    override fun bindRow(
        message: Message2,
        showReply: Boolean,
        showTime: Boolean,
        statusText: String?,
        showMessageData: Boolean
    ) {
        // The branch is chosen by enum ordinal, so reordering MessageStatus constants changes
        // which label or icon each status gets.
        val status: MessageStatus = message.getStatus()
        val icon: Drawable?
        when (status.ordinal) {
            0 -> {
                // INVISIBLE rather than GONE keeps the label's space in the layout, so the row
                // does not shift as the status changes.
                binding.readTextView.setVisibility(View.INVISIBLE)
                // Ordinals 0 and 5 share this arrow icon, which is set at the end as the start
                // drawable of readTimeTextView.
                icon = itemView.getContext().getResources().getDrawable(R.drawable.ic_arrow_up_left, null)
            }

            1 -> {
                binding.readTextView.setVisibility(View.INVISIBLE)
                icon = null
            }

            2 -> {
                binding.readTextView.setVisibility(View.INVISIBLE)
                icon = null
            }

            3 -> {
                binding.readTextView.setVisibility(View.INVISIBLE)
                icon = null
            }

            4 -> {
                // Ordinal 4 always shows the "read" string, unlike ordinal 6, which prefers
                // imageUrl.
                binding.readTextView.setText(HashUtils.getString(R.string.read, itemView))
                binding.readTextView.setVisibility(View.VISIBLE)
                icon = null
            }

            5 -> {
                binding.readTextView.setVisibility(View.INVISIBLE)
                icon = itemView.getContext().getResources().getDrawable(R.drawable.ic_arrow_up_left, null)
            }

            6 -> {
                // Ordinal 6 shows the label. The label text comes from imageUrl when present and
                // otherwise falls back to the "read" string.
                val s: String = message.imageUrl ?: HashUtils.getString(R.string.read, itemView)
                binding.readTextView.setText(s)
                binding.readTextView.setVisibility(View.VISIBLE)
                icon = null
            }

            else -> {
                // The early return skips the drawable update below, so readTimeTextView keeps the
                // icon it had before.
                Preconditions2.fail()
                return
            }
        }
        (binding.readTimeTextView as TextView).setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    /**
     * A null separator hides the whole separator block; otherwise the label in timeTextView
     * depends on the separator type.
     */
    override fun bindSender(separatorItem: DateSeparatorItem?, sender: FontSpec?) {
        if (separatorItem != null) {
            (binding.separatorContainer as ConstraintLayout).setVisibility(View.VISIBLE)
            val date = separatorItem.getDate()
            // The separator time uses a colon between hour and minute, for example "09:05 PM" in
            // twelve-hour mode or "21:05" otherwise.
            val dateTimeFormat = if (separatorItem.getUseTwelveHour()) "hh:mm a" else "HH:mm"
            val type = separatorItem.getType()
            when (type) {
                DateTimeSeparatorType.TODAY -> {
                    HashUtils.setTextRes(itemView, R.string.today, binding.timeTextView as TextView)
                }

                DateTimeSeparatorType.YESTERDAY -> {
                    HashUtils.setTextRes(itemView, R.string.yesterday, binding.timeTextView as TextView)
                }

                DateTimeSeparatorType.OTHER -> {
                    // For OTHER, the date is compared with the current time: on the same day only
                    // the weekday is shown, within the same year the day and month, and otherwise
                    // the full day, month and year, each followed by a comma and the time.
                    val now = DateUtils.now()
                    if (DateUtils.isSameDay(now, date)) {
                        (binding.timeTextView as TextView).setText(
                            String.format(
                                "%s, %s",
                                DateUtils.formatDate("EEE", date),
                                DateUtils.formatDate(dateTimeFormat, date)
                            )
                        )
                    } else if (DateUtils.isSameYear(now, date)) {
                        (binding.timeTextView as TextView).setText(
                            String.format(
                                "%s, %s",
                                DateUtils.formatDate(
                                    "dd/MM",
                                    date
                                ),
                                DateUtils.formatDate(dateTimeFormat, date)
                            )
                        )
                    } else {
                        (binding.timeTextView as TextView).setText(
                            String.format(
                                "%s, %s",
                                DateUtils.formatDate(
                                    "dd/MM/yyyy",
                                    date
                                ),
                                DateUtils.formatDate(dateTimeFormat, date)
                            )
                        )
                    }
                }

                else -> Preconditions2.fail()
            }
        } else {
            (binding.separatorContainer as ConstraintLayout).setVisibility(View.GONE)
        }
    }

    /**
     * replyMessageTime is the quoted message, and replyMessageSize is its author, used for the
     * title. The container and divider appear only when a quoted message is present.
     */
    override fun bindReply(
        replyMessage: Message2?,
        replyMessageUser: TwitterUser?,
        replyMessageTime: Message2?,
        replyMessageSize: TwitterUser?,
        showSearchNewUsers: Boolean
    ) {
        if (replyMessageTime != null) {
            (binding.replyMessageContainer as LinearLayout).setVisibility(View.VISIBLE)
            (binding.divider as MaterialDivider).setVisibility(View.VISIBLE)
            if (replyMessageSize != null) {
                // When the author is flagged as you, the title uses the "me" string in the reply
                // format; otherwise it uses the author's name.
                if (replyMessageSize.isYou) {
                    UiUtils.setTextAndVisibility(
                        binding.replyTitleTextView as DisabledEmojiEditText,
                        getContext().getString(
                            R.string.reply_to_format, getString(
                                R.string.me
                            )
                        ), false
                    )
                } else {
                    UiUtils.setTextAndVisibility(
                        binding.replyTitleTextView as DisabledEmojiEditText,
                        getContext().getString(
                            R.string.reply_to_format,
                            replyMessageSize.name
                        ), false
                    )
                }
            }
            // The media checks run in this order: playable media, then downloadable, then any
            // media, and the first match wins. Comparing with true makes a null result count as
            // false.
            if (true == replyMessageTime.hasPlayableMedia()) {
                (binding.replyImageView as ShapeableImageView).setVisibility(View.GONE)
                (binding.replyGifView as FakeGifView).setVisibility(View.VISIBLE)
                (binding.replySubtitleTextView as DisabledEmojiEditText).setVisibility(View.VISIBLE)
                (binding.replySubtitleTextView as DisabledEmojiEditText).post(
                    ViewPostRunnable(
                        R.string.sticker,
                        2, binding.replySubtitleTextView as DisabledEmojiEditText
                    )
                )
                val giphyMediaId = replyMessageTime.getGiphyMediaId()
                // With no Giphy media id the gif view is shown but nothing is loaded into it, so it may
                // still display the previous row's gif.
                if (giphyMediaId != null) {
                    val gif = binding.replyGifView as FakeGifView
                    gif.loadGif(giphyMediaId)
                }
            } else if (true == replyMessageTime.isDownloadable()) {
                (binding.replyImageView as ShapeableImageView).setVisibility(View.VISIBLE)
                (binding.replyGifView as FakeGifView).setVisibility(View.GONE)
                (binding.replySubtitleTextView as DisabledEmojiEditText).setVisibility(View.VISIBLE)
                (binding.replySubtitleTextView as DisabledEmojiEditText).post(
                    ViewPostRunnable(
                        R.string.sticker,
                        2, binding.replySubtitleTextView as DisabledEmojiEditText
                    )
                )
                // Downloadable media is labelled with the sticker string and loaded as an image
                // from the media path.
                val imageView = binding.replyImageView as ShapeableImageView
                val mediaPath = replyMessageTime.getMediaPath()
                val mediaLoader = SingletonImageLoader.get(imageView.getContext())
                val request = ImageRequest.Builder(imageView.getContext())
                request.data(mediaPath)
                ImageLoaderExtensions.setTarget(request, imageView)
                // The load is sized to 36dp whatever width and height bindMessageData gave the
                // image view.
                request.size(UiUtils.dpToPx(36f))
                mediaLoader.enqueue(request.build())
            } else if (true == replyMessageTime.hasMedia()) {
                (binding.replyImageView as ShapeableImageView).setVisibility(View.VISIBLE)
                (binding.replyGifView as FakeGifView).setVisibility(View.GONE)
                (binding.replySubtitleTextView as DisabledEmojiEditText).setVisibility(View.VISIBLE)
                (binding.replySubtitleTextView as DisabledEmojiEditText).post(
                    ViewPostRunnable(
                        R.string.photo,
                        2, binding.replySubtitleTextView as DisabledEmojiEditText
                    )
                )
                // Other media gets the photo label and goes through the same image load as the
                // downloadable branch.
                val imageView = binding.replyImageView as ShapeableImageView
                val mediaPath = replyMessageTime.getMediaPath()
                val mediaLoader = SingletonImageLoader.get(imageView.getContext())
                val request = ImageRequest.Builder(imageView.getContext())
                request.data(mediaPath)
                ImageLoaderExtensions.setTarget(request, imageView)
                request.size(UiUtils.dpToPx(36f))
                mediaLoader.enqueue(request.build())
            } else {
                (binding.replyImageView as ShapeableImageView).setVisibility(View.GONE)
                (binding.replyGifView as FakeGifView).setVisibility(View.GONE)
                (binding.replySubtitleTextView as DisabledEmojiEditText).setVisibility(View.VISIBLE)
                // With no media at all, the quoted message's text becomes the subtitle and both
                // media views are hidden.
                UiUtils.setTextAndVisibility(
                    binding.replySubtitleTextView as DisabledEmojiEditText, replyMessageTime.getText(),
                    false
                )
            }
        } else {
            (binding.replyMessageContainer as LinearLayout).setVisibility(View.GONE)
            (binding.divider as MaterialDivider).setVisibility(View.GONE)
        }
    }

    /**
     * backgroundTintList here is a flag that shows or hides the bubble tail. textStyle supplies
     * size offsets that are added to the KakaoTalk defaults.
     */
    override fun bindMessageData(
        message: Message2,
        backgroundSize: TwitterUser?,
        backgroundTintList: Boolean,
        textStyle: MessageStyle2?,
    ) {
        // Without a style, none of the sizes below are set, so the views keep their previous
        // sizes.
        if (textStyle != null) {
            val messageText: TextView =
                binding.textView as DisabledEmojiEditText
            val t: MessageApp = getMessageApp()
            // Each size is the app default plus the style offset, converted by SizeUtils.toPx.
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the value is applied as raw pixels. For
            // example, a default of 15 with an offset of 2 becomes toPx(17).
            messageText.setTextSize(
                0, SizeUtils.toPx(
                    t.defaultTextSize() + textStyle.getTextSize()
                )
            )
            (binding.timeTextView as TextView).setTextSize(
                0,
                SizeUtils.toPx(
                    t.defaultSeparatorTextSize() + textStyle.getSeparatorTextSize()
                )
            )
            val bottomTextSize =
                SizeUtils.toPx(t.defaultBottomTextSize() + textStyle.getBottomTextSize())
            (binding.readTimeTextView as TextView).setTextSize(0, bottomTextSize)
            (binding.readTextView as TextView).setTextSize(0, bottomTextSize)
            // The reply title and the reply subtitle use the same getReplyTextSize offset on
            // different default sizes.
            val replyTitleTextSize = SizeUtils.toPx(
                t.defaultReplyTitleTextSize() + textStyle.getReplyTextSize()
            )
            (binding.replyTitleTextView as DisabledEmojiEditText)
                .setTextSize(0, replyTitleTextSize)
            val replyMessageTextSize = SizeUtils.toPx(
                t.defaultReplyMessageTextSize() + textStyle.getReplyTextSize()
            )
            (binding.replySubtitleTextView as DisabledEmojiEditText).setTextSize(0, replyMessageTextSize)
            // The image view and the gif view both get the same width and height, so whichever one
            // is visible has the same footprint.
            val replyMediaWidth: Int = SizeUtils.toPx(
                t.defaultReplyMediaWidth() + textStyle.getReplyMediaSize()
            ).toInt()
            val replyMediaHeight: Int = SizeUtils.toPx(
                t.defaultReplyMediaHeight() + textStyle.getReplyMediaSize()
            ).toInt()
            val imageView = binding.replyImageView as ShapeableImageView
            var layoutParams: ViewGroup.LayoutParams =
                imageView.getLayoutParams()
            layoutParams.width = replyMediaWidth
            layoutParams.height = replyMediaHeight
            imageView.setLayoutParams(layoutParams)
            val gifView = binding.replyGifView as FakeGifView
            layoutParams = gifView.getLayoutParams()
            layoutParams.width = replyMediaWidth
            layoutParams.height = replyMediaHeight
            gifView.setLayoutParams(layoutParams)
        }
        // The emoji size is the text size offset plus 20, in dp: with no style the offset is 0,
        // which gives 20dp.
        var textSize = 0f
        if (textStyle != null) {
            textSize = textStyle.getTextSize()
        }
        (binding.textView as DisabledEmojiEditText).setEmojiSize(
            UiUtils.dpToPx(textSize + 20f),
            false
        )
        val text: String
        // When the text contains at least one emoji, it is passed through the
        // string_end_with_space format; text without emoji is used as is.
        val textLength: Int = com.vanniktech.emoji.EmojiUtils.emojisCount(message.getText())
        text = if (textLength != 0) {
            val pattern: String =
                itemView.getContext().getResources().getString(R.string.string_end_with_space)
            String.format(pattern, message.getText())
        } else {
            message.getText()
        }
        val context1: Context = itemView.getContext()
        // After LINE-style link coloring, newlines become <br> tags, so the result is treated as
        // HTML when it is shown.
        val formattedText: String = UiUtils.replaceNewlinesWithBr(
            TextFormatUtils.colorLineLinks(context1, text)
        )
        val messageTextView = binding.textView as DisabledEmojiEditText
        val link = message.getLink()
        if (link != null) {
            // Wrap the link in an anchor so it shows as clickable
            val linkedText = if (formattedText.contains(link, false)) {
                formattedText.replace(link, "<a href=\"" + link + "\">" + link + "</a>")
            } else {
                formattedText
            }
            // The text is set through a posted runnable, so it is applied on the view's message
            // queue after the current call returns. The second argument differs between the linked
            // and plain cases.
            messageTextView.post(TextPostRunnable(messageTextView, linkedText, 1))
        } else {
            messageTextView.post(TextPostRunnable(messageTextView, formattedText, 2))
        }
        (binding.tailImageView as ImageView).setVisibility(if (backgroundTintList) View.VISIBLE else View.INVISIBLE)
        // The time under the bubble comes from the message date in the pattern
        // TimeFormats.timePattern(true); with no date the view is GONE and takes no space.
        val date = message.getDate()
        if (date != null) {
            (binding.readTimeTextView as TextView).setVisibility(View.VISIBLE)
            (binding.readTimeTextView as TextView).setText(DateUtils.formatDate(TimeFormats.timePattern(true), date))
        } else {
            (binding.readTimeTextView as TextView).setVisibility(View.GONE)
        }
    }

    /**
     * A null style leaves the status and time colors as they were.
     */
    override fun applyStatusColor(textStyle: TextStyle2?) {
        if (textStyle != null) {
            val textColor: Int = textStyle.getTextColor()
            (binding.readTextView as TextView).setTextColor(textColor)
            (binding.readTimeTextView as TextView).setTextColor(textColor)
        }
    }

    /**
     * Only true changes anything: the status and time turn dark gray. False does not restore them,
     * so the colors stay until applyStatusColor runs again.
     */
    override fun setHighlighted(isDimmed: Boolean) {
        if (isDimmed) {
            val dimmedTextColor: Int = getColor2(R.color.kakao_talk_dark_gray)
            (binding.readTextView as TextView).setTextColor(dimmedTextColor)
            (binding.readTimeTextView as TextView).setTextColor(dimmedTextColor)
        }
    }

    override fun getContext(): Context {
        return itemView.getContext()
    }

    override fun getMessageApp(): MessageApp {
        return MessageApp.KAKAOTALK
    }

    /**
     * Falls back to the line_text_color resource when no style is given.
     */
    override fun applyTextColor(textStyle: TextStyle2?) {
        val textColor =
            if (textStyle != null) textStyle.getTextColor() else getColor2(R.color.line_text_color)
        (binding.textView as DisabledEmojiEditText).setTextColor(textColor)
    }

    /**
     * Always true, because every row this holder binds is a sent message.
     */
    override fun isOutgoing(): Boolean {
        return true
    }

    /**
     * The same tint goes on the bubble and the tail image, so the two always match. Without a
     * style both use the kakao_talk color.
     */
    override fun applyBackgroundColor(textStyle: TextStyle2?) {
        val backgroundTintList: ColorStateList = textStyle?.getColorStateList()
            ?: ColorStateList.valueOf(getColor2(R.color.kakao_talk))
        (binding.contentContainer as LinearLayout).setBackgroundTintList(backgroundTintList)
        (binding.tailImageView as ImageView).setImageTintList(backgroundTintList)
    }

    /**
     * Returns the separator label view, not the time under the bubble, which is readTimeTextView.
     */
    override fun getTimeView(): TextView {
        return binding.timeTextView as TextView
    }
}
