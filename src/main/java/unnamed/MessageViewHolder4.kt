/*
 * Binds one incoming chat row in Snapchat style. It sets the sender label and colour, an optional
 * reply preview, the footer spacing, text sizes taken from style offsets, emoji-only sizing,
 * highlighted HTML text with an optional anchor, and the time. `selfChecker` decides when a sender
 * shows the uppercase "me" label instead of a name. The MessageRow overrides read and write the
 * same binding views, and the time is always written to `nameTextView`.
 */
package unnamed

import unnamed.DateUtils.formatDate
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView

class MessageViewHolder4(
    @JvmField val binding: LayoutSnapchatTextItemBinding,
    selfChecker: ChatScreenListener
) : RecyclerView.ViewHolder(binding.backgroundView as LinearLayout), MessageRow {

    @JvmField
    val selfChecker: ChatScreenListener = selfChecker

    override fun getContext(): Context = itemView.context
    override fun getMessageApp(): MessageApp = MessageApp.SNAPCHAT
    /**
     * The row's time goes into `nameTextView`.
     */
    override fun getTimeView(): TextView = binding.nameTextView as TextView
    /**
     * Groups the views that font customisation restyles: 2 views under NORMAL and 4 under MEDIUM.
     */
    override fun getMapFontCustomizableTextView() = mapOf(
        TextStyle.NORMAL to listOf(
            binding.nameTextView as TextView,
            binding.timeTextView
        ),
        TextStyle.MEDIUM to listOf(
            binding.avatarView as DisabledEmojiEditText,
            binding.textContainer as DisabledEmojiEditText,
            binding.imageView as DisabledEmojiEditText,
            binding.tailImageView as DisabledEmojiEditText
        )
    )

    override fun isOutgoing(): Boolean = false

    override fun clearBindings() {}

    /**
     * Without colours, the time text falls back to the systemGray colour.
     */
    override fun applyStatusColor(colors: TextStyle2?) {
        (binding.nameTextView as TextView).apply {
            setTextColor(if (colors != null) colors.textColor else colorOf(R.color.systemGray))
        }
    }

    override fun bindReply(
        message: Message2,
        baseUser: TwitterUser?,
        replyMessage: Message2?,
        replyBaseUser: TwitterUser?,
        hasReply: Boolean
    ) {
        binding.apply {
            // With no reply message, the whole reply block is hidden.
            if (replyMessage != null) {
                (clickableView as LinearLayout).isVisible = true
                if (replyBaseUser != null) {
                    // Replies from the current user are labelled with the uppercase "me" string
                    // instead of the sender's name.
                    if (selfChecker.isYou(replyBaseUser.id)) {
                        (imageView as DisabledEmojiEditText).setText(getString(R.string.me).uppercase())
                    } else {
                        (imageView as DisabledEmojiEditText).setText(replyBaseUser.name)
                    }

                    // One colour is used for both the reply sender's name and the
                    // `subtitleTextView` background.
                    val color = replyBaseUser.color.toColor()
                    (imageView as DisabledEmojiEditText).setTextColor(color)
                    subtitleTextView.setBackgroundColor(color)
                }

                val date = replyMessage.date()
                // A null date clears the reply time text.
                timeTextView.text = if (date != null) formatDate(DateFormats.timePattern(true), date) else null

                // Exactly one of `bottomTextView`, `cardView` or `tailImageView` is visible in the
                // preview, for a gif, an image or text respectively. Gif is checked before image.
                if (replyMessage.isGif()) {
                    (tailImageView as DisabledEmojiEditText).isVisible = false
                    (cardView as ShapeableImageView).isVisible = false

                    (bottomTextView as FakeGifView).isVisible = true

                    val giphyMediaId = replyMessage.giphyMediaId
                    // With no Giphy media id the gif view is shown but nothing is loaded into it.
                    if (giphyMediaId != null) {
                        (bottomTextView as FakeGifView).loadGif(giphyMediaId)
                    }
                } else if (replyMessage.isImage()) {
                    (tailImageView as DisabledEmojiEditText).isVisible = false
                    (cardView as ShapeableImageView).isVisible = true

                    (bottomTextView as FakeGifView).isVisible = false

                    (cardView as ShapeableImageView).load(replyMessage.imagePath()) {
                        // Coil loads the image at 52 by 64 dp, converted to pixels.
                        size(52f.dpToPx(), 64f.dpToPx())
                    }
                } else {
                    (tailImageView as DisabledEmojiEditText).isVisible = true
                    (cardView as ShapeableImageView).isVisible = false

                    (bottomTextView as FakeGifView).isVisible = false

                    (tailImageView as DisabledEmojiEditText).setText(replyMessage.text)
                }
            } else {
                (clickableView as LinearLayout).isVisible = false
            }
        }
    }

    override fun bindFooter(message: Message2, baseUser: TwitterUser?) {
        binding.apply {
            val root = backgroundView as LinearLayout
            val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
            // With a sender, the footer view is shown and the row gets an 8dp top margin. Without
            // one, the footer is hidden and the margin is zero.
            if (baseUser != null) {
                (rootView as FrameLayout).isVisible = true

                val margin = dimenOf(R.dimen.dp8).toInt()
                layoutParams.topMargin = margin
            } else {
                (rootView as FrameLayout).isVisible = false

                layoutParams.topMargin = 0
            }
            // The params are assigned back to the view so the margin change takes effect.
            root.layoutParams = layoutParams
        }
    }

    override fun bindMessageData(
        message: Message2,
        baseUser: TwitterUser?,
        hasReply: Boolean,
        messageStyle: MessageStyle2?
    ) {
        binding.apply {
            // With a null style, the sizes bound earlier are kept. Otherwise each size is the app
            // default plus the style offset, converted by toPxF. For example, a default of 16 with
            // an offset of 2 gives 18. `textContainer` and `tailImageView` share the main size,
            // `nameTextView` and `timeTextView` share the bottom size, and `avatarView` and
            // `imageView` share the user-name size.
            if (messageStyle != null) {
                (textContainer as DisabledEmojiEditText).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (messageApp.defaultTextSize() + messageStyle.textSizeOffset).toPxF()
                )

                (nameTextView as TextView).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (messageApp.defaultBottomTextSize() + messageStyle.bottomTextSizeOffset).toPxF()
                )

                (avatarView as DisabledEmojiEditText).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (messageApp.defaultUserNameTextSize() + messageStyle.userNameTextSizeOffset).toPxF()
                )

                (tailImageView as DisabledEmojiEditText).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (messageApp.defaultTextSize() + messageStyle.textSizeOffset).toPxF()
                )

                timeTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (messageApp.defaultBottomTextSize() + messageStyle.bottomTextSizeOffset).toPxF()
                )

                (imageView as DisabledEmojiEditText).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (messageApp.defaultUserNameTextSize() + messageStyle.userNameTextSizeOffset).toPxF()
                )
            }

            if (baseUser != null) {
                // The sender label follows the same "me" rule as the reply label.
                if (selfChecker.isYou(baseUser.id)) {
                    (avatarView as DisabledEmojiEditText).setText(getString(R.string.me).uppercase())
                } else {
                    (avatarView as DisabledEmojiEditText).setText(baseUser.name)
                }

                // The name text and the `titleTextView` background use the same colour.
                val color = baseUser.color.toColor()
                (avatarView as DisabledEmojiEditText).setTextColor(color)
                (titleTextView as View).setBackgroundColor(color)
            }

            if (message.isEmojiOnly()) {
                // This reads the size just set above. A 40px text size gives 100px emoji, since 40
                // × 2.5 = 100.
                val textSize = (textContainer as DisabledEmojiEditText).textSize
                (textContainer as DisabledEmojiEditText).updateEmojiSize((textSize * 2.5f).toInt())

                (textContainer as DisabledEmojiEditText).run {
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    val margin = dimenOf(R.dimen.dp8).toInt()
                    // Emoji-only text gets an 8dp margin above and below.
                    layoutParams.topMargin = margin
                    layoutParams.bottomMargin = margin
                    setLayoutParams(layoutParams)
                }
            } else {
                (textContainer as DisabledEmojiEditText).setEmojiSize(
                    ((messageStyle?.textSizeOffset ?: 0f) + 18f).toPxF().toInt(),
                    false
                )

                (textContainer as DisabledEmojiEditText).run {
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    // Margins are reset to zero so a recycled emoji-only row does not keep its 8dp
                    // spacing.
                    val margin = 0
                    layoutParams.topMargin = margin
                    layoutParams.bottomMargin = margin
                    setLayoutParams(layoutParams)
                }
            }

            val textView = textContainer as DisabledEmojiEditText
            val viewContext = itemView.context
            // The same colour, written as "#" plus hex, is passed as both colour arguments to the
            // highlighting.
            val linkColor = "#" + viewContext.getColor(R.color.snapchat_blue).toHex(false)
            val html = highlightText(message.text, linkColor, linkColor).toHtmlText()
            // Every occurrence of `replyId` in the HTML is wrapped in an anchor. If it does not
            // occur, the HTML is unchanged, but the linked runnable is still used.
            val link = message.replyId
            if (link != null) {
                // Turns the link inside the text into an anchor.
                val linkedHtml = if (html.contains(link, false)) {
                    html.replace(link, "<a href=\"$link\">$link</a>")
                } else {
                    html
                }
                // Setting the text is posted to the view's message queue instead of happening
                // immediately.
                textView.post(LinkedTextRunnable(0, textView, linkedHtml, this@MessageViewHolder4))
            } else {
                textView.post(ViewTextRunnable(textView, html, 5))
            }

            // The message time uses the same pattern as the reply time, and a null date clears it.
            val date = message.date()
            (nameTextView as TextView).text =
                if (date != null) formatDate(DateFormats.timePattern(true), date) else null
        }
    }

}
