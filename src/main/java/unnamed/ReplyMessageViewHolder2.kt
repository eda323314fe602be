/*
 * Renders one received chat row in the MessageApp.MESSENGER style. The row has a text bubble with
 * an optional link preview, a quoted-reply block that shows text, a GIF or a media thumbnail, a
 * small and a large avatar, and a date separator. A single label, mReplyMessageTextView, is shared
 * by bindReply, bindBubble, bindTimestamp, bindHeader and bindFooter. Each of them rewrites its
 * text, icon and padding, so the last call wins. bindReply, bindBubble and bindTimestamp also set
 * the hasReply, hasStoryReply and isForwarded flags, which bindFooter reads, so those three must
 * run first for the same message. Images load through Coil, and the listener receives reaction
 * clicks and long clicks.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView.ViewHolder as p
import coil3.imageLoader
import coil3.load
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.maxBitmapSize
import coil3.request.target
import coil3.size.Size
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.MessengerThemeType
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import unnamed.FloatRounding.containerOf

/**
 * The holder's itemView is binding.mMessengerContainerLayout, through the alias p for
 * RecyclerView.ViewHolder. chatScreenListener is kept only as blockChecker. The listener may be
 * null, and the click handlers then do nothing beyond returning.
 */
class ReplyMessageViewHolder2(@JvmField val binding: LayoutMessengerReceivedLinkItemBinding, val listener: ViewCallbacks?, chatScreenListener: ChatScreenListener) : p(binding.mMessengerContainerLayout), ChatThemeRenderer, HeaderBindable {

    /**
     * Set by bindReply: true when a quoted message is present. bindFooter reads it to decide
     * whether the sender-name header is shown.
     */
    var hasReply: Boolean = false
    /**
     * Set by bindBubble for story replies. It has the same role in bindFooter as hasReply.
     */
    var hasStoryReply: Boolean = false
    /**
     * Set by bindTimestamp when the message is forwarded and has a style. bindFooter reads it as
     * well.
     */
    var isForwarded: Boolean = false
    /**
     * bindReply queries this to word the label with the lowercased "you" string when the quoted
     * author is the current user.
     */
    val blockChecker: CurrentUserChecker = chatScreenListener

    init {
        // Padding for the quoted-reply text is set once here and is not changed by any bind
        // method. The bottom inset is 24dp against 5dp at the top.
        binding.mTextView.setTextPadding(
            dpToPx(12f),
            dpToPx(5f),
            dpToPx(12f),
            dpToPx(24f)
        )
        val drawable = GradientDrawable().apply {
            val color = u(R.color.messenger_reply_bg)
            // GradientDrawable reads eight values as x/y radius pairs in the order top-left,
            // top-right, bottom-right, bottom-left. Every value starts at 18dp, and indices 6 and
            // 7 are zeroed after the loop.
            cornerRadii = FloatArray(8).apply {
                for (i in 0 until 8) {
                    this[i] = dpToPxFloat(18f)
                }
                // The bottom-left corner stays square.
                this[6] = 0f
                this[7] = 0f
            }
            setColor(color)
        }
        binding.mTextView.background = drawable

        setCornerRadii(binding.mTimelineImageView, getContext(), 18f, 18f, 18f, 0f)
        // The thumbnail starts dimmed. bindBubble raises alpha to 1 when it shows a story reply.
        binding.mTimelineImageView.alpha = 0.7f

        // The reaction-count padding and background are applied once, at construction.
        applyBubbleStyle()
        // Routes long clicks on mClickableView to onLongClick and clicks on the reaction count to
        // onClick. No image view is registered.
        setClickListeners(binding.mClickableView, binding.mReactionCountTextView, null)
        // The forwarded marker stays hidden until bindTimestamp sees a forwarded message.
        binding.mForwardedView.gone()
        // Children of the bubble are clipped to the bubble layout's outline.
        binding.mBubbleLayout.clipToOutline = true
    }

    override fun clearBindings() {}

    override fun bindContent(corners: List<Corner>, isFirstCombinedMessage: Boolean, isLastCombinedMessage: Boolean) {
        // The set drops duplicate corners, but the margin below counts the list size. For example,
        // [TOP_LEFT, TOP_LEFT] still falls into the size-2 branch and gets 3dp.
        binding.mBubbleLayout.setCorners(corners.toSet())
        binding.mContainerLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The top margin depends on the corners. An empty list gives 12dp. A single TOP_LEFT
            // gives 3dp, and any other single corner gives 12dp. Two or more corners give 3dp, so
            // [TOP_LEFT, BOTTOM_LEFT] gives 3dp.
            val topMarginPx = when (corners.size) {
                0 -> dpToPx(12f)
                1 -> when (corners.first()) {
                    Corner.TOP_LEFT -> dpToPx(3f)
                    else -> dpToPx(12f)
                }
                else -> {
                    dpToPx(3f)
                }
            }
            this.topMargin = topMarginPx
        }
    }

    override fun bindRow(message: Message2, isFirstCombinedMessage: Boolean, isTimeVisible: Boolean, avatarImageUrl: String?, showAvatar: Boolean) {
        // The 16dp small avatar appears only when showAvatar is true. A failed load shows
        // MessageApp.MESSENGER's default avatar.
        if (showAvatar) {
            binding.mSmallAvatarView.visible()
            binding.mSmallAvatarView.load(avatarImageUrl) {
                size(dpToPx(16f))
                error(MessageApp.MESSENGER.defaultAvatar())
                crossfade(true)
            }
        } else {
            binding.mSmallAvatarView.gone()
        }
    }

    override fun bindSender(separator: DateSeparatorItem?, decoration: FontSpec?) {
        // A null separator hides the date row. Otherwise the text format depends on the separator
        // type and on how far the date lies from now.
        if (separator != null) {
            binding.mTimeSeparatorTextView.visible()
            val date = separator.date()
            // The 24-hour flag is passed negated to DateFormats.timeFormat. The returned pattern
            // is appended to each date pattern below.
            val dateFormat = DateFormats.timeFormat(!separator.is24Hour)

            when (separator.type()) {
                DateTimeSeparatorType.TODAY -> {
                    binding.mTimeSeparatorTextView.text = getMessengerDateStr(dateFormat, date)
                }

                DateTimeSeparatorType.YESTERDAY -> {
                    binding.mTimeSeparatorTextView.text = date.formatTo(
                        "MMM dd, " + dateFormat,
                    )
                }

                DateTimeSeparatorType.OTHER -> {
                    val now = currentDate()
                    // The same-week test runs before the same-year test. A date this week gets the
                    // short weekday form "EEE" plus the time. An older date this year gets month
                    // and day, and any other date adds the year.
                    if (now.isSameWeek(date)) {
                        binding.mTimeSeparatorTextView.text = date.formatTo(
                            "EEE " + dateFormat,
                        )
                    } else if (now.isSameYear(date)) {
                        binding.mTimeSeparatorTextView.text = date.formatTo(
                            "MMM dd, " + dateFormat,
                        )
                    } else {
                        binding.mTimeSeparatorTextView.text = date.formatTo(
                            "MMM dd, yyyy, " + dateFormat,
                        )
                    }
                }
            }
        } else {
            binding.mTimeSeparatorTextView.gone()
        }
    }

    override fun canReply(): Boolean = true

    /**
     * The reaction count gets 8dp horizontal and 5dp vertical padding from dimension resources,
     * over the reaction background drawable.
     */
    override fun applyBubbleStyle() {
        binding.mReactionCountTextView.setTextPaddingRes(
            R.dimen.dp8,
            R.dimen.dp5,
            R.dimen.dp8,
            R.dimen.dp5
        )
        binding.mReactionCountTextView.setBackgroundResource(R.drawable.messenger_reaction_background)
    }

    override fun showText(avatarUrl: String?, visibility: Int, initial: Char?, avatarColor: Int?, typeface: Typeface?) {
        binding.mAvatarView.visibility = visibility
        // The avatar is loaded only when it is shown. Its size comes from MessageApp.MESSENGER's
        // default avatar size, with the default avatar as the error image.
        if (visibility == View.VISIBLE) {
            binding.mAvatarView.load(avatarUrl) {
                val app = MessageApp.MESSENGER
                size(dpToPx(app.defaultAvatarSize()))
                crossfade(true)
                error(app.defaultAvatar())
            }
        }
    }

    override fun bindHeader(message: Message2) {
        // The result depends on whether the label is already visible when this runs. If it is, the
        // edited marker is appended after a separator to whatever text the label holds. If not,
        // the label shows only the edited text, and its icon is cleared.
        if (message.isEdited) {
            val editedText = getString(R.string.edited)
            if (binding.mReplyMessageTextView.isVisible) {
                binding.mReplyMessageTextView.setText(String.format("%s %s %s", binding.mReplyMessageTextView.text, getString(R.string.twitter_dot_separator), editedText))
            } else {
                binding.mReplyMessageTextView.apply {
                    visible()
                    setText(editedText)
                    setCompoundDrawables(null, null, null, null)
                }
            }
        }
    }

    override fun isTimeVisible(): Boolean = true

    override fun bindBubble(
        message: Message2,
        replyMessageStyle: TwitterUser?,
        forwardedMessageStyle: TwitterUser?
    ) {
        // Story replies show the share layout, the label and a fully opaque thumbnail. Every other
        // message just clears hasStoryReply.
        if (message.isStoryReply) {
            binding.mTmpShareLayout.visible()
            binding.mReplyMessageTextView.visible()
            binding.mTimelineImageView.visible()
            binding.mTimelineImageView.alpha = 1f

            hasStoryReply = true

            if (replyMessageStyle != null && forwardedMessageStyle != null) {
                val storyUrl = message.storyUrl()
                binding.mTimelineImageView.load(storyUrl) {
                    // The decoded bitmap is capped at 128dp on each side. A failed load shows the
                    // image-not-found drawable.
                    maxBitmapSize(Size(dpToPx(128f), dpToPx(128f)))
                    crossfade(true)
                    error(R.drawable.ic_image_not_found)
                }

                binding.mReplyMessageTextView.setCompoundDrawablesWithIntrinsicBounds(
                    itemView.resources.getDrawable(R.drawable.ic_arrowshape_turn_up_left_fill, null),
                    null,
                    null,
                    null
                )
                binding.mReplyMessageTextView.setCompoundDrawableTintList(
                    ColorStateList.valueOf(u(R.color.tertiaryLabel))
                )
                binding.mReplyMessageTextView.setCompoundDrawablePadding(v(R.dimen.dp4).toInt())
                binding.mReplyMessageTextView.setTextPadding(
                    0,
                    v(R.dimen.dp2).toInt(),
                    v(R.dimen.dp12).toInt(),
                    v(R.dimen.dp2).toInt()
                )

                // The format takes the reply style's displayName and the forwarded style's
                // formattedName, in that order.
                binding.mReplyMessageTextView.setTextAndVisibility(
                    getContext().getString(
                        R.string.reply_story_format,
                        replyMessageStyle.displayName(getContext()),
                        forwardedMessageStyle.formattedName(getContext())
                    ),
                    false
                )
            }
        } else {
            hasStoryReply = false
        }
    }

    override fun bindReply(message: Message2, replyMessageStyle: TwitterUser?, replyMessage: Message2?, forwardedMessageStyle: TwitterUser?, isOutGoingMessage: Boolean) {
        // Without a quoted message, every reply view is hidden, and the label's icon and padding
        // are reset to the plain 2dp/12dp layout. This stops a recycled holder from keeping a
        // previous reply's arrow.
        if (replyMessage == null) {
            hasReply = false

            binding.mReplyMessageTextView.gone()
            binding.mTextView.gone()
            binding.mTimelineImageView.gone()
            binding.mGifImageView.gone()
            binding.mTmpShareLayout.gone()

            binding.mReplyMessageTextView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            binding.mReplyMessageTextView.setTextPadding(
                0,
                dpToPx(2f),
                dpToPx(12f),
                dpToPx(2f)
            )
            return
        }

        hasReply = true

        binding.mReplyMessageTextView.visible()
        binding.mTextView.visible()

        if (replyMessageStyle != null && forwardedMessageStyle != null) {
            val forwardedMessageAuthorId = forwardedMessageStyle.id
            // The current-user test comes before the self-reply test. When both styles carry the
            // current user's id, the "you" wording wins over "replied to themself".
            if (blockChecker.isCurrentUser(forwardedMessageAuthorId)) {
                binding.mReplyMessageTextView.setTextAndVisibility(
                    getContext().getString(
                        R.string.replied_to_format,
                        replyMessageStyle.name,
                        getContext().getString(R.string.you).lowercase()
                    ),
                    false
                )
            } else {
                if (replyMessageStyle.id == forwardedMessageAuthorId) {
                    binding.mReplyMessageTextView.setTextAndVisibility(
                        itemView.context.getString(
                            R.string.replied_to_themself,
                            replyMessageStyle.name
                        ),
                        false
                    )
                } else {
                    binding.mReplyMessageTextView.setTextAndVisibility(
                        getContext().getString(
                            R.string.replied_to_format,
                            replyMessageStyle.name,
                            forwardedMessageStyle.name
                        ),
                        false
                    )
                }
            }
        }

        // The regular font and secondary color are restored on each bind, because the
        // removed-message branch below switches mTextView to italic and systemGray.
        binding.mTextView.apply {
            typeface = FontLoader.load(
                itemView.context,
                R.font.sfuitext_regular
            )
            setTextColor(u(R.color.secondaryLabel))
        }
        binding.mReplyMessageTextView.setCompoundDrawablesWithIntrinsicBounds(
            itemView.resources.getDrawable(R.drawable.ic_arrowshape_turn_up_left_fill, null),
            null,
            null,
            null
        )
        binding.mReplyMessageTextView.setCompoundDrawableTintList(
            ColorStateList.valueOf(u(R.color.tertiaryLabel))
        )
        binding.mReplyMessageTextView.setCompoundDrawablePadding(v(R.dimen.dp4).toInt())
        binding.mReplyMessageTextView.setTextPadding(
            0,
            v(R.dimen.dp2).toInt(),
            v(R.dimen.dp12).toInt(),
            v(R.dimen.dp2).toInt()
        )

        // A removed quote shows the italic placeholder in gray, hides every media view, and
        // rewrites the label with the removed-message format. The reply style's name may be null
        // there.
        if (replyMessage.isRemoved) {
            binding.mTextView.visible()
            binding.mTimelineImageView.gone()
            binding.mGifImageView.gone()
            binding.mTmpShareLayout.gone()
            binding.mTextView.apply {
                setTextAndVisibility(itemView.context.getString(R.string.messenger_removed_message), false)
                typeface = FontLoader.load(
                    itemView.context,
                    R.font.sfuitext_italic
                )
                setTextColor(u(R.color.systemGray))
            }
            binding.mReplyMessageTextView.setTextAndVisibility(
                getContext().getString(
                    R.string.messenger_replied_removed_message_format,
                    replyMessageStyle?.name),
                false
            )
        } else {
            // GIF is tested before photo or video, so a message that matches both is shown as a
            // GIF. With a null gifUrl, the GIF view is shown without a new URL being set.
            if (replyMessage.isGif()) {
                binding.mTmpShareLayout.visible()
                binding.mTextView.gone()
                binding.mTimelineImageView.gone()
                binding.mGifImageView.visible()

                replyMessage.gifUrl?.also {
                    binding.mGifImageView.setGifUrl(it)
                }
            } else {
                if (replyMessage.isPhoto() || replyMessage.isVideo()) {
                    binding.mTmpShareLayout.visible()
                    binding.mTextView.gone()
                    binding.mTimelineImageView.visible()
                    binding.mGifImageView.gone()

                    val mediaUrl = replyMessage.mediaUrl()
                    // Photo and video share the thumbnail view with a 128dp bitmap cap. No error
                    // image is set here.
                    binding.mTimelineImageView.load(mediaUrl) {
                        maxBitmapSize(Size(dpToPx(128f), dpToPx(128f)))
                        crossfade(true)
                    }
                } else {
                    binding.mTextView.visible()
                    binding.mTimelineImageView.gone()
                    binding.mGifImageView.gone()
                    binding.mTmpShareLayout.gone()

                    binding.mTextView.setTextAndVisibility(replyMessage.text, false)
                }
            }
        }
    }

    override fun bindFooter(message: Message2?, messageStyle: TwitterUser?) {
        // The branch is entered when no reply, story or forward flag is set, or when the message
        // is null, or when it is edited. Otherwise only the content's top margin is zeroed, and
        // the label keeps the text that earlier binds gave it.
        if (!hasReply && !hasStoryReply && !isForwarded || message == null || message.isEdited) {
            val isEdited = message != null && message.isEdited
            if (isEdited || messageStyle != null) {
                // The header label takes over the content's top margin.
                binding.mReplyMessageTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The content's current top margin is moved onto the label. A second call in a
                    // row copies 0, because the first call already zeroed the content margin.
                    this.topMargin = (binding.mContentView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                }
                binding.mContentView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    this.topMargin = 0
                }
            }

            if (messageStyle == null) {
                // With no style, the label is visible only for edited messages and keeps the text
                // it already holds.
                binding.mReplyMessageTextView.visibility = if (isEdited) View.VISIBLE else View.GONE
            } else {
                binding.mReplyMessageTextView.visible()
                // For example, a style named "A" shows "A", or "A", the dot separator and the
                // edited string when the message is edited.
                if (isEdited) {
                    binding.mReplyMessageTextView.setTextAndVisibility(
                        String.format(
                            "%s %s %s",
                            messageStyle.name,
                            getString(R.string.twitter_dot_separator),
                            getString(R.string.edited)
                        ),
                        false
                    )
                } else {
                    binding.mReplyMessageTextView.setTextAndVisibility(messageStyle.name, false)
                }
            }
            return
        }

        binding.mContentView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.topMargin = 0
        }
    }

    override fun getTextView(): DisabledEmojiEditText {
        // The reaction count doubles as the holder's text view for callers of getTextView.
        return binding.mReactionCountTextView
    }

    override fun getImageView(): ImageView? {
        return null
    }

    override fun bindMessageData(message: Message2, nextMessageStyle: TwitterUser?, hasTopicConverter: Boolean, previousMessageStyle: MessageStyle2?) {
        message.apply {
            // Every size below is a MessageApp.MESSENGER default plus the matching offset, in dp,
            // converted to pixels. Without a previous style, no size is changed.
            previousMessageStyle?.also {
                binding.mMessageTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    dpToPxFloat(MessageApp.MESSENGER.defaultTextSize() + it.textSizeOffset)
                )
                binding.mReplyMessageTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    dpToPxFloat(MessageApp.MESSENGER.defaultUserNameTextSize() + it.userNameSizeOffset)
                )
                binding.mReplyMessageTextView.setEmojiSize(dpToPxFloat(MessageApp.MESSENGER.defaultUserNameEmojiTextSize() + it.userNameSizeOffset).toInt(), false)
                binding.mTimeSeparatorTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    dpToPxFloat(MessageApp.MESSENGER.defaultSeparatorTextSize() + it.separatorSizeOffset)
                )
                binding.mAvatarView.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.width = dpToPxFloat(MessageApp.MESSENGER.defaultAvatarSize() + it.avatarSizeOffset).toInt()
                    this.height = dpToPxFloat(MessageApp.MESSENGER.defaultAvatarSize() + it.avatarSizeOffset).toInt()
                }
                binding.mSmallAvatarView.updateLayoutParams<ViewGroup.LayoutParams> {
                    // The small avatar side is 16dp plus the avatar offset. With an offset of 4,
                    // it is 20dp square.
                    this.width = dpToPxFloat(it.avatarSizeOffset + 16f).toInt()
                    this.height = dpToPxFloat(it.avatarSizeOffset + 16f).toInt()
                }
                binding.mSmallAvatarView.shapeAppearanceModel =
                    ShapeAppearanceModel.Builder().setAllCorners(CornerFamily.ROUNDED, dpToPxFloat((it.avatarSizeOffset + 16f) / 2f).toInt().toFloat()).build()
                binding.mTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    dpToPxFloat(MessageApp.MESSENGER.defaultReplyMessageTextSize() + it.textSizeOffset)
                )
                binding.mReactionCountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPxFloat(MessageApp.MESSENGER.reactionCountEmojiSize() + it.textSizeOffset))
                binding.mReactionCountTextView.setEmojiSize(dpToPxFloat(MessageApp.MESSENGER.reactionEmojiSize() + it.textSizeOffset).toInt(), false)
                binding.mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPxFloat(MessageApp.MESSENGER.defaultTextSize() + it.textSizeOffset))
                // The domain line is 1dp smaller than the message text at the same offset.
                binding.mDomainTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPxFloat(MessageApp.MESSENGER.defaultTextSize() - 1f + it.textSizeOffset))
            }

            // The label color is used for both plain text and link text in the bubble.
            val labelColor = itemView.resources.getColor(R.color.label, null)
            val labelColorStateList = ColorStateList.valueOf(labelColor)
            binding.mMessageTextView.apply {
                setTextColor(labelColorStateList)
                setLinkTextColor(labelColorStateList)
            }

            val bubbleHorizontalPadding = dpToPx(12f)

            // With no previous style, the offset is 0, so emoji-only text is 40dp and normal emoji
            // are 20dp. An offset of 2 gives 42dp and 22dp.
            val textSize = previousMessageStyle?.textSizeOffset ?: 0f

            if (isEmojiOnly()) {
                val largeTextSize = textSize + 40
                binding.mMessageTextView.applyEmojiTextSize(dpToPx(largeTextSize))

                binding.mMessageTextView.setTextPadding(
                    0,
                    0,
                    0,
                    0
                )
                binding.mMessageTextView.setTextAndVisibility(text, false)
                // This exits only the apply block. The link and HTML handling below is skipped,
                // but the date separator is still hidden at the end.
                return@apply
            } else {
                val normalTextSize = textSize + 20
                binding.mMessageTextView.setEmojiSize(dpToPx(normalTextSize), false)
            }

            // Normal bubbles get 12dp sides, 7dp top and 8dp bottom, replacing the zero padding
            // that emoji-only messages use.
            binding.mMessageTextView.setTextPadding(
                bubbleHorizontalPadding,
                dpToPx(7f),
                bubbleHorizontalPadding,
                dpToPx(8f)
            )

            // The text passes through getEmojiString and then replaceNewlinesWithBr before it is
            // compared with replyId and parsed as HTML.
            val processedContent = replaceNewlinesWithBr(text.getEmojiString())
            // When the processed text equals replyId exactly, the bubble's container is hidden and
            // its text is replaced with the generic message string.
            if (processedContent == message.replyId) {
                binding.mMessageTextView.setText(R.string.message)
                containerOf(binding.mMessageTextView).gone()
            } else {
                containerOf(binding.mMessageTextView).visible()
                val url = message.replyId
                if (url != null) {
                    // Every occurrence of replyId in the content is wrapped in an anchor tag
                    // pointing at itself. Content that does not contain it is passed through
                    // unchanged.
                    val finalContent = if (processedContent.contains(url)) {
                        processedContent.replace(url, "<a href=\"$url\">$url</a>")
                    } else {
                        processedContent
                    }

                    // A nonzero count sets the parsed HTML with the default buffer. Zero sets it
                    // as SPANNABLE. Both paths run in a post, so any direct setText made before
                    // the post executes is overwritten.
                    val containsNonUnicodeCharacter = StringChecker.nonUnicodeCharacterCount(text)
                    if (containsNonUnicodeCharacter != 0) {
                        binding.mMessageTextView.post {
                            binding.mMessageTextView.setText(finalContent.parseAsHtml())
                        }
                    } else {
                        binding.mMessageTextView.post {
                            binding.mMessageTextView.setText(finalContent.parseAsHtml(), TextView.BufferType.SPANNABLE)
                        }
                    }
                }
            }
        }
        // The separator is always hidden here, so a separator from bindSender stays visible only
        // if bindSender runs after this method.
        binding.mTimeSeparatorTextView.gone()
    }

    override fun applyTheme(theme: MessengerTheme?, topPadding: Int?) {
        // A null theme or an image theme leaves the row transparent with no top padding. Solid
        // themes get the system background.
        if (theme == null || theme.type == MessengerThemeType.IMAGE) {
            binding.mMessengerContainerLayout.updatePadding(
                top = 0
            )
            binding.mMessengerContainerLayout.setBackgroundColor(u(R.color.clear))
            return
        }

        binding.mMessengerContainerLayout.setBackgroundColor(u(R.color.systemBackground))
        // A null topPadding under a solid theme falls back to 0 and returns early.
        topPadding ?: run {
            binding.mMessengerContainerLayout.updatePadding(
                top = 0
            )
            return
        }
        binding.mMessengerContainerLayout.updatePadding(
            top = topPadding
        )
    }

    override fun setClickListeners(view: View?, textView: View?, imageView: ImageView?) {
        if (view != null) {
            // Registering this holder means onLongClick and onClick below receive these views.
            view.setOnLongClickListener(this)
        }
        if (textView != null) {
            textView.setOnClickListener(this)
        }
    }

    override fun onMessageBound(message: Message2) {
        binding.mAvatarView.gone()
        binding.mSmallAvatarView.gone()
        binding.mReplyMessageTextView.gone()
        binding.mContentView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The content is inset 20dp from the start edge with a 12dp bottom margin, and the
            // avatars and label start hidden.
            this.marginStart = dpToPx(20f)
            this.bottomMargin = dpToPx(12f)
        }
        // Because the theme is null, applyTheme takes its first branch. The 8dp is not applied,
        // and padding becomes 0 over a clear background.
        applyTheme(null, dpToPx(8f))
    }

    override fun getAnchorView(): View {
        return itemView
    }

    override fun getClickableView(): View {
        return binding.mClickableView
    }

    override fun getContext(): Context {
        return itemView.context
    }

    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        // Only the link title takes the bold font. Every other text view here uses the normal
        // style.
        return mapOf(
            TextStyle.NORMAL to listOf(
                binding.mReplyMessageTextView,
                binding.mMessageTextView,
                binding.mTimeSeparatorTextView,
                binding.mTextView,
                binding.mReactionCountTextView,
                binding.mDomainTextView
            ),
            TextStyle.BOLD to listOf(
                binding.mTitleTextView
            )
        )
    }

    override fun getMessageApp(): MessageApp {
        return MessageApp.MESSENGER
    }

    override fun applyTextColor(colors: TextStyle2?) {
        // A null color set leaves the message text color unchanged.
        colors ?: return
        binding.mMessageTextView.setTextColor(colors.textColor)
    }

    override fun isOutgoing(): Boolean {
        return false
    }

    override fun bindLinkPreview(linkPreview: MediaAttachment?) {
        // A null preview returns without touching the views, so they keep whatever a previous bind
        // set.
        linkPreview ?: return

        binding.mTitleTextView.setText(linkPreview.title)
        binding.mDomainTextView.setText(linkPreview.domain)
        // The preview URL replaces the domain when the domain is null or empty.
        if (linkPreview.domain.isNullOrEmpty()) {
            binding.mDomainTextView.setText(linkPreview.url)
        }

        // Dark preview backgrounds get the night label colors so the title and domain stay
        // readable.
        val backgroundColor = linkPreview.backgroundColor?.let { Color.parseColor(it) }
        if (backgroundColor != null) {
            if (backgroundColor.isDarkColor()) {
                binding.mTitleTextView.setTextColor(u(R.color.labelNight))
                binding.mDomainTextView.setTextColor(u(R.color.messenger_secondary_label_night))
            } else {
                binding.mTitleTextView.setTextColor(u(R.color.label))
                binding.mDomainTextView.setTextColor(u(R.color.messenger_secondary_label))
            }
        } else {
            binding.mTitleTextView.setTextColor(u(R.color.label))
            binding.mDomainTextView.setTextColor(u(R.color.messenger_secondary_label))
        }

        binding.mLinkImageView.apply {
            visible()
        }
        // The request targets the image view, so a newer request for the same view replaces it.
        val imageRequest = ImageRequest.Builder(itemView.context)
            .data(linkPreview.imageUrl())
            .crossfade(true)
            .target(binding.mLinkImageView)
            .build()
        // Enqueueing is asynchronous, so the image appears on the target when the request
        // completes.
        itemView.context.imageLoader.enqueue(imageRequest)
    }

    override fun onClick(v: View?) {
        // Only the reaction count reports a click, and the row itself is passed to the listener.
        if (v == binding.mReactionCountTextView) {
            listener?.onReactionClick(itemView)
        }
    }

    override fun onLongClick(v: View?): Boolean {
        if (v == binding.mClickableView) {
            // The row view is passed to the listener as both arguments.
            listener?.onMessageLongClick(itemView, itemView)
        }
        // This returns true for every view, so the long click is consumed even when it did not
        // come from mClickableView.
        return true
    }

    override fun bindTimestamp(message: Message2, messageStyle: TwitterUser?) {
        // A forward is shown only when a style is available. Otherwise the flag is cleared and the
        // marker hidden, while the label is left as other binds set it.
        if (message.isForwarded && messageStyle != null) {
            isForwarded = true

            binding.mReplyMessageTextView.setCompoundDrawablesWithIntrinsicBounds(
                itemView.resources.getDrawable(R.drawable.ic_arrowshape_right_fill, null),
                null,
                null,
                null
            )
            binding.mReplyMessageTextView.setCompoundDrawableTintList(
                ColorStateList.valueOf(u(R.color.tertiaryLabel))
            )
            binding.mReplyMessageTextView.setCompoundDrawablePadding(v(R.dimen.dp4).toInt())
            binding.mReplyMessageTextView.setTextPadding(
                0,
                v(R.dimen.dp2).toInt(),
                v(R.dimen.dp12).toInt(),
                v(R.dimen.dp2).toInt()
            )
            binding.mReplyMessageTextView.setText(itemView.context.getString(R.string.forwarded_a_link_format, messageStyle.displayName(getContext())))
            binding.mReplyMessageTextView.visible()
            binding.mForwardedView.visible()
            binding.mMessageTextView.apply {
                // The view's current left padding grows by 10dp, so repeated calls without a reset
                // accumulate. For example, a 12dp bubble padding becomes 22dp and then 32dp.
                setTextPadding(
                    dpToPx(10f) + paddingLeft,
                    paddingTop,
                    paddingRight,
                    paddingBottom
                )
            }
        } else {
            isForwarded = false

            binding.mForwardedView.gone()
        }
    }

    override fun applyBackgroundColor(colors: TextStyle2?) {
        // A null color set clears the background tint.
        binding.mMessageTextView.backgroundTintList = colors?.colorStateList
    }

    override fun applyNameColor(colors: TextStyle2?) {
        // A null color set leaves the label color unchanged.
        colors ?: return
        binding.mReplyMessageTextView.setTextColor(colors.textColor)
    }

    override fun getTimeView(): TextView {
        return binding.mTimeSeparatorTextView
    }
}
