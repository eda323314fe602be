/*
 * Binds one outgoing text message row of a chat list: delivery tick, date separator, reply or
 * status quote, bubble text, time and colours. The interface methods each own their own group of
 * views and are called per bind by unshown code. bindMessageData sizes every text from the style
 * offsets, writes the time and body, and pads the body with trailing non-breaking spaces.
 * layoutMode, set through onResult, is state shared across binds; bindMessageData reads it to
 * choose tighter paddings and, for THINNER, to post a width pass. MessageClickHandler serves as
 * both the link-click listener and the posted Runnable that sets the text view's width to its
 * widest line plus horizontal padding.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import coil3.request.crossfade
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import kotlin.math.max

/**
 * Row holder for sent text messages. It is recycled between messages, so each bind method resets
 * every view property its branches can change (margins, visibility, drawables); a branch that
 * skips a property leaves the previous message's value in place.
 */
open class WhatsAppMessageViewHolder2(
    val binding: WhatsAppSentTextItemBinding,
    open val listener: ViewCallbacks?,
    currentUser: CurrentUserChecker
) : RecyclerView.ViewHolder(binding.root),
    ChatBubbleStyle,
    FontCustomizable, TextStyleable,
    ResultCallback2 {

    /**
     * Text density chosen through onResult. ORIGINAL gives the roomier top and bottom paddings;
     * any other value gives paddings 2dp smaller, and THINNER also posts the width pass. It takes
     * effect only at the next bindMessageData.
     */
    var layoutMode: TextScale = TextScale.ORIGINAL

    /**
     * Sets the row's vertical margins from the number of grouped corners. With no corners both
     * margins are 4.25dp. With the single corner TOP_RIGHT the top is 0.25dp and the bottom
     * 4.25dp, and any other single corner gives the reverse. Two or more corners give 0.25dp on
     * both sides, so a bubble inside a run sits tight against its neighbours.
     */
    final override fun bindContent(
        corners: List<Corner>,
        visible: Boolean,
        padding: Boolean
    ) {
        val basePadding = 4.25f.dpToPx()
        val minimalPadding = 0.25f.dpToPx()
        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams

        when (corners.size) {
            0 -> {
                layoutParams.topMargin = basePadding
                layoutParams.bottomMargin = basePadding
            }
            1 -> {
                when (corners.first()) {
                    Corner.TOP_RIGHT -> {
                        layoutParams.topMargin = minimalPadding
                        layoutParams.bottomMargin = basePadding
                    }
                    else -> {
                        layoutParams.topMargin = basePadding
                        layoutParams.bottomMargin = minimalPadding
                    }
                }
            }
            else -> {
                layoutParams.topMargin = minimalPadding
                layoutParams.bottomMargin = minimalPadding
            }
        }
        // Assigning the params back through the setter makes the view request a new layout with
        // the changed margins.
        itemView.layoutParams = layoutParams
    }


    final override fun isEditable(): Boolean
        = true


    /**
     * Picks the tick icon and its tint from the message status, and widens the bubble's end margin
     * for failed messages so the not-sent marker fits.
     */
    final override fun bindRow(message: Message2, isDarkTheme: Boolean, visible: Boolean, timeCompact: String?, visibleTime: Boolean) {
        val statusView = binding.statusImageView
        binding.notSentImageView.visibility = View.GONE
        // CUSTOM hides the tick, and a recycled holder would otherwise keep it hidden for the next
        // message.
        if (statusView.visibility == View.GONE) statusView.visibility = View.VISIBLE

        // default margin = 10dp
        val reactionLayoutParams = binding.bubbleCardView.layoutParams as ViewGroup.MarginLayoutParams
        // Reset to 10dp on every bind because the FAILED branch raises it to 16dp; without this
        // reset a later message in the same holder would keep the wider gap.
        reactionLayoutParams.marginEnd = 10f.dpToPx()
        binding.bubbleCardView.layoutParams = reactionLayoutParams

        when (message.getStatus()) {
            MessageStatus.SENDING -> {
                statusView.setImageResource(R.drawable.ic_whatsapp_sending)
                statusView.imageTintList = ColorStateList.valueOf(
                    getColor(R.color.whatsapp_message_status_icon_gray))
            }
            MessageStatus.SENT -> {
                statusView.setImageResource(R.drawable.ic_whatsapp_single_check2)
                statusView.imageTintList = ColorStateList.valueOf(
                    getColor(R.color.whatsapp_message_status_icon_gray))
            }
            MessageStatus.DELIVERY -> {
                statusView.setImageResource(R.drawable.ic_whatsapp_double_check)
                statusView.imageTintList = ColorStateList.valueOf(
                    getColor(R.color.whatsapp_message_status_icon_gray))
            }
            // Single check icon, as for SENT, but tinted with the seen colour instead of gray.
            MessageStatus.SINGLE_BLUE_TICK -> {
                statusView.setImageResource(R.drawable.ic_whatsapp_single_check2)
                statusView.imageTintList = ColorStateList.valueOf(seenTickColor)
            }
            MessageStatus.SEEN -> {
                statusView.setImageResource(R.drawable.ic_whatsapp_double_check)
                statusView.imageTintList = ColorStateList.valueOf(seenTickColor)
            }
            // Shows the not-sent marker beside the bubble with the sending icon, and moves the
            // bubble 16dp from its end edge to leave room for the marker.
            MessageStatus.FAILED -> {
                binding.notSentImageView.visibility = View.VISIBLE
                statusView.setImageResource(R.drawable.ic_whatsapp_sending)
                statusView.imageTintList = ColorStateList.valueOf(
                    getColor(R.color.whatsapp_message_status_icon_gray))

                val reactionLayoutParams = binding.bubbleCardView.layoutParams as ViewGroup.MarginLayoutParams
                reactionLayoutParams.marginEnd = getDimension(R.dimen.dp16).toInt()
                binding.bubbleCardView.layoutParams = reactionLayoutParams
            }
            MessageStatus.CUSTOM -> {
                statusView.visibility = View.GONE
            }
        }
    }


    /**
     * Shows the date separator above the bubble when an item is given and hides it otherwise.
     * TODAY and YESTERDAY use string resources; OTHER formats the date itself.
     */
    final override fun bindSender(dateSeparatorItem: DateSeparatorItem?, threadName: FontSpec?) {
        if (dateSeparatorItem != null) {
            binding.separatorContainer.visibility = View.VISIBLE
            val date = dateSeparatorItem.date

            when (dateSeparatorItem.type) {
                DateTimeSeparatorType.TODAY -> {
                    setTextResource(itemView, R.string.today, binding.separatorTextView)
                }
                DateTimeSeparatorType.YESTERDAY -> {
                    setTextResource(itemView, R.string.yesterday, binding.separatorTextView)
                }
                // The same-week branch and the final branch use the same pattern, so only a date
                // in a different year from now adds the year, as "dd MMM yyyy".
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    if (DateUtils.isSameWeek(now, date)) {
                        binding.separatorTextView.text = DateUtils.formatDate("EEE, dd MMM", date)
                    } else if (DateUtils.isDifferentYear(date, now)) {
                        binding.separatorTextView.text = DateUtils.formatDate("dd MMM yyyy", date)
                    } else {
                        binding.separatorTextView.text = DateUtils.formatDate("EEE, dd MMM", date)
                    }
                }
            }
        } else {
            binding.separatorContainer.visibility = View.GONE
        }
    }


    /**
     * Applies the rounded layout: 12dp corner radius on both the bubble and its shadow, plus the
     * send tail. It must set every property onLegacyStyleApplied changes, so the two can be
     * switched on a recycled holder.
     */
    final override fun onLayoutReset() {
        binding.bubbleShadowCardView.radius = getDimension(R.dimen.dp12)
        binding.bubbleCardView.radius = getDimension(R.dimen.dp12)

        binding.tailShadowImageView.setImageResource(R.drawable.ic_whatsapp_send_tail)
        val tailShadowLayoutParams =
            binding.tailShadowImageView.layoutParams as ViewGroup.MarginLayoutParams
        // The negative start margin moves the tail 8dp back toward its start side.
        tailShadowLayoutParams.marginStart = -dimensionPixelSize(R.dimen.dp8, itemView)
        tailShadowLayoutParams.bottomMargin = 0
        binding.tailShadowImageView.layoutParams = tailShadowLayoutParams

        binding.tailImageView.setImageResource(R.drawable.ic_whatsapp_send_tail)
        val tailLayoutParams = binding.tailImageView.layoutParams as ViewGroup.MarginLayoutParams
        tailLayoutParams.marginStart = -dimensionPixelSize(R.dimen.dp8, itemView)
        // The tail sits 1dp above its shadow, whose bottom margin is 0, so the shadow shows under
        // it.
        tailLayoutParams.bottomMargin = dimensionPixelSize(R.dimen.dp1, itemView)
        binding.tailImageView.layoutParams = tailLayoutParams
    }

    /**
     * For a file item that is not deleted, turns the reply container into a quote of the owner's
     * status: a title from the owner's name, the subtitle from thumbnailUrl, and a thumbnail when
     * the message has an image path. Other messages only get the subtitle's three-line setup.
     */
    final override fun bindBubble(message: Message2, user: TwitterUser?, reply: TwitterUser?) {
        if (message.isFileItem && !message.isDeleted) {
            binding.replyMessageContainer.visibility = View.VISIBLE
            binding.replyGifView.visibility = View.GONE
            binding.replySpace.visibility = View.GONE

            // The return comes after the container is made visible, so when either user is null
            // the container keeps whatever title and image the holder last showed.
            if (user == null || reply == null) return
            val userColor = parseRgbColor(reply.color)

            binding.replyTitleTextView.setTextColor(userColor)
            binding.replyLeadingSeparator.setBackgroundColor(userColor)
            // With an image path the thumbnail is loaded at 48x60dp with a camera icon before the
            // subtitle. The subtitle is forced to a single line that ends in an ellipsis, so it
            // stays beside the thumbnail.
            message.getImagePath()?.let {
                binding.replyImageView.load(it) {
                    size(48f.dpToPx(), 60f.dpToPx())
                    crossfade(true)
                }
                binding.replyImageView.visibility = View.VISIBLE
                binding.replySubtitleTextView.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_camera_fill_small, null), null, null, null)
                binding.replySubtitleTextView.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.secondaryLabel))
                binding.replySubtitleTextView.compoundDrawablePadding = itemView.resources.getDimension(R.dimen.dp4).toInt()

                (binding.replySubtitleTextView as TextView).setSingleLine()
                binding.replySubtitleTextView.maxLines = 1
                binding.replySubtitleTextView.setSingleLine(true)
                binding.replySubtitleTextView.ellipsize = TextUtils.TruncateAt.END
            } ?: kotlin.run {
                binding.replyImageView.visibility = View.GONE
                binding.replySubtitleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                binding.replySubtitleTextView.setupMultiLines(3)
            }

            // Status
            binding.replyTitleTextView.setText(itemView.context.getString(R.string.owner_status, reply.getDisplayName(itemView.context)))
            binding.replySubtitleTextView.setText(message.thumbnailUrl)

            // Resize container
            binding.replyMessageContainer.updateLayoutParams {
                // Width of the quote: the wider of its title and subtitle lines, plus the
                // thumbnail width when the thumbnail is shown. Example: title 120px, subtitle 90px
                // and thumbnail 40px give 160px. Against a 200px main text this takes the
                // MATCH_PARENT branch and shows replySpace; against a 150px main text the quote
                // wraps its content.
                val maxReplyLineWidth = max(
                    binding.replyTitleTextView.measuredLineWidth(),
                    binding.replySubtitleTextView.measuredLineWidth()
                ) + (if (binding.replyImageView.visibility == View.GONE) 0 else getDimension(R.dimen.whatsapp_reply_image_width).toInt())
                if (maxReplyLineWidth > binding.textView.measuredLineWidth()) {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.replySpace.visibility = View.VISIBLE
                }
            }
        } else {
            // Restores three subtitle lines, since the image path branch above limits the subtitle
            // to one line.
            binding.replySubtitleTextView.setupMultiLines(3)
        }
    }

    /**
     * Fills the reply quote from the replied-to message. The checks run in a fixed order: playable
     * media, downloadable, other media, view-once, hasReply, then plain text. The first match
     * wins, so a message that passes several checks is shown only as the earliest one.
     */
    final override fun bindReply(message: Message2?, user: TwitterUser?, replyMessage: Message2?, replyUser: TwitterUser?, isDarkTheme: Boolean) {
        if (replyMessage != null) {
            binding.replyMessageContainer.visibility = View.VISIBLE
            binding.replySubtitleTextView.setupMultiLines(3)
            // With a null replyUser the title and colour keep the values from the previous bind.
            if (replyUser != null) {
                if (replyUser.isCurrentUser) {
                    binding.replyTitleTextView.setText(R.string.you)
                } else {
                    binding.replyTitleTextView.setText(replyUser.name)
                }

                val userColor = parseRgbColor(replyUser.color)
                binding.replyTitleTextView.setTextColor(userColor)
                binding.replyLeadingSeparator.setBackgroundColor(userColor)
            }
            // Hidden by default; only the photo, hasReply and status-quote width checks show it
            // again.
            binding.replySpace.visibility = View.GONE

            // Playable media shows only the square media view, loaded by its media id, and the
            // quote spans the full bubble width.
            if (replyMessage.hasPlayableMedia()) {
                binding.replyGifView.visibility = View.VISIBLE
                binding.replySubtitleTextView.visibility = View.GONE
                binding.replyImageView.visibility = View.GONE
                (binding.replySubtitleTextView as TextView)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                replyMessage.giphyMediaId?.let {
                    binding.replyGifView.loadGif(it)
                }

                // Resize container
                binding.replyMessageContainer.updateLayoutParams {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else if (replyMessage.isDownloadable()) {
                binding.replyGifView.visibility = View.VISIBLE
                binding.replySubtitleTextView.visibility = View.GONE
                binding.replyImageView.visibility = View.GONE
                (binding.replySubtitleTextView as TextView)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.replyGifView.load(replyMessage.getMediaPath()) {
                    size(58f.dpToPx())
                    crossfade(true)
                }

                // Resize container
                binding.replyMessageContainer.updateLayoutParams {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else if (replyMessage.hasMedia()) {
                binding.replyGifView.visibility = View.GONE
                binding.replySubtitleTextView.visibility = View.VISIBLE
                binding.replyImageView.visibility = View.VISIBLE
                binding.replyImageView.load(replyMessage.getMediaPath()) {
                    size(48f.dpToPx(), 60f.dpToPx())
                    crossfade(true)
                }
                binding.replySubtitleTextView.setText(String.format(" %s", context.getText(R.string.photo)))
                (binding.replySubtitleTextView as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_camera_fill_small, null),
                    null, null, null)
                binding.replySubtitleTextView.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.secondaryLabel))

                // Resize container
                binding.replyMessageContainer.updateLayoutParams {
                    val maxReplyLineWidth = max(
                        binding.replyTitleTextView.textBounds().width(),
                        binding.replySubtitleTextView.textBounds().width()
                    )
                    // Unlike bindBubble, this uses text bounds plus a fixed 60dp allowance for the
                    // thumbnail. Example: title 100px and subtitle 80px, with 60dp at 150px, give
                    // 250px. Against a 300px main text the quote fills the bubble and shows
                    // replySpace.
                    if (maxReplyLineWidth + 60f.dpToPx() > binding.textView.textBounds().width()) {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        binding.replySpace.visibility = View.VISIBLE
                    }
                }
            } else if (replyMessage.hasViewOnce()) {
                binding.replyGifView.visibility = View.GONE
                binding.replySubtitleTextView.visibility = View.VISIBLE
                binding.replyImageView.visibility = View.GONE

                replyMessage.viewOnceMedia?.let { mediaType ->
                    binding.replySubtitleTextView.setText(String.format(
                        "[icon] %s", mediaType.getString(itemView.context)))

                    binding.replySubtitleTextView.setDrawableTag("[icon]",
                        mediaType.getDrawableRes(), getColor(R.color.secondaryLabel), 12f.dpToPx(), 12f.dpToPx(), 1f)
                }
                (binding.replySubtitleTextView as TextView)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                // Resize container
                binding.replyMessageContainer.updateLayoutParams {
                    val maxReplyLineWidth = max(
                        binding.replySubtitleTextView.textBounds().width(),
                        binding.replyTitleTextView.textBounds().width()
                    )
                    // The reply line width is capped at 240dp before the comparison. Example at
                    // density 2.75: a 700px reply line caps at 660px, which is more than a 300px
                    // main text line, so the quote wraps its content.
                    width = if (minOf(maxReplyLineWidth, 240f.dpToPx()) > binding.textView.measuredLineWidth()) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else if (replyMessage.hasReply()) {
                // Without a linkPreview the method returns here, and the views keep the visibility
                // and text from the last bind.
                val emoji = replyMessage.linkPreview ?: return
                binding.replyGifView.visibility = View.GONE
                binding.replySubtitleTextView.visibility = View.VISIBLE
                binding.replyImageView.visibility = View.VISIBLE
                // For a custom image the thumbnail URL is preferred, falling back to the full
                // image URL; otherwise the preview URL is used.
                val imageUrl = if (emoji.hasCustomImage) {
                    emoji.customThumbnailUrl ?: emoji.customImageUrl
                } else {
                    emoji.getPreviewUrl()
                }
                binding.replyImageView.load(imageUrl) {
                    crossfade(true)
                }
                binding.replySubtitleTextView.setText(replyMessage.text)
                (binding.replySubtitleTextView as TextView)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                // Resize container
                binding.replyMessageContainer.updateLayoutParams {
                    val maxReplyLineWidth = max(
                        binding.replyTitleTextView.textBounds().width(),
                        binding.replySubtitleTextView.textBounds().width()
                    )
                    if (maxReplyLineWidth + 60f.dpToPx() > binding.textView.textBounds().width()) {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        binding.replySpace.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.replyGifView.visibility = View.GONE
                binding.replySubtitleTextView.visibility = View.VISIBLE
                binding.replyImageView.visibility = View.GONE
                (binding.replySubtitleTextView as TextView)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.replySubtitleTextView.setText(replyMessage.text)

                // Resize container
                binding.replyMessageContainer.updateLayoutParams {
                    // The plain-text branch adds 12dp to the capped width before comparing it with
                    // the main text line. A short reply is therefore more likely to stretch to the
                    // full bubble width.
                    val maxPadding = getDimension(R.dimen.dp12).toInt()
                    val maxReplyLineWidth = max(
                        binding.replySubtitleTextView.textBounds().width(),
                        binding.replyTitleTextView.textBounds().width())
                    width = if (minOf(maxReplyLineWidth, 240f.dpToPx()) + maxPadding > binding.textView.measuredLineWidth()) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }
        } else {
            binding.replyMessageContainer.visibility = View.GONE
        }
    }


    /**
     * The reaction view is what the interface receives as the holder's editable text view.
     */
    final override fun getTextView(): DisabledEmojiEditText
        = binding.reactionTextView


    /**
     * Outgoing rows have no avatar.
     */
    final override val avatarView: ImageView?
        get() = null


    /**
     * Binds sizes, time and body. With a style, every text size is its default for this app plus
     * the style's offset, in sp converted to pixels. It is applied with COMPLEX_UNIT_PX so the
     * platform does not scale it a second time.
     */
    override fun bindMessageData(message: Message2, avatarUrl: TwitterUser?, addLeading: Boolean, style: MessageStyle2?) {
        if (style != null) {
            val app = MessageApp.WHATSAPP
            (binding.textView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(app.defaultTextSize() + style.messageTextSize))
            binding.separatorTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(app.defaultSeparatorTextSize() + style.separatorTextSize))
            binding.timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(app.defaultBottomTextSize() + style.bottomTextSize))
            binding.replyTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(app.defaultReplyTitleTextSize() + style.messageTextSize))
            // The reply title's emoji size adds 1 and goes through dpToPx, unlike the sp-based
            // text sizes around it.
            binding.replyTitleTextView.setEmojiSize((app.defaultReplyTitleTextSize() + style.messageTextSize + 1f).dpToPx(), false)
            binding.replySubtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(app.defaultReplyMessageTextSize() + style.messageTextSize))
            binding.reactionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(app.reactionCountEmojiSize() + style.messageTextSize))
            binding.reactionTextView.setEmojiSize(spToPx(app.reactionEmojiSize() + style.messageTextSize).toInt(), false)

            // The icon boxes grow with the message size offset. Example: a messageTextSize of 2
            // gives a 17x14dp tick, a 50x62dp reply image, a 60dp square media view and 10sp
            // content margins.
            binding.statusImageView.updateLayoutParams {
                width = (style.messageTextSize + 15f).dpToPx()
                height = (style.messageTextSize + 12f).dpToPx()
            }
            binding.replyImageView.updateLayoutParams {
                width = (style.messageTextSize + 48f).dpToPx()
                height = (style.messageTextSize + 60f).dpToPx()
            }
            binding.replyGifView.updateLayoutParams {
                width = (style.messageTextSize + 58f).dpToPx()
                // width already holds the pixel value set on the line above, so the media view
                // stays square.
                height = width
            }
            binding.contentLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val margin = spToPx(style.messageTextSize + 8f).toInt()
                setMargins(margin, margin, margin, margin)
            }
            binding.forwardedTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(style.bottomTextSize + 14f))
        }

        // The time is written only when the message has an effective date; without one the time
        // view keeps its previous text.
        message.getEffectiveDate()?.let {
            val time = DateUtils.formatDate(DateFormats.timePattern(true), it)
            if (message.isDeleted) {
                binding.timeTextView.text = time
            } else {
                // A starred message has the edited label placed before the time with the "%s %s"
                // pattern.
                if (message.starred) {
                    setFormattedText(
                        arrayOf(getString(R.string.edited), time), 2, "%s %s", binding.timeTextView)
                } else {
                    binding.timeTextView.text = time
                }
                // The star and pin icons are updated only for non-deleted messages. For deleted
                // ones they keep their last state, which starts hidden from init.
                binding.starImageView.visibility = if (message.isStarredItem) View.VISIBLE else View.GONE
                binding.pinnedImageView.visibility = if (message.forwarded) View.VISIBLE else View.GONE
            }
        }

        // A deleted message shows the deletion placeholder: an italic font, a width between 80 and
        // 320dp, secondary-colour text with a slash icon, both tails visible and no forwarded
        // header.
        if (message.isDeleted) {
            binding.textView.typeface = ResourcesCompat.getFont(context, R.font.sfuitext_italic)
            binding.textView.maxWidth = 320f.dpToPx()
            binding.textView.minWidth = 80f.dpToPx()
            // Paddings for ORIGINAL are 5dp top and 8dp bottom; any other layoutMode uses 3dp and
            // 6dp.
            if (layoutMode == TextScale.ORIGINAL) {
                binding.textView.setPaddings(
                    9f.dpToPx(), 5f.dpToPx(),
                    10f.dpToPx(), 8f.dpToPx())
            } else {
                binding.textView.setPaddings(
                    9f.dpToPx(), 3f.dpToPx(),
                    10f.dpToPx(), 6f.dpToPx())
            }

            // Use a mask as deleted placeholder
            (binding.textView as TextView).text = Html.fromHtml(
                context.getString(R.string.whatsapp_mask_as_deleted) + " " +
                    nonBreakingSpaces((if (DateFormats.is24HourFormat()) 0 else 6) + 13),
                Html.FROM_HTML_MODE_LEGACY)

            val secondaryLabelColor = ColorStateList.valueOf(getColor(R.color.secondaryLabel))
            binding.textView.setTextColor(secondaryLabelColor)
            binding.textView.setCompoundDrawablesWithIntrinsicBounds(
                itemView.resources.getDrawable(R.drawable.ic_circle_slash, null),
                null, null, null)
            binding.textView.compoundDrawableTintList = secondaryLabelColor
            binding.textView.compoundDrawablePadding = itemView.resources.getDimension(R.dimen.dp4).toInt()

            binding.tailShadowImageView.visibility = View.VISIBLE
            binding.tailImageView.visibility = View.VISIBLE
            binding.forwardedLayout.visibility = View.GONE
        } else {
            // Clears the slash icon and italic colour that a deleted message may have left on this
            // recycled view.
            binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.textView.setTextColor(ColorStateList.valueOf(
                itemView.resources.getColor(R.color.label, null)))

            // Without a style the base offset is 0, so emoji sizes fall back to their plain
            // constants.
            val baseTextSize = style?.messageTextSize ?: 0f

            // Text that is not short emoji-only gets 18dp emojis, a width between 80 and 280dp,
            // and HTML rendering.
            if (!message.isShortEmojiText()) {
                binding.textView.setEmojiSize((baseTextSize + 18.0f).dpToPx(), false)
                binding.textView.maxWidth = 280f.dpToPx()
                binding.textView.minWidth = 80f.dpToPx()
                if (layoutMode == TextScale.ORIGINAL) {
                    binding.textView.setPaddings(
                        9f.dpToPx(), 6f.dpToPx(),
                        10f.dpToPx(), 8f.dpToPx())
                } else {
                    binding.textView.setPaddings(
                        9f.dpToPx(), 3f.dpToPx(),
                        10f.dpToPx(), 6f.dpToPx())
                }

                // Newlines become <br> because fromHtml treats a raw newline as ordinary
                // whitespace and would join the lines.
                val formattedText = TextFormatUtils.colorWhatsAppLinks(itemView.context, message.text)

                // Trailing spaces keep room for the time and status icons
                val bubbleTextWithPadding = formattedText.replaceNewlinesWithBr() + " " +
                    nonBreakingSpaces(ChatBubbleStyle.computeStyleFlags(
                        message.starred, message.forwarded, message.isStarredItem) + 12)
                (binding.textView as TextView).text = Html.fromHtml(bubbleTextWithPadding, Html.FROM_HTML_MODE_LEGACY)
                // Link taps go to the handler's onClick, which asks the listener to lay out this
                // row's views.
                binding.textView.onLinkClick(MessageClickHandler(this, 0))
                if (layoutMode == TextScale.THINNER) {
                    val textView = binding.textView
                    // Posting delays the width pass until after the next layout, when the line
                    // widths can be measured.
                    textView.post(MessageClickHandler(this, 1))
                }
            } else {
                // Short emoji-only text is shown enlarged
                when (com.vanniktech.emoji.EmojiUtils.emojisCount(message.text)) {
                    1 -> {
                        binding.textView.applyLargeEmojiSize((baseTextSize + 48.0f).dpToPx())
                        if (message.starred) {
                            // Example with no style on a 12-hour clock: a starred single emoji
                            // gets a maximum width of 94+16 = 110dp and a 36dp left padding.
                            // Unstarred on a 24-hour clock it gets 74dp and 12dp.
                            binding.textView.maxWidth = (baseTextSize + 94f + (if (DateFormats.is24HourFormat()) 0f else 16f)).dpToPx()
                            binding.textView.setPaddings(
                                ((if (!DateFormats.is24HourFormat()) 8f else 0f) + 28f).dpToPx(),
                                8f.dpToPx(),
                                28f.dpToPx(), 24f.dpToPx())
                        } else {
                            binding.textView.maxWidth = (baseTextSize + 74f + (if (DateFormats.is24HourFormat()) 0f else 16f)).dpToPx()
                            binding.textView.setPaddings(
                                ((if (!DateFormats.is24HourFormat()) 8f else 0f) + 12f).dpToPx(),
                                8f.dpToPx(),
                                12f.dpToPx(), 24f.dpToPx())
                        }
                        binding.textView.setText(message.text)
                    }
                    2 -> {
                        binding.textView.applyLargeEmojiSize((baseTextSize + 36.0f).dpToPx())
                        if (message.starred) {
                            binding.textView.setPaddings(
                                16f.dpToPx(), 8f.dpToPx(),
                                12f.dpToPx(), 24f.dpToPx())
                        } else {
                            binding.textView.setPaddings(
                                12f.dpToPx(), 8f.dpToPx(),
                                8f.dpToPx(), 24f.dpToPx())
                        }
                        binding.textView.setText(message.text)
                    }
                    3 -> {
                        binding.textView.applyLargeEmojiSize((baseTextSize + 24.0f).dpToPx())
                        if (message.starred) {
                            binding.textView.setPaddings(
                                14f.dpToPx(), 8f.dpToPx(),
                                12f.dpToPx(), 24f.dpToPx())
                        } else {
                            binding.textView.setPaddings(
                                12f.dpToPx(), 8f.dpToPx(),
                                10f.dpToPx(), 24f.dpToPx())
                        }
                        binding.textView.setText(message.text)
                    }
                    else -> {
                        binding.textView.applyLargeEmojiSize((baseTextSize + 18.0f).dpToPx())
                        binding.textView.maxWidth = 280f.dpToPx()
                        binding.textView.minWidth = 120f.dpToPx()
                        if (layoutMode == TextScale.ORIGINAL) {
                            binding.textView.setPaddings(
                                10f.dpToPx(), 5f.dpToPx(),
                                10f.dpToPx(), 8f.dpToPx())
                        } else {
                            binding.textView.setPaddings(
                                10f.dpToPx(), 3f.dpToPx(),
                                10f.dpToPx(), 6f.dpToPx())
                        }

                        binding.textView.setText(Html.fromHtml("${message.text} ${nonBreakingSpaces(ChatBubbleStyle.computeStyleFlags(
                            message.starred, message.forwarded, message.isStarredItem) + 12)}", Html.FROM_HTML_MODE_LEGACY))
                    }
                }
            }

            // INVISIBLE, unlike GONE, keeps the tail's space in the layout, so bubbles line up
            // whether or not they show a tail.
            val replyVisibility = if (addLeading) View.VISIBLE else View.INVISIBLE
            binding.tailShadowImageView.visibility = replyVisibility
            binding.tailImageView.visibility = replyVisibility
            // Shows the forwarded header and takes 4dp off whatever top padding the branch above
            // set.
            if (message.hasAttachment) {
                binding.forwardedLayout.visibility = View.VISIBLE
                binding.textView.setPaddings(
                    binding.textView.paddingLeft,
                    binding.textView.paddingTop - 4.0f.dpToPx(),
                    binding.textView.paddingRight,
                    binding.textView.paddingBottom)
            } else {
                binding.forwardedLayout.visibility = View.GONE
            }
        }
    }


    /**
     * A null style leaves the time colour as it is.
     */
    final override fun applyStatusColor(style: TextStyle2?) {
        style?.let {
            binding.timeTextView.setTextColor(it.textColor)
        }
    }


    /**
     * Hides the separator and the reactions; bindSender can show the separator again.
     */
    override fun onMessageBound(message: Message2) {
        binding.separatorContainer.visibility = View.GONE
        binding.reactionTextView.visibility = View.GONE
    }


    /**
     * The tint is applied only when the style has a colorStateList. bindRow also sets this tint,
     * so whichever of the two runs last decides the tick colour.
     */
    final override fun applyCheckmarkColor(style: TextStyle2?) {
        style?.let {
            val checkmarkColor = it.colorStateList
            if (checkmarkColor != null) {
                binding.statusImageView.imageTintList = checkmarkColor
            }
        }
    }


    final override fun applyTextColor(style: TextStyle2?) {
        style?.let {
            binding.textView.setTextColor(it.textColor)
        }
    }

    /**
     * Picks the bubble colour and applies it to both the bubble card and the tail tint so they
     * match. With a style, the style's textColor itself becomes the bubble colour; without one,
     * bubbleBackgroundColor is used and the main text colour is left unchanged.
     */
    final override fun applyBackgroundColor(style: TextStyle2?) {
        style?.let {
            // On a dark bubble colour this branch applies the dark reply background, white text
            // and the night time colour; a light colour gets the light reply background and black
            // text.
            if (style.textColor.isDarkColor()) {
                binding.replyMessageContainer.setCardColor(R.color.whatsapp_sent_reply_dark_bg)
                binding.replySubtitleTextView.setTextColorRes(R.color.whatsapp_time_text_color_night)
                binding.textView.setTextColorRes(R.color.white)
                binding.timeTextView.setTextColorRes(R.color.whatsapp_time_text_color_night)
            } else {
                binding.replyMessageContainer.setCardColor(R.color.whatsapp_sent_reply_light_bg)
                binding.replySubtitleTextView.setTextColorRes(R.color.whatsapp_time_text_color_light)
                binding.textView.setTextColorRes(R.color.black)
                binding.timeTextView.setTextColorRes(R.color.whatsapp_time_text_color_light)
            }
            // This value is what the outer let receives, so it becomes the bubble and tail colour.
            style.textColor
        } ?: kotlin.run {
            binding.replyMessageContainer.setCardColor(R.color.whatsapp_sent_reply_bg)
            binding.replySubtitleTextView.setTextColorRes(R.color.secondaryLabel)
            binding.timeTextView.setTextColorRes(R.color.whatsapp_time_text_color)
            bubbleBackgroundColor
        }.let {
            binding.bubbleCardView.setCardBackgroundColor(it)
            binding.tailImageView.imageTintList = ColorStateList.valueOf(it)
        }
    }


    final override fun getContext(): Context
        = itemView.context

    /**
     * Only stores the mode; views change at the next bindMessageData.
     */
    final override fun onResult(value: TextScale) {
        layoutMode = value
    }

    /**
     * Applies the older look: an 8dp radius and the right-pointing tail with no start offset,
     * sitting 7dp (shadow) and 8dp above the bottom. It undoes what onLayoutReset sets and the
     * reverse.
     */
    final override fun onLegacyStyleApplied() {
        binding.bubbleShadowCardView.radius = getDimension(R.dimen.dp8)
        binding.bubbleCardView.radius = getDimension(R.dimen.dp8)

        binding.tailShadowImageView.setImageResource(R.drawable.ic_whatsapp_tail_right)
        val tailShadowLayoutParams =
            binding.tailShadowImageView.layoutParams as ViewGroup.MarginLayoutParams
        tailShadowLayoutParams.marginStart = 0
        tailShadowLayoutParams.bottomMargin = dimensionPixelSize(R.dimen.dp7, itemView)
        binding.tailShadowImageView.layoutParams = tailShadowLayoutParams

        binding.tailImageView.setImageResource(R.drawable.ic_whatsapp_tail_right)
        val tailLayoutParams = binding.tailImageView.layoutParams as ViewGroup.MarginLayoutParams
        tailLayoutParams.marginStart = 0
        tailLayoutParams.bottomMargin = dimensionPixelSize(R.dimen.dp8, itemView)
        binding.tailImageView.layoutParams = tailLayoutParams
    }

    final override fun isOutgoing(): Boolean = true

    val secondaryAvatarView: ImageView?
        get() = null

    final override fun getAnchorView(): View = binding.textView

    final override fun getTimeView(): TextView = binding.timeTextView

    final override fun getItalicTextViewList(): List<TextView> = listOf(binding.textView)

    /**
     * Groups text views by weight for font customization: the body, time, reply subtitle and
     * forwarded label are normal; the separator and reply title are semibold.
     */
    final override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> = mapOf(
        TextStyle.NORMAL to listOf<TextView>(
            binding.textView,
            binding.timeTextView,
            binding.replySubtitleTextView,
            binding.forwardedTextView
        ),
        TextStyle.SEMIBOLD to listOf<TextView>(
            binding.separatorTextView,
            binding.replyTitleTextView
        )
    )

    final override fun getMessageApp(): MessageApp = MessageApp.WHATSAPP

    /**
     * Dispatch is by view id. A null view yields a null id, which matches neither branch.
     */
    final override fun onClick(view: View?) {
        val viewId = view?.id
        if (viewId == binding.clickableView.id) {
            listener?.onMessageClick(itemView, binding.textView)
        } else if (viewId == binding.reactionTextView.id) {
            listener?.onReactionClick(itemView)
        }
    }

    /**
     * Returns true for every view, so a long click is consumed even when no listener is notified.
     */
    final override fun onLongClick(view: View?): Boolean {
        val viewId = view?.id
        if (viewId == binding.clickableView.id) {
            listener?.onMessageLongClick(itemView, binding.textView)
        }
        return true
    }


    /**
     * Initial setup of a new holder: registers the click targets and clears state before the first
     * bind.
     */
    init {
        // Clipping to the outline keeps the quote's images inside its rounded card shape.
        binding.replyMessageContainer.clipToOutline = true
        configureTextView()
        setClickListeners(
            binding.clickableView,
            binding.reactionTextView,
            null
        )

        clearBindings()
        binding.pinnedImageView.visibility = View.GONE
        binding.starImageView.visibility = View.GONE
        // Empty text, so an unbound holder shows no stale content.
        binding.textView.setText("")
    }
}

/**
 * The WhatsApp sent text's taps and layout: kind 0, a tap on the text, is a tap on the bubble;
 * kind 1 (posted in the THINNER text scale) narrows the text view to its widest line.
 */
class MessageClickHandler(private val holder: WhatsAppMessageViewHolder2, private val kind: Int) : View.OnClickListener, Runnable {
    /**
     * Ignores the clicked view and asks the listener to lay out the whole row.
     */
    override fun onClick(view: View) {
        holder.listener?.layoutViews(holder.itemView, null)
    }
    override fun run() {
        val textView = holder.binding.textView
        // The new width is the widest measured line plus the left and right padding. Example: a
        // 210px line with 25px and 28px padding gives 263px, so a wrapped bubble shrinks to its
        // longest line instead of keeping its maximum width.
        val width = textView.measuredLineWidth() + textView.paddingLeft + textView.paddingRight
        val params = textView.layoutParams
        params.width = width
        textView.layoutParams = params
    }
}
