/*
 * Renders a received media row: an image or animated GIF, a reaction capsule, an avatar, a label
 * line above the media and a date separator. bindTimestamp records in isForwarded whether the
 * message is forwarded, and bindFooter reads that flag, so bindTimestamp must run first for the
 * label line to come out right. bindTextContent rounds the media corners according to which
 * grouping corners it is given. Clicks on the media and on the reaction capsule go to the optional
 * ViewCallbacks; with a null listener they are ignored.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.placeholder
import coil3.request.crossfade

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.LayoutAspectRatio
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView
import de.hdodenhof.circleimageview.CircleImageView

class ThreadsMessageViewHolder(
    private val binding: HeaderViews,
    private val actionListener: ViewCallbacks?,
    chatScreenListener: ChatScreenListener
) : RecyclerView.ViewHolder(binding.rootView as FrameLayout), ChatRowStatusDelegate {

    /**
     * Set only in bindTimestamp and read only in bindFooter, where it decides whether the label
     * line keeps the forwarded text.
     */
    private var isForwarded = false

    /**
     * Makes the reaction view a capsule: symmetric padding of 8 dp and 4 dp, the capsule shape and
     * a tint from the threads_reaction_background color.
     */
    override fun applyBubbleStyle() {
        val reactionView = binding.reactionView as DisabledEmojiEditText
        reactionView.apply {
            setSymmetricPadding(UiUtils.dpToPx(8f), UiUtils.dpToPx(4f))
            setBackgroundResource(R.drawable.shape_corners_capsule)
            backgroundTintList =
                ColorStateList.valueOf(getColor(R.color.threads_reaction_background))
        }
    }

    override fun getMessageApp(): MessageApp
        = MessageApp.THREADS

    override fun getContext(): Context
        = itemView.context

    override fun getRoot(): ViewGroup
        = binding.rootView as FrameLayout

    override fun getClickableView(): View?
        = binding.clickableView as View

    /**
     * The reaction capsule doubles as this holder's text view, since getTextView returns it to the
     * shared row logic.
     */
    val reactionView: DisabledEmojiEditText?
        get() = binding.reactionView as DisabledEmojiEditText
    override fun getTextView(): DisabledEmojiEditText? = reactionView

    override fun getTimeView(): TextView?
        = binding.timeView as TextView

    override fun getAnchorView(): View?
        = binding.anchorView as FrameLayout

    override fun getImageView(): ImageView?
        = null

    override fun getStatusView(): TextView?
        = null

    override fun isOutgoing(): Boolean = false

    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>>
        = mapOf(
            TextStyle.NORMAL to listOf(
                binding.timeView as TextView,
                binding.reactionView as DisabledEmojiEditText,
                binding.nameView as DisabledEmojiEditText
            )
        )

    /**
     * Styles the reaction capsule before any bind and passes the media's clickable view and the
     * reaction capsule to setClickListeners. It also gives the label line text insets of 0, 2, 8
     * and 6 dp.
     */
    init {
        applyBubbleStyle()
        setClickListeners(
            clickableView,
            reactionView,
            null
        )
        (binding.nameView as DisabledEmojiEditText).apply {
            setTextInsets(
                0,
                UiUtils.dpToPx(2f),
                UiUtils.dpToPx(8f),
                UiUtils.dpToPx(6f)
            )
        }
    }

    /**
     * A forwarded message gets the forwarded string in nameView, which is then shown. For other
     * messages only the flag is cleared, and bindFooter decides nameView's text and visibility;
     * sender is not used.
     */
    override fun bindTimestamp(message: Message2, sender: TwitterUser?) {
        if (message.isForwarded) {
            isForwarded = true
            (binding.nameView as DisabledEmojiEditText).apply {
                setText(R.string.forwarded)
                visibility = View.VISIBLE
            }
        } else {
            isForwarded = false
        }
    }

    override fun showText(
        url: String?,
        visibility: Int,
        avatarEmoji: Char?,
        avatarColor: Int?,
        typeface: Typeface?
    ) {
        (binding.avatarView as CircleImageView).apply {
            this.visibility = visibility
            // Only a visible avatar starts a load; the request asks for the MessageApp.THREADS
            // default avatar size converted from dp, with the default avatar as placeholder.
            if (visibility == View.VISIBLE) {
                val imageLoader = SingletonImageLoader.get(context)
                val request = ImageRequest.Builder(context)
                request.data(url)
                request.target(this)
                val app = MessageApp.THREADS
                request.size(UiUtils.dpToPx(app.defaultAvatarSize()))
                request.crossfade(true)
                request.placeholder(app.defaultAvatar())
                imageLoader.enqueue(request.build())
            }
        }
    }

    override fun bindFooter(
        message: Message2?,
        nameUserReply: TwitterUser?
    ) {
        // A forwarded message that is not edited keeps the label that bindTimestamp set: only the
        // anchor's top margin is zeroed, and the method returns before any name or edited text is
        // written. A forwarded and edited message falls through, and the text set below replaces
        // the forwarded label.
        if (isForwarded && message != null && !message.isEdited) {
            (binding.anchorView as FrameLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 0
            }
            return
        }

        // The edited label applies only when the message exists, is edited and its label is not
        // hidden; a null message never shows it.
        val isStatusReply = message != null && message.isEdited && !message.hideEditedLabel

        // Copies the anchor's top margin onto nameView before zeroing the anchor, so the gap now
        // sits above the label line; zeroing first would copy 0. Example: an anchor margin of 12
        // px becomes a nameView margin of 12 px and an anchor margin of 0. Layout params that are
        // not margin params yield 0.
        if (isStatusReply || nameUserReply != null) {
            // The name view takes over the anchor's top margin
            (binding.nameView as DisabledEmojiEditText).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin =
                    ((binding.anchorView as FrameLayout).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                        ?: 0
            }
            (binding.anchorView as FrameLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 0
            }
        }

        // With no reply name, nameView shows only when the edited label applies. Its text then
        // becomes the edited string.
        if (nameUserReply == null) {
            (binding.nameView as DisabledEmojiEditText).isVisible = isStatusReply
            if (isStatusReply) {
                (binding.nameView as DisabledEmojiEditText).setText(R.string.edited)
            }
        } else {
            (binding.nameView as DisabledEmojiEditText).isVisible = true
            // With a reply name the line is always shown. When the message is edited it reads the
            // name, the separator string and the edited string joined by spaces through "%s %s %s"
            // with three arguments; otherwise it holds just the name, set through
            // setTextAndVisibility.
            if (isStatusReply) {
                ViewHolderUtils.setFormattedEmojiText(
                    arrayOf<Any?>(
                        nameUserReply.name,
                        getString(R.string.twitter_dot_separator),
                        getString(R.string.edited)
                    ),
                    3,
                    "%s %s %s",
                    binding.nameView as DisabledEmojiEditText,
                    false
                )
            } else {
                UiUtils.setTextAndVisibility(
                    binding.nameView as DisabledEmojiEditText,
                    nameUserReply.name,
                    false
                )
            }
        }
    }

    override fun clearBindings() {
    }

    /**
     * Null colors keep the current name color; otherwise only nameView's text color changes.
     */
    override fun applyNameColor(colors: TextStyle2?) {
        colors?.let {
            (binding.nameView as DisabledEmojiEditText).setTextColor(it.textColor)
        }
    }

    /**
     * Fills the separator, or hides it for a null item; emoji is not used. Every branch shows the
     * time. TODAY shows the time alone, the current week puts the short weekday before it, and
     * YESTERDAY and other dates in the current year put the short month and day before it. Older
     * dates also add the year.
     */
    override fun bindSender(item: DateSeparatorItem?, emoji: FontSpec?) {
        item?.let { timestamp ->
            timeView?.run {
                isVisible = true

                val date = timestamp.date()

                // A twelve-hour separator follows the 12/24-hour setting; a 24-hour one keeps the
                // 24-hour form.
                val period = DateFormats.getTimeFormat(timestamp.isTwelveHour)

                when (timestamp.type()) {
                    DateTimeSeparatorType.TODAY -> {
                        text = DateUtils.formatDate(period, date)
                    }
                    // There is no yesterday word here; yesterday is shown like any other date in
                    // the current year.
                    DateTimeSeparatorType.YESTERDAY -> {
                        ViewHolderUtils.setDateText("MMM dd, ", period, date, this)
                    }
                    DateTimeSeparatorType.OTHER -> {
                        val now = DateUtils.now()

                        if (DateUtils.isSameWeek(now, date)) {
                            ViewHolderUtils.setDateText("EEE ", period, date, this)
                        } else {
                            if (DateUtils.isSameYear(now, date)) {
                                ViewHolderUtils.setDateText("MMM dd, ", period, date, this)
                            } else {
                                ViewHolderUtils.setDateText("MMM dd, yyyy, ", period, date, this)
                            }
                        }
                    }
                }
            }
        } ?: run {
            timeView?.isVisible = false
        }
    }

    override fun bindMessageData(
        message: Message2,
        senderData: TwitterUser?,
        isBubbleBroken: Boolean,
        settings: MessageStyle2?
    ) {
        // Null settings leave every size unchanged. Each size is the MessageApp.THREADS default
        // plus the user's offset, converted with SizeUtils.toPx. The reaction capsule's text
        // starts from the reaction-count default and its emoji from the reaction-emoji default,
        // both offset by the message textSize.
        settings?.let { fontStyle ->
            (binding.nameView as DisabledEmojiEditText).run {
                val app = MessageApp.THREADS
                setTextSize(
                    COMPLEX_UNIT_PX,
                    SizeUtils.toPx(app.defaultUserNameTextSize() + fontStyle.userNameTextSize)
                )
                setEmojiSize(
                    SizeUtils.toPx(app.defaultUserNameEmojiTextSize() + fontStyle.userNameTextSize).toInt(),
                    false
                )
            }

            (binding.timeView as TextView).run {
                val app = MessageApp.THREADS
                setTextSize(
                    COMPLEX_UNIT_PX,
                    SizeUtils.toPx(app.defaultSeparatorTextSize() + fontStyle.separatorTextSize)
                )
            }

            (binding.avatarView as CircleImageView).updateLayoutParams {
                val app = MessageApp.THREADS
                // Width and height get the same value, keeping the avatar square.
                width = SizeUtils.toPx(app.defaultAvatarSize() + fontStyle.avatarSize).toInt()
                height = SizeUtils.toPx(app.defaultAvatarSize() + fontStyle.avatarSize).toInt()
            }

            (binding.reactionView as DisabledEmojiEditText).run {
                val app = MessageApp.THREADS
                setTextSize(
                    COMPLEX_UNIT_PX,
                    SizeUtils.toPx(app.reactionCountEmojiSize() + fontStyle.textSize)
                )
                setEmojiSize(
                    SizeUtils.toPx(app.reactionEmojiSize() + fontStyle.textSize).toInt(),
                    false
                )
            }
        }

        (binding.imageView as ShapeableImageView).run {
            // AUTO sets both sides to -2, which is ViewGroup.LayoutParams.WRAP_CONTENT, and fits
            // the image inside; null and THREE_FOURTHS crop it into a fixed 3:4 frame.
            when (message.aspectRatio) {
                LayoutAspectRatio.AUTO -> {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    updateLayoutParams {
                        width = -2
                        height = -2
                    }
                }
                null, LayoutAspectRatio.THREE_FOURTHS -> {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    updateLayoutParams {
                        // The width is half of the collection max width minus 16 dp, truncated to
                        // Int, and the height is four thirds of it with integer division. Example:
                        // 800 px and 32 px give a width of 384 and a height of 512.
                        val targetSize =
                            ((UiUtils.dpToPx(ScreenUtils.kCollectionViewMaxWidth).toFloat() - UiUtils.dpToPx(16f)) / 2f).toInt()
                        width = targetSize
                        height = targetSize * 4 / 3
                    }
                }
            }
        }

        // A GIF path wins over the still image: the GIF view in binding.textView plays it and the
        // image view is hidden. With no GIF, the image view is shown and Coil loads
        // message.imagePath() into it. The time view is hidden after either branch.
        message.gifPath?.let { gif ->
            (binding.textView as FakeGifView).loadGif(gif)

            (binding.imageView as ShapeableImageView).isVisible = false
            (binding.textView as FakeGifView).isVisible = true
        } ?: run {
            (binding.imageView as ShapeableImageView).isVisible = true
            (binding.textView as FakeGifView).isVisible = false
            val imageView = binding.imageView as ShapeableImageView
            val imagePath = message.imagePath()
            val imageLoader = SingletonImageLoader.get(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
            request.data(imagePath)
            request.target(imageView)
            imageLoader.enqueue(request.build())
        }

        (binding.timeView as TextView).isVisible = false

        // Stickers cap the image width with the sticker dimension and all other media with the
        // photo dimension, both read from messenger_* resources.
        if (message.isSticker()) {
            val stickerMaxWidth =
                getDimension(R.dimen.messenger_sticker_max_width).toInt()
            (binding.imageView as ShapeableImageView).maxWidth = stickerMaxWidth
        } else {
            (binding.imageView as ShapeableImageView).maxWidth =
                getDimension(R.dimen.messenger_photo_max_width).toInt()
        }
    }

    override fun bindTextContent(
        backgrounds: List<Corner>,
        message: Message2,
        isForSticker: Boolean
    ) {
        // The shared text binding runs first, and the corner shape set below is then applied to
        // the image view.
        super.bindTextContent(backgrounds, message, isForSticker)

        // The grouping corners choose the shape, with 18 on rounded corners and 5 on tightened
        // left ones, each passed through SizeUtils.toPx. An empty list rounds all corners to 18.
        // One entry tightens the top-left if it is TOP_LEFT and the bottom-left otherwise, and two
        // or more entries tighten both left corners whatever they are. Example: a list holding
        // only BOTTOM_LEFT gives 18 on three corners and 5 at the bottom-left.
        when (backgrounds.size) {
            0 -> {
                (binding.imageView as ShapeableImageView).apply {
                    shapeAppearanceModel = ViewHolderUtils.newShapeBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        .setBottomRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        .setTopLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        .setBottomLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        .build()
                }
            }
            1 -> {
                val shapeModel = if (backgrounds.contains(Corner.TOP_LEFT)) {
                    ViewHolderUtils.newShapeBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        .setBottomRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        .setTopLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(5f))
                        .setBottomLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        .build()
                } else {
                    ViewHolderUtils.newShapeBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        .setBottomRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        .setTopLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        .setBottomLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(5f))
                        .build()
                }
                (binding.imageView as ShapeableImageView).shapeAppearanceModel = shapeModel
            }
            else -> {
                (binding.imageView as ShapeableImageView).apply {
                    val shapeModel = ViewHolderUtils.newShapeBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        .setBottomRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        .setTopLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(5f))
                        .setBottomLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(5f))
                        .build()
                    shapeAppearanceModel = shapeModel
                }
            }
        }
    }

    /**
     * Inside with(binding), clickableView and reactionView are the binding's views. A media click
     * passes the item view and the anchor frame to onContentClick, and a reaction click calls
     * onReactionClick. Other views, or a null actionListener, do nothing.
     */
    override fun onClick(v: View) {
        with (binding) {
            when {
                v == clickableView -> actionListener?.onContentClick(itemView, anchorView as FrameLayout)
                v == reactionView -> actionListener?.onReactionClick(itemView)
            }
        }
    }

    /**
     * Only the media view triggers onContentLongClick, but the method returns true for every view,
     * so any long press that reaches it is consumed.
     */
    override fun onLongClick(v: View): Boolean {
        when {
            v == binding.clickableView -> actionListener?.onContentLongClick(itemView, binding.anchorView as FrameLayout)
        }
        return true
    }
}
