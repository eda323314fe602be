/*
 * Binds one received text message row in the Tinder-style chat: an optional date separator, the
 * avatar, and the message bubble. bindMessageData applies optional size offsets, then picks either
 * a bare large-emoji layout or a padded bubble whose emoji text is set from an IO coroutine.
 * bindMessageData ends by hiding dateSeparatorView, so a separator only stays visible when
 * bindSender runs after it. The font map and the color methods let callers restyle the text view
 * and the separator, which also serves as the time view.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageViewHolder10(
    @JvmField val binding: LayoutTinderReceivedTextItemBinding,
    chatScreenListener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout), MessageRow {

    override fun clearBindings() {}

    /**
     * A null separator hides the view. Otherwise the title is Today or Yesterday, or, for other
     * dates, the weekday name within the current week, "EEE, dd MMM" within the current year, and
     * "dd MMM yyyy" for anything older. The formatted time always follows the title.
     */
    override fun bindSender(dateSeparator: DateSeparatorItem?, decoration: FontSpec?) {
        val dateSeparatorView = binding.dateSeparatorView as TextView
        if (dateSeparator == null) {
            dateSeparatorView.visibility = View.GONE
            return
        }

        dateSeparatorView.visibility = View.VISIBLE
        val date = dateSeparator.date()
        // The flag is negated before it is passed, so use24HourFormat = true hands false to
        // timePattern.
        val timeFormat = DateFormats.timePattern(!dateSeparator.use24HourFormat)
        val title = when (dateSeparator.type()) {
            DateTimeSeparatorType.TODAY -> itemView.context.getString(R.string.today)
            DateTimeSeparatorType.YESTERDAY -> itemView.context.getString(R.string.yesterday)
            DateTimeSeparatorType.OTHER -> {
                val now = DateUtils.now()
                when {
                    DateUtils.isSameWeek(now, date) -> DateUtils.formatDate("EEEE", date)
                    DateUtils.isSameYear(now, date) -> DateUtils.formatDate("EEE, dd MMM", date)
                    else -> DateUtils.formatDate("dd MMM yyyy", date)
                }
            }
        }

        // Two segments are styled in order: the title in the medium font with letter spacing 0,
        // and the time in the regular font with letter spacing -0.01.
        TextColorUtils.setStyledText(
            dateSeparatorView,
            listOf(
                title,
                DateUtils.formatDate(timeFormat, date)
            ),
            listOf(
                LayoutInflaterUtils.getFont(R.font.sfuitext_medium, itemView),
                LayoutInflaterUtils.getFont(R.font.sfuitext_regular, itemView),
            ),
            null, listOf(0f, -0.01f), 4
        )
    }

    override fun canReply(): Boolean = true

    /**
     * The visibility is always applied, but an image is requested only when the avatar is VISIBLE.
     * The request is sized to the Tinder default avatar size in px and falls back to the Tinder
     * default avatar if loading fails.
     */
    override fun showText(avatar: String?, visibility: Int, character: Char?, integer: Int?, typeface: Typeface?) {
        (binding.avatarView as CircleImageView).apply {
            this.visibility = visibility
            if (visibility == View.VISIBLE) {
                val imageLoader = SingletonImageLoader.get(context)
                val request = ImageRequest.Builder(context)
                request.data(avatar)
                ImageRequestExtensions.target(request, this)
                request.size(UiUtils.dpToPx(MessageApp.TINDER.defaultAvatarSize()))
                ImageRequestExtensions.applyDefaults(request)
                ImageRequestResources.error(request, MessageApp.TINDER.defaultAvatar())
                imageLoader.enqueue(request.build())
            }
        }
    }

    override fun bindMessageData(message: Message2, style: TwitterUser?, enabled: Boolean, offsets: MessageStyle2?) {
        val bindingValue = binding

        // With offsets, each size is the Tinder default plus its own offset, converted to px. For
        // example, an avatar default of 40 with an avatarSizeOffset of 4 yields 44 before
        // conversion, used for both width and height. Without offsets, the sizes already on the
        // views are left unchanged.
        if (offsets != null) {
            (bindingValue.messageTextView as DisabledEmojiEditText).apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    SizeUtils.toPx(MessageApp.TINDER.defaultTextSize() + offsets.textSizeOffset))
            }

            (bindingValue.dateSeparatorView as TextView).apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    SizeUtils.toPx(MessageApp.TINDER.defaultSeparatorTextSize() + offsets.separatorTextSizeOffset))
            }

            (bindingValue.avatarView as CircleImageView).apply {
                // The params object is reassigned to the view after editing so that the view lays
                // itself out again with the new size.
                val layoutParams = layoutParams as ViewGroup.LayoutParams

                layoutParams.width = SizeUtils.toPx(MessageApp.TINDER.defaultAvatarSize() + offsets.avatarSizeOffset).toInt()
                layoutParams.height = SizeUtils.toPx(MessageApp.TINDER.defaultAvatarSize() + offsets.avatarSizeOffset).toInt()

                this.layoutParams = layoutParams
            }
        }

        // The text-size offset is also added to the emoji sizes. An offset of 2 gives 38dp for an
        // emoji-only message and 22dp emojis inside a bubble.
        val textPadding = if (offsets != null) offsets.textSizeOffset else 0f
        // Short emoji-only text is drawn bare, with no bubble background and zero padding, at the
        // larger size.
        if (message.isShortEmojiText()) {
            (binding.messageTextView as DisabledEmojiEditText).apply {
                UiUtils.applyEmojiTextSize(
                    this,
                    UiUtils.dpToPx(textPadding + 36f)
                )
                background = null
                setContentPadding(0, 0, 0, 0)
                UiUtils.setTextAndVisibility(this, message.text, false)
            }
        } else {
            (binding.messageTextView as DisabledEmojiEditText).apply {
                setEmojiSize(UiUtils.dpToPx(textPadding + 20f), false)
                setBackgroundResource(R.drawable.tinder_received_text_background)
                val horizontalPadding = UiUtils.dpToPx(12f)
                val verticalPadding = UiUtils.dpToPx(8f)
                setContentPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
                )

                // A nonzero result from StringChecker.check sends the text through the
                // string_end_with_space format resource; otherwise the text is used unchanged.
                val text = if (StringChecker.check(message.text) != 0) {
                    itemView.context.resources.getString(R.string.string_end_with_space).format(message.text)
                } else message.text

                // setEmojiText runs on a new IO-dispatched scope, so the text may appear after
                // this method has already returned.
                CoroutineScope(Dispatchers.IO).launch {
                    setEmojiText(
                            emojiTextView = this@apply,
                            text = text,
                            selectedMessageApp = MessageApp.TINDER,
                            emojiPadding = UiUtils.dpToPx(0f),
                            emojiSize = UiUtils.dpToPx(0f)
                        )
                }
            }
        }

        (binding.dateSeparatorView as TextView).visibility = View.GONE
    }

    override fun getContext(): Context = itemView.context

    /**
     * Message text responds to NORMAL font changes and the separator to MEDIUM.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            Pair(TextStyle.NORMAL, listOf(binding.messageTextView as DisabledEmojiEditText)),
            Pair(TextStyle.MEDIUM, listOf(binding.dateSeparatorView as TextView)),
        )
    }

    override fun getMessageApp(): MessageApp = MessageApp.TINDER

    /**
     * Null colors fall back to R.color.label for both the text and the links.
     */
    override fun applyTextColor(colors: TextStyle2?) {
        val textColor = colors?.textColor ?: resolveColor(R.color.label)
        (binding.messageTextView as DisabledEmojiEditText).apply {
            setTextColor(textColor)
            setLinkTextColor(textColor)
        }
    }

    override fun isOutgoing(): Boolean = false

    /**
     * Null colors set a null tint list, which removes any earlier tint from the bubble.
     */
    override fun applyBackgroundColor(colors: TextStyle2?) {
        (binding.messageTextView as DisabledEmojiEditText).apply {
            backgroundTintList = colors?.colorStateList
        }
    }

    override fun getTimeView(): TextView {
        return binding.dateSeparatorView as TextView
    }
}
