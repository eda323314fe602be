/*
 * Renders an outgoing Instagram-style photo or GIF row with a reaction bubble, a date separator
 * above it and a seen status below it. The constructor hides the time and status views, gives the
 * image a thin stroke and rounded corners, and styles the reaction bubble before any binding
 * happens. Binding is split across overrides that MessageRow and ChatRowStatusDelegate drive.
 * bindMessageData sizes the text and loads the media, bindTextContent and bindMessage reshape the
 * corners and padding, and bindSender and bindRow fill in the separator and status. The only
 * mutable state is the pending image request, which each media bind disposes before it starts
 * another.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.Disposable
import coil3.asDrawable

import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

/**
 * listener may be null; the click and long-click handlers still run, but they then call nothing.
 */
class InstagramReactionViewHolder internal constructor(
    private val binding: LayoutInstagramSentPhotoItemBinding,
    private val listener: ViewCallbacks?,
    previewFragment: ChatScreenListener
) : RecyclerView.ViewHolder(binding.root as android.widget.LinearLayout), MessageRow, ChatRowStatusDelegate {

    /**
     * Handle of the in-flight Coil load for the still image. It is kept so a rebind of a recycled
     * row can cancel it; otherwise a slow earlier load could paint a previous message's image.
     */
    private var imageRequest: Disposable? = null

    override fun getContext(): android.content.Context
        = itemView.context

    /**
     * Only the NORMAL style is mapped, so these three text views are the whole set grouped for
     * font customization.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, MutableList<TextView>>
        = kotlin.collections.mapOf(
            TextStyle.NORMAL to kotlin.collections.mutableListOf(
                binding.timeView,
                binding.statusTextView,
                binding.reactionTextView
            )
        )

    init {
        binding.timeView.visibility = android.view.View.GONE
        binding.statusTextView.visibility = android.view.View.GONE
        val imageView2 = binding.imageView
        // Half a dp is only the starting stroke; each successful still-image load recomputes it
        // from the loaded bitmap.
        imageView2.setStrokeWidth(UiUtils.dpToPx(0.5f).toFloat())
        // Corner family 0 is Material's rounded family, so every corner starts at a 20 radius
        // until bindTextContent replaces the radii.
        imageView2.setShapeAppearanceModel(
            com.google.android.material.shape.ShapeAppearanceModel().toBuilder()
                .setAllCorners(
                    0,
                    SizeUtils.toPx(20f).toFloat()
                )
                .build()
        )
        applyBubbleStyle()
        // Registers the two views that onClick and onLongClick later tell apart.
        setClickListeners(binding.clickableView, binding.reactionTextView, null)
    }

    /**
     * Sets an 8 by 5 dp padded pill tinted with the sent-bubble color; bindMessage may later
     * change only the vertical padding, to 5.5 or 4 dp.
     */
    override fun applyBubbleStyle() {
        val reactionTextView = binding.reactionTextView
        reactionTextView.setPaddingPx(
            UiUtils.dpToPx(8f),
            UiUtils.dpToPx(
                5f
            ),
            UiUtils.dpToPx(8f),
            UiUtils.dpToPx(5f)
        )
        reactionTextView.setBackgroundResource(R.drawable.messenger_reaction_background)
        val bubbleColor = getColor2(R.color.instagram_sent_bg)
        val tintList = android.content.res.ColorStateList.valueOf(bubbleColor)
        reactionTextView.backgroundTintList = tintList
    }

    override fun clearBindings() = Unit

    override fun bindMessageData(
        message: Message2,
        user: TwitterUser?,
        isFirst: Boolean,
        textSizeConfig: MessageStyle2?
    ) {
        val app = com.ixlefen.fakemessages.models.MessageApp.INSTAGRAM

        // With a null config no size is touched, so the views keep whatever sizes they had before.
        // Each size is the app default plus an offset; for example, a reactionOffset of 2 adds 2
        // to both the reaction count text and the emoji size before conversion to pixels.
        textSizeConfig?.let { config ->
            // text size
            binding.statusTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(config.bottomTextOffset + app.defaultBottomTextSize()).toFloat()
            )
            binding.timeView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(config.separatorTextOffset + app.defaultSeparatorTextSize())
                    .toFloat()
            )
            binding.reactionTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(config.reactionOffset + app.reactionCountEmojiSize()).toFloat()
            )
            binding.reactionTextView.setEmojiSize(
                SizeUtils.toPx(
                    config.reactionOffset + app.reactionEmojiSize()
                ).toInt(),
                false
            )
        }

        // A non-null giphyMediaId selects the GIF view; otherwise mediaPath is loaded as a still image
        // and the GIF view is hidden.
        imageRequest?.dispose()
        // The dispose runs before the branch, so a row switching to a GIF also drops a still-image
        // load still pending from its last bind.
        imageRequest = null
        if (message.giphyMediaId != null) {
            // GIF
            binding.gifView.loadGif(message.giphyMediaId!!)
            binding.imageView.visibility = android.view.View.GONE
            binding.gifView.visibility = android.view.View.VISIBLE
        } else {
            binding.imageView.visibility = android.view.View.VISIBLE
            binding.gifView.visibility = android.view.View.GONE
            val builder = ImageRequest.Builder(itemView.context)
            builder.data(message.mediaPath)
            // Bitmaps with an alpha channel get no stroke, so the border does not outline
            // transparent edges; opaque bitmaps and non-bitmap drawables get the 0.5 stroke.
            builder.target(onSuccess = { image ->
                val drawable = image.asDrawable(itemView.resources)
                val bitmap = (drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
                binding.imageView.strokeWidth = if (bitmap != null && bitmap.hasAlpha()) 0.0f else SizeUtils.toPx(0.5f)
                binding.imageView.setImageDrawable(drawable)
            })
            val request = builder.build()
            imageRequest = SingletonImageLoader.get(itemView.context).enqueue(request)
        }

        val content = binding.imageView
        // A null isDownloadable counts as false. Both branches reset the stroke, max width and
        // both layout dimensions, because a recycled row would otherwise keep the previous
        // message's shape: a fixed 88 dp square with no stroke, or wrap content capped at 240 dp
        // with a separator-colored stroke.
        if (message.isDownloadable == true) {
            content.setStrokeColor(null)
            val size = UiUtils.dpToPx(88f)
            content.setMaxWidth(size)
            val params = content.getLayoutParams() as android.view.ViewGroup.LayoutParams
            params.width = size
            params.height = size
            content.setLayoutParams(params)
        } else {
            content.setStrokeColor(android.content.res.ColorStateList.valueOf(getColor2(R.color.separator)))
            content.setMaxWidth(UiUtils.dpToPx(240f))
            val params = content.getLayoutParams() as android.view.ViewGroup.LayoutParams
            params.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            content.setLayoutParams(params)
        }
    }

    override fun getRoot(): android.view.ViewGroup
        = binding.root as android.view.ViewGroup

    override fun bindTextContent(
        corners: MutableList<com.ixlefen.fakemessages.models.Corner>,
        message: Message2,
        roundCorners: Boolean
    ) {
        // The shared delegate behavior always runs first; the image corners are reshaped only when
        // roundCorners is true.
        super<ChatRowStatusDelegate>.bindTextContent(corners, message, roundCorners)

        if (!roundCorners) return

        // With no grouped corners, all four radii are 20. With one corner, TOP_RIGHT makes the
        // first radius 5 and any other corner makes the third radius 5. With two or more corners,
        // both the first and third radii are 5, for example 5, 20, 5, 20.
        when (corners.size) {
            1 -> {
                if (corners.contains(com.ixlefen.fakemessages.models.Corner.TOP_RIGHT)) {
                    UiUtils.setCornerRadii(
                        binding.imageView, context,
                        5f, 20f, 20f, 20f
                    )
                } else {
                    UiUtils.setCornerRadii(
                        binding.imageView, context,
                        20f, 20f, 5f, 20f
                    )
                }
            }

            0 -> {
                UiUtils.setCornerRadius(binding.imageView, context, 20f)
            }

            else -> {
                UiUtils.setCornerRadii(binding.imageView, context, 5f, 20f, 5f, 20f)
            }
        }
    }

    override fun isOutgoing(): Boolean
        = true

    override fun getClickableView(): android.view.View
        = binding.clickableView

    override fun getTextView(): DisabledEmojiEditText
        = binding.reactionTextView

    override fun getStatusView(): TextView
        = binding.statusTextView

    override fun getImageView(): ImageView?
        = null

    override fun getAnchorView(): android.view.View?
        = binding.imageView

    override fun bindMessage(message: Message2) {
        super<ChatRowStatusDelegate>.bindMessage(message)

        // Only CUSTOM reactions that have a caption adjust the padding: emoji-only captions get
        // 5.5 dp vertically, and any other text gets 4 dp. All other messages leave the padding
        // unchanged.
        if (message.appKind == ReactionSet.CUSTOM &&
            message.caption != null
        ) {
            val emojiCount = com.vanniktech.emoji.EmojiUtils.isOnlyEmojis(message.caption!!)
            if (emojiCount) {
                binding.reactionTextView.setPaddingPx(
                    UiUtils.dpToPx(
                        8f
                    ),
                    UiUtils.dpToPx(
                        5.5f
                    ),
                    UiUtils.dpToPx(
                        8f
                    ),
                    UiUtils.dpToPx(5.5f)
                )
            } else {
                binding.reactionTextView.setPaddingPx(
                    UiUtils.dpToPx(
                        8f
                    ),
                    UiUtils.dpToPx(
                        4f
                    ),
                    UiUtils.dpToPx(
                        8f
                    ),
                    UiUtils.dpToPx(4f)
                )
            }
        }
    }

    /**
     * Returning true consumes every long click, so no click follows it even when the view is not
     * the clickable overlay.
     */
    override fun onLongClick(v: android.view.View): Boolean {
        if (v.isSameView(binding.clickableView)) {
            listener?.updateViews(itemView, binding.imageView)
        }
        return true
    }

    /**
     * A click on any view other than these two is ignored.
     */
    override fun onClick(v: android.view.View) {
        if ((v.isSameView(binding.clickableView))) {
            listener?.layoutViews(itemView, binding.imageView)
        } else if (v.isSameView(binding.reactionTextView)) {
            listener?.attachView(itemView)
        }
    }

    override fun getTimeView(): android.widget.TextView
        = binding.timeView

    override fun bindTimestamp(message: Message2,
        user: TwitterUser?) {
        // This override only toggles the attachment label; the time view is handled in bindSender.
        if (message.hasAttachment) {
            binding.attachmentLabel.visibility = android.view.View.VISIBLE
        } else {
            binding.attachmentLabel.visibility = android.view.View.GONE
        }
    }

    override fun bindSender(
        separator: DateSeparatorItem?,
        separatorConfig: FontSpec?
    ) {
        // A null separator hides the time view and skips all formatting.
        if (separator != null) {
            timeView.visibility = android.view.View.VISIBLE
            val dateTime = separator.dateTime
            val timePattern = DateFormats.getTimeFormat(separator.isTwelveHour)
            // TODAY shows only the time, and YESTERDAY shows the localized yesterday string, a
            // comma, then the time. OTHER checks the same week first, so a date earlier this week
            // shows as the weekday plus the time even though it is also in the same month. Other
            // dates in this month show as the month, day and time, and older dates show the month,
            // day and year without a time.
            when (separator.getType()) {
                com.ixlefen.fakemessages.models.DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    when {
                        DateUtils.isSameWeek(now, dateTime) -> {
                            setFormattedDate("EEEE ", timePattern, dateTime, timeView)
                        }

                        DateUtils.isSameMonth(now, dateTime) -> {
                            setFormattedDate("MMMM dd, ", timePattern, dateTime, timeView)
                        }

                        else -> {
                            timeView.text = DateUtils.formatDate("MMMM dd, yyyy", dateTime)
                        }
                    }
                }

                com.ixlefen.fakemessages.models.DateTimeSeparatorType.TODAY -> timeView.text =
                    DateUtils.formatDate(timePattern, dateTime)

                com.ixlefen.fakemessages.models.DateTimeSeparatorType.YESTERDAY -> formatString(
                    arrayOf<Any?>(
                        HashUtils.getString(
                            R.string.yesterday,
                            itemView
                        ), DateUtils.formatDate(timePattern, dateTime)
                    ), 2, "%s, %s", timeView
                )
            }
        } else timeView.visibility = android.view.View.GONE
    }

    override fun isTimeVisible(): Boolean
        = true

    override fun bindRow(
        message: Message2,
        isSingleBubbleOrFirst: Boolean,
        isStatusOrLast: Boolean,
        text: String?,
        flag: Boolean
    ) {
        // The status is hidden first so that a recycled row starts blank; statuses other than SEEN
        // and CUSTOM leave it hidden.
        binding.statusTextView.visibility = android.view.View.GONE
        when (message.getStatus()) {
            com.ixlefen.fakemessages.models.MessageStatus.SEEN -> {
                if (isSingleBubbleOrFirst) {
                    binding.statusTextView.visibility = android.view.View.VISIBLE
                    binding.statusTextView.text = itemView.context.getString(R.string.seen_just_now)
                }
            }

            com.ixlefen.fakemessages.models.MessageStatus.CUSTOM -> {
                // A custom status text in imageUrl shows on every row, while the seen-just-now
                // fallback shows only on the single or first bubble.
                if (message.imageUrl != null) {
                    binding.statusTextView.text = message.imageUrl!!
                    binding.statusTextView.visibility = android.view.View.VISIBLE
                } else if (isSingleBubbleOrFirst) {
                    binding.statusTextView.text = itemView.context.getString(R.string.seen_just_now)
                    binding.statusTextView.visibility = android.view.View.VISIBLE
                }
            }

            else -> Unit
        }
    }

    override fun getMessageApp(): com.ixlefen.fakemessages.models.MessageApp
        = com.ixlefen.fakemessages.models.MessageApp.INSTAGRAM

}

// MessageListAdapter builds this holder from MessageItemBinding3.inflateInstagramSentPhoto
// (layout_instagram_sent_photo_item); the role names read above are that constructor's slots.
private val MessageItemBinding3.statusTextView get() = primaryPool as com.vanniktech.emoji.EmojiTextView
/**
 * These casts are unchecked, so a slot holding a different view type throws ClassCastException the
 * first time it is read.
 */
private val MessageItemBinding3.clickableView get() = imagePool as android.view.View
private val MessageItemBinding3.attachmentLabel get() = cachePool as TextView
private val MessageItemBinding3.gifView get() = memoryPool as com.ixlefen.fakemessages.util.views.gif_view.FakeGifView
private val MessageItemBinding3.imageView get() = audioPool as com.google.android.material.imageview.ShapeableImageView
private val MessageItemBinding3.reactionTextView get() = textPool as DisabledEmojiEditText
private val MessageItemBinding3.timeView get() = videoPool as TextView
