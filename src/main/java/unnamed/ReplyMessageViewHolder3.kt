/*
 * Binds one outgoing chat row in the MessageApp.MESSENGER style, as a RecyclerView view holder.
 * The row can carry a link preview, a reply quote, a story reply or a forwarded marker. The
 * constructor sets fixed shapes, dims the reply media and wires clicks. Each bind method then sets
 * one part of the row: corners and avatar margin, status image, date separator, reply quote, story
 * reply, message text, forwarded marker and link preview, whose image is loaded through Coil.
 * Several methods share views, so they depend on each other: bindReply restores the arrow that
 * bindTimestamp swaps, bindSender reads the margin bindContent sets, and bindTimestamp adds to
 * padding bindMessageData sets.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView.ViewHolder as p
import coil3.imageLoader
import coil3.load
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.maxBitmapSize
import coil3.request.target
import coil3.size.Size
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.MessengerThemeType
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

/**
 * The holder's root is the binding root. It gets theme and header callbacks from ChatThemeRenderer
 * and HeaderBindable, and sends clicks to actionListener, which may be null; in that case clicks
 * do nothing.
 */
class ReplyMessageViewHolder3(
    val binding: LayoutMessengerSentLinkItemBinding,
    val actionListener: ViewCallbacks?,
    selfChecker: DefaultCurrentUserChecker
) : p(binding.root),
    ChatThemeRenderer,
    HeaderBindable {

    /**
     * Held under the CurrentUserChecker type. bindReply uses it only to choose between the
     * "replied to yourself" and "you replied to" wording.
     */
    val selfChecker: CurrentUserChecker = selfChecker

    init {
        // The reply arrow set here is the default icon. bindHeader clears it when it reveals a
        // hidden label, bindTimestamp swaps in the forward arrow, and bindReply puts it back.
        binding.replySubtitleTextView.apply {
            val drawable = ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_arrowshape_turn_up_left_fill, null)
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            compoundDrawablePadding = v(R.dimen.dp4).toInt()
            setPaddings(0, v(R.dimen.dp2).toInt(), v(R.dimen.dp12).toInt(), v(R.dimen.dp4).toInt())
        }
        // The quoted text gets a rounded background with a deeper bottom padding, so the message
        // bubble below can overlap it.
        binding.replyLeadingSeparator.apply {
            setPaddings(v(R.dimen.dp12).toInt(), v(R.dimen.dp5).toInt(), v(R.dimen.dp12).toInt(), UiUtils.dpToPx(24f))
            val cornerShape = GradientDrawable()
            val color = u(R.color.messenger_reply_bg)
            // GradientDrawable.cornerRadii takes eight values as x and y pairs, in the order
            // top-left, top-right, bottom-right, bottom-left. Every value starts at the same
            // radius.
            val radii = FloatArray(8) { SizeUtils.toPx(18f) }
            // Square off the bottom-right corner.
            radii[4] = 0f
            // Both halves of the bottom-right pair are zeroed, so that corner has no curve in
            // either direction.
            radii[5] = 0f
            cornerShape.cornerRadii = radii
            cornerShape.setColor(color)
            background = cornerShape
        }
        // The reply image gets 18 on three of its values and 0 on one, which leaves one corner
        // square.
        UiUtils.setCornerRadii(
            binding.replyGifView, context, 18f, 18f, 0f, 18f
        )
        // Reply media starts dimmed to 0.7. bindBubble raises the image to full opacity for story
        // replies, and bindReply sets it back to 0.7 for media quotes.
        binding.replyGifView.alpha = 0.7f
        binding.replyTitleTextView.alpha = 0.7f
        applyBubbleStyle()
        // The two views passed here are the only ones onClick and onLongClick tell apart.
        setClickListeners(binding.clickableView, binding.timeContainer, null)
        // The shadow card stays hidden until bindTimestamp shows it for a forwarded row.
        binding.bubbleShadowCardView.visibility = View.GONE
        // Clipping to the outline lets the shape that bindContent sets through setCorners trim the
        // view's content.
        binding.nameTextView.clipToOutline = true
    }

    override fun clearBindings() {}

    /**
     * The avatar's top margin follows the grouped corners. With no corners it is 12dp. With one
     * corner it is 3dp only when that corner is TOP_RIGHT, otherwise 12dp. With two or more
     * corners it is 3dp. For example, [TOP_RIGHT, BOTTOM_RIGHT] gives 3dp and [BOTTOM_RIGHT] gives
     * 12dp.
     */
    override fun bindContent(corners: List<Corner>, isFirstInSequence: Boolean, isLastInSequence: Boolean) {
        binding.nameTextView.setCorners(corners.toSet())
        binding.avatarImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = when (corners.size) {
                0    -> UiUtils.dpToPx(12f)
                1    -> if (corners.first() == Corner.TOP_RIGHT) UiUtils.dpToPx(3f) else UiUtils.dpToPx(12f)
                else -> UiUtils.dpToPx(3f)
            }
        }
    }

    /**
     * In this method the image view named textView shows the delivery status. It is hidden first
     * so that CUSTOM, and SEEN on a row without avatar or last-message flag, leave nothing from a
     * recycled row. SENDING, SENT and DELIVERY use blue-tinted icons. FAILED clears the tint, so
     * its icon keeps its own colours.
     */
    override fun bindRow(message: Message2, showAvatar: Boolean, withAnimation: Boolean, photoUrl: String?, isLastMessage: Boolean) {
        binding.textView.visibility = View.GONE
        when (message.getStatus()) {
            MessageStatus.SENDING -> {
                binding.textView.visibility = View.VISIBLE
                binding.textView.setImageDrawable(ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_circle, null))
                binding.textView.imageTintList = ColorStateList.valueOf(itemView.context.getColor(R.color.systemBlue))
                binding.textView.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            MessageStatus.SENT -> {
                binding.textView.visibility = View.VISIBLE
                binding.textView.setImageDrawable(ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_checkmark_circle, null))
                binding.textView.imageTintList = ColorStateList.valueOf(itemView.context.getColor(R.color.systemBlue))
                binding.textView.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            MessageStatus.DELIVERY, MessageStatus.SINGLE_BLUE_TICK -> {
                binding.textView.visibility = View.VISIBLE
                binding.textView.setImageDrawable(ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_checkmark_circle_fill, null))
                binding.textView.imageTintList = ColorStateList.valueOf(itemView.context.getColor(R.color.systemBlue))
                binding.textView.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            // The seen marker is the photo, drawn only beside the avatar or on the last message.
            // The tint is cleared so the photo is not painted blue. A failed load falls back to
            // the default MessageApp.MESSENGER avatar, at a size of 16dp.
            MessageStatus.SEEN -> {
                if (showAvatar || isLastMessage) {
                    binding.textView.visibility = View.VISIBLE
                    binding.textView.imageTintList = null
                    binding.textView.load(photoUrl) {
                        size(UiUtils.dpToPx(16f))
                        error(MessageApp.MESSENGER.defaultAvatar())
                        crossfade(true)
                    }
                }
            }
            MessageStatus.FAILED -> {
                binding.textView.visibility = View.VISIBLE
                binding.textView.setImageDrawable(ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_exclamationmark_circle_fill, null))
                binding.textView.imageTintList = null
                binding.textView.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            MessageStatus.CUSTOM -> {}
        }
    }

    /**
     * With a separator, the view shows the time for TODAY and a pattern prefix plus the time
     * otherwise. OTHER picks the shortest prefix that fits: a weekday prefix within the current
     * week, month and day within the current year, and the full date before that. A null separator
     * hides the view.
     */
    override fun bindSender(dateSep: DateSeparatorItem?, fontSpec: FontSpec?) {
        if (dateSep != null) {
            binding.messageTextView.visibility = View.VISIBLE
            val date = dateSep.date
            // A twelve-hour separator follows the 12/24-hour setting; a 24-hour one stays 24-hour.
            val formatter = DateFormats.timePattern(dateSep.isTwelveHour)
            when (dateSep.separatorType) {
                DateTimeSeparatorType.TODAY -> binding.messageTextView.text = DateUtils.formatDate(formatter, date)
                DateTimeSeparatorType.YESTERDAY -> HashUtils.setFormattedDate("MMM dd, ", formatter, date, binding.messageTextView)
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    when {
                        DateUtils.isSameWeek(now, date) -> HashUtils.setFormattedDate("EEE ", formatter, date, binding.messageTextView)
                        DateUtils.isSameYear(now, date) -> HashUtils.setFormattedDate("MMM dd, ", formatter, date, binding.messageTextView)
                        else -> HashUtils.setFormattedDate("MMM dd, yyyy, ", formatter, date, binding.messageTextView)
                    }
                }
            }
            // This must run before the avatar margin is changed below. The separator takes over
            // the avatar's current top margin, for example 12dp from bindContent, and the avatar
            // then drops to dp3.
            binding.messageTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = (binding.avatarImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            }
            binding.avatarImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = HashUtils.getDimensionPixelOffset2(R.dimen.dp3, itemView)
            }
        } else {
            binding.messageTextView.visibility = View.GONE
        }
    }

    /**
     * This is called once from init. It gives the reaction view a fixed padding and background.
     */
    override fun applyBubbleStyle() {
        binding.timeContainer.apply {
            setPaddingsRes(R.dimen.dp8, R.dimen.dp5, R.dimen.dp8, R.dimen.dp5)
            setBackgroundResource(R.drawable.messenger_reaction_background)
        }
    }

    /**
     * Only starred messages are labelled; other messages leave the subtitle as it is. The text is
     * posted, so it is set after this pass and replaces any text set synchronously on the subtitle
     * in the same pass. When the subtitle was hidden, its arrow is removed so the label shows
     * alone; a visible subtitle keeps its current icon.
     */
    override fun bindHeader(message: Message2) {
        if (message.starred) {
            val label = getString(R.string.edited)
            if (binding.replySubtitleTextView.isVisible) {
                binding.replySubtitleTextView.post { binding.replySubtitleTextView.setText(label) }
            } else {
                binding.replySubtitleTextView.isVisible = true
                binding.replySubtitleTextView.post { binding.replySubtitleTextView.setText(label) }
                binding.replySubtitleTextView.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    override fun isTimeVisible(): Boolean = true

    /**
     * This applies only to a story reply, meaning a file item without an attachment. The three
     * views are shown either way, but the image and the "replied to story" text are loaded only
     * when both users are present. Full opacity here overrides the 0.7 set in init.
     */
    override fun bindBubble(message: Message2, loggedInUser: TwitterUser?, repliedUser: TwitterUser?) {
        val story = message
        if (story.isFileItem && !story.hasAttachment) {
            binding.replyMediaContainer.visibility = View.VISIBLE
            binding.replySubtitleTextView.visibility = View.VISIBLE
            binding.replyGifView.visibility = View.VISIBLE
            binding.replyGifView.alpha = 1f
            if (loggedInUser != null && repliedUser != null) {
                binding.replyGifView.load(story.getImagePath()) {
                    maxBitmapSize(Size(UiUtils.dpToPx(128f), UiUtils.dpToPx(128f)))
                    crossfade(true)
                    error(R.drawable.ic_image_not_found)
                }
                UiUtils.setTextAndVisibility(
                    binding.replySubtitleTextView,
                    context.getString(R.string.reply_story_format2, loggedInUser.getDisplayName(context), repliedUser.getStoryOwnerName(context)),
                    false
                )
            }
        }
    }

    override fun bindReply(message: Message2, loggedInUser: TwitterUser?, repliedMessage: Message2?, repliedUser: TwitterUser?, withAnimation: Boolean) {
        // The reply arrow of init is restored, because bindTimestamp swaps in the forward arrow on
        // a forwarded row.
        binding.replySubtitleTextView.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_arrowshape_turn_up_left_fill, null),
            null, null, null
        )
        // A forwarded row, a deleted message, or a missing quoted message hides all five reply
        // views and stops. bindTimestamp then handles the forwarded look.
        if (repliedMessage == null || message.isDeleted || message.hasAttachment) {
            binding.replySubtitleTextView.visibility = View.GONE
            binding.replyLeadingSeparator.visibility = View.GONE
            binding.replyGifView.visibility = View.GONE
            binding.replyTitleTextView.visibility = View.GONE
            binding.replyMediaContainer.visibility = View.GONE
            return
        }
        binding.replySubtitleTextView.visibility = View.VISIBLE
        binding.replyLeadingSeparator.visibility = View.VISIBLE
        // With a null repliedUser the subtitle keeps whatever text it had.
        if (repliedUser != null) {
            if (selfChecker.isCurrentUser(repliedUser.id)) {
                UiUtils.setTextAndVisibility(binding.replySubtitleTextView, context.getString(R.string.replied_to_yourself), false)
            } else {
                UiUtils.setTextAndVisibility(binding.replySubtitleTextView, context.getString(R.string.you_replied_to, repliedUser.name), false)
            }
        }
        // The regular font and secondary colour are reset on every bind, because the deleted
        // branch below switches the same view to an italic grey.
        binding.replyLeadingSeparator.typeface = ResourcesCompat.getFont(itemView.context, R.font.sfuitext_regular)
        binding.replyLeadingSeparator.setTextColor(u(R.color.secondaryLabel))
        // The branches are checked in order, so a deleted quoted message wins over its media. The
        // comparisons with true treat a null result as false. The deleted branch also replaces the
        // subtitle set just above.
        when {
            repliedMessage.isDeleted == true -> {
                binding.replyLeadingSeparator.visibility = View.VISIBLE
                binding.replyGifView.visibility = View.GONE
                binding.replyTitleTextView.visibility = View.GONE
                binding.replyMediaContainer.visibility = View.GONE
                UiUtils.setTextAndVisibility(binding.replyLeadingSeparator, itemView.context.getString(R.string.messenger_removed_message), false)
                binding.replyLeadingSeparator.typeface = ResourcesCompat.getFont(itemView.context, R.font.sfuitext_italic)
                binding.replyLeadingSeparator.setTextColor(u(R.color.systemGray))
                UiUtils.setTextAndVisibility(
                    binding.replySubtitleTextView,
                    context.getString(R.string.messenger_replied_removed_message_format, context.getString(R.string.you)),
                    false
                )
            }
            // Playable media shows only the title view, fed with giphyMediaId when that id is
            // present.
            repliedMessage.hasPlayableMedia() == true -> {
                binding.replyMediaContainer.visibility = View.VISIBLE
                binding.replyLeadingSeparator.visibility = View.GONE
                binding.replyGifView.visibility = View.GONE
                binding.replyTitleTextView.visibility = View.VISIBLE
                repliedMessage.giphyMediaId?.let { binding.replyTitleTextView.setGifUrl(it) }
            }
            // Other media loads into the image view, capped at 128dp per side. Opacity goes back
            // to 0.7, because bindBubble may have left it at 1 on a recycled row.
            repliedMessage.isDownloadable() == true || repliedMessage.hasMedia() == true -> {
                binding.replyMediaContainer.visibility = View.VISIBLE
                binding.replyLeadingSeparator.visibility = View.GONE
                binding.replyGifView.visibility = View.VISIBLE
                binding.replyGifView.alpha = 0.7f
                binding.replyTitleTextView.visibility = View.GONE
                binding.replyGifView.load(repliedMessage.getMediaPath()) {
                    maxBitmapSize(Size(UiUtils.dpToPx(128f), UiUtils.dpToPx(128f)))
                    crossfade(true)
                }
            }
            else -> {
                binding.replyLeadingSeparator.visibility = View.VISIBLE
                binding.replyGifView.visibility = View.GONE
                binding.replyTitleTextView.visibility = View.GONE
                binding.replyMediaContainer.visibility = View.GONE
                UiUtils.setTextAndVisibility(binding.replyLeadingSeparator, repliedMessage.text, false)
            }
        }
    }

    /**
     * Other code gets the reaction view, typed as DisabledEmojiEditText, through this accessor.
     * The row exposes no image view.
     */
    override fun getTextView(): DisabledEmojiEditText = binding.timeContainer

    override fun getImageView(): ImageView? = null

    /**
     * Text sizes are rebuilt from the app defaults plus the config's deltas. For example, a
     * textSizeDelta of 2 adds 2 to every text size that uses it. The separator text uses the
     * default text size minus one. Without a config, sizes stay as they were, but colour, padding
     * and emoji sizing below still run.
     */
    override fun bindMessageData(message: Message2, loggedInUser: TwitterUser?, withAnimation: Boolean, textSizeConfig: MessageStyle2?) {
        textSizeConfig?.let { config ->
            val app = MessageApp.MESSENGER
            binding.tailImageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.defaultTextSize() + config.textSizeDelta))
            binding.messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.defaultSeparatorTextSize() + config.separatorSizeDelta))
            // The status image is avatarSize+16 on each side, and its corners are half that size,
            // which makes it a circle. For example, avatarSize 16 gives a 32 side and a radius of
            // 16.
            binding.textView.updateLayoutParams {
                width = SizeUtils.toPx(config.avatarSize + 16f).toInt()
                height = SizeUtils.toPx(config.avatarSize + 16f).toInt()
            }
            binding.textView.shapeAppearanceModel = HashUtils.newShapeBuilder()
                .setAllCorners(CornerFamily.ROUNDED, SizeUtils.toPx((config.avatarSize + 16f) / 2f).toInt().toFloat())
                .build()
            binding.replySubtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.defaultReplyTitleTextSize() + config.textSizeDelta))
            binding.replyLeadingSeparator.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.defaultReplyMessageTextSize() + config.textSizeDelta))
            binding.timeContainer.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.reactionCountEmojiSize() + config.textSizeDelta))
            binding.timeContainer.setEmojiSize(SizeUtils.toPx(app.reactionEmojiSize() + config.textSizeDelta).toInt(), false)
            binding.timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.defaultTextSize() + config.textSizeDelta))
            binding.separatorTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.defaultTextSize() - 1f + config.textSizeDelta))
        }
        val textColor = u(R.color.white)
        binding.tailImageView.setTextColor(textColor)
        binding.tailImageView.setLinkTextColor(textColor)
        val paddingHorizontal = UiUtils.dpToPx(12f)
        val sizeDelta = textSizeConfig?.textSizeDelta ?: 0f
        // A short all-emoji message is drawn at 40dp plus the delta with no padding. Other text
        // uses 20dp emoji with 12dp sides, 7dp top and 8dp bottom. This padding is absolute, so
        // bindTimestamp's added 10dp starts from here.
        if (message.isShortEmojiText()) {
            UiUtils.applyEmojiTextSize(binding.tailImageView, UiUtils.dpToPx(40f + sizeDelta))
            binding.tailImageView.setPaddings(0, 0, 0, 0)
        } else {
            binding.tailImageView.setEmojiSize(UiUtils.dpToPx(20f + sizeDelta), false)
            binding.tailImageView.setPaddings(paddingHorizontal, UiUtils.dpToPx(7f), paddingHorizontal, UiUtils.dpToPx(8f))
        }
        val source = UiUtils.replaceNewlinesWithBr(message.text.boldFirstCharMentions())
        // When the whole prepared text equals replyId, the bubble's parent is hidden and a
        // placeholder string is set.
        if (source == message.replyId) {
            binding.tailImageView.setText(R.string.message)
            ViewParentUtils.parentOf(binding.tailImageView).visibility = View.GONE
        } else {
            ViewParentUtils.parentOf(binding.tailImageView).visibility = View.VISIBLE
            // Every occurrence of replyId is wrapped in an anchor tag whose target is the id
            // itself. For example, with replyId "abc", the text "see abc" becomes "see <a
            // href="abc">abc</a>". The text is posted, so it lands after the current pass.
            message.replyId?.let { replyId ->
                val html = if (source.contains(replyId)) {
                    source.replace(replyId, "<a href=\"$replyId\">$replyId</a>")
                } else {
                    source
                }
                binding.tailImageView.post { binding.tailImageView.setText(html) }
            }
        }
        // This hides the date separator view, which bindSender shows when a separator is given.
        binding.messageTextView.visibility = View.GONE
    }

    override fun applyTheme(messengerTheme: MessengerTheme?, topPadding: Int?) {
        binding.root.apply {
            if (messengerTheme != null && messengerTheme.type != MessengerThemeType.IMAGE) {
                setBackgroundColor(u(R.color.systemBackground))
                // A null topPadding resets the top to 0 so a recycled row does not keep a previous
                // theme's padding; image themes and no theme clear the background and keep the
                // current padding.
                topPadding?.let { setPadding(paddingLeft, it, paddingRight, paddingBottom) } ?: setPadding(paddingLeft, 0, paddingRight, paddingBottom)
            } else {
                setBackgroundColor(u(R.color.clear))
            }
        }
        // The name colour applies only when a theme and its nameTextColor are both present, and it
        // is passed on as an int.
        messengerTheme?.nameTextColor?.toInt()?.let { TextColorUtils.setTextColorRes(binding.replySubtitleTextView, it) }
    }

    /**
     * The status image is hidden and the avatar gets a 12dp bottom margin for every bound message.
     */
    override fun onMessageBound(message: Message2) {
        binding.textView.visibility = View.GONE
        binding.avatarImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = UiUtils.dpToPx(12f)
        }
    }

    override fun getAnchorView(): View = itemView
    override fun getClickableView(): View = binding.clickableView
    override fun getContext(): Context = itemView.context
    /**
     * Callers apply fonts by style through this map. Six views take the NORMAL font, and only the
     * link title view takes BOLD.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle?, List<TextView?>?> = mapOf(
        TextStyle.NORMAL to listOf(
            binding.messageTextView, binding.tailImageView, binding.replyLeadingSeparator,
            binding.timeContainer, binding.replySubtitleTextView, binding.separatorTextView
        ),
        TextStyle.BOLD to listOf(binding.timeTextView)
    )
    override fun getMessageApp(): MessageApp = MessageApp.MESSENGER
    /**
     * A null style or null colour keeps the white set in bindMessageData.
     */
    override fun applyTextColor(textStyle2: TextStyle2?) {
        val textColor = textStyle2?.textColor
        if (textColor != null) {
            binding.tailImageView.setTextColor(textColor)
            binding.tailImageView.setLinkTextColor(textColor)
        }
    }
    override fun isOutgoing(): Boolean = true

    /**
     * A null attachment leaves the preview untouched. An empty or null subtitle falls back to
     * fallbackText. A colorHex that toColorInt cannot parse throws from that call.
     */
    override fun bindLinkPreview(mediaAttachment: MediaAttachment?) {
        val opengraphlink = mediaAttachment ?: return
        binding.timeTextView.text = opengraphlink.title
        binding.separatorTextView.text = opengraphlink.subtitle
        if (opengraphlink.subtitle.isNullOrEmpty()) {
            binding.separatorTextView.text = opengraphlink.fallbackText
        }
        val themeColor = opengraphlink.colorHex?.toColorInt()
        if (themeColor != null) {
            // Dark theme colours pick the night label colours, and light or missing colours pick
            // the day ones.
            if (UiUtils.isDarkColor(themeColor)) {
                binding.timeTextView.setTextColor(u(R.color.labelNight))
                binding.separatorTextView.setTextColor(u(R.color.messenger_secondary_label_night))
            } else {
                binding.timeTextView.setTextColor(u(R.color.label))
                binding.separatorTextView.setTextColor(u(R.color.messenger_secondary_label))
            }
        } else {
            binding.timeTextView.setTextColor(u(R.color.label))
            binding.separatorTextView.setTextColor(u(R.color.messenger_secondary_label))
        }
        // The request targets the preview view, so a newer request for the same row replaces an
        // older one.
        val request = ImageRequest.Builder(itemView.context)
            .data(opengraphlink.getImageUrl())
            .crossfade(true)
            .target(binding.previewImageView)
            .build()
        itemView.context.imageLoader.enqueue(request)
    }

    /**
     * Clicks on any view other than these two are ignored.
     */
    override fun onClick(v: View) {
        if (v == binding.clickableView) actionListener?.layoutViews(itemView, itemView)
        else if (v == binding.timeContainer) actionListener?.attachView(itemView)
    }

    /**
     * This returns true for every view, so the long press counts as handled even when no listener
     * call is made.
     */
    override fun onLongClick(v: View): Boolean {
        if (v == binding.clickableView) actionListener?.updateViews(itemView, itemView)
        return true
    }

    /**
     * A forwarded row swaps in the forward arrow, shows the forwarded text and shadow card, and
     * adds 10dp to the text's current left padding. For example, 12dp from bindMessageData becomes
     * 22dp. A second call without bindMessageData in between would add another 10dp.
     */
    override fun bindTimestamp(message: Message2, loggedInUser: TwitterUser?) {
        if (message.hasAttachment) {
            binding.replySubtitleTextView.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_arrowshape_right_fill, null),
                null, null, null
            )
            binding.replySubtitleTextView.setText(getString(R.string.you_forwarded_a_link))
            binding.replySubtitleTextView.visibility = View.VISIBLE
            binding.bubbleShadowCardView.visibility = View.VISIBLE
            binding.tailImageView.setPaddings(binding.tailImageView.paddingLeft + UiUtils.dpToPx(10f), binding.tailImageView.paddingTop, binding.tailImageView.paddingRight, binding.tailImageView.paddingBottom)
        } else {
            binding.bubbleShadowCardView.visibility = View.GONE
        }
    }

    /**
     * A null style clears the bubble tint, because it sets a null tint list.
     */
    override fun applyBackgroundColor(textStyle2: TextStyle2?) {
        binding.tailImageView.backgroundTintList = textStyle2?.colorStateList
    }

    /**
     * Other code reads the time through the same view that bindSender fills with the date
     * separator.
     */
    override fun getTimeView(): TextView = binding.messageTextView

}
