/*
 * Draws one outgoing chat row in the MessageApp.MESSENGER style. It is a RecyclerView holder that
 * implements ChatThemeRenderer. The init block sets the fixed look once: the tail row with its
 * arrow icon, the name bubble drawable, the image alpha, the bubble style and the click wiring.
 * The bind methods then reshape the row for each message: content padding, the time header, body
 * text and sizes, the status icon, an attachment image and a forwarded banner. Holders are reused,
 * so state left by one bind (tail icon, paddings, visibilities) carries over unless a later bind
 * resets it.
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
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import coil3.request.maxBitmapSize
import coil3.request.placeholder
import coil3.size.Size
import com.google.android.material.shape.CornerFamily
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.BackgroundStyle
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

/**
 * binding and listener are kept for the holder's lifetime. Every listener call is null-safe, so
 * with a null listener taps do nothing, while long-press still reports the event as handled.
 */
class MessengerReplyViewHolder(
    val binding: LayoutMessengerGradientSentTextItemBinding,
    val listener: ViewCallbacks?,
    chatScreenListener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.root),
    ChatThemeRenderer {

    /**
     * Holds the corner list last passed to bindContent and is empty until the first bind.
     */
    var items: List<Corner> = listOf()

    override fun getClickableView(): View
        = binding.clickableView
    override fun isTimeVisible(): Boolean
        = true

    override fun clearBindings() {

    }

    /**
     * Only top padding changes here, and it depends on the adapter position and on how many
     * corners content holds.
     */
    override fun bindContent(
        content: List<Corner>,
        isFirst: Boolean,
        isLast: Boolean
    ) {
        items = content

        // The first adapter row, when the blur flag is set, gets a 128dp top gap. Its right and
        // bottom padding are both set to the current left padding.
        if (absoluteAdapterPosition == 0 && ApplicationHelper.enableThumbnailBlurView) binding.root.apply {
            setPadding(paddingLeft, 128F.dpToPx(), paddingLeft, paddingLeft)
        } else binding.root.apply {
            // Worked cases: empty list gives 12dp, [TOP_RIGHT] gives 3dp, any other single corner
            // gives 12dp, and two or more corners give 3dp.
            val padding = if (content.size == 0) {
                12F.dpToPx()
            } else if (content.size == 1) {
                when (content.first()) {
                    Corner.TOP_RIGHT -> 3F.dpToPx()
                    else -> 12F.dpToPx()
                }
            } else 3F.dpToPx()
            // The right padding mirrors the left, and the bottom padding is kept as it was.
            setPadding(paddingLeft, padding, paddingLeft, paddingBottom)
        }
    }

    override fun applyTheme(theme: MessengerTheme?, newTextStyle: Int?) {

    }

    override fun getAnchorView() = itemView

    override fun getMessageApp(): MessageApp {
        return MessageApp.MESSENGER
    }

    /**
     * A null style leaves the title's current colour untouched.
     */
    override fun applyTextColor(textStyle: TextStyle2?) {
        if (textStyle != null) {
            binding.titleTextView.setTextColor(textStyle.textColor)
        }
    }

    override fun applyBackgroundColor(textStyle: TextStyle2?) {
        // Unlike applyTextColor, a null style here clears the background tint, because the safe
        // call yields null.
        binding.titleTextView.backgroundTintList = textStyle?.colorStateList
    }

    override fun getContext(): Context {
            return this.itemView.context
        }

    /**
     * This runs once per holder, not per bind. Anything set here persists across reuse unless a
     * bind method overwrites it.
     */
    init {
        val style = BackgroundStyle.NORMAL
        binding.titleTextView.setOnLayoutListener { textView ->
        }

        binding.tailImageView.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.ic_arrowshape_turn_up_left_fill,
                    null
                ), null, null, null)
            // The tint is stored on the TextView itself. Arrow drawables swapped in later by
            // bindBubble and bindTimestamp are shown with the same secondary-label colour.
            compoundDrawableTintList =
                ColorStateList.valueOf(getColor(R.color.messenger_secondary_label))
            compoundDrawablePadding = getDimension(R.dimen.dp4).toInt()
            // Pixel values come from dimension resources: 0 left, 2dp top, 12dp right, 2dp bottom.
            setPaddingPx(
                0,
                getDimension(R.dimen.dp2).toInt(),
                getDimension(R.dimen.dp12).toInt(),
                getDimension(R.dimen.dp2).toInt()
            )
        }
        // Left and right padding come from resources, while the 24dp bottom is converted directly
        // with dpToPx.
        binding.nameTextView.setPaddingPx(
            getDimension(R.dimen.dp12).toInt(),
            getDimension(R.dimen.dp5).toInt(), getDimension(R.dimen.dp12).toInt(), 24F.dpToPx()
        )
        val drawable = GradientDrawable()
        val color = getColor(R.color.messenger_reply_bg)
        // rounded everywhere except the bottom-right corner
        drawable.cornerRadii = FloatArray(8) { if (it in 4..5) 0F else SizeUtils.toPx(18F) }
        drawable.setColor(color)
        binding.nameTextView.background = drawable

        binding.imageView.setCornerRadii(context, 18F,
            18F, 0F, 18F
        )
        // Both media views start dimmed to 70%. bindBubble later raises imageView to full opacity,
        // but nothing here restores gifView.
        binding.imageView.alpha = 0.7F
        binding.gifView.alpha = 0.7F

        applyBubbleStyle()

        // onClick and onLongClick sort these views by id.
        setClickListeners(
            binding.clickableView,
            binding.bottomTextView, null
        )
        // The background stays hidden until bindTimestamp sees a message with an attachment.
        binding.backgroundView.visibility = View.GONE
    }

    override fun applyBubbleStyle() {
        // Padding is given as dimension resources: 8dp horizontally and 5dp vertically.
        binding.bottomTextView.setPaddingRes(R.dimen.dp8, R.dimen.dp5,
            R.dimen.dp8, R.dimen.dp5)
        binding.bottomTextView.setBackgroundResource(
            R.drawable.messenger_reaction_background
        )
    }

    /**
     * A null separator hides timeTextView and leaves root padding alone. Otherwise the header is
     * filled and the row's top spacing moves onto it.
     */
    override fun bindSender(
        dateSeparatorItem: DateSeparatorItem?,
        font: FontSpec?
    ) {
        binding.apply {
            if (dateSeparatorItem != null) {
                timeTextView.visibility = View.VISIBLE

                val date = dateSeparatorItem.date
                val format = DateFormats.defaultPattern
                // The time pattern is chosen from the negation of is24Hour.
                val timeFormat = DateFormats.getTimeFormat(!dateSeparatorItem.is24Hour)

                // TODAY prints only the time. YESTERDAY prefixes the month and day. OTHER picks a
                // prefix by distance from now.
                when (dateSeparatorItem.type) {
                    DateTimeSeparatorType.TODAY -> {
                        timeTextView.text = DateUtils.formatDate(timeFormat, date)
                    }
                    DateTimeSeparatorType.YESTERDAY -> {
                        val prefix = "MMM dd, "
                        setFormattedDate(prefix, timeFormat, date, timeTextView)
                    }
                    DateTimeSeparatorType.OTHER -> {
                        val now = DateUtils.now()
                        // The same-day test runs before the same-week test, so a date from today
                        // gets the weekday prefix "EEE " rather than the month form.
                        if (DateUtils.isSameDay(now, date)) {
                            val prefix = "EEE "
                            setFormattedDate(prefix, timeFormat, date, timeTextView)
                        } else if (DateUtils.isSameWeek(now, date)) {
                            val prefix = "MMM dd, "
                            setFormattedDate(prefix, timeFormat, date, timeTextView)
                        } else {
                            val prefix = "MMM dd, yyyy, "
                            setFormattedDate(prefix, timeFormat, date, timeTextView)
                        }
                    }
                }

                // The margin copies the root's current top padding, as set by bindContent, before
                // the next statement overwrites that padding. Example: 12dp padding becomes a 12dp
                // margin and the root drops to 3dp; swapping the two steps would copy 3dp instead.
                timeTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = root.paddingTop
                }
                root.setPadding(root.paddingLeft,
                    3F.dpToPx(), root.paddingRight, root.paddingBottom)
            } else timeTextView.visibility = View.GONE
        }
    }

    override fun bindBubble(
        message: Message2,
        selfUser: TwitterUser?,
        targetUser: TwitterUser?
    ) {
        // Rows that are not file items, and deleted rows, return before any view is touched, so
        // visibilities from an earlier bind remain.
        if (!message.isFileItem || message.isDeleted) return
        binding.apply {
            cardView.visibility = View.VISIBLE
            tailImageView.visibility = View.VISIBLE
            // The reply arrow of init is restored, because bindTimestamp swaps in the forward
            // arrow on a forwarded row.
            tailImageView.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.ic_arrowshape_turn_up_left_fill,
                    null
                ), null, null, null)

            // The alpha is set to 1F here, replacing the 0.7F from init for imageView only.
            imageView.visibility = View.VISIBLE
            imageView.alpha = 1F

            // With either user missing, the image view is shown but no image is loaded and the
            // tail text is not set.
            if (selfUser == null || targetUser == null) return
            imageView.load(message.getImagePath()) {
                // maxBitmapSize caps the decoded bitmap at 128dp square in pixels, whatever the
                // source size.
                maxBitmapSize(Size(128F.dpToPx(), 128F.dpToPx()))
            }
            // The label is formatted from the self user's display name and the target's story
            // owner name.
            tailImageView.setTextAndVisibility(
                context.getString(
                    R.string.reply_story_format2,
                    selfUser.getDisplayName(context),
                    targetUser.getStoryOwnerName(context)
                ),
                false
            )
        }
    }

    /**
     * With a null fontSpec no sizes change and views keep their previous sizes. The body, emoji
     * and padding handling below still runs.
     */
    override fun bindMessageData(
        message: Message2,
        selfUser: TwitterUser?,
        isSequent: Boolean,
        fontSpec: MessageStyle2?
    ) {
        binding.apply {
            if (fontSpec != null) {
                val app = MessageApp.MESSENGER
                // Each size is the app default plus the user's offset, both in dp, then converted
                // to pixels.
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.defaultTextSize()
                        + fontSpec.bodyTextSize))
                timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.defaultSeparatorTextSize()
                        + fontSpec.timeTextSize))

                statusImageView.updateLayoutParams<ViewGroup.LayoutParams> {
                    // Example: statusIconSize 0 gives a 16dp square, and the corner radius below
                    // is 8dp, half the side, so the status view is a full circle at any size.
                    width = SizeUtils.toPx(fontSpec.statusIconSize + 16F).toInt()
                    height = SizeUtils.toPx(fontSpec.statusIconSize + 16F).toInt()
                }
                statusImageView.shapeAppearanceModel = newCornerBuilder()
                    .setAllCorners(
                        CornerFamily.ROUNDED,
                        SizeUtils.toPx((fontSpec.statusIconSize + 16F) / 2F).toInt().toFloat()
                    )
                    .build()
                tailImageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.defaultReplyTitleTextSize()
                        + fontSpec.bodyTextSize))
                nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.defaultReplyMessageTextSize() +
                        fontSpec.bodyTextSize))
                bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(app.reactionEmojiSize() +
                        fontSpec.bodyTextSize))
                bottomTextView.setEmojiSize(SizeUtils.toPx(app.reactionEmojiSize() +
                        fontSpec.bodyTextSize).toInt(), false)
            }
            val horizontalPadding = dimensionOf(R.dimen.dp12, itemView).toInt()
            // A deleted message shows the unsent text built from the "you" string, in the
            // secondary label colour. This branch leaves timeTextView's visibility as it was.
            if (message.isDeleted) {
                titleTextView.setPaddingPx(
                    horizontalPadding,
                    5F.dpToPx(),
                    horizontalPadding,
                    6F.dpToPx()
                )
                titleTextView.setTextAndVisibility(context.getString(
                    R.string.messenger_unsent_message,
                    context.getString(R.string.you)
                ), false)
                titleTextView.setTextColor(ColorStateList.valueOf(itemView.resources.getColor(R.color.secondaryLabel, null)))
                val style = BackgroundStyle.NORMAL
            } else {
                titleTextView.setTextColor(getColor(R.color.white))
                // A missing fontSpec counts as a zero offset.
                val textSize = fontSpec?.bodyTextSize ?: 0F
                // Short emoji text gets a 40dp emoji size (plus offset) and no padding. Other text
                // uses 20dp emoji and 12/7/12/8 padding.
                if (message.isShortEmojiText) {
                    val style = BackgroundStyle.NORMAL
                    titleTextView.applyEmojiTextSize((textSize + 40F).dpToPx())
                    titleTextView.setPaddingPx(0, 0, 0, 0)
                } else {
                    val style = BackgroundStyle.NORMAL
                    titleTextView.setEmojiSize((textSize + 20F).dpToPx(), false)
                    titleTextView.setPaddingPx(
                        horizontalPadding,
                        7F.dpToPx(),
                        horizontalPadding,
                        8F.dpToPx()
                    )
                }
                titleTextView.setTextAndVisibility(message.text, false)
                timeTextView.visibility = View.GONE
            }
        }
    }

    /**
     * The status view is hidden first, so statuses that show nothing leave it hidden on a reused
     * row.
     */
    override fun bindRow(
        message: Message2,
        isSequent: Boolean,
        isLast: Boolean,
        avatar: String?,
        replyAlpha: Boolean
    ) {
        binding.apply {
            statusImageView.visibility = View.GONE
            when (message.getStatus()) {
                MessageStatus.SENDING -> {
                    statusImageView.visibility = View.VISIBLE
                    val drawable =
                        ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_circle, null)
                    statusImageView.setImageDrawable(drawable)
                    statusImageView.imageTintList =
                        ColorStateList.valueOf(itemView.context.getColor(R.color.systemBlue))
                    statusImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                }
                MessageStatus.SENT -> {
                    statusImageView.visibility = View.VISIBLE
                    val drawable =
                        ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_checkmark_circle, null)
                    statusImageView.setImageDrawable(drawable)
                    statusImageView.imageTintList =
                        ColorStateList.valueOf(itemView.context.getColor(R.color.systemBlue))
                    statusImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                }
                MessageStatus.SINGLE_BLUE_TICK, MessageStatus.DELIVERY -> {
                    statusImageView.visibility = View.VISIBLE
                    val drawable =
                        ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_checkmark_circle_fill, null)
                    statusImageView.setImageDrawable(drawable)
                    statusImageView.imageTintList =
                        ColorStateList.valueOf(itemView.context.getColor(R.color.systemBlue))
                    statusImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                }
                MessageStatus.SEEN -> {
                    // For SEEN the status view shows the avatar only when isSequent or replyAlpha
                    // is true; otherwise it stays hidden.
                    if (isSequent || replyAlpha) {
                        statusImageView.visibility = View.VISIBLE
                        // The tint is cleared so the avatar image keeps its own colours, unlike
                        // the blue-tinted icons above.
                        statusImageView.imageTintList = null
                        statusImageView.load(avatar) {
                            size(16F.dpToPx())
                            placeholder(MessageApp.MESSENGER.defaultAvatar())
                        }
                    }
                }
                MessageStatus.FAILED -> {
                    statusImageView.visibility = View.VISIBLE
                    val drawable =
                        ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_exclamationmark_circle_fill, null)
                    statusImageView.setImageDrawable(drawable)
                    // The failure icon is shown with its own colours, since no tint is applied.
                    statusImageView.imageTintList = null
                    statusImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                }
                MessageStatus.CUSTOM -> {

                }
            }
        }
    }

    /**
     * The arguments are ignored and both views are hidden. If this runs after bindBubble or
     * bindTimestamp, it hides the tail row they made visible.
     */
    override fun bindReply(
        originalMessage: Message2,
        originalTwitterUser: TwitterUser?,
        targetMessage: Message2?,
        targetUser: TwitterUser?,
        isOutgoing: Boolean
    ) {
        binding.apply {
            tailImageView.visibility = View.GONE
            replyLayout.visibility = View.GONE
        }
    }

    override fun bindTimestamp(
        message: Message2,
        selfUser: TwitterUser?
    ) {
        binding.apply {
            // Without an attachment only the background is hidden. The tail row and title padding
            // keep whatever earlier binds set.
            if (!message.hasAttachment) {
                backgroundView.visibility = View.GONE
                return
            }

            tailImageView.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.ic_arrowshape_right_fill,
                    null
                ), null, null, null)
            tailImageView.setText(getString(R.string.you_forwarded_a_message))
            tailImageView.visibility = View.VISIBLE
            backgroundView.visibility = View.VISIBLE
            // This adds 10dp to the current left padding rather than setting it. It stays bounded
            // only when bindMessageData resets the padding first; for example, 12dp becomes 22dp.
            titleTextView.setPaddingPx(
                10F.dpToPx() + titleTextView.paddingLeft,
                titleTextView.paddingTop, titleTextView.paddingRight, titleTextView.paddingBottom
            )
        }
    }

    override fun getTimeView(): TextView {
        return binding.timeTextView
    }

    /**
     * The text view handed to callers is the bottom reaction view, not the message body.
     */
    override fun getTextView(): DisabledEmojiEditText {
        return binding.bottomTextView
    }

    override fun getImageView(): ImageView? {
        return null
    }

    /**
     * All five text views sit under NORMAL, so a font change reaches the time, body, name,
     * reaction and tail text alike.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            TextStyle.NORMAL to listOf(
                binding.timeTextView, binding.titleTextView,
                binding.nameTextView, binding.bottomTextView, binding.tailImageView
            )
        )
    }

    override fun isOutgoing(): Boolean {
        return true
    }

    /**
     * Only the two listed ids trigger callbacks. A click on any other view, or a null view, does
     * nothing.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id

        if (viewId == R.id.clickable_view) {
            listener?.layoutViews(itemView, itemView)
        } else if (viewId == R.id.reaction_text_view) {
            listener?.attachView(itemView)
        }
    }

    /**
     * This returns true for every view, so long-presses are always consumed even when no callback
     * fires.
     */
    override fun onLongClick(v: View?): Boolean {
        val viewId = v?.id

        if (viewId == R.id.clickable_view) {
            listener?.updateViews(itemView, itemView)
        }

        return true
    }
}
