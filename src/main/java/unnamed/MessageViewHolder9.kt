/*
 * Binds one received call row in a chat list. The row has a rounded bubble with a call icon, a
 * call label and a subtitle, plus an optional avatar, a small sender image, a name label and a
 * timestamp label. Each ChatThemeRenderer method takes views out of the binding, casts them to
 * their concrete types, and writes sizes, colors, margins or visibility onto them. onMessageBound
 * hides the avatar, sender image and name label and resets the bubble margins; showText, bindRow
 * and bindFooter can show those views again. bindContent sets the trailing view's top margin,
 * while bindFooter copies the bubble's current top margin onto the name label and zeroes it.
 * Avatar images load asynchronously through Coil's singleton loader, with a placeholder and a
 * crossfade.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.placeholder
import coil3.request.target

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.CallType
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.MessengerThemeType
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The binding's root view must be a FrameLayout, because it is cast to one to become the itemView.
 * listener may be null; clicks then produce no callback, and long clicks are still consumed.
 */
class MessageViewHolder9(
    val binding: LayoutMessengerIncomingCallItemBinding,
    val listener: ViewCallbacks?,
    chatScreenListener: ChatScreenListener
): RecyclerView.ViewHolder(binding.rootView as FrameLayout),
    ChatThemeRenderer {

    init {
        setupViews()
        // The divider acts as the clickable view here, and getClickableView and getAnchorView
        // return the same view, so taps and popup anchoring share one target.
        setClickListeners(
            binding.divider,
            binding.replyTitleTextView as DisabledEmojiEditText,
            null
        )
        (binding.replySubtitleTextView as DisabledEmojiEditText).setPaddingPx(
            0, 0, 0, UiUtils.dpToPxInt(2f)
        )
    }

    /**
     * Fixed to false, so shared rendering code always treats this row as received.
     */
    override fun isOutgoing(): Boolean = false

    override fun getClickableView(): View = binding.divider

    override fun getAnchorView(): View = binding.divider

    /**
     * readTextView is the timestamp label that bindSender fills or hides.
     */
    override fun getTimeView(): TextView = binding.readTextView as TextView

    /**
     * This is the same view that applyBubbleStyle pads and gives the reaction background.
     */
    override fun getTextView(): DisabledEmojiEditText? = binding.replyTitleTextView as DisabledEmojiEditText

    /**
     * The row has no image view to report, so callers always get null.
     */
    override fun getImageView(): ImageView? = null

    override fun getContext(): Context = itemView.context

    override fun getMessageApp(): MessageApp = MessageApp.MESSENGER

    override fun clearBindings() {

    }

    /**
     * Gives the reaction view a pill look: horizontal padding from dp8, vertical padding from dp5,
     * and the reaction background drawable.
     */
    override fun applyBubbleStyle() {
        val reactionTextView = binding.replyTitleTextView as DisabledEmojiEditText
        reactionTextView.setPaddingRes(R.dimen.dp8, R.dimen.dp5, R.dimen.dp8, R.dimen.dp5)
        reactionTextView.setBackgroundResource(R.drawable.messenger_reaction_background)
    }

    /**
     * All three views sit under NORMAL, and no other style key is returned, so a font change
     * reaches the name label, timestamp and reaction view together.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            TextStyle.NORMAL to listOf<TextView>(
                binding.replySubtitleTextView as DisabledEmojiEditText,
                binding.readTextView as TextView,
                binding.replyTitleTextView as DisabledEmojiEditText
            )
        )
    }

    /**
     * Builds a fresh bubble background on each call, so no corner state carries over from a
     * recycled row. The same corners list also sets the spacing above the row.
     */
    override fun bindContent(corners: List<Corner>, isSender: Boolean, showSender: Boolean) {
        val background = GradientDrawable().apply {
            setColor(ColorStateList.valueOf(getColor2(R.color.messenger_received_item_background)))

            // GradientDrawable reads radii as four x/y pairs: top-left, top-right, bottom-right,
            // bottom-left. Indices 0–1 are therefore the top-left corner and 6–7 the bottom-left
            // corner.
            val radius = DisplayUtils.dpToPx(17f)
            val cornerRadii = FloatArray(8) { radius }
            if (corners.isNotEmpty()) {
                val regionRadii = DisplayUtils.dpToPx(5f)
                // Only left-side corners are tightened and every other Corner value is ignored.
                // For example, [TOP_LEFT] gives radii of 5,5,17,17,17,17,17,17 dp.
                corners.forEach {
                    when (it) {
                        Corner.TOP_LEFT -> {
                            cornerRadii[0] = regionRadii
                            cornerRadii[1] = regionRadii
                        }
                        Corner.BOTTOM_LEFT -> {
                            cornerRadii[6] = regionRadii
                            cornerRadii[7] = regionRadii
                        }
                        else -> { }
                    }
                }
            }
            setCornerRadii(cornerRadii)
        }
        (binding.tailImageView as LinearLayout).background = background

        // Two candidate top margins: 12 dp for a standalone bubble and 3 dp for one joined to a
        // neighbour.
        val defaultMargin = UiUtils.dpToPxInt(12f)
        val margin = UiUtils.dpToPxInt(3f)
        val trailingView = binding.readTimeTextView as ConstraintLayout
        val layoutParams = trailingView.layoutParams as ViewGroup.MarginLayoutParams

        // A bubble joined to the one above it sits closer to it.
        val topMargin = when (corners.size) {
            // Worked cases: [] gives 12 dp, [TOP_LEFT] gives 3 dp, [BOTTOM_LEFT] gives 12 dp, and
            // any two or more corners give 3 dp.
            0 -> defaultMargin
            1 -> {
                when(corners.first()) {
                    Corner.TOP_LEFT -> margin
                    else -> defaultMargin
                }
            }
            else -> margin
        }

        layoutParams.topMargin = topMargin

        // Assigning the params back makes the view request a layout; changing the object alone
        // would not trigger a relayout.
        trailingView.layoutParams = layoutParams
    }

    /**
     * With a null textStyle, every size is left as set earlier. The call icon, label, container
     * color and subtitle are always rebound from message.
     */
    override fun bindMessageData(
        message: Message2,
        sender: TwitterUser?,
        showSender: Boolean,
        textStyle: MessageStyle2?
    ) {
        // Each size is a default in dp plus a style offset, converted to pixels and applied with
        // COMPLEX_UNIT_PX so the text-scale setting does not scale it again. If a default were 15
        // dp, an offset of 2 would give 17 dp.
        textStyle?.let { style ->

            val subtitleSizeBase = style.textSizeOffset

            (binding.textView as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DisplayUtils.dpToPx(MessageApp.MESSENGER.defaultUserNameTextSize() + style.textSizeOffset)
            )

            (binding.separatorContainer as DisabledEmojiEditText).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DisplayUtils.dpToPx(MessageApp.MESSENGER.defaultCallMessageSubtitleTextSize() + subtitleSizeBase)
            )

            (binding.replyTitleTextView as DisabledEmojiEditText).setEmojiSize(
                DisplayUtils.dpToPx(MessageApp.MESSENGER.reactionEmojiSize() + subtitleSizeBase).toInt(), false
            )

            (binding.textView as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DisplayUtils.dpToPx(MessageApp.MESSENGER.defaultTextSize() + style.textSizeOffset)
            )

            // The name label uses nameSizeOffset, independent of the offset used for the body
            // text.
            val titleSizeBase = style.nameSizeOffset
            (binding.replySubtitleTextView as DisabledEmojiEditText).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DisplayUtils.dpToPx(MessageApp.MESSENGER.defaultUserNameTextSize() + titleSizeBase)
            )

            (binding.replySubtitleTextView as DisabledEmojiEditText).setEmojiSize(
                DisplayUtils.dpToPx(MessageApp.MESSENGER.defaultUserNameEmojiTextSize() + titleSizeBase).toInt(), false
            )


            // The timestamp label follows separatorSizeOffset.
            val separatorSizeBase = style.separatorSizeOffset
            (binding.readTextView as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DisplayUtils.dpToPx(MessageApp.MESSENGER.defaultSeparatorTextSize() + separatorSizeBase)
            )

            // The avatar stays square: width and height both come from the default avatar size
            // plus avatarSizeOffset.
            val senderView = binding.contentContainer as CircleImageView
            val senderSize =
                DisplayUtils.dpToPx(MessageApp.MESSENGER.defaultAvatarSize() + style.avatarSizeOffset)
            senderView.layoutParams =
                (senderView.layoutParams as ViewGroup.LayoutParams).apply {
                    width = senderSize.toInt()
                    height = senderSize.toInt()
                }

            // The small sender image starts from 16 dp plus the same avatarSizeOffset, and its
            // corner radius is half that size, truncated to whole pixels, which makes it a circle.
            // An offset of 4 gives 20 dp with a 10 dp radius.
            val imageView = binding.replyImageView as ShapeableImageView
            val senderSize2 = DisplayUtils.dpToPx(style.avatarSizeOffset + 16f)
            (imageView.layoutParams as ViewGroup.LayoutParams).apply {
                width = senderSize2.toInt()
                height = senderSize2.toInt()
            }.also {
                imageView.layoutParams = it
            }

            (binding.replyImageView as ShapeableImageView).shapeAppearanceModel = HashUtils.newShapeBuilder().setAllCorners(
                CornerFamily.ROUNDED,
                DisplayUtils.dpToPx((style.avatarSizeOffset + 16f) / 2f).toInt().toFloat()
            ).build()

            (binding.replyTitleTextView as DisabledEmojiEditText).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DisplayUtils.dpToPx(MessageApp.MESSENGER.reactionCountEmojiSize() + subtitleSizeBase)
            )

            (binding.replyTitleTextView as DisabledEmojiEditText).setEmojiSize(
                DisplayUtils.dpToPx(MessageApp.MESSENGER.reactionEmojiSize() + subtitleSizeBase)
                    .toInt(), false
            )
        }

        // These are declared without values. Kotlin's definite-assignment check then forces every
        // branch of the when below to set all three before use.
        val imageResId: Int
        val messageText: Int
        @ColorRes val callContainerColor: Int

        // isOngoing is checked before isMissed, so a message with both flags shows as ongoing. A
        // message with neither flag shows the "ended" icon and text.
        when(message.callType) {
            CallType.AUDIO -> {
                when {
                    message.isOngoing -> {
                        imageResId = R.drawable.ic_instagram_audio_call
                        callContainerColor = R.color.instagram_gray_background
                        messageText = R.string.audio_call
                    }
                    message.isMissed -> {
                        imageResId = R.drawable.ic_instagram_audio_missed_call
                        // Only missed calls change the container tint, which turns red; ongoing
                        // and ended calls share the gray background.
                        callContainerColor = R.color.systemRed
                        messageText = R.string.missed_audio_call
                    }
                    else -> {
                        imageResId = R.drawable.ic_instagram_audio_outgoing
                        callContainerColor = R.color.instagram_gray_background
                        messageText = R.string.audio_call_ended
                    }
                }
            }
            CallType.VIDEO -> {
                when {
                    message.isOngoing -> {
                        imageResId = R.drawable.ic_instagram_video_call
                        callContainerColor = R.color.instagram_gray_background
                        messageText = R.string.video_call
                    }
                    message.isMissed -> {
                        imageResId = R.drawable.ic_instagram_video_missed_call
                        callContainerColor = R.color.systemRed
                        messageText = R.string.missed_video_call_messenger
                    }
                    else -> {
                        imageResId = R.drawable.ic_instagram_video_outgoing
                        callContainerColor = R.color.instagram_gray_background
                        messageText = R.string.video_call_ended
                    }
                }
            }
        }


        (binding.replyMessageContainer as ImageView).setImageResource(imageResId)
        (binding.textView as TextView).setText(messageText)

        (binding.replyGifView as FrameLayout).backgroundTintList = ColorStateList.valueOf(getColor2(callContainerColor))

        // Non-empty message text wins. Otherwise the call time is formatted from message.date, and
        // with no date the subtitle is not written here.
        if (message.text.isNotEmpty()) {
            (binding.separatorContainer as DisabledEmojiEditText).setText(message.text)
        } else {
            message.date?.let {
                (binding.separatorContainer as DisabledEmojiEditText).setText(DateUtils.formatDate(DateFormats.timePattern(true), it))
            }
        }

        (binding.timeTextView as MaterialCardView).visibility = View.GONE
    }

    /**
     * Always true.
     */
    override fun canReply(): Boolean {
        return true
    }

    /**
     * Always true.
     */
    fun supportsReactions(): Boolean {
        return true
    }

    /**
     * Only the root's top padding and background change; left, right and bottom padding are kept.
     * A null theme or an IMAGE theme gives a transparent background and zero top padding, and
     * topPadding is then ignored.
     */
    override fun applyTheme(theme: MessengerTheme?, topPadding: Int?) {
        (binding.rootView as FrameLayout).apply {
            if (theme == null || theme.type == MessengerThemeType.IMAGE) {
                setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                setBackgroundColor(getColor2(R.color.clear))

            } else {

                setBackgroundColor(getColor2(R.color.systemBackground))

                // In the themed branch, a missing topPadding falls back to 0.
                if (topPadding == null) {
                    setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                } else {
                    setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
                }
            }
        }
    }

    /**
     * A null style sets the tint list to null, which removes any tint, so the bubble shows the
     * color that bindContent gave its GradientDrawable.
     */
    override fun applyBackgroundColor(textStyle: TextStyle2?) {
        (binding.tailImageView as LinearLayout).backgroundTintList = textStyle?.colorStateList
    }

    /**
     * Falls back to the secondaryLabel color when no style is given.
     */
    override fun applyNameColor(titleStyle: TextStyle2?) {
        (binding.replySubtitleTextView as DisabledEmojiEditText).setTextColor(titleStyle?.textColor ?: getColor2(R.color.secondaryLabel))
    }

    /**
     * The call label and the subtitle always share one color, which falls back to label.
     */
    override fun applyTextColor(textStyle: TextStyle2?) {
        val color = textStyle?.textColor ?: getColor2(R.color.label)
        (binding.textView as TextView).setTextColor(color)
        (binding.separatorContainer as DisabledEmojiEditText).setTextColor(color)
    }

    /**
     * Only showSender and avatarUrl are used. When shown, the small sender image loads avatarUrl
     * at 16 dp square with the default avatar as placeholder; otherwise it is removed from layout.
     */
    override fun bindRow(user: Message2, isLastRow: Boolean, isSender: Boolean, avatarUrl: String?, showSender: Boolean) {
        if (showSender) {
            val imageView = binding.replyImageView as ShapeableImageView
            imageView.visibility = View.VISIBLE
            val imageLoader = SingletonImageLoader.get(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
            request.data(avatarUrl)
            request.target(imageView)
            request.size(UiUtils.dpToPxInt(16f))
            request.placeholder(MessageApp.MESSENGER.defaultAvatar())
            request.crossfade(true)
            imageLoader.enqueue(request.build())
        } else {
            (binding.replyImageView as ShapeableImageView).visibility = View.GONE
        }
    }

    /**
     * The avatar takes the given visibility, and an image request is made only for VISIBLE.
     * INVISIBLE keeps its space without loading anything.
     */
    override fun showText(
        avatarUrl: String?,
        visibility: Int,
        placeholderChar: Char?,
        placeholderColor: Int?,
        typeface: Typeface?
    ) {
        (binding.contentContainer as CircleImageView).visibility = visibility
        if (visibility == View.VISIBLE) {
            val avatarView = binding.contentContainer as CircleImageView
            val imageLoader = SingletonImageLoader.get(avatarView.context)
            val request = ImageRequest.Builder(avatarView.context)
            request.data(avatarUrl)
            request.target(avatarView)
            val app = MessageApp.MESSENGER
            // The request size uses the default avatar size without avatarSizeOffset, even though
            // bindMessageData can size the view larger.
            request.size(UiUtils.dpToPxInt(app.defaultAvatarSize()))
            request.crossfade(true)
            request.placeholder(app.defaultAvatar())
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * A null dateItem removes the timestamp label from layout; otherwise the label is shown and
     * filled according to the separator type.
     */
    override fun bindSender(dateItem: DateSeparatorItem?, messageStyle: FontSpec?) {
        if (dateItem != null) {
            val labelTextView = binding.readTextView as TextView
            labelTextView.visibility = View.VISIBLE
            val date = dateItem.date
            val dateFormatter = DateFormats.timePattern(dateItem.is24HourFormat.not())
            // TODAY shows the time alone. YESTERDAY prefixes month and day. OTHER picks its prefix
            // by comparing with the current time.
            when(dateItem.type) {
                DateTimeSeparatorType.TODAY -> {
                    labelTextView.text = DateUtils.formatDate(dateFormatter, date)
                }
                DateTimeSeparatorType.YESTERDAY -> {
                    HashUtils.setFormattedDate("MMM dd, ", dateFormatter, date, labelTextView)
                }
                DateTimeSeparatorType.OTHER -> {
                    val toDate = DateUtils.now()
                    when {
                        // The same-week check comes first, so a date in this week gets a weekday
                        // prefix even though it would also pass the same-year check. Older dates
                        // in this year get month and day, and anything else adds the year.
                        DateUtils.isSameWeek(toDate, date) -> {
                            HashUtils.setFormattedDate("EEE ", dateFormatter, date, labelTextView)
                        }
                        DateUtils.isSameYear(toDate, date) -> {
                            HashUtils.setFormattedDate("MMM dd, ", dateFormatter, date, labelTextView)
                        }
                        else -> {
                            HashUtils.setFormattedDate("MMM dd, yyyy, ", dateFormatter, date, labelTextView)
                        }
                    }
                }
            }
        } else {
            (binding.readTextView as TextView).visibility = View.GONE
        }
    }

    /**
     * A starred message counts only while it is not deleted. A starred message or a reply target
     * moves the bubble's top margin onto the name label.
     */
    override fun bindFooter(message: Message2?, replyTo: TwitterUser?) {
        val isMessageStarred = (message?.starred == true && message.isDeleted.not())
        val titleTextView = binding.replySubtitleTextView as DisabledEmojiEditText
        if (isMessageStarred || replyTo != null) {
            // The name label takes over the bubble's top margin.
            val bodyLayoutParams = titleTextView.layoutParams as ViewGroup.MarginLayoutParams
            // A bubble top margin of 12 dp becomes the label's top margin and the bubble's drops
            // to 0, so the gap above the row stays the same. If the params are not margin params,
            // the label gets 0.
            bodyLayoutParams.topMargin = ((binding.tailImageView as LinearLayout).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            titleTextView.layoutParams = bodyLayoutParams

            val containerView = binding.tailImageView as LinearLayout
            (containerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = 0
            }.also {
                containerView.layoutParams = it
            }
        }
        // With no reply target, the label is shown only for a starred message, and no text is
        // written to it here.
        if (replyTo == null) {
            titleTextView.visibility = if (isMessageStarred) View.VISIBLE else View.GONE
        } else {
            titleTextView.visibility = View.VISIBLE
            if (isMessageStarred) {
                // Three format slots take the reply target's name, a separator string and the
                // edited string, in that order.
                HashUtils.setFormattedEmojiText(
                    arrayOf<Any>(replyTo.name, getString(R.string.twitter_dot_separator), getString(R.string.edited)),
                    3, "%s %s %s", binding.replySubtitleTextView as DisabledEmojiEditText, false
                )
            } else {
                UiUtils.setTextAndVisibility(binding.replySubtitleTextView as DisabledEmojiEditText, replyTo.name, false)
            }
        }
    }

    /**
     * Resets per-message state: the avatar, sender image and name label are hidden, and the bubble
     * gets a 20 dp start margin and a 12 dp bottom margin.
     */
    override fun onMessageBound(message: Message2?) {
        (binding.contentContainer as CircleImageView).visibility = View.GONE
        (binding.replyImageView as ShapeableImageView).visibility = View.GONE
        (binding.replySubtitleTextView as DisabledEmojiEditText).visibility = View.GONE

        val containerView = binding.tailImageView as LinearLayout
        containerView.layoutParams = (containerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = UiUtils.dpToPxInt(20f)
            bottomMargin = UiUtils.dpToPxInt(12f)
        }

        // Because the theme passed is null, applyTheme ignores the 8 dp value; the root ends with
        // zero top padding and a transparent background.
        applyTheme(null, UiUtils.dpToPxInt(8f))
    }

    /**
     * Dispatches by view id. clickable_view reports an item click with the divider as anchor,
     * reaction_text_view reports a reaction click, and any other id or a null view does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clickable_view -> {
                listener?.onItemClick(itemView, binding.divider)
            }
            R.id.reaction_text_view -> {
                listener?.onReactionClick(itemView)
            }
        }
    }

    /**
     * Returns true for every view, so the long press is consumed even when the id does not match
     * or listener is null.
     */
    override fun onLongClick(v: View?): Boolean {
        if (v?.id == R.id.clickable_view) {
            listener?.onItemLongClick(itemView, binding.divider)
        }
        return true
    }
}
