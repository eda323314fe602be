/*
 * Binds one outgoing chat row in the Telegram style: a bubble holding either a GIF or a loaded
 * image, an optional caption, a time label with a status icon, and an optional date separator
 * above. The MessageRow methods feed it in turn. bindContent shapes the corners and vertical
 * margins from the corner list, and bindRow picks the status drawable. bindSender fills the
 * separator, bindMessageData sets text sizes, media and caption, and the apply methods recolour
 * views. Several methods write the same property, such as the bubble's right margin or the time
 * text colour, so whichever runs last decides it.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TextStyle
import unnamed.WholePixels as DisplayUtils

class TelegramMessageViewHolder(
    val binding: LayoutTelegramSentPhotoItemBinding,
    listener: ChatScreenListener,
) : RecyclerView.ViewHolder(binding.root),
        MessageRow {

    /**
     * The separator starts hidden and stays so until bindSender gets a non-null separator. Only
     * the caption's top and bottom padding change; its left and right padding keep their layout
     * values.
     */
    init {
        binding.separatorView.isVisible = false
        val textView = binding.textView
        textView.setTextPadding(
            textView.paddingLeft,
            HashUtils.getDimension3(R.dimen.dp5, itemView).toInt(),
            textView.paddingRight,
            HashUtils.getDimension3(R.dimen.dp5, itemView).toInt(),
        )
    }

    override fun isEditable(): Boolean = true
    override fun clearBindings() = Unit
    /**
     * This always returns true, even though bindContent and bindRow still take an isOutgoing
     * argument and branch on it.
     */
    override fun isOutgoing() = true

    /**
     * Within each updateLayoutParams lambda, bare margin names refer to that view's own params. So
     * rightMargin here sets bubbleView's margin, while topMargin and bottomMargin further down set
     * contentContainer's.
     */
    override fun bindContent(
        corners: List<Corner>,
        isOutgoing: Boolean,
        isLastBlock: Boolean,
    ) = with(binding) {

        bubbleView.updateLayoutParams<MarginLayoutParams> {
            // Outgoing rows get a bubble background with radius 0 and a 12 right margin. Incoming
            // rows keep their current background and only get a 4 right margin; their corner
            // shapes come from the when block below.
            if (isOutgoing) {
                DisplayUtils.applyCornerShape(avatarView, itemView.context, null)
                val config = CornerConfig()
                config.setCornerRadius(0f)
                config.color = itemView.resources.getColor(R.color.telegram_sent_bubble_bg, null)
                val bubbleDrawable = BubbleDrawable(config)

                binding.bubbleView.background = bubbleDrawable
                this.rightMargin = DisplayUtils.dpToPx(12f)
            } else {
                this.rightMargin = DisplayUtils.dpToPx(4f)
            }
        }

        contentContainer.updateLayoutParams<MarginLayoutParams> {
            // Radii are 18 for a free corner and 5 for a joined one. An empty list gives all 18
            // with 6/6 margins. A list holding only TOP_RIGHT gives a top-right radius of 5 with
            // margins 1/6. Any other single corner gives a bottom-right radius of 5 with margins
            // 6/1. Two or more corners give both right radii 5 with margins 2/1.
            when (corners.size) {
                0 -> {
                    if (!isOutgoing) {
                        val builder = HashUtils.newShapeBuilder()
                            .setTopRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                            .setTopLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        // When the block is last, the image's bottom corners become square (radius
                        // 0) whatever the corner list says; the bubble drawable keeps its own
                        // bottom radii.
                        if (isLastBlock) {
                            builder.setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                            builder.setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                        } else {
                            builder.setBottomRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                            builder.setBottomLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        }
                        avatarView.shapeAppearanceModel = builder.build()
                        val config = CornerConfig()
                        config.setCornerRadius(SizeUtils.toPx(18f))
                        config.color = itemView.resources.getColor(R.color.telegram_sent_bubble_bg, null)
                        val bubbleDrawable = BubbleDrawable(config)
                        binding.bubbleView.background = bubbleDrawable
                    }

                    // The margins are set whether the row is outgoing or not; only the shapes
                    // depend on isOutgoing.
                    topMargin = DisplayUtils.dpToPx(6f)
                    bottomMargin = DisplayUtils.dpToPx(6f)
                }
                1 -> {
                    if (corners.contains(Corner.TOP_RIGHT)) {
                        if (!isOutgoing) {
                            val builder = HashUtils.newShapeBuilder()
                                .setTopRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(5f))
                                .setTopLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                            if (isLastBlock) {
                                builder.setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                                builder.setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                            } else {
                                builder.setBottomRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                                builder.setBottomLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                            }
                            avatarView.shapeAppearanceModel = builder.build()
                            val config = CornerConfig()
                            config.topRightRadius = SizeUtils.toPx(5f)
                            config.bottomRightRadius = SizeUtils.toPx(18f)
                            config.topLeftRadius = SizeUtils.toPx(18f)
                            config.bottomLeftRadius = SizeUtils.toPx(18f)
                            config.color = itemView.resources.getColor(R.color.telegram_sent_bubble_bg, null)
                            val bubbleDrawable = BubbleDrawable(config)
                            binding.bubbleView.background = bubbleDrawable
                        }

                        topMargin = DisplayUtils.dpToPx(1f)
                        bottomMargin = DisplayUtils.dpToPx(6f)
                    } else {
                        if (!isOutgoing) {
                            val builder = HashUtils.newShapeBuilder()
                                .setTopRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                                .setTopLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                            if (isLastBlock) {
                                builder.setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                                builder.setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                            } else {
                                builder.setBottomRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(5f))
                                builder.setBottomLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                            }
                            avatarView.shapeAppearanceModel = builder.build()
                            val config = CornerConfig()
                            config.topRightRadius = SizeUtils.toPx(18f)
                            config.bottomRightRadius = SizeUtils.toPx(5f)
                            config.topLeftRadius = SizeUtils.toPx(18f)
                            config.bottomLeftRadius = SizeUtils.toPx(18f)
                            config.color = itemView.resources.getColor(R.color.telegram_sent_bubble_bg, null)
                            val bubbleDrawable = BubbleDrawable(config)
                            binding.bubbleView.background = bubbleDrawable
                        }

                        topMargin = DisplayUtils.dpToPx(6f)
                        bottomMargin = DisplayUtils.dpToPx(1f)
                    }
                }
                else -> {
                    if (!isOutgoing) {
                        val builder = HashUtils.newShapeBuilder()
                            .setTopRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(5f))
                            .setTopLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        if (isLastBlock) {
                            builder.setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                            builder.setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                        } else {
                            builder.setBottomRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(5f))
                            builder.setBottomLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        }
                        avatarView.shapeAppearanceModel = builder.build()

                        val config = CornerConfig()
                        config.topRightRadius = SizeUtils.toPx(5f)
                        config.bottomRightRadius = SizeUtils.toPx(5f)
                        config.topLeftRadius = SizeUtils.toPx(18f)
                        config.bottomLeftRadius = SizeUtils.toPx(18f)
                        config.color = itemView.resources.getColor(R.color.telegram_sent_bubble_bg, null)
                        val bubbleDrawable = BubbleDrawable(config)
                        binding.bubbleView.background = bubbleDrawable
                    }

                    topMargin = DisplayUtils.dpToPx(2f)
                    bottomMargin = DisplayUtils.dpToPx(1f)
                }
            }
        }
    }

    /**
     * Each call resets the status icon to hidden and the bubble margin to 8 first. Without this, a
     * recycled holder that last showed FAILED would keep the visible icon and the 4 margin.
     */
    override fun bindRow(
        message: Message2,
        isOutgoing: Boolean,
        isLastBlock: Boolean,
        avatarUrl: String?,
        isUnderSeparator: Boolean,
    ) {
        binding.statusIconView.isVisible = false

        binding.bubbleView.updateLayoutParams<MarginLayoutParams> {
            this.rightMargin = DisplayUtils.dpToPx(8f)
        }

        // The when has no else, so adding a MessageStatus value makes this fail to compile until a
        // branch is added.
        val res: Drawable? = when (message.getStatus()) {
            MessageStatus.SENDING -> {
                itemView.resources.getDrawable(R.drawable.ic_telegram_sending, null)
            }
            MessageStatus.SEEN -> {
                itemView.resources.getDrawable(R.drawable.ic_double_check_tele, null)
            }
            MessageStatus.DELIVERY,
            MessageStatus.SENT,
            MessageStatus.SINGLE_BLUE_TICK -> {
                itemView.resources.getDrawable(R.drawable.ic_checkmark_tele, null)
            }
            // FAILED shows the separate status icon instead of an end drawable and narrows the
            // bubble's right margin from 8 to 4.
            MessageStatus.FAILED -> {
                binding.statusIconView.isVisible = true
                binding.bubbleView.updateLayoutParams<MarginLayoutParams> {
                    this.rightMargin = DisplayUtils.dpToPx(4f)
                }
                null
            }
            MessageStatus.CUSTOM -> {
                null
            }
        }

        // A null res, from FAILED or CUSTOM, removes any end drawable a previous binding left on
        // the time label.
        binding.timeView.setCompoundDrawablesWithIntrinsicBounds(null, null, res, null)
    }

    override fun bindSender(
        separator: DateSeparatorItem?,
        fontSpec: FontSpec?,
    ) {
        // A null separator hides the view and leaves its old text in place.
        if (separator == null) {
            binding.separatorView.isVisible = false
        } else {
            binding.separatorView.isVisible = true

            val date = separator.date
            when (separator.type) {
                DateTimeSeparatorType.TODAY -> {
                    TextViewUtils.setTextRes(itemView, R.string.today, binding.separatorView)
                }
                DateTimeSeparatorType.YESTERDAY -> {
                    binding.separatorView.text = DateUtils.formatDate("MMMM d", date)
                }
                // Only dates outside the current year get the year, as in "MMMM d, yyyy". Dates in
                // the same week and the same year both use "MMMM d".
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    if (DateUtils.isSameWeek(now, date)) {
                        binding.separatorView.text = DateUtils.formatDate("MMMM d", date)
                    } else if (DateUtils.isSameYear(now, date)) {
                        binding.separatorView.text = DateUtils.formatDate("MMMM d", date)
                    } else {
                        binding.separatorView.text = DateUtils.formatDate("MMMM d, yyyy", date)
                    }
                }
            }
        }
    }

    override fun bindMessageData(
        message: Message2,
        user: TwitterUser,
        isOutgoing: Boolean,
        style: MessageStyle2?,
    ) {
        // With a null style the three text sizes keep whatever values the view already holds,
        // which may come from an earlier binding.
        style?.let { messageStyle ->
            val app = MessageApp.TELEGRAM
            // Each size is the app's default plus the style's delta, converted by SizeUtils.toPx
            // and applied as raw pixels. For example, a delta of -2 lowers the size by 2 before
            // conversion.
            binding.separatorView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(app.defaultSeparatorTextSize() + messageStyle.separatorSizeDelta)
            )
            binding.timeView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(app.defaultBottomTextSize() + messageStyle.bottomTextSizeDelta)
            )
            binding.textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(app.defaultTextSize() + messageStyle.textSizeDelta)
            )
            // The emoji size follows the caption's text size, truncated to an Int.
            binding.textView.setEmojiSize(
                SizeUtils.toPx(app.defaultTextSize() + messageStyle.textSizeDelta).toInt(),
                false
            )
        }

        val gifUrl = message.gifUrl
        // Exactly one of gifView and avatarView is visible after this block, so a recycled holder
        // never shows both media views.
        if (gifUrl != null) {
            binding.gifView.loadGif(gifUrl)
            binding.avatarView.isVisible = false
            binding.gifView.isVisible = true
        } else {
            binding.avatarView.isVisible = true
            binding.gifView.isVisible = false
            val imageView = binding.avatarView
            val path = message.imagePath()
            val loader = PhotoLoaders.get(imageView.context)
            val request = PhotoRequestBuilder(imageView.context)
            request.data(path)
            PhotoRequests.target(request, imageView)
            // The loaded image is bounded by dpToPx(240) wide and dpToPx(440) high. The request is
            // enqueued, so the image appears after this method returns.
            val size = PhotoSizes.of(DisplayUtils.dpToPx(240f), DisplayUtils.dpToPx(440f))
            request.maxSize(size)
            loader.enqueue(request.build())
        }

        // A null date sets null text, which clears the time label.
        binding.timeView.text = message.date?.let { DateUtils.formatDate(TimeFormats.timePattern(true), it) }

        // A sticker has no bubble padding or background and a narrower image limit (dpToPx(160)).
        // Otherwise the bubble gets 1-unit padding on all sides and the dp280 dimension as its
        // limit. Both branches set padding, background or width, so a recycled holder does not
        // keep the sticker look.
        if (message.isSticker) {
            binding.bubbleView.setPadding(0, 0, 0, 0)
            binding.bubbleView.background = null
            binding.avatarView.maxWidth = DisplayUtils.dpToPx(160f)
        } else {
            val padding = DisplayUtils.dpToPx(1f)
            binding.bubbleView.setPadding(padding, padding, padding, padding)
            binding.avatarView.maxWidth = HashUtils.getDimension3(R.dimen.dp280, itemView).toInt()
        }

        // The caption is the photo's additional content (its text is the photo's path). A blank
        // caption counts as none, so the photo gets the media-style capsule time label.
        val content = message.localFilePath?.takeIf {
            !it.isBlank()
        }

        // The two branches set the same group of time-label properties (background, text colour,
        // icon tint, padding, margins), so switching a recycled holder between captioned and
        // uncaptioned rows leaves nothing stale.
        if (content == null) {
            binding.textView.isVisible = false

            // The capsule drawable is tinted with telegram_time_bg, and the text and status icon
            // turn white, so the time label sits on the image itself.
            binding.timeView.background = itemView.resources.getDrawable(R.drawable.shape_corners_capsule, null)
            binding.timeView.setBackgroundTintList(ColorStateList.valueOf(itemView.resources.getColor(R.color.telegram_time_bg, null)))
            binding.timeView.setTextColor(itemView.resources.getColor(R.color.white, null))
            binding.timeView.setCompoundDrawableTintList(ColorStateList.valueOf(itemView.resources.getColor(R.color.white, null)))

            // The padding is 6 left and right and 2 top and bottom. Both margins of 7 keep the
            // capsule inside the image's corner.
            binding.timeView.setPadding(
                itemView.resources.getDimension(R.dimen.dp6).toInt(),
                itemView.resources.getDimension(R.dimen.dp2).toInt(),
                itemView.resources.getDimension(R.dimen.dp6).toInt(),
                itemView.resources.getDimension(R.dimen.dp2).toInt(),
            )
            binding.timeView.updateLayoutParams<MarginLayoutParams> {
                bottomMargin = itemView.resources.getDimension(R.dimen.dp7).toInt()
                rightMargin = itemView.resources.getDimension(R.dimen.dp7).toInt()
            }
        } else {
            binding.textView.isVisible = true

            // 13 non-breaking spaces appended after the text
            val list = (1..13).map { "&#160;" }
            // The caption goes through EmojiPatterns.process before the HTML parse. The
            // non-breaking-space entities are then joined onto the end, so Html.fromHtml turns
            // them into trailing spaces that do not collapse.
            val rawText = EmojiPatterns.process(itemView.context, content)

            // The text is set on a later pass of the view's message queue, so it stays as before
            // until that runnable runs, even though the visibility above changes at once.
            binding.textView.post {
                binding.textView.setText(Html.fromHtml(rawText + list.joinToString(""), Html.FROM_HTML_MODE_LEGACY))
            }

            // With no background, the time label is drawn in the caption area. It uses the
            // telegram_sent_double_check colour for both text and icon, with zero padding and
            // margins of 4 bottom and 8 right.
            binding.timeView.background = null

            binding.timeView.setTextColor(itemView.resources.getColor(R.color.telegram_sent_double_check, null))
            binding.timeView.setCompoundDrawableTintList(ColorStateList.valueOf(itemView.resources.getColor(R.color.telegram_sent_double_check, null)))

            binding.timeView.setPadding(
                itemView.resources.getDimension(R.dimen.zero).toInt(),
                itemView.resources.getDimension(R.dimen.zero).toInt(),
                itemView.resources.getDimension(R.dimen.zero).toInt(),
                itemView.resources.getDimension(R.dimen.zero).toInt(),
            )
            binding.timeView.updateLayoutParams<MarginLayoutParams> {
                bottomMargin = itemView.resources.getDimension(R.dimen.dp4).toInt()
                rightMargin = itemView.resources.getDimension(R.dimen.dp8).toInt()
            }
        }
    }

    /**
     * A null style leaves the icon tint from bindMessageData in place.
     */
    override fun applyCheckmarkColor(d: TextStyle2?) {
        if (d != null) {
            binding.timeView.setCompoundDrawableTintList(d.colorStateList)
        }
    }

    /**
     * Unlike the checkmark and status methods, a null here does not skip the update; it restores
     * telegram_sent_bubble_bg. The colour is applied as a tint over whatever background
     * bindContent or bindMessageData set, and has no visible effect on a sticker, whose background
     * is null.
     */
    override fun applyBackgroundColor(d: TextStyle2?) {
        binding.bubbleView.backgroundTintList =
            d?.colorStateList ?: ColorStateList.valueOf(resolveColor(R.color.telegram_sent_bubble_bg))
    }

    /**
     * A null style falls back to the label colour.
     */
    override fun applyTextColor(d: TextStyle2?) {
        binding.textView.setTextColor(if (d != null) d.textColor else resolveColor(R.color.label))
    }

    /**
     * If this runs after bindMessageData, it overrides the time text colour chosen by the caption
     * branch. A null style keeps that colour.
     */
    override fun applyStatusColor(d: TextStyle2?) {
        if (d != null) {
            binding.timeView.setTextColor(d.textColor)
        }
    }

    override fun getTimeView(): TextView {
        return binding.timeView
    }

    override fun getClickableView(): View {
        return binding.clickableView
    }

    override fun getAnchorView(): View {
        return binding.bubbleView
    }

    override fun getContext(): Context = itemView.context
    override fun getMessageApp() = MessageApp.TELEGRAM

    /**
     * The time label and caption share the NORMAL font, and the date separator uses MEDIUM. Views
     * missing from this map are never refonted.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            TextStyle.NORMAL to listOf(binding.timeView, binding.textView),
            TextStyle.MEDIUM to listOf(binding.separatorView)
        )
    }
}
