/*
 * Binds one received message into a RecyclerView row in the X chat style. bindMessageData sizes
 * the views, sets isShortMessage and posts the formatted text. bindSender shows or hides the date
 * header, bindReply builds the quoted-reply preview and showText loads the avatar. isShortMessage
 * is read back through hideBackground, while bindContent only stores corners. clearState recolours
 * every text, icon and reply bubble with the dim-mode palette and sets dimMode. The message text
 * is never set directly; it is posted to the view as a DeferredText, so it is applied after the
 * bind call returns.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle

/**
 * Row for incoming messages: isOutgoing is false, and reply, swipe, long press, selection and
 * editing are all enabled.
 */
class TwitterMessageRow(val views: LayoutXReceivedTextItemBinding, listener: ChatScreenListener) :
    RecyclerView.ViewHolder(views.root), MessageRow, TweetTypefaceApplier, BubbleRenderer {

    /**
     * Set to true by clearState; nothing in this class sets it back to false.
     */
    var dimMode = false
    /**
     * Rewritten on every bindMessageData call. It is true only for short emoji text of at most 10
     * characters.
     */
    var isShortMessage: Boolean = false
    /**
     * Set from bindContent: the corners that this bubble shares with its neighbours.
     */
    var corners: List<com.ixlefen.fakemessages.models.Corner> = listOf()
    /** No bubble behind a short emoji-only message (the text layout listener, MultiCallbackHandler kind 4, clears it). */
    val hideBackground: Boolean get() = isShortMessage

    init {
        // Registered once per holder, so the same listener stays in place across rebinds of
        // different messages.
        views.messageView.setOnLayoutListener(MultiCallbackHandler(4, this))
    }

    override fun isOutgoing() = false

    override fun canReply() = true

    override fun isSwipeEnabled() = true

    override fun isLongPressEnabled() = true

    override fun isSelectionMode() = true

    override fun isEditable() = true

    override fun getMessageApp() = MessageApp.X

    /**
     * Empty: this row keeps no binding state that needs releasing.
     */
    override fun clearBindings() {}

    /**
     * Groups the same views as the two getters below: the four regular views under NORMAL and the
     * date header under BOLD.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> =
        mapOf(
            TextStyle.NORMAL to listOf(
                views.messageView,
                views.timeView,
                views.nameView,
                views.replyTextView
            ),
            TextStyle.BOLD to listOf(views.dateView)
        )

    override fun getRegularTypefaceTextView(): List<TextView> =
        listOf(
            views.messageView,
            views.timeView,
            views.nameView,
            views.replyTextView
        )

    override fun getBoldTypefaceTextView(): List<TextView> =
        listOf(views.dateView)

    override fun applyBackgroundColor(
        colors: TextStyle2?
    ) {
        // A null colors yields a null tint list here, which clears any previous tint.
        views.messageView.backgroundTintList = colors?.colorStateList
    }

    override fun applyTextColor(colors: TextStyle2?) {
        // Unlike the background, a null colors or textColor leaves the current text colour
        // unchanged.
        colors?.textColor?.let { views.messageView.setTextColor(it) }
    }

    override fun applyTextStyle(theme: FontSpec?, isMediaPlaceholder: Boolean) {
        // With no theme, or a theme that is a AppFontSpec, the font comes from this row's own setup;
        // any other theme uses the shared BubbleRenderer font path.
        if (theme == null || theme is AppFontSpec) {
            setUpFont(getContext())
        } else {
            // Passes false for isMediaPlaceholder whatever the caller gave.
            super<BubbleRenderer>.applyTextStyle(theme, false)
        }
    }

    override fun bindSender(
        messageDateSeparator: DateSeparatorItem?,
        bubbleDecoration: FontSpec?
    ) {
        // A null separator hides the date header; otherwise the separator type picks the label.
        if (messageDateSeparator != null) {
            views.dateView.visibility = View.VISIBLE
            val type = messageDateSeparator.type
            val date = messageDateSeparator.date
            when (type) {
                DateTimeSeparatorType.TODAY ->
                    TextResourceHelper.setText(itemView, R.string.today, views.dateView)

                DateTimeSeparatorType.YESTERDAY ->
                    LayoutInflaterUtils.setText(itemView, R.string.yesterday, views.dateView)

                // For any date other than today or yesterday, a date in the current week shows
                // only the weekday name. A date in the current year shows the weekday, day and
                // month, and an older date shows day, month and year. The week check runs first.
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.currentDate()
                    if (DateUtils.isSameWeek(now, date)) {
                        views.dateView.text = DateUtils.formatDate("EEEE", date)
                    } else if (DateUtils.isSameYear(now, date)) {
                        views.dateView.text = DateUtils.formatDate("EEEE, dd MMMM", date)
                    } else {
                        views.dateView.text = DateUtils.formatDate("dd MMMM yyyy", date)
                    }
                }
            }
        } else {
            views.dateView.visibility = View.GONE
        }
    }

    override fun showText(
        name: String?,
        isTyping: Int,
        color: Char?,
        label: Int?,
        interactionDelegate: Typeface?
    ) {
        // isTyping is applied as a View visibility constant as-is. Any value other than VISIBLE
        // skips the image load, so the avatar view keeps whatever image it last had.
        views.avatarView.visibility = isTyping
        if (isTyping == View.VISIBLE) {
            val imageLoader = PictureLoaders.get(views.avatarView.context)
            val request = PictureRequestBuilder(views.avatarView.context)
            // name is the image request's data, and the app's default avatar is the fallback
            // image.
            request.data(name)
            ImageViewTargets.attach(request, views.avatarView)
            val app = MessageApp.X
            // The request size is the app's default avatar size in pixels, not the enlarged size
            // that bindMessageData may set from a style.
            request.size(UiUtils.dpToPx(app.defaultAvatarSize()))
            PictureRequests.setDefaultImage(request, app.defaultAvatar())
            imageLoader.enqueue(request.build())
        }
    }

    override fun setSpacing(showReactionIcon: Int) {
        // showReactionIcon is a visibility constant applied as-is.
        views.reactionIcon.visibility = showReactionIcon
    }

    override fun setStatusText(statusLabel: String?) {
        // A null label hides the time view, while any non-null label, even an empty one, shows it.
        if (statusLabel != null) {
            views.timeView.visibility = View.VISIBLE
            UiUtils.setTextAndVisibility(views.timeView, statusLabel, false)
        } else {
            views.timeView.visibility = View.GONE
        }
    }

    override fun clearState() {
        // Nothing here restores the earlier colours, so the dim palette stays until other code
        // recolours these views.
        dimMode = true

        // The main text and its links use the night label colour, the time uses the secondary
        // night label, and the remaining parts use the dim-mode gray.
        val textColor = itemView.context.resources.getColor(R.color.labelNight, null)
        val secondaryTextColor = itemView.context.resources.getColor(R.color.secondaryLabelNight, null)
        val dimModeGray = itemView.context.getColor(R.color.twitter_dim_mode_gray)

        views.messageView.apply {
            setTextColor(textColor)
            setLinkTextColor(textColor)
        }
        views.timeView.setTextColor(secondaryTextColor)
        views.dateView.setTextColor(textColor)

        views.reactionIcon.setImageResource(R.drawable.ic_x_react)
        views.reactionIcon.imageTintList = ColorStateList.valueOf(dimModeGray)

        views.nameView.setTextColor(getColor2(R.color.twitter_dim_mode_gray))
        views.nameView.setCompoundDrawableTintList(
            ColorStateList.valueOf(getColor2(R.color.twitter_dim_mode_gray))
        )

        views.replyTextView.setTextColor(getColor2(R.color.twitter_dim_mode_gray))

        // The tint is a property of the view, so it also applies to the background drawable that
        // bindReply sets later.
        views.replyBubble.backgroundTintList = ColorStateList.valueOf(
            getColor2(R.color.x_dim_mode_sent_reply_message_background)
        )
    }

    override fun bindMessageData(
        message: Message2,
        senderName: TwitterUser?,
        showMessageDate: Boolean,
        textSize: MessageStyle2?
    ) {
        // Runs only when a style is given. Each size is the app default plus one of the style's
        // offsets, converted to pixels. With null, every view keeps its current size.
        textSize?.let {
            views.messageView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(MessageApp.X.defaultTextSize() + it.b)
            )
            // The reply text is 2 smaller than the message text. For example, a default of 16 with
            // an offset of 1 gives 17 for the message and 15 for the reply.
            views.replyTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(MessageApp.X.defaultTextSize() + it.b - 2)
            )
            views.dateView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(MessageApp.X.defaultSeparatorTextSize() + it.g)
            )
            views.timeView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(MessageApp.X.defaultBottomTextSize() + it.i)
            )
            // Emoji in the time line are sized to match the time text.
            views.timeView.setEmojiSize(SizeUtils.toPx(MessageApp.X.defaultBottomTextSize() + it.i).toInt(), false)

            // Width and height take the same offset, so the avatar stays square.
            views.avatarView.updateLayoutParams {
                width = SizeUtils.toPx(MessageApp.X.defaultAvatarSize() + it.f).toInt()
                height = SizeUtils.toPx(MessageApp.X.defaultAvatarSize() + it.f).toInt()
            }

            views.reactionIcon.updateLayoutParams {
                // The reaction icon starts from a fixed 20 before the offset is added.
                width = SizeUtils.toPx(20.0f + it.f).toInt()
                height = SizeUtils.toPx(20.0f + it.f).toInt()
            }
        }

        // Falls back to 0, so the emoji sizes below use only their base values when no style is
        // given.
        var textSizeInSp = if (textSize != null) textSize.b else 0.0f
        // Short emoji-only messages get a larger emoji size
        if (message.isShortEmojiText() && StringChecker.characterCount(message.text) <= 10) {
            isShortMessage = true
            // The emoji size is 32 plus the offset in dp; an offset of 2 gives 34 dp, converted to
            // pixels.
            UiUtils.applyEmojiTextSize(views.messageView, UiUtils.dpToPx(textSizeInSp + 32.0f))
            views.messageView.applyLargeEmojiStyle()
        } else {
            isShortMessage = false
            // Regular text uses a base emoji size of 20 plus the offset and gets 18 by 12 padding.
            // The short path sets no padding here.
            views.messageView.setEmojiSize(UiUtils.dpToPx(textSizeInSp + 20.0f), false)
            views.messageView.setPaddingRes(R.dimen.dp18, R.dimen.dp12, R.dimen.dp18, R.dimen.dp12)
        }

        // Mentions are underlined first and newlines converted second, so the text carries markup
        // that the link inserted below can join.
        var formattedText = EmojiPatterns.underlineTwitterMentions(itemView.context, message.text, false)
        formattedText = UiUtils.replaceNewlinesWithBr(formattedText)

        views.messageView.apply {
            val replyId = message.replyId
            if (replyId != null) {
                // The check and the replace are both case-sensitive. Every occurrence of replyId
                // becomes a link whose target is replyId itself.
                val updatedText = if (formattedText.contains(replyId, false)) {
                    formattedText.replace(
                        replyId,
                        "<a href=\"$replyId\">${replyId}</a>"
                    )
                } else formattedText

                // Posted rather than set directly, so the text is applied from the view's message
                // queue. The two paths pass different codes to DeferredText.
                post(DeferredText(this, updatedText, 10))
            } else {
                post(DeferredText(this, formattedText, 11))
            }
        }
    }

    /**
     * Returns the date header view, not timeView.
     */
    override fun getTimeView(): TextView? = views.dateView

    override fun getContext(): Context = itemView.context

    override fun bindContent(
        content: List<com.ixlefen.fakemessages.models.Corner>,
        canEditMessage: Boolean,
        showDateSeparator: Boolean
    ) {
        // Only the corners are kept; the edit and separator flags are ignored.
        corners = content
    }

    override fun bindReply(
        message: Message2?,
        sender: TwitterUser?,
        replyMessage: Message2?,
        replySender: TwitterUser?,
        showReplySender: Boolean
    ) {
        // A null reply hides the whole container. Otherwise the bubble is reset to its default
        // look before the media checks change it.
        if (replyMessage != null) {
            views.replyContainer.visibility = View.VISIBLE
            // The background, padding, avatar size and radius are set on every bind. This undoes
            // the media-only branch below, which removes the background, zeroes the padding and
            // enlarges the image.
            views.replyBubble.background = ResourcesCompat.getDrawable(
                itemView.resources,
                R.drawable.x_sent_reply_message_background,
                null
            )
            // Only the start and top padding change; right and bottom keep their current values.
            views.replyBubble.setPadding(
                getDimension2(R.dimen.dp18).toInt(),
                getDimension2(R.dimen.dp12).toInt(),
                views.replyBubble.paddingRight,
                views.replyBubble.paddingBottom
            )

            views.replyAvatarView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                width = getDimension2(R.dimen.dp36).toInt()
                height = getDimension2(R.dimen.dp36).toInt()
                marginStart = getDimension2(R.dimen.dp16).toInt()
            }

            UiUtils.setCornerRadius(
                views.replyAvatarView,
                getContext(),
                5.0f
            )

            // With the sender shown, the label is the replying-to text and the sender name, joined
            // by one space.
            if (showReplySender) {
                val senderNames = arrayOf<Any?>(
                    getString(R.string.replying_to),
                    replySender?.name
                )
                LayoutInflaterUtils.setFormattedText(senderNames, 2, "%s %s", views.nameView)
            } else {
                views.nameView.text = getString(R.string.replying_to)
            }

            // Media replies show a 36 dp thumbnail loaded from the media path. Text replies hide
            // the thumbnail and show the reply's text.
            if (replyMessage.hasMedia()) {
                views.replyAvatarView.visibility = View.VISIBLE
                val imageLoader = PictureLoaders.get(views.replyAvatarView.context)
                val request = PictureRequestBuilder(views.replyAvatarView.context)
                request.data(replyMessage.getMediaPath())
                ImageViewTargets.attach(request, views.replyAvatarView)
                request.size(UiUtils.dpToPx(36.0f))
                imageLoader.enqueue(request.build())

                val localFilePath = replyMessage.getLocalFilePath()
                // With no local file path, the thumbnail becomes an 80 dp image with a radius of
                // 16 and no margin, and the text and bubble background are removed. Otherwise the
                // path string itself is shown as the reply text.
                if (localFilePath.isNullOrEmpty()) {
                    views.replyAvatarView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        width = getDimension2(R.dimen.dp80).toInt()
                        height = getDimension2(R.dimen.dp80).toInt()
                        marginStart = 0
                    }

                    UiUtils.setCornerRadius(
                        views.replyAvatarView,
                        getContext(),
                        16.0f
                    )

                    views.replyTextView.visibility = View.GONE
                    views.replyBubble.background = null
                    views.replyBubble.setPadding(
                        0,
                        0,
                        views.replyBubble.paddingRight,
                        views.replyBubble.paddingBottom
                    )
                } else {
                    views.replyTextView.visibility = View.VISIBLE
                    views.replyTextView.text = replyMessage.getLocalFilePath()
                }
            } else {
                views.replyAvatarView.visibility = View.GONE
                views.replyTextView.visibility = View.VISIBLE
                views.replyTextView.text = replyMessage.text
            }
        } else {
            views.replyContainer.visibility = View.GONE
        }
    }
}
