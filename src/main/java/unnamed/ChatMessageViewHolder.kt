/*
 * Draws one received photo or GIF row of a chat list, with an optional date separator, an avatar,
 * a media bubble, an optional caption and a time label. It implements MessageRow, so the caller
 * drives it through separate steps: bindSender for the separator, showText for the avatar, the
 * apply…Color methods for colors, bindContent for bubble shape and margins, and bindMessageData
 * for media, caption and time. Every method writes into the same binding views, casting each one
 * to its widget type at the point of use. Several steps touch the same properties: bindContent and
 * bindMessageData both set the bubble background, and applyStatusColor and bindMessageData both
 * set the time color. For each of these, whichever call runs last decides what is shown.
 */
package unnamed

import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.crossfade

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView

class ChatMessageViewHolder(
    val binding: LayoutTelegramReceivedPhotoItemBinding,
    listener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout), MessageRow {

    /**
     * The date label starts hidden, and only bindSender shows it. The message text gets 5 dp of
     * vertical content padding from R.dimen.dp5.
     */
    init {
        (binding.dateView as TextView).isVisible = false
        // Vertical padding of the message text
        val textView = binding.textView as LayoutedDisabledEmojiEditText
        // The view's current left and right padding are passed back in, so only the top and bottom
        // change.
        textView.setContentPadding(
            textView.paddingLeft,
            dimensionOf(R.dimen.dp5, itemView).toInt(),
            textView.paddingRight,
            dimensionOf(R.dimen.dp5, itemView).toInt()
        )
    }

    /**
     * With a null separator the label is hidden. Otherwise the text is chosen by separator type.
     * TODAY uses a string resource, and YESTERDAY and OTHER format the separator's date.
     */
    override fun bindSender(separator: DateSeparatorItem?, style: FontSpec?) {
        val dateView = binding.dateView as TextView
        if (separator != null) {
            dateView.isVisible = true
            val date = separator.date
            // Within OTHER, the year is added only when the date falls outside the current year. A
            // date from an earlier year gives "MMMM d, yyyy", while one from this year gives "MMMM
            // d".
            when (separator.type) {
                DateTimeSeparatorType.TODAY -> setStringText(itemView, R.string.today, dateView)
                DateTimeSeparatorType.YESTERDAY -> dateView.text = DateUtils.formatDate("MMMM d", date)
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    if (DateUtils.isSameMonth(now, date)) {
                        dateView.text = DateUtils.formatDate("MMMM d", date)
                    } else if (DateUtils.isSameYear(now, date)) {
                        dateView.text = DateUtils.formatDate("MMMM d", date)
                    } else {
                        dateView.text = DateUtils.formatDate("MMMM d, yyyy", date)
                    }
                }
            }
        } else {
            // Holders are reused, so a row without a separator must hide a label that an earlier
            // binding may have shown.
            dateView.isVisible = false
        }
    }

    override fun getContext(): Context = itemView.context

    /**
     * This row always reports itself as incoming and not editable-locked. Replies are allowed, as
     * canReply shows.
     */
    override fun isOutgoing(): Boolean = false

    override fun isEditable(): Boolean = true

    override fun getMessageApp(): MessageApp {
        return MessageApp.TELEGRAM
    }

    /**
     * The visibility passed in is applied to the avatar first. GONE shifts the bubble, and VISIBLE
     * fills the avatar with either an initial or a loaded image. For INVISIBLE the slot keeps its
     * space and nothing is loaded.
     */
    override fun showText(
        avatarPath: String?,
        visibility: Int,
        initial: Char?,
        initialColor: Int?,
        typeface: Typeface?
    ) {
        (binding.avatarView as ShapeableImageView).visibility = visibility
        // With the avatar gone, the bubble's start margin is set to R.dimen.dp9, so it sits near
        // the row edge instead of beside an avatar.
        if (visibility == View.GONE) {
            (binding.bubbleView as LinearLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = dimensionOf(R.dimen.dp9, itemView).toInt()
            }
        }
        if (visibility == View.VISIBLE) {
            // The initial drawable is used only when there is no image path and an initial exists.
            // Its color falls back to Color.BLUE when initialColor is null.
            if (avatarPath == null && initial != null) {
                val drawable = InitialDrawable(
                    initial.toString(),
                    typeface,
                    initialColor ?: Color.BLUE,
                    itemView.context
                )
                (binding.avatarView as ShapeableImageView).setImageDrawable(drawable)
                // Returning here keeps the image loader from running and replacing the initial
                // drawable.
                return
            }
            val avatarView = binding.avatarView as ShapeableImageView
            // The avatar is loaded asynchronously through the shared loader. It is decoded at the
            // TELEGRAM default avatar size converted to pixels, shows the default avatar as a
            // placeholder, and crossfades in when ready.
            val imageLoader = obtainImageLoader(avatarView.context)
            val request = ImageRequest.Builder(avatarView.context)
            request.data(avatarPath)
            request.targetView(avatarView)
            request.setSize(dpToPx(MessageApp.TELEGRAM.defaultAvatarSize()))
            request.crossfade(true)
            request.placeholder(MessageApp.TELEGRAM.defaultAvatar())
            imageLoader.enqueue(request.build())
        }
    }

    override fun canReply(): Boolean = true

    /**
     * Font customisation goes by style. NORMAL applies to the time and the message text, and
     * MEDIUM applies to the date separator.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(
            Pair(
                TextStyle.NORMAL,
                listOf(binding.timeView as TextView, binding.textView as LayoutedDisabledEmojiEditText)
            ),
            Pair(TextStyle.MEDIUM, listOf(binding.dateView as TextView))
        )
    }

    override fun getClickableView(): View = binding.clickableView as View

    override fun getTimeView(): TextView? = binding.timeView as TextView

    // Applying style
    override fun applyBackgroundColor(d: TextStyle2?) {
        (binding.bubbleView as LinearLayout).backgroundTintList =
            d?.colorStateList ?: ColorStateList.valueOf(color(R.color.telegram_received_bg))
    }

    /**
     * A null style restores R.color.label, so a reused row does not keep an earlier custom text
     * color.
     */
    override fun applyTextColor(d: TextStyle2?) {
        (binding.textView as LayoutedDisabledEmojiEditText).setTextColor(d?.textColor ?: color(R.color.label))
    }

    /**
     * A null style leaves the time color untouched. bindMessageData also sets this color, so the
     * call that runs last wins.
     */
    override fun applyStatusColor(d: TextStyle2?) {
        d?.let {
            (binding.timeView as TextView).setTextColor(it.textColor)
        }
    }

    // Binding data
    override fun bindContent(corners: List<Corner>, showTail: Boolean, useRedpillTail: Boolean) {
        (binding.bubbleView as LinearLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // A row with a tail gets a bubble with radius 0 and a 16 dp left margin, and its image
            // corner radius is reset through setCornerRadius. Rows without a tail get a 10 dp left
            // margin, and their shapes come from the corner branches below.
            if (showTail) {
                (binding.imageView as ShapeableImageView).setCornerRadius(context, null)
                val config = BubbleDrawableConfig()
                config.setRadius(0.0f)
                config.color = itemView.resources.getColor(R.color.telegram_received_bg, null)
                (binding.bubbleView as LinearLayout).background = BubbleDrawable(config)
                leftMargin = dpToPx(16.0f)
            } else {
                leftMargin = dpToPx(10.0f)
            }
        }
        (binding.contentView as ConstraintLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The number of corners picks the row's place in a run of messages. One corner that
            // includes TOP_LEFT is the top row, and one corner without it is the bottom row. No
            // corners is a single row, and two or more is a middle row. For example,
            // [Corner.TOP_LEFT] gives a 1 dp top margin and a 6 dp bottom margin.
            when (corners.size) {
                1 -> {
                    when (corners.contains(Corner.TOP_LEFT)) {
                        true -> {
                            // Top
                            if (!showTail) {
                                // Corner shapes are applied only without a tail. In every branch
                                // the margins below are still set, even when a tail is shown.
                                val builder = newShapeBuilder()
                                    .setTopRightCorner(CornerFamily.ROUNDED, dpToPx(5.0f).toFloat())
                                    .setTopLeftCorner(CornerFamily.ROUNDED, dpToPx(5.0f).toFloat())
                                // With useRedpillTail, the image's bottom corners are square and
                                // only its top corners are rounded. Otherwise the bottom corners
                                // get 18 dp.
                                if (useRedpillTail) {
                                    builder.setBottomRightCorner(CornerFamily.ROUNDED, 0.0f)
                                    builder.setBottomLeftCorner(CornerFamily.ROUNDED, 0.0f)
                                } else {
                                    builder.setBottomRightCorner(CornerFamily.ROUNDED, dpToPx(18.0f).toFloat())
                                    builder.setBottomLeftCorner(CornerFamily.ROUNDED, dpToPx(18.0f).toFloat())
                                }
                                (binding.imageView as ShapeableImageView).shapeAppearanceModel = builder.build()
                                // The bubble drawable's radii are set separately from the image
                                // shape. Here they are 5 dp on top and 18 dp on the bottom.
                                val config = BubbleDrawableConfig()
                                config.topRightRadius = dpToPx(5.0f).toFloat()
                                config.bottomRightRadius = dpToPx(18.0f).toFloat()
                                config.topLeftRadius = dpToPx(5.0f).toFloat()
                                config.bottomLeftRadius = dpToPx(18.0f).toFloat()
                                config.color = itemView.resources.getColor(R.color.telegram_received_bg, null)
                                (binding.bubbleView as LinearLayout).background = BubbleDrawable(config)
                            }
                            // A 1 dp top gap keeps this row close to the row above. The 6 dp below
                            // separates it from the next group.
                            topMargin = dpToPx(1.0f)
                            bottomMargin = dpToPx(6.0f)
                        }
                        false -> {
                            // Bottom
                            if (!showTail) {
                                val builder = newShapeBuilder()
                                    .setTopRightCorner(CornerFamily.ROUNDED, dpToPx(18.0f).toFloat())
                                    .setTopLeftCorner(CornerFamily.ROUNDED, dpToPx(18.0f).toFloat())
                                if (useRedpillTail) {
                                    builder.setBottomRightCorner(CornerFamily.ROUNDED, 0.0f)
                                    builder.setBottomLeftCorner(CornerFamily.ROUNDED, 0.0f)
                                } else {
                                    builder.setBottomRightCorner(CornerFamily.ROUNDED, dpToPx(18.0f).toFloat())
                                    builder.setBottomLeftCorner(CornerFamily.ROUNDED, dpToPx(6.0f).toFloat())
                                }
                                (binding.imageView as ShapeableImageView).shapeAppearanceModel = builder.build()
                                // In the bottom row, the bubble's top corners are 18 dp and its
                                // bottom-left corner is 5 dp. The image's bottom-left corner is 6
                                // dp when no redpill tail is used.
                                val config = BubbleDrawableConfig()
                                config.topRightRadius = dpToPx(18.0f).toFloat()
                                config.bottomRightRadius = dpToPx(18.0f).toFloat()
                                config.topLeftRadius = dpToPx(18.0f).toFloat()
                                config.bottomLeftRadius = dpToPx(5.0f).toFloat()
                                config.color = itemView.resources.getColor(R.color.telegram_received_bg, null)
                                (binding.bubbleView as LinearLayout).background = BubbleDrawable(config)
                            }
                            // A 6 dp top gap opens the group, and the 1 dp below sits close to the
                            // following row.
                            topMargin = dpToPx(6.0f)
                            bottomMargin = dpToPx(1.0f)
                        }
                    }
                }
                0 -> {
                    // Center
                    if (!showTail) {
                        val builder = newShapeBuilder()
                            .setTopRightCorner(CornerFamily.ROUNDED, dpToPx(18.0f).toFloat())
                            .setTopLeftCorner(CornerFamily.ROUNDED, dpToPx(18.0f).toFloat())
                        if (useRedpillTail) {
                            builder.setBottomRightCorner(CornerFamily.ROUNDED, 0.0f)
                            builder.setBottomLeftCorner(CornerFamily.ROUNDED, 0.0f)
                        } else {
                            builder.setBottomRightCorner(CornerFamily.ROUNDED, dpToPx(18.0f).toFloat())
                            builder.setBottomLeftCorner(CornerFamily.ROUNDED, dpToPx(18.0f).toFloat())
                        }
                        (binding.imageView as ShapeableImageView).shapeAppearanceModel = builder.build()
                        // A single row is rounded by 18 dp on all four bubble corners.
                        val config = BubbleDrawableConfig()
                        config.setRadius(dpToPx(18.0f).toFloat())
                        config.color = itemView.resources.getColor(R.color.telegram_received_bg, null)
                        (binding.bubbleView as LinearLayout).background = BubbleDrawable(config)
                    }
                    // A single row has 6 dp on both sides, spacing it from its neighbours.
                    topMargin = dpToPx(6.0f)
                    bottomMargin = dpToPx(6.0f)
                }
                else -> {
                    // Middle
                    if (!showTail) {
                        val builder = newShapeBuilder()
                            .setTopRightCorner(CornerFamily.ROUNDED, dpToPx(18.0f).toFloat())
                            .setTopLeftCorner(CornerFamily.ROUNDED, dpToPx(5.0f).toFloat())
                        if (useRedpillTail) {
                            builder.setBottomRightCorner(CornerFamily.ROUNDED, 0.0f)
                            builder.setBottomLeftCorner(CornerFamily.ROUNDED, 0.0f)
                        } else {
                            builder.setBottomRightCorner(CornerFamily.ROUNDED, dpToPx(18.0f).toFloat())
                            builder.setBottomLeftCorner(CornerFamily.ROUNDED, dpToPx(5.0f).toFloat())
                        }
                        (binding.imageView as ShapeableImageView).shapeAppearanceModel = builder.build()
                        // Middle rows keep 18 dp on the right and use 5 dp on the left, where
                        // consecutive rows meet.
                        val config = BubbleDrawableConfig()
                        config.topRightRadius = dpToPx(18.0f).toFloat()
                        config.bottomRightRadius = dpToPx(18.0f).toFloat()
                        config.topLeftRadius = dpToPx(5.0f).toFloat()
                        config.bottomLeftRadius = dpToPx(5.0f).toFloat()
                        config.color = itemView.resources.getColor(R.color.telegram_received_bg, null)
                        (binding.bubbleView as LinearLayout).background = BubbleDrawable(config)
                    }
                    // Middle rows use a 2 dp top margin and a 1 dp bottom margin.
                    topMargin = dpToPx(2.0f)
                    bottomMargin = dpToPx(1.0f)
                }
            }
        }
    }

    /**
     * Nothing is released here. No image load or listener is cancelled when the holder is cleared.
     */
    override fun clearBindings() {}

    /**
     * Each size is the TELEGRAM default plus the style's offset, converted by SizeUtils.toPx. For
     * example, a default of 16 with an offset of -2 passes 14. With a null style, the sizes stay
     * as they were.
     */
    override fun bindMessageData(
        message: Message2,
        chatConfig: TwitterUser,
        loadRemotePath: Boolean,
        messageStyle: MessageStyle2?
    ) {

        if (messageStyle != null) {
            // Time text size
            timeView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(MessageApp.TELEGRAM.defaultBottomTextSize() + messageStyle.bottomTextSizeOffset)
            )

            // Text separator
            (binding.dateView as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(MessageApp.TELEGRAM.defaultSeparatorTextSize() + messageStyle.separatorTextSizeOffset)
            )

            // Avatar
            (binding.avatarView as ShapeableImageView).updateLayoutParams {
                // Width and height come from the same sum, so the avatar stays square.
                width = SizeUtils.toPx(MessageApp.TELEGRAM.defaultAvatarSize() + messageStyle.avatarSizeOffset).toInt()
                height = SizeUtils.toPx(MessageApp.TELEGRAM.defaultAvatarSize() + messageStyle.avatarSizeOffset).toInt()
            }

            // Message text size
            (binding.textView as LayoutedDisabledEmojiEditText).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(MessageApp.TELEGRAM.defaultTextSize() + messageStyle.textSizeOffset)
            )
            (binding.textView as LayoutedDisabledEmojiEditText).setEmojiSize(SizeUtils.toPx(MessageApp.TELEGRAM.defaultTextSize() + messageStyle.textSizeOffset).toInt(), false)
        }

        // Handle layout
        ConstraintSet().also { constraintSet ->
            constraintSet.clone(binding.rootView as ConstraintLayout)
            (binding.timeView as TextView).let {
                // The time label's old END and BOTTOM constraints are cleared first, so a reused
                // holder does not keep its previous anchor.
                constraintSet.clear(it.id, ConstraintSet.END)
                constraintSet.clear(it.id, ConstraintSet.BOTTOM)
            }

            // A GIF path takes priority over any image. The GIF view is loaded and shown, and the
            // image is hidden.
            val gifPath = message.gifPath
            if (gifPath != null) {
                (binding.gifView as FakeGifView).load(gifPath)
                (binding.imageView as ShapeableImageView).isVisible = false
                (binding.gifView as FakeGifView).isVisible = true
                // The time label is pinned 7 dp inside the GIF's end and bottom edges.
                constraintSet.connect(
                    (binding.timeView as TextView).id, ConstraintSet.END,
                    (binding.gifView as FakeGifView).id, ConstraintSet.END, dpToPx(7.0f)
                )
                constraintSet.connect(
                    (binding.timeView as TextView).id, ConstraintSet.BOTTOM,
                    (binding.gifView as FakeGifView).id, ConstraintSet.BOTTOM, dpToPx(7.0f)
                )
                // applyTo writes the cloned and edited constraints back to the root layout.
                constraintSet.applyTo(binding.rootView as ConstraintLayout)
            } else {
                (binding.imageView as ShapeableImageView).isVisible = true
                (binding.gifView as FakeGifView).isVisible = false
                val imageView = binding.imageView as ShapeableImageView
                // Without a GIF, the media path is loaded into the image view asynchronously.
                val path = message.getMediaPath()
                val imageLoader = obtainImageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                request.data(path)
                request.targetView(imageView)
                // The request is bounded by a 240 dp by 440 dp size.
                val maxSize = imageSize(dpToPx(240.0f), dpToPx(440.0f))
                request.size(maxSize)
                imageLoader.enqueue(request.build())
                // In this branch the time label is pinned 7 dp inside the bubble's end and bottom
                // edges.
                constraintSet.connect(
                    (binding.timeView as TextView).id, ConstraintSet.END,
                    (binding.bubbleView as LinearLayout).id, ConstraintSet.END, dpToPx(7.0f)
                )
                constraintSet.connect(
                    (binding.timeView as TextView).id, ConstraintSet.BOTTOM,
                    (binding.bubbleView as LinearLayout).id, ConstraintSet.BOTTOM, dpToPx(7.0f)
                )
                constraintSet.applyTo(binding.rootView as ConstraintLayout)
            }

            // Time
            timeView?.text = message.getEffectiveDate()?.let {
                // When the effective date is null, the time text is set to null and the label
                // shows nothing.
                DateUtils.formatDate(DateFormats.timePattern(true), it)
            }

            // Downloadable messages lose the bubble padding and background and cap the image at
            // 160 dp wide. The other branch sets 1 dp padding and a 240 dp cap, and leaves the
            // background as bindContent set it.
            if (message.isDownloadable()) {
                (binding.bubbleView as LinearLayout).setPadding(0, 0, 0, 0)
                (binding.bubbleView as LinearLayout).background = null
                (binding.imageView as ShapeableImageView).maxWidth = dpToPx(160.0f)
            } else {
                (binding.bubbleView as LinearLayout).setPadding(dpToPx(1.0f), dpToPx(1.0f), dpToPx(1.0f), dpToPx(1.0f))
                (binding.imageView as ShapeableImageView).maxWidth = dpToPx(240.0f)
            }

            // The caption is read from getLocalFilePath and is shown only when it is non-null and
            // not blank.
            val text = message.getLocalFilePath()
            if (text != null && !text.isBlank()) {
                (binding.textView as LayoutedDisabledEmojiEditText).isVisible = true
                // Overlap Time
                val arrayList = arrayListOf<String>()
                // Thirteen non-breaking space entities are appended after the caption. HTML
                // parsing turns them into spaces that reserve room at the end of the last line for
                // the time label placed over the bubble's corner.
                repeat(13) { arrayList.add("&#160;") }
                // The combined string is parsed with FROM_HTML_MODE_LEGACY. The setText call is
                // posted to the view's queue, so the caption appears only after this method
                // returns.
                val formattedText = colorTelegramLinks(context, text)
                (binding.textView as LayoutedDisabledEmojiEditText).post {
                    (binding.textView as LayoutedDisabledEmojiEditText).setText(
                        HtmlCompat.fromHtml(
                            formattedText + arrayList.joinToString(""),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                }

                // Time
                (binding.timeView as TextView).background = null
                (binding.timeView as TextView).setTextColor(itemView.resources.getColor(R.color.secondaryLabel, null))
                (binding.timeView as TextView).setPadding(
                    context.resources.getDimension(R.dimen.zero).toInt(),
                    context.resources.getDimension(R.dimen.zero).toInt(),
                    context.resources.getDimension(R.dimen.zero).toInt(),
                    context.resources.getDimension(R.dimen.zero).toInt()
                )

                (binding.timeView as TextView).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // With a caption, the time label is plain text in secondaryLabel with no
                    // padding. These margins, 12 dp right and 4 dp bottom, are written to its
                    // layout params after the constraint set has been applied.
                    rightMargin = context.resources.getDimension(R.dimen.dp12).toInt()
                    bottomMargin = context.resources.getDimension(R.dimen.dp4).toInt()
                }
            } else {
                (binding.textView as LayoutedDisabledEmojiEditText).isVisible = false

                (binding.timeView as TextView).background =
                    ResourcesCompat.getDrawable(itemView.resources, R.drawable.shape_corners_capsule, null)
                (binding.timeView as TextView).backgroundTintList =
                    ColorStateList.valueOf(itemView.resources.getColor(R.color.telegram_time_bg, null))
                (binding.timeView as TextView).setTextColor(itemView.resources.getColor(R.color.white, null))
                (binding.timeView as TextView).setPadding(
                    context.resources.getDimension(R.dimen.dp8).toInt(),
                    context.resources.getDimension(R.dimen.dp1).toInt(),
                    context.resources.getDimension(R.dimen.dp8).toInt(),
                    context.resources.getDimension(R.dimen.dp2).toInt()
                )

                (binding.timeView as TextView).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Without a caption, the time label becomes a badge over the media. It has a
                    // capsule background tinted with telegram_time_bg, white text, 8 dp horizontal
                    // padding and 7 dp right and bottom margins.
                    bottomMargin = context.resources.getDimension(R.dimen.dp7).toInt()
                    rightMargin = context.resources.getDimension(R.dimen.dp7).toInt()
                }
            }
        }
    }

}
