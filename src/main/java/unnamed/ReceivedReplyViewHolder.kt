/*
 * Binds one received message row, with an optional quoted reply above the bubble, into a
 * RecyclerView item, casting each view in the binding to its concrete widget type before use. Each
 * overridden binder method fills one part of the row: outer margins from corner grouping, a
 * status-and-time line for recent messages, the reply quote, a sender-name footer, the body text
 * with emoji and view-once handling, colours, font-dependent padding and a status icon. The
 * methods share the binding's views as mutable state, so margins, icon visibility, compound
 * drawables and tail visibility set by one bind stay on a recycled row until a later bind or
 * resetLayout changes them. Clicks and long clicks on three views are passed to the optional
 * ViewCallbacks.
 */
package unnamed

import unnamed.DateUtils.formatDate
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.models.ViewOnceMedia
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Row holder for received messages; listener may be null, in which case onClick ignores taps and
 * onLongClick still consumes them.
 */
class ReceivedReplyViewHolder(
    @JvmField val binding: LayoutMessagesReceivedTextItemBinding,
    val listener: ViewCallbacks?,
) : RecyclerView.ViewHolder(binding.rootView),
    MessageRow, FontCustomizable {

    /**
     * The time line starts hidden and only bindRow makes it visible, and only for recent messages
     * with an effective date.
     */
    init {
        binding.timeTextView.visibility = View.GONE
        (binding.subtitleTextView as DisabledEmojiEditText).background = ResourcesCompat.getDrawable(
            itemView.resources,
            R.drawable.messages_reply_received_text_background,
            null,
        )
        (binding.subtitleTextView as DisabledEmojiEditText).setTextPadding(
            10f.dpToPx(), 5f.dpToPx(), 10f.dpToPx(), 6f.dpToPx(),
        )
        // The three views passed to setClickListeners are the ones onClick and onLongClick compare
        // against, so a view added here needs a matching branch there.
        setupViews()
        setClickListeners(
            binding.bottomTextView,
            (binding.clickableView as ImageView),
            (binding.avatarView as de.hdodenhof.circleimageview.CircleImageView),
        )
        // Starts the row without a status icon and with zero title margins; bindMessage either
        // re-applies the icon margins or calls this again.
        resetLayout()
    }

    override fun isEditable(): Boolean = true

    override fun clearBindings() {
        // do nothing
    }

    /**
     * Only the corner list affects the margins here. Every case uses a 0.5 dp top margin; the
     * bottom is 6 dp when the list is empty or holds just TOP_LEFT, and 0.5 dp when it holds one
     * other corner or two or more corners.
     */
    override fun bindContent(
        corners: List<Corner>,
        isAppliedGroupedDecorations: Boolean,
        isAvatarConstraintSet: Boolean,
    ) {
        val separatorHeight = 0.5f.dpToPx()
        val bottomSpacing = 6f.dpToPx()

        // Writes the margins straight into the item view's existing MarginLayoutParams, so they
        // must be set on every bind to avoid keeping values from a recycled row.
        itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            if (corners.isEmpty()) {
                topMargin = separatorHeight
                bottomMargin = bottomSpacing
            } else if (corners.size == 1) {
                if (corners.contains(Corner.TOP_LEFT)) {
                    topMargin = separatorHeight
                    bottomMargin = bottomSpacing
                } else {
                    topMargin = separatorHeight
                    bottomMargin = separatorHeight
                }
            } else {
                topMargin = separatorHeight
                bottomMargin = separatorHeight
            }
        }
    }

    /**
     * Fills the line under the bubble only when isRecentMessage is true and the message has an
     * effective date; otherwise the time view is left as it was.
     */
    override fun bindRow(
        message: Message2,
        isLastMessage: Boolean,
        isRecentMessage: Boolean,
        twitterDotText: String?,
        isAppliedSpacing: Boolean,
    ) {
        if (isRecentMessage) {
            message.effectiveDate?.let { effectiveDate ->
                binding.timeTextView.visibility = View.VISIBLE
                val text = run {
                    // The time is formatted up front, but the deleted and contact branches show
                    // only their uppercase label without it.
                    val display = formatDate(DateFormats.timePattern(true), effectiveDate)
                    if (message.isDeleted) {
                        getString(R.string.deleted).uppercase()
                    } else if (message.isContact) {
                        getString(R.string.send_contact).uppercase()
                    } else {
                        // Edited, pinned, forwarded and pin-on-top labels are joined in that order
                        // with the dot separator, e.g. "EDITED · PINNED · FORWARDED". They come
                        // from is_edited (starred), is_pinned (forwarded), mask_as_forwarded
                        // (hasAttachment) and is_pinned_on_top (deleted).
                        var tempText = ""
                        // Worked case: starred and hasAttachment set, forwarded and deleted not
                        // set, gives "EDITED", then the separator and "FORWARDED" joined by single
                        // spaces, then a newline and the time.
                        if (message.starred) {
                            tempText = getString(R.string.edited).uppercase()
                        }
                        if (message.forwarded) {
                            if (tempText.isEmpty()) {
                                tempText = getString(R.string.pinned).uppercase()
                            } else {
                                // Each flag after the first prepends the separator string, so no
                                // separator appears before the first label whatever flag it comes
                                // from.
                                val pinnedText = buildList {
                                    add(getString(R.string.twitter_dot_separator))
                                    add(getString(R.string.pinned).uppercase())
                                }.joinToString(" ")
                                tempText = buildList {
                                    add(tempText)
                                    add(pinnedText)
                                }.joinToString(" ")
                            }
                        }
                        if (message.hasAttachment) {
                            if (tempText.isEmpty()) {
                                tempText = getString(R.string.forwarded).uppercase()
                            } else {
                                val forwardedText = buildList {
                                    add(getString(R.string.twitter_dot_separator))
                                    add(getString(R.string.forwarded).uppercase())
                                }.joinToString(" ")
                                tempText = buildList {
                                    add(tempText)
                                    add(forwardedText)
                                }.joinToString(" ")
                            }
                        }
                        if (message.deleted) {
                            if (tempText.isEmpty()) {
                                tempText = getString(R.string.pin_on_top).uppercase()
                            } else {
                                // This branch adds the pin-on-top label through a three-part
                                // format instead of buildList, with the same single spaces, and
                                // without calling uppercase on that label.
                                tempText = String.format(
                                    "%s %s %s",
                                    tempText,
                                    getString(R.string.twitter_dot_separator),
                                    getString(R.string.pin_on_top),
                                )
                            }
                        }
                        // The time goes on its own line after the labels; with no labels the
                        // ifEmpty below returns the time alone.
                        if (tempText.isNotEmpty()) {
                            tempText = tempText + "\n" + display
                        }
                        tempText.ifEmpty { display }
                    }
                }
                binding.timeTextView.text = text
            }
        }
    }

    override fun canReply(): Boolean = true

    /**
     * Shows or hides the avatar and sizes the title to match. Coil loads the avatar URL only when
     * it is VISIBLE, falling back to the default avatar on error.
     */
    override fun showText(
        avatarUrl: String?,
        avatarVisibility: Int,
        avatarPlaceholder: Char?,
        avatarPlaceholderColor: Int?,
        avatarPlaceholderTypeface: Typeface?,
    ) {
        (binding.avatarView as de.hdodenhof.circleimageview.CircleImageView).visibility = avatarVisibility
        if (avatarVisibility == View.VISIBLE) {
            (binding.avatarView as de.hdodenhof.circleimageview.CircleImageView).load(avatarUrl) {
                size(MessageApp.MESSAGES.defaultAvatarSize().dpToPx())
                crossfade(true)
                error(MessageApp.MESSAGES.defaultAvatar())
            }
        }
        // INVISIBLE still takes layout space while GONE does not, so both of the first two states
        // get the narrower 232 dp limit and GONE gets 280 dp.
        if (avatarVisibility == View.VISIBLE || avatarVisibility == View.INVISIBLE) {
            (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).maxWidth = 232f.dpToPx()
        } else {
            (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).maxWidth = 280f.dpToPx()
        }
    }

    /**
     * The image preview is hidden at the start of every bind and is shown again only by a
     * successful load in the file-item branch.
     */
    override fun bindReply(
        message: Message2,
        messageStyle: TwitterUser,
        messageReply: Message2?,
        messageReplyStyle: TwitterUser?,
        isRecentMessage: Boolean,
    ) {
        (binding.imageView as com.google.android.material.imageview.ShapeableImageView).visibility = View.GONE
        // A quote needs both the replied message and its style; the else-if chain below picks the
        // first match among playable media, downloadable, media, view-once and plain text, so
        // reordering it changes which label a message with several kinds of content gets.
        if (messageReply != null && messageReplyStyle != null) {
            (binding.backgroundView as android.widget.LinearLayout).visibility = View.VISIBLE
            if (messageReply.hasPlayableMedia()) {
                // When the reply has a display name it is placed between the sender name and the
                // sticker label, e.g. "Name: label" without it and "Name: display label" with it.
                val displayName = messageReply.displayName
                if (displayName == null) {
                    (binding.subtitleTextView as DisabledEmojiEditText).setTextAndVisibility(
                        String.format(
                            "%s: %s",
                            messageReplyStyle.getDisplayName(itemView.context),
                            itemView.context.getString(R.string.animated_sticker),
                        ),
                        false,
                    )
                } else {
                    (binding.subtitleTextView as DisabledEmojiEditText).setTextAndVisibility(
                        String.format(
                            "%s: %s %s",
                            messageReplyStyle.getDisplayName(itemView.context),
                            displayName,
                            itemView.context.getString(R.string.animated_sticker),
                        ),
                        false,
                    )
                }
            } else if (messageReply.isDownloadable()) {
                // Same layout as the animated case, using the plain sticker label.
                val displayName = messageReply.displayName
                if (displayName == null) {
                    (binding.subtitleTextView as DisabledEmojiEditText).setTextAndVisibility(
                        String.format(
                            "%s: %s",
                            messageReplyStyle.getDisplayName(itemView.context),
                            itemView.context.getString(R.string.sticker),
                        ),
                        false,
                    )
                } else {
                    (binding.subtitleTextView as DisabledEmojiEditText).setTextAndVisibility(
                        String.format(
                            "%s: %s %s",
                            messageReplyStyle.getDisplayName(itemView.context),
                            displayName,
                            itemView.context.getString(R.string.sticker),
                        ),
                        false,
                    )
                }
            } else if (messageReply.hasMedia()) {
                (binding.subtitleTextView as DisabledEmojiEditText).setTextAndVisibility(
                    String.format(
                        "%s: %s",
                        messageReplyStyle.getDisplayName(itemView.context),
                        itemView.context.getString(R.string.sent_a_photo),
                    ),
                    false,
                )
            } else if (messageReply.hasViewOnce()) {
                // The view-once label is read now but written to the subtitle in a posted
                // runnable, so it is applied after the current layout pass, later than the other
                // branches.
                messageReply.viewOnceMedia?.let { media ->
                    val text = media.getString(itemView.context)
                    (binding.subtitleTextView as DisabledEmojiEditText).post {
                        (binding.subtitleTextView as DisabledEmojiEditText).setTextAndVisibility(
                            String.format(
                                "%s: %s",
                                messageReplyStyle.getDisplayName(itemView.context),
                                text,
                            ),
                            false,
                        )
                    }
                }
            } else {
                (binding.subtitleTextView as DisabledEmojiEditText).setTextAndVisibility(
                    String.format(
                        "%s: %s",
                        messageReplyStyle.getDisplayName(itemView.context),
                        messageReply.text,
                    ),
                    false,
                )
            }

            (binding.textContainer as androidx.constraintlayout.widget.ConstraintLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // A 4 dp gap separates the visible quote from the text container; the last else
                // sets it back to 0 when no quote is shown.
                topMargin = 4f.dpToPx()
            }

        } else if (message.isFileItem) {
            // A file item without a reply style hides the quote and returns early, leaving the
            // text container margin and image preview untouched by this branch.
            if (messageReplyStyle == null) {
                (binding.backgroundView as android.widget.LinearLayout).visibility = View.GONE
                return
            }
            (binding.backgroundView as android.widget.LinearLayout).visibility = View.VISIBLE
            // Pinned messages get a star emoji appended to the sender name before it goes into the
            // reply status format.
            if (message.isPinned) {
                (binding.subtitleTextView as DisabledEmojiEditText).setTextAndVisibility(
                    itemView.context.getString(
                        R.string.reply_status_display_format,
                        messageReplyStyle.getDisplayName(getContext()) + " \u2b50\ufe0f",
                        message.replyStatusText,
                    ),
                    false,
                )
            } else {
                (binding.subtitleTextView as DisabledEmojiEditText).setTextAndVisibility(
                    itemView.context.getString(
                        R.string.reply_status_display_format,
                        messageReplyStyle.getDisplayName(getContext()),
                        message.replyStatusText,
                    ),
                    false,
                )
            }
            (binding.textContainer as androidx.constraintlayout.widget.ConstraintLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 4f.dpToPx()
            }
            // The preview is decoded at 48 by 60 dp; with no image path the view stays hidden from
            // the start of this method.
            message.imagePath?.let { path ->
                (binding.imageView as com.google.android.material.imageview.ShapeableImageView).load(path) {
                    size(48f.dpToPx(), 60f.dpToPx())
                    crossfade(true)
                    // The preview stays hidden until the image has loaded
                    listener(onSuccess = { _, _ ->
                        (binding.imageView as com.google.android.material.imageview.ShapeableImageView).visibility = View.VISIBLE
                    })
                }
            }

        } else {
            (binding.backgroundView as android.widget.LinearLayout).visibility = View.GONE
            (binding.textContainer as androidx.constraintlayout.widget.ConstraintLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 0
            }
        }
    }

    /**
     * Shows the style's name in cardView, or hides that view when there is no style.
     */
    override fun bindFooter(
        message: Message2,
        messageStyle: TwitterUser?,
    ) {
        if (messageStyle != null) {
            (binding.cardView as DisabledEmojiEditText).setTextAndVisibility(messageStyle.name, false)
            (binding.cardView as DisabledEmojiEditText).visibility = View.VISIBLE
        } else {
            (binding.cardView as DisabledEmojiEditText).visibility = View.GONE
        }
    }

    /**
     * This row hands out no text view to callers.
     */
    override fun getTextView(): DisabledEmojiEditText? = null

    override fun getImageView(): ImageView? = (binding.clickableView as ImageView)

    /**
     * delta adjusts the title, name, name emoji, separator and avatar sizes by adding to each
     * default; with a null delta none of those sizes are touched and the emoji sizes below use a
     * delta of 0.
     */
    override fun bindMessageData(
        message: Message2,
        messageStyle: TwitterUser,
        isAvatarGroupBegin: Boolean,
        delta: MessageStyle2?,
    ) {
        if (delta != null) {
            (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                MessageApp.MESSAGES.defaultTextSize()
                    .plus(delta.textSizeDelta).spToPx().toFloat(),
            )

            (binding.cardView as DisabledEmojiEditText).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                MessageApp.MESSAGES.defaultUserNameTextSize()
                    .plus(delta.nameSizeDelta).spToPx().toFloat(),
            )

            (binding.cardView as DisabledEmojiEditText).setEmojiSize(
                MessageApp.MESSAGES.defaultUserNameEmojiTextSize()
                    .plus(delta.nameSizeDelta).spToPx(),
                false,
            )

            (binding.nameTextView as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                MessageApp.MESSAGES.defaultSeparatorTextSize()
                    .plus(delta.separatorSizeDelta).spToPx().toFloat(),
            )

            (binding.avatarView as de.hdodenhof.circleimageview.CircleImageView).updateLayoutParams<ViewGroup.LayoutParams> {
                // The avatar width and height use the same default plus avatarSizeDelta, converted
                // with spToPx, so the avatar stays square.
                width = MessageApp.MESSAGES.defaultAvatarSize()
                    .plus(delta.avatarSizeDelta).spToPx().toInt()
                height = MessageApp.MESSAGES.defaultAvatarSize()
                    .plus(delta.avatarSizeDelta).spToPx().toInt()
            }
        }

        val textSizeDelta = delta?.textSizeDelta ?: 0f
        var shouldShowTail = true
        // Short emoji-only text with fewer than four emojis is drawn at 48 sp plus the delta, e.g.
        // 50 sp for a delta of 2, with no bubble, no padding and no tail; four or more use 20 sp
        // plus the delta inside a normal bubble.
        if (message.isShortEmojiText()) {
            if (message.text.emojiCount() < 4) {
                // Few emojis are shown large without a bubble
                shouldShowTail = false
                (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).applyEmojiTextSize((textSizeDelta + 48f).spToPx())
                (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).background = null
                (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setTextPadding(0, 0, 0, 0)
            } else {
                (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).applyEmojiTextSize(
                    20f.plus(textSizeDelta).spToPx()
                )
                (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText)
                    .setBackgroundResource(R.drawable.messages_received_text_background)
                (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setTextPadding(
                    10f.dpToPx(),
                    6f.dpToPx(),
                    10f.dpToPx(),
                    6f.dpToPx(),
                )
            }
            (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setTextAndVisibility(message.text, false)

            // getCompoundDrawables returns a four-slot array, so this clears any view-once icon
            // left on the title by an earlier bind of a recycled row.
            if ((binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).compoundDrawables.isNotEmpty()) {
                (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            }
        } else {
            // View-once rows show the media label with an icon at the start, 6 dp from the text;
            // the label, icon and font depend on whether the media is OPENED.
            if (message.hasViewOnce()) {
                message.viewOnceMedia?.let { media ->
                    val text = media.getString(itemView.context)
                    (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setTextAndVisibility(text, false)
                    (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).compoundDrawablePadding = 6f.dpToPx()
                    // One tint from the label colour is shared by both icon variants.
                    val drawableTint = ColorStateList.valueOf(
                        getColor(R.color.label)
                    )

                    // OPENED uses the italic font and the opened icon; every other value uses the
                    // regular font and the unopened icon. The typeface set here is not reset by
                    // the other branches.
                    if (media == ViewOnceMedia.OPENED) {
                        (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).typeface =
                            ResourcesCompat.getFont(itemView.context, R.font.sfuitext_italic)
                        (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setCompoundDrawablesWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(
                                itemView.resources,
                                R.drawable.ic_whatsapp_view_once_opened,
                                null,
                            ),
                            null, null, null
                        )
                        (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).compoundDrawableTintList = drawableTint
                    } else {
                        (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).typeface =
                            ResourcesCompat.getFont(itemView.context, R.font.sfuitext_regular)
                        (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setCompoundDrawablesWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(
                                itemView.resources,
                                R.drawable.ic_whatsapp_view_once,
                                null,
                            ),
                            null, null, null
                        )
                        (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).compoundDrawableTintList = drawableTint
                    }
                }
                (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText)
                    .setBackgroundResource(R.drawable.messages_received_text_background)
            } else {
                (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setEmojiSize(
                    20f.plus(textSizeDelta).spToPx(),
                    false,
                )
                (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText)
                    .setBackgroundResource(R.drawable.messages_received_text_background)
                // Text containing any emoji is passed through the string_end_with_space format
                // before display; text without emoji is shown as is.
                val trimmedText = if (message.text.emojiCount() != 0) {
                    itemView.context.resources.getString(R.string.string_end_with_space)
                        .format(message.text)
                } else message.text
                // Dispatchers.Main dispatches the launch, so the text is set after this method
                // returns, after the compound drawables below are cleared.
                CoroutineScope(Dispatchers.Main).launch {
                    (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setTextAndVisibility(trimmedText, false)
                }
                // Clears icons left by a previous view-once bind for the same reason as the emoji
                // branch.
                if ((binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).compoundDrawables.isNotEmpty()) {
                    (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                }
            }
        }
        (binding.tailImageView as ImageView).visibility =
            if (shouldShowTail && isAvatarGroupBegin) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Colours the status-and-time line, falling back to the secondary label colour when no bubble
     * colours are given.
     */
    override fun applyStatusColor(bubbleColors: TextStyle2?) {
        binding.timeTextView.setTextColor(
            bubbleColors?.textColor ?: getColor(R.color.secondaryLabel)
        )
    }

    /**
     * The anchor is the text container, the same view passed to the listener on click and long
     * click.
     */
    override fun getAnchorView(): View = (binding.textContainer as androidx.constraintlayout.widget.ConstraintLayout)

    override fun getClickableView(): View = binding.bottomTextView

    override fun getContext(): Context = itemView.context

    /**
     * All four text views belong to the NORMAL style; no other TextStyle key is returned.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView?>> {
        return mapOf(
            TextStyle.NORMAL to listOf(
                (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText),
                (binding.cardView as DisabledEmojiEditText),
                (binding.nameTextView as TextView),
                binding.timeTextView,
            )
        )
    }

    override fun getMessageApp(): MessageApp = MessageApp.MESSAGES

    /**
     * Colours only the body text, defaulting to the label colour.
     */
    override fun applyTextColor(bubbleColors: TextStyle2?) {
        (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setTextColor(
            bubbleColors?.textColor ?: getColor(R.color.label)
        )
    }

    /**
     * The superclass is always called with isRecentMessage false, whatever the caller passed; the
     * padding below then overrides the title's padding for the chosen font.
     */
    override fun applyTextStyle(
        bubbleDecoration: FontSpec?,
        isRecentMessage: Boolean,
    ) {
        super.applyTextStyle(bubbleDecoration, false)
        when (bubbleDecoration) {
            is FileFontSpec -> {
                (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setTextPadding(
                    10f.dpToPx(), 6f.dpToPx(), 10f.dpToPx(), 7f.dpToPx(),
                )
            }
            is BuiltInFontSpec -> {
                // Every font spec uses 10/6/10/7 dp padding except built-in family ordinal 1,
                // which uses 12/2/12/2 dp; an ordinal above 2 throws.
                when (bubbleDecoration.family.ordinal) {
                    0 -> {
                        (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setTextPadding(
                            10f.dpToPx(), 6f.dpToPx(), 10f.dpToPx(), 7f.dpToPx(),
                        )
                    }
                    1 -> {
                        (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setTextPadding(
                            12f.dpToPx(), 2f.dpToPx(), 12f.dpToPx(), 2f.dpToPx(),
                        )
                    }
                    2 -> {
                        (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setTextPadding(
                            10f.dpToPx(), 6f.dpToPx(), 10f.dpToPx(), 7f.dpToPx(),
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is CustomFontSpec -> {
                (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setTextPadding(
                    10f.dpToPx(), 6f.dpToPx(), 10f.dpToPx(), 7f.dpToPx(),
                )
            }
            else -> {
                (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).setTextPadding(
                    10f.dpToPx(), 6f.dpToPx(), 10f.dpToPx(), 7f.dpToPx(),
                )
            }
        }
    }

    /**
     * Shows a status icon beside the title when the message has one, passing whether groupId is 0
     * to pick the icon resource.
     */
    override fun bindMessage(message: Message2) {
        val status = message.messageStatusIcon
        if (status != null) {
            (binding.clickableView as ImageView).visibility = View.VISIBLE

            val resId = status.getIconRes(
                message.messageStatus,
                message.groupId == 0,
            )

            // A status with no icon for this message state is treated as no status at all.
            if (resId == null) {
                resetLayout()
                return
            }

            (binding.clickableView as ImageView).setImageResource(resId)

            (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // While the icon is shown the title is pushed down 19 dp and in 24 dp from the
                // end; resetLayout returns both to 0.
                topMargin = 19f.dpToPx()
                marginEnd = 24f.dpToPx()
            }
        } else {
            resetLayout()
        }
    }

    override fun isOutgoing(): Boolean = false

    /**
     * Each of the three clickable views maps to one listener call; taps on any other view, or with
     * no listener, do nothing.
     */
    override fun onClick(v: View?) {
        val listener = this.listener ?: return
        when {
            v == binding.bottomTextView -> {
                listener.layoutViews(itemView, (binding.textContainer as androidx.constraintlayout.widget.ConstraintLayout))
            }
            v == (binding.clickableView as ImageView) -> {
                listener.attachView(itemView)
            }
            v == (binding.avatarView as de.hdodenhof.circleimageview.CircleImageView) -> {
                listener.attachAvatarView(itemView, (binding.avatarView as de.hdodenhof.circleimageview.CircleImageView))
            }
        }
    }

    /**
     * Always returns true, so long presses are consumed even on other views or when no listener is
     * set.
     */
    override fun onLongClick(v: View?): Boolean {
        if (v == binding.bottomTextView) {
            val listener = this.listener ?: return true
            listener.updateViews(itemView, (binding.textContainer as androidx.constraintlayout.widget.ConstraintLayout))
        }
        return true
    }

    /**
     * Bubble and tail get the same tint so they read as one shape, defaulting to the
     * recent-received bubble colour.
     */
    override fun applyBackgroundColor(bubbleColors: TextStyle2?) {
        val backgroundColor = bubbleColors?.colorStateList
            ?: ColorStateList.valueOf(
                getColor(R.color.messages_bubble_recent_received)
            )
        (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).backgroundTintList = backgroundColor
        (binding.tailImageView as ImageView).imageTintList = backgroundColor
    }

    /**
     * Returns the view whose size bindMessageData sets from separatorSizeDelta.
     */
    override fun getTimeView(): TextView = (binding.nameTextView as TextView)

    /**
     * Hides the status icon and zeroes the title margins that bindMessage sets, used at
     * construction and whenever no icon applies.
     */
    fun resetLayout() {
        (binding.clickableView as ImageView).visibility = View.GONE
        (binding.titleTextView as com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 0
            marginEnd = 0
        }
    }
}
