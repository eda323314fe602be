/*
 * Binds one outgoing message row in a RecyclerView: the bubble text, a status line under it, an
 * optional reply preview with a thumbnail, an optional app icon, and colours and fonts from style
 * objects. The constructor runs once per holder; it hides the divider, styles the reply subtitle
 * and wires clicks on the card and the icon view to the optional listener. The bind and apply
 * overrides each rewrite parts of the same bound views, and a recycled holder keeps whatever the
 * previous row left, so every path sets the visibility and margins it relies on. bindMessage and
 * resetLayout set and undo the same margins and icon visibility, and bindRow calls resetLayout
 * when details are shown, so the order of these calls decides the final layout.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.crossfade

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.models.ViewOnceMedia
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds only the binding and the optional listener; all other state lives in the bound views,
 * which each bind call mutates in place.
 */
class MessageSentViewHolder(
    @JvmField val binding: LayoutMessagesSentTextItemBinding,
    val listener: ViewCallbacks?
) : RecyclerView.ViewHolder(binding.rootView), DateHeaderRenderer, FontCustomizable {

    /**
     * The same MESSAGES value supplies the default text sizes in bindMessageData, so sizing here
     * and there follows one app setting.
     */
    override fun getMessageApp(): MessageApp
        = MessageApp.MESSAGES
    
    /**
     * Returns a single entry: TextStyle.NORMAL maps to the bubble text, the status view and
     * textView, and no other style key is present.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
            val textStyle = TextStyle.NORMAL
            return mapOf(textStyle to listOf(
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText),
                (binding.readTextView as TextView),
                (binding.textView as TextView)
            ))
        }

    override fun getContext(): Context = itemView.context
    /**
     * Returns null, so callers asking this holder for its edit text get none.
     */
    override fun getTextView(): DisabledEmojiEditText? = null

    /**
     * Runs once when the holder is created, not on each bind, so anything set here must not be
     * changed by a bind path or it will not come back.
     */
    init {
        (binding.divider as android.widget.ImageView).visibility = View.GONE

        (binding.replySubtitleTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).apply {
            // The drawable is loaded with a null theme, so theme attributes are not resolved for
            // it.
            background = itemView.resources.getDrawable(R.drawable.messages_reply_sent_text_background, null)
            // Padding order is left, top, right, bottom: 10, 5, 10 and 6 dp, converted to pixels.
            setContentPadding(10f.dp, 5f.dp, 10f.dp, 6f.dp)
        }
        (binding.replyGifView as android.widget.FrameLayout).clipToOutline = true

        // setupViews runs before the click listeners are attached; the card and the icon view are
        // the two views later told apart in onClick and onLongClick.
        setupViews()
        setClickListeners((binding.timeTextView as com.google.android.material.card.MaterialCardView), (binding.readTimeTextView as android.widget.ImageView), null)
    }

    override fun isEditable(): Boolean = true

    /**
     * Intentionally empty: this holder has no bindings to release.
     */
    override fun clearBindings() {
    }

    /**
     * Picks the vertical margins of the content container from which bubble corners are passed.
     * The showStatus and showDetails flags do not affect the result.
     */
    override fun bindContent(corners: List<Corner>, showStatus: Boolean, showDetails: Boolean) {
        // Both values are pixel sizes, worked out once and reused in every branch below.
        val dp0_5 = 0.5f.dp
        val dp6 = 6f.dp
        
        (binding.contentContainer as androidx.constraintlayout.widget.ConstraintLayout).apply {
            // The cast assumes the parent gives margin layout params; any other params type throws
            // here.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // Worked cases: no corners gives 0.5 dp top and 6 dp bottom; exactly [TOP_RIGHT] gives
            // the same; a single other corner, or two or more corners, gives 0.5 dp on both sides.
            when (corners.size) {
                0 -> {
                    params.topMargin = dp0_5
                    params.bottomMargin = dp6
                }
                1 -> {
                    if (Corner.TOP_RIGHT in corners) {
                        params.topMargin = dp0_5
                        params.bottomMargin = dp6
                    } else {
                        params.topMargin = dp0_5
                        params.bottomMargin = dp0_5
                    }
                }
                else -> {
                    params.topMargin = dp0_5
                    params.bottomMargin = dp0_5
                }
            }
            // Assigning the params back requests a new layout; changing the margin fields alone
            // would not.
            layoutParams = params
        }
    }

    /**
     * Works out the status line under the bubble. It first hides the status view and the divider,
     * so a recycled row shows neither unless the status branch turns them on again.
     */
    override fun bindRow(
        message: Message2,
        showStatus: Boolean,
        showDetails: Boolean,
        lastMessageStatus: String?,
        canReply: Boolean
    ) {
        (binding.readTextView as TextView).visibility = View.GONE
        (binding.divider as android.widget.ImageView).visibility = View.GONE

        // Each status has its own rule for when the line shows: some need showDetails, some accept
        // either flag, and FAILED and CUSTOM ignore both flags.
        when (message.getStatus()) {
            // Shown only when details are on; with status alone the line stays hidden.
            MessageStatus.SENDING -> {
                if (showDetails) {
                    (binding.readTextView as TextView).visibility = View.VISIBLE
                    (binding.readTextView as TextView).setText(itemView.context.getString(R.string.sending))
                    (binding.readTextView as TextView).setTextColor(context.getColor(R.color.secondaryLabel))
                }
            }
            MessageStatus.SEEN -> {
                if (showStatus || showDetails) {
                    (binding.readTextView as TextView).visibility = View.VISIBLE
                    (binding.readTextView as TextView).setText(context.getString(R.string.seen))
                    (binding.readTextView as TextView).setTextColor(context.getColor(R.color.secondaryLabel))
                }
            }
            // With details the line reads sent; with status alone it reads delivered.
            MessageStatus.SENT -> {
                if (showStatus || showDetails) {
                    (binding.readTextView as TextView).visibility = View.VISIBLE
                    (binding.readTextView as TextView).text = if (showDetails) context.getString(R.string.sent) else context.getString(R.string.delivered)
                    (binding.readTextView as TextView).setTextColor(context.getColor(R.color.secondaryLabel))
                }
            }
            MessageStatus.DELIVERY -> {
                if (showStatus || showDetails) {
                    (binding.readTextView as TextView).visibility = View.VISIBLE
                    (binding.readTextView as TextView).setText(context.getString(R.string.delivered))
                    (binding.readTextView as TextView).setTextColor(context.getColor(R.color.secondaryLabel))
                }
            }
            // Details show this status's own label and colour; with status alone it falls back to
            // the delivered label in the secondary colour.
            MessageStatus.SINGLE_BLUE_TICK -> {
                if (showDetails) {
                    (binding.readTextView as TextView).visibility = View.VISIBLE
                    (binding.readTextView as TextView).setText(context.getString(R.string.single_blue_tick))
                    (binding.readTextView as TextView).setTextColor(context.getColor(R.color.whatsapp_2024_seen_double_tick))
                } else if (showStatus) {
                    (binding.readTextView as TextView).visibility = View.VISIBLE
                    (binding.readTextView as TextView).setText(context.getString(R.string.delivered))
                    (binding.readTextView as TextView).setTextColor(context.getColor(R.color.secondaryLabel))
                }
            }
            // Always shown in red, and it also shows the divider and replyTitleTextView;
            // bindMessageData sets replyTitleTextView's visibility again later.
            MessageStatus.FAILED -> {
                (binding.readTextView as TextView).visibility = View.VISIBLE
                (binding.readTextView as TextView).setText(context.getString(R.string.not_delivered))
                (binding.readTextView as TextView).setTextColor(context.getColor(R.color.systemRed))
                (binding.divider as android.widget.ImageView).visibility = View.VISIBLE
                (binding.replyTitleTextView as android.widget.ImageView).visibility = View.VISIBLE
            }
            // The custom label is read from message.imageUrl; when that is null the literal Custom
            // Status is shown.
            MessageStatus.CUSTOM -> {
                (binding.readTextView as TextView).visibility = View.VISIBLE
                (binding.readTextView as TextView).text = message.imageUrl ?: "Custom Status"
                (binding.readTextView as TextView).setTextColor(context.getColor(R.color.secondaryLabel))
            }
        }

        // Details mode always clears the icon and the bubble and divider margins through
        // resetLayout, whatever bindMessage set earlier.
        if (showDetails) {
            resetLayout()

            // With no effective date the method stops here, and the status text set above stays as
            // it is, without the time prefix or labels.
            val statusDate = message.effectiveDate ?: return
            val dateString = DateUtils.formatDate(DateFormats.timePattern(true), statusDate)
            // Puts the formatted time in brackets before the status text, giving a shape like
            // "(<time>) Delivered".
            var bottomText = "($dateString) " + (binding.readTextView as TextView).text

            // A deleted message or a system message replaces the whole line with one uppercase
            // label, dropping the time and status; other messages keep the bracketed line and may
            // gain a label line above it.
            bottomText = if (message.isDeleted) {
                getString(R.string.deleted).uppercase()
            } else if (message.isSystem) {
                getString(R.string.send_contact).uppercase()
            } else {
                // Labels are built in a fixed order: starred, forwarded, hasAttachment, then
                // deleted, each mapping to the string resource named in its branch and joined by
                // the dot separator.
                var text = ""
                if (message.starred) {
                    text = getString(R.string.edited).uppercase()
                }
                if (message.forwarded) {
                    text = if (text.isEmpty()) {
                        getString(R.string.pinned).uppercase()
                    } else {
                        "$text ${getString(R.string.twitter_dot_separator)} ${getString(R.string.pinned).uppercase()}"
                    }
                }
                if (message.hasAttachment) {
                    text = if (text.isEmpty()) {
                        getString(R.string.forwarded).uppercase()
                    } else {
                        "$text ${getString(R.string.twitter_dot_separator)} ${getString(R.string.forwarded).uppercase()}"
                    }
                }
                // As the first label pin_on_top is uppercased; when appended after another label
                // it is joined with String.format and not uppercased.
                if (message.deleted) {
                    text = if (text.isEmpty()) {
                        getString(R.string.pin_on_top).uppercase()
                    } else {
                        String.format("%s %s %s", text, getString(R.string.twitter_dot_separator), getString(R.string.pin_on_top))
                    }
                }
                // Example: starred and forwarded set gives "EDITED <dot> PINNED" on one line and
                // "(<time>) Sent" on the next; with no flag set only the bracketed line remains.
                if (text.isEmpty()) {
                    bottomText
                } else {
                    "$text\n$bottomText"
                }
            }
            (binding.readTextView as TextView).text = bottomText
        }
    }

    /**
     * Fills the reply preview above the bubble. The thumbnail is hidden first and only shown again
     * when an image load succeeds, so a recycled row never keeps an old thumbnail.
     */
    override fun bindReply(
        message: Message2,
        sender: TwitterUser?,
        replyMessage: Message2?,
        replierUser: TwitterUser?,
        hiddenMessage: Boolean
    ) {
        (binding.replyImageView as com.google.android.material.imageview.ShapeableImageView).visibility = View.GONE

        // A preview built from the replied-to message needs both that message and its author;
        // otherwise the row's own file-item data decides.
        if (replyMessage != null && replierUser != null) {
            (binding.replyMessageContainer as android.widget.LinearLayout).visibility = View.VISIBLE

            // The checks run in order and the first match wins: playable media, downloadable,
            // media, view-once, then plain text. A message matching several uses the earliest.
            if (replyMessage.hasPlayableMedia()) {
                // When displayName is present it goes between the author name and the label; when
                // null only "name: label" is shown.
                val text = replyMessage.displayName
                if (text != null) {
                    (binding.replySubtitleTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextAndVisibility(String.format("%s: %s %s", replierUser.getDisplayName(itemView.context), text, itemView.context.getString(R.string.animated_sticker)), false)
                } else {
                    (binding.replySubtitleTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextAndVisibility(String.format("%s: %s", replierUser.getDisplayName(itemView.context), itemView.context.getString(R.string.animated_sticker)), false)
                }
            } else if (replyMessage.isDownloadable()) {
                val text = replyMessage.displayName
                if (text != null) {
                    (binding.replySubtitleTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextAndVisibility(String.format("%s: %s %s", replierUser.getDisplayName(itemView.context), text, itemView.context.getString(R.string.sticker)), false)
                } else {
                    (binding.replySubtitleTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextAndVisibility(String.format("%s: %s", replierUser.getDisplayName(itemView.context), itemView.context.getString(R.string.sticker)), false)
                }
            } else if (replyMessage.hasMedia()) {
                (binding.replySubtitleTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextAndVisibility(String.format("%s: %s", replierUser.getDisplayName(itemView.context), itemView.context.getString(R.string.sent_a_photo)), false)
            } else if (replyMessage.hasViewOnce()) {
                // The view-once text is applied in a posted runnable, so it lands after the
                // current message-queue work; with no viewOnceMedia the subtitle is not touched
                // here.
                replyMessage.viewOnceMedia?.let { viewOnceMedia ->
                    val text = viewOnceMedia.getString(itemView.context)
                    (binding.replySubtitleTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).post {
                        (binding.replySubtitleTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextAndVisibility(String.format("%s: %s", replierUser.getDisplayName(context), text), false)
                    }
                }
            } else {
                (binding.replySubtitleTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextAndVisibility(String.format("%s: %s", replierUser.getDisplayName(itemView.context), replyMessage.text), false)
            }

            (binding.tailImageView as androidx.constraintlayout.widget.ConstraintLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // A visible preview pushes the tail container down by 4 dp; the branches that hide
                // the preview set this back to 0.
                topMargin = 4f.dp
            }
        } else {
            // Without a replied-to message, only file items show a preview, and they need a
            // replier; a missing replier hides the container and stops.
            if (message.isFileItem) {
                if (replierUser == null) {
                    (binding.replyMessageContainer as android.widget.LinearLayout).visibility = View.GONE
                    return
                }
                (binding.replyMessageContainer as android.widget.LinearLayout).visibility = View.VISIBLE
                // Placeholder items add the escaped character sequence after the replier's name;
                // both forms fill the same reply_status_display_format string with the name and
                // message.thumbnailUrl.
                if (message.isPlaceholder) {
                    (binding.replySubtitleTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextAndVisibility(itemView.context.getString(R.string.reply_status_display_format, "${replierUser.getDisplayName(context)} \u2b50\ufe0f", message.thumbnailUrl), false)
                } else {
                    (binding.replySubtitleTextView as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextAndVisibility(itemView.context.getString(R.string.reply_status_display_format, replierUser.getDisplayName(context), message.thumbnailUrl), false)
                }

                (binding.tailImageView as androidx.constraintlayout.widget.ConstraintLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 4f.dp
                }

                // No image path means no load, and the thumbnail stays hidden from the start of
                // the method.
                val imagePath = message.imagePath ?: return
                val imageView = (binding.replyImageView as com.google.android.material.imageview.ShapeableImageView)
                // The shared Coil image loader for the context handles caching and loading; the
                // request below is queued, not run on this call.
                val imageLoader = SingletonImageLoader.get(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                request.data(imagePath)
                request.target(imageView)
                // Asks for a 48 by 60 dp image in pixels, which keeps the decoded thumbnail small.
                request.size(48f.dp, 60f.dp)
                request.crossfade(true)
                // The thumbnail stays hidden until it has loaded
                request.listener(onSuccess = { _, _ ->
                    (binding.replyImageView as com.google.android.material.imageview.ShapeableImageView).visibility = View.VISIBLE
                })
                // Loading is asynchronous: the image and the visibility change arrive later, after
                // this method has returned.
                imageLoader.enqueue(request.build())
            } else {
                (binding.replyMessageContainer as android.widget.LinearLayout).visibility = View.GONE

                (binding.tailImageView as androidx.constraintlayout.widget.ConstraintLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Resets the tail offset set by the preview branches, so a recycled row does
                    // not keep the 4 dp gap.
                    topMargin = 0
                }
            }
        }
    }

    /**
     * The tail container is the anchor view, the same view passed to the listener on click and
     * long click.
     */
    override fun getAnchorView(): View = (binding.tailImageView as androidx.constraintlayout.widget.ConstraintLayout)

    /**
     * The card returned here is the same view wired for clicks in init and matched in onClick and
     * onLongClick.
     */
    override fun getClickableView(): View = (binding.timeTextView as com.google.android.material.card.MaterialCardView)
    override fun getImageView(): ImageView = (binding.readTimeTextView as android.widget.ImageView)
    override fun getTimeView(): TextView = (binding.textView as TextView)
    /**
     * Always true: this holder only binds sent messages.
     */
    override fun isOutgoing() = true

    /**
     * Sets the bubble's text, size, background and icons by content type, then shows
     * replyTitleTextView only when the bubble is not a large emoji and showActionIcon is set,
     * using INVISIBLE so its space is kept, and hides textView.
     */
    override fun bindMessageData(
        message: Message2,
        sender: TwitterUser?,
        showActionIcon: Boolean,
        customization: MessageStyle2?
    ) {
        // Decides the first branch below; an emoji-only message is never treated as view-once,
        // even if it has view-once media.
        val isEmojiOnly = message.isShortEmojiText()

        // Each size is the app default plus the matching offset from the customization, in sp,
        // then converted to pixels; with no customization the sizes stay as they are.
        if (customization != null) {
            val app = MessageApp.MESSAGES
            (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.spToPx(app.defaultTextSize() + customization.iconSize).toFloat())
            (binding.readTextView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.spToPx(app.defaultBottomTextSize() + customization.labelTextSize).toFloat())
            (binding.textView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.spToPx(app.defaultSeparatorTextSize() + customization.dateSeparatorTextSize).toFloat())
        }

        // A missing customization means no extra size; the 48 and 20 sp base values below are used
        // as they are.
        val iconSize = customization?.iconSize ?: 0f
        // Large emoji are shown without a bubble, so the tail stays hidden
        var isLargeEmoji = true
        // when(true) takes the first branch whose condition is true, so the order emoji-only,
        // view-once, then text is a priority order.
        when (true) {
            isEmojiOnly -> {
                // Fewer than four emoji are drawn at 48 sp plus the offset with no bubble or
                // padding; for example an offset of 2 gives 50 sp. Four or more use 20 sp inside a
                // bubble.
                if (com.vanniktech.emoji.EmojiUtils.emojisCount(message.text) < 4) {
                    (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).apply {
                        setTextSizePx(SizeUtils.spToPx(iconSize + 48f))
                        background = null
                        setContentPadding(0, 0, 0, 0)
                    }
                } else {
                    (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).apply {
                        setTextSizePx(SizeUtils.spToPx(iconSize + 20f))
                        setBackgroundResource(R.drawable.messages_sent_text_background)
                        setContentPadding(10f.dp, 6f.dp, 10f.dp, 6f.dp)
                    }
                    isLargeEmoji = false
                }

                // Clears any view-once icon left from an earlier bind of this recycled view before
                // the emoji text is set.
                if ((binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).compoundDrawables.isNotEmpty()) {
                    (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextAndVisibility(message.text, false)
            }
            // A view-once message shows a label with a white icon to the left, 6 dp apart; the
            // typeface and icon depend on whether the media is opened.
            message.hasViewOnce() -> {
                val viewOnceMedia = message.viewOnceMedia

                if (viewOnceMedia != null) {
                    val text = viewOnceMedia.getString(itemView.context)
                    (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextAndVisibility(text, false)
                    (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setCompoundDrawablePadding(6f.dp)
                    val iconTint = ColorStateList.valueOf(resolveColor(R.color.white))

                    // Only OPENED gets the italic face and the opened icon; every other value gets
                    // the regular face and the unopened icon.
                    if (viewOnceMedia == ViewOnceMedia.OPENED) {
                        (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).typeface = FontLoader.load(itemView.context, R.font.sfuitext_italic)
                        (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setCompoundDrawablesWithIntrinsicBounds(
                            itemView.resources.getDrawable(R.drawable.ic_whatsapp_view_once_opened, null), null, null, null)
                        (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setCompoundDrawableTintList(iconTint)
                    } else {
                        (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).typeface = FontLoader.load(itemView.context, R.font.sfuitext_regular)
                        (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setCompoundDrawablesWithIntrinsicBounds(
                            itemView.resources.getDrawable(R.drawable.ic_whatsapp_view_once, null), null, null, null)
                        (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setCompoundDrawableTintList(iconTint)
                    }
                }
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setBackgroundResource(R.drawable.messages_sent_text_background)
                // Set outside the null check, so a view-once message with no media still gets the
                // bubble and shows the action icon when allowed.
                isLargeEmoji = false
            }
            else -> {
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).apply {
                    // The emoji size is the offset plus 20, turned into pixels with the dp
                    // conversion.
                    setEmojiSize((iconSize + 20f).dp, false)
                    setBackgroundResource(R.drawable.messages_sent_text_background)
                }

                // Text that contains any emoji is passed through the string_end_with_space
                // resource template; text without emoji is used unchanged.
                val textToDisplay = if (com.vanniktech.emoji.EmojiUtils.emojisCount(message.text) != 0) {
                    itemView.context.resources.getString(R.string.string_end_with_space).format(message.text)
                } else {
                    message.text
                }

                // The text is set from a coroutine launched on CoroutineContextHolder.dispatcher,
                // so depending on that dispatcher it can be applied after this method returns,
                // after the background and drawables are already set.
                CoroutineScope(CoroutineContextHolder.dispatcher).launch {
                    (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextAndVisibility(textToDisplay, false)
                }

                if ((binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).compoundDrawables.isNotEmpty()) {
                    (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                // Plain text is always drawn in a bubble, so the action icon follows
                // showActionIcon alone.
                isLargeEmoji = false
            }
        }

        (binding.replyTitleTextView as android.widget.ImageView).visibility =
            if (isLargeEmoji || !showActionIcon) View.INVISIBLE
            else View.VISIBLE

        (binding.textView as TextView).visibility = View.GONE
    }

    /**
     * Shows the app icon next to the bubble and moves the bubble and divider to make room; any
     * missing piece undoes the layout through resetLayout instead.
     */
    override fun bindMessage(message: Message2) {
        // No app kind means no icon: the layout is reset and the method ends.
        val appKind = message.appKind ?: return resetLayout()
        (binding.readTimeTextView as android.widget.ImageView).visibility = View.VISIBLE
        // The icon depends on showAvatar and on whether the message is first in its group
        // (groupIndex 0); a null icon resets the layout, which hides the icon view made visible
        // just above.
        val iconRes = appKind.getIconRes(message.showAvatar, message.groupIndex == 0) ?: return resetLayout()
        (binding.readTimeTextView as android.widget.ImageView).setImageResource(iconRes)

        (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // These offsets, 24 dp top and 19 dp start on the bubble and 19 dp top on the divider,
            // are exactly what resetLayout sets back to 0.
            topMargin = 24f.dp
            marginStart = 19f.dp
        }

        (binding.divider as android.widget.ImageView).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 19f.dp
        }
    }

    /**
     * Undoes bindMessage: hides the icon view and zeroes the bubble's top and start margins and
     * the divider's top margin. bindRow calls it in details mode, so details mode never shows the
     * icon.
     */
    fun resetLayout() {
        (binding.readTimeTextView as android.widget.ImageView).visibility = View.GONE

        (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 0
            marginStart = 0
        }

        (binding.divider as android.widget.ImageView).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 0
        }
    }

    /**
     * Only the card and the icon view are handled; clicks on any other view, or with no listener,
     * do nothing.
     */
    override fun onClick(view: View) {
        when {
            // The message click passes the whole row and the tail container as anchor, matching
            // getAnchorView.
            view == (binding.timeTextView as com.google.android.material.card.MaterialCardView) -> listener?.onMessageClick(itemView, (binding.tailImageView as androidx.constraintlayout.widget.ConstraintLayout))
            view == (binding.readTimeTextView as android.widget.ImageView) -> listener?.onIconClick(itemView)
        }
    }

    /**
     * Only a long press on the card reaches the listener, with the tail container as anchor.
     */
    override fun onLongClick(view: View): Boolean {
        if (view == (binding.timeTextView as com.google.android.material.card.MaterialCardView)) {
            listener?.onMessageLongClick(itemView, (binding.tailImageView as androidx.constraintlayout.widget.ConstraintLayout))
            return true
        }
        // Returns true for other views too, so every long press this holder receives is reported
        // as handled.
        return true
    }

    /**
     * Picks the text colour from the style's darkness and tints the bubble background and
     * replyTitleTextView with one colour list; with no style it uses white text on the system blue
     * tint.
     */
    override fun applyBackgroundColor(style: TextStyle2?) {
        val tintList = if (style != null) {
            // The text is set to white when style.textColor is dark and to black otherwise. The
            // bubble and tail take the style's colour list.
            if (style.textColor.isDarkColor()) {
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextColorRes(R.color.white)
            } else {
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextColorRes(R.color.black)
            }
            // The style's colour list is used for the tint as given; only the text colour is
            // chosen here.
            style.colorStateList
        } else {
            (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextColorRes(R.color.white)
            // The default tint is a single colour, so every state of the views gets the same
            // system blue.
            ColorStateList.valueOf(resolveColor(R.color.systemBlue))
        }

        (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).backgroundTintList = tintList
        (binding.replyTitleTextView as android.widget.ImageView).imageTintList = tintList
    }

    /**
     * Overrides the text colour chosen in applyBackgroundColor when the style gives one; with a
     * null style or null colour the earlier colour stays.
     */
    override fun applyTextColor(style: TextStyle2?) {
        val textColorValue = style?.textColor
        if (textColorValue != null) {
            (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setTextColor(textColorValue)
        }
    }

    /**
     * Same rule as applyTextColor but for the status view; a null style leaves the status colours
     * set in bindRow.
     */
    override fun applyStatusColor(style: TextStyle2?) {
        val textColorValue = style?.textColor
        if (textColorValue != null) {
            (binding.readTextView as TextView).setTextColor(textColorValue)
        }
    }

    /**
     * Only takes effect when the row sits in MessagesCreatorActivity; in any other context the
     * status view's drawables are left unchanged.
     */
    override fun applyCheckmarkColor(style: TextStyle2?) {
        if (itemView.context is MessagesCreatorActivity) {
            if (style != null) {
                // With a style, a check icon goes at the end of the status text, 4 dp from it and
                // tinted with the style's colour list; without a style the end icon is removed.
                val drawable = itemView.resources.getDrawable(R.drawable.ic_whatsapp_single_check, null)
                (binding.readTextView as TextView).setCompoundDrawablePadding(4f.dp)
                (binding.readTextView as TextView).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                (binding.readTextView as TextView).setCompoundDrawableTintList(style.colorStateList)
                // Returns so the clearing call below runs only when there is no style.
                return
            }
            (binding.readTextView as TextView).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * The hasEmojiOverrideIcon argument is ignored: super always receives false. The padding is
     * then chosen by font spec type.
     */
    override fun applyTextStyle(pack: FontSpec?, hasEmojiOverrideIcon: Boolean) {
        // super runs first, so the padding set below is what remains afterwards.
        super.applyTextStyle(pack, false)
        when (pack) {
            is FileFontSpec -> (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setContentPadding(10f.dp, 6f.dp, 10f.dp, 7f.dp)
            is BuiltInFontSpec -> {
                // Within built-in fonts, SFPRO uses 12 dp sides and 2 dp top and bottom, while
                // SFUI and SFPRO_DISPLAY use the common 10, 6, 10, 7 dp padding.
                when (pack.family) {
                    SfFont.SFUI -> {
                        (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).apply {
                            setContentPadding(10f.dp, 6f.dp, 10f.dp, 7f.dp)
                        }
                    }
                    SfFont.SFPRO -> {
                        (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).apply {
                            setContentPadding(12f.dp, 2f.dp, 12f.dp, 2f.dp)
                        }
                    }
                    SfFont.SFPRO_DISPLAY -> {
                        (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).apply {
                            // Only SFPRO_DISPLAY turns off the font's extra top and bottom
                            // padding; no other branch changes includeFontPadding.
                            includeFontPadding = false
                            setContentPadding(10f.dp, 6f.dp, 10f.dp, 7f.dp)
                        }
                    }
                }
            }
            is CustomFontSpec -> {
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setContentPadding(10f.dp, 6f.dp, 10f.dp, 7f.dp)
            }
            else -> {
                (binding.separatorContainer as com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText).setContentPadding(10f.dp, 6f.dp, 10f.dp, 7f.dp)
            }
        }
    }
}
