/*
 * Renders an outgoing photo or GIF message row in the Messenger style. At construction it styles
 * the reaction view and wires clicks on seventh and ninth back to this holder. A caller then binds
 * through the ChatThemeRenderer overrides. bindContent shapes the photo's corners and top padding.
 * bindSender formats the date separator. bindRow picks the delivery-status icon. bindMessageData
 * sizes views and loads media, and applyTheme sets the background. Several calls write the same
 * views: tenth, fifth and the root's top padding. Whichever call runs last decides their final
 * state. onClick and onLongClick forward to the optional actionListener, passing itemView and the
 * third frame.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.maxBitmapSize
import coil3.request.target

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.MessengerThemeType
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView

class MessengerMessageCell(
    val binding: LayoutMessengerSentPhotoMessageItemBinding,
    val actionListener: ViewCallbacks?,
    previewFragment: ChatScreenListener
) : RecyclerView.ViewHolder(binding.first as ConstraintLayout), ChatThemeRenderer {

    init {
        // Reaction padding, emoji size and background are set once here rather than per bind.
        applyBubbleStyle()
        setClickListeners(binding.seventh as View, binding.ninth as DisabledEmojiEditText, null)
        (binding.second as TextView).visibility = View.GONE
    }

    override fun getMessageApp() = MessageApp.MESSENGER
    override fun isOutgoing() = true
    override fun isTimeVisible() = true
    override fun getAnchorView(): View = binding.third as FrameLayout

    override fun getClickableView(): View = binding.seventh as View
    override fun getContext(): Context = itemView.context
    override fun getTimeView(): TextView = binding.tenth as TextView
    /**
     * Always null in this row.
     */
    val avatarView: ImageView? get() = null
    val reactionView: DisabledEmojiEditText get() = binding.ninth as DisabledEmojiEditText
    /**
     * The interface's text view is the reaction view ninth.
     */
    override fun getTextView(): DisabledEmojiEditText = reactionView

    override fun getMapFontCustomizableTextView()
        = mapOf(
            TextStyle.NORMAL to listOf(
                binding.tenth as TextView,
                binding.ninth as DisabledEmojiEditText,
                binding.second as TextView
            )
        )

    override fun clearBindings() = Unit

    /**
     * setBubbleCorners takes topRight, bottomRight, topLeft, bottomLeft. The left corners stay at
     * 18dp in every case, and only the right corners tighten to 5dp. With no corners, all four are
     * 18dp with 12dp top padding. TOP_RIGHT alone squares the top-right corner and pulls the row
     * up to 3dp padding. Any other single corner squares the bottom-right and keeps 12dp. Two or
     * more corners square both right corners with 3dp padding. Only the top padding changes; the
     * other sides keep their current values.
     */
    override fun bindContent(corners: List<Corner>, isTopMessage: Boolean, isBottomMessage: Boolean) {
        val root = binding.first as ConstraintLayout

        when (corners.size) {
            0 -> {
                setBubbleCorners(UiUtils.dpToPx(18f).toFloat(), UiUtils.dpToPx(18f).toFloat(),
                    UiUtils.dpToPx(18f).toFloat(), UiUtils.dpToPx(18f).toFloat())
                root.setPadding(root.paddingLeft, UiUtils.dpToPx(12f), root.paddingRight, root.paddingBottom)
            }
            1 -> {
                if (corners.contains(Corner.TOP_RIGHT)) {
                    setBubbleCorners(UiUtils.dpToPx(5f).toFloat(), UiUtils.dpToPx(18f).toFloat(),
                        UiUtils.dpToPx(18f).toFloat(), UiUtils.dpToPx(18f).toFloat())

                    root.setPadding(root.paddingLeft, UiUtils.dpToPx(3f), root.paddingRight,
                        root.paddingBottom)

                } else {
                    setBubbleCorners(UiUtils.dpToPx(18f).toFloat(), UiUtils.dpToPx(5f).toFloat(),
                        UiUtils.dpToPx(18f).toFloat(), UiUtils.dpToPx(18f).toFloat())

                    root.setPadding(root.paddingLeft, UiUtils.dpToPx(12f), root.paddingRight,
                        root.paddingBottom)
                }
            }
            else -> {
                setBubbleCorners(UiUtils.dpToPx(5f).toFloat(), UiUtils.dpToPx(5f).toFloat(),
                    UiUtils.dpToPx(18f).toFloat(), UiUtils.dpToPx(18f).toFloat())
                root.setPadding(root.paddingLeft, UiUtils.dpToPx(3f), root.paddingRight, root.paddingBottom)
            }
        }
    }

    /**
     * A null separator hides tenth. TODAY shows only the time. YESTERDAY gets a month-and-day
     * prefix before the time. OTHER tries the same week first, giving a weekday prefix. It then
     * tries the same year for month and day, and otherwise adds the year. Because the same-week
     * check comes first, a date in the current week never gets the month form, even though it also
     * falls in the current year.
     */
    override fun bindSender(separator: DateSeparatorItem?, separatorConfig: FontSpec?) {
        val separatorView = binding.tenth as TextView
        if (separator != null) {
            separatorView.visibility = View.VISIBLE
            val date = separator.date
            val pattern = DateFormats.getTimeFormat(separator.isTwelveHour)
            when (separator.type) {
                DateTimeSeparatorType.TODAY -> separatorView.text = DateHelper.format(pattern, date)
                DateTimeSeparatorType.YESTERDAY ->
                    HashUtils.setFormattedDate("MMM dd, ", pattern, date, separatorView)
                DateTimeSeparatorType.OTHER -> {
                    val now = DateHelper.now()
                    if (DateHelper.isSameWeek(now, date)) {
                        HashUtils.setFormattedDate("EEE ", pattern, date, separatorView)
                    } else if (DateHelper.isSameYear(now, date)) {
                        HashUtils.setFormattedDate("MMM dd, ", pattern, date, separatorView)
                    } else {
                        HashUtils.setFormattedDate("MMM dd, yyyy, ", pattern, date, separatorView)
                    }
                }
            }
        } else {
            separatorView.visibility = View.GONE
        }
    }

    /**
     * Each call builds a new ShapeAppearanceModel for the photo view fourth, replacing every
     * corner of the previous one. Radii are in pixels.
     */
    fun setBubbleCorners(topRight: Float, bottomRight: Float, topLeft: Float,
                         bottomLeft: Float) {
        (binding.fourth as ShapeableImageView).shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, topRight)
            .setBottomRightCorner(CornerFamily.ROUNDED, bottomRight)
            .setTopLeftCorner(CornerFamily.ROUNDED, topLeft)
            .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft)
            .build()
    }

    override fun applyBubbleStyle() {
        (binding.ninth as DisabledEmojiEditText).apply {
            setPaddingRes(R.dimen.dp8, R.dimen.dp5, R.dimen.dp8, R.dimen.dp5)
            setEmojiSizeRes(R.dimen.dp17)
            setBackgroundResource(R.drawable.messenger_reaction_background)
        }
    }

    /**
     * The status view is hidden first, so CUSTOM, and SEEN without the avatar condition, leave it
     * hidden. SENDING, SENT and DELIVERY/SINGLE_BLUE_TICK show circle, checkmark and
     * filled-checkmark icons tinted systemBlue. FAILED shows an untinted exclamation icon. SEEN
     * loads profileImageUrl at 16dp, but only when canShowAvatar or areAllMessagesRead is true.
     */
    override fun bindRow(message: Message2, canShowAvatar: Boolean, shouldShowSeparator: Boolean,
                         profileImageUrl: String?, areAllMessagesRead: Boolean) {
        val statusView = binding.fifth as ShapeableImageView
        statusView.visibility = View.GONE

        when (message.getStatus()) {
            MessageStatus.SENDING -> statusView.apply {
                visibility = View.VISIBLE
                setImageDrawable(itemView.resources.getDrawable(R.drawable.ic_circle, null))
                imageTintList = ColorStateList.valueOf(itemView.context.getColor(R.color.systemBlue))
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            MessageStatus.SENT -> statusView.apply {
                visibility = View.VISIBLE
                setImageDrawable(
                    itemView.resources.getDrawable(R.drawable.ic_checkmark_circle, null))

                imageTintList = ColorStateList.valueOf(itemView.context.getColor(R.color.systemBlue))
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            MessageStatus.DELIVERY, MessageStatus.SINGLE_BLUE_TICK -> statusView.apply {
                visibility = View.VISIBLE
                setImageDrawable(
                    itemView.resources.getDrawable(R.drawable.ic_checkmark_circle_fill, null))

                imageTintList = ColorStateList.valueOf(itemView.context.getColor(R.color.systemBlue))
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            MessageStatus.FAILED -> statusView.apply {
                visibility = View.VISIBLE
                setImageDrawable(
                    itemView.resources.getDrawable(R.drawable.ic_exclamationmark_circle_fill, null))

                imageTintList = null
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            MessageStatus.CUSTOM -> Unit

            MessageStatus.SEEN -> {
                if (canShowAvatar || areAllMessagesRead) {
                    statusView.visibility = View.VISIBLE
                    // Clears any blue tint left from an earlier status on a recycled view, so the
                    // photo shows in its own colours.
                    statusView.imageTintList = null
                    val loader = SingletonImageLoader.get(statusView.context)
                    val request = ImageRequest.Builder(statusView.context).apply {
                        data(profileImageUrl)
                        target(statusView)
                        size(UiUtils.dpToPx(16f))
                        bindData(MessageApp.MESSENGER.defaultAvatar())
                        crossfade()
                    }
                    loader.enqueue(request.build())
                }
            }
        }
    }

    /**
     * The size block runs only with a non-null textSizeConfig. For example, userFontSize 4 makes
     * the status view 20sp square with a 10sp corner radius, which is a circle. That radius is
     * truncated to whole pixels. The reaction text and emoji get the same size. This method also
     * hides tenth, the view bindSender shows, so the later of the two calls wins.
     */
    override fun bindMessageData(message: Message2, user: TwitterUser?, canShowActions: Boolean,
                                 textSizeConfig: MessageStyle2?) {
        textSizeConfig?.run {
            (binding.tenth as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.spToPx(MessageApp.MESSENGER.defaultSeparatorTextSize() + timeFontSize))

            val avatarSize = SizeUtils.spToPx(userFontSize + 16f).toInt()

            (binding.fifth as ShapeableImageView).apply {
                updateLayoutParams {
                    width = avatarSize
                    height = avatarSize
                }
                shapeAppearanceModel = HashUtils.newShapeBuilder()
                    .setAllCorners(CornerFamily.ROUNDED,
                        SizeUtils.spToPx((userFontSize + 16f) / 2f).toInt().toFloat())
                    .build()
            }

            (binding.ninth as DisabledEmojiEditText).run {
                setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    SizeUtils.spToPx(MessageApp.MESSENGER.reactionEmojiSize() + reactionFontSize))

                setEmojiSize(
                    SizeUtils.spToPx(MessageApp.MESSENGER.reactionEmojiSize() + reactionFontSize).toInt(),
                    false)
            }
        }

        // A Giphy media id means the media plays in the GIF view and the photo view is hidden;
        // otherwise the path loads as a still image.
        message.giphyMediaId?.let {
            (binding.eighth as FakeGifView).loadMediaFile(it)
            (binding.fourth as ShapeableImageView).visibility = View.GONE
            (binding.eighth as FakeGifView).visibility = View.VISIBLE
        } ?: run {
            // Without a Giphy id, the mediaPath loads through Coil into the photo view, and the
            // GIF view is hidden.
            val photoView = binding.fourth as ShapeableImageView
            photoView.visibility = View.VISIBLE
            (binding.eighth as FakeGifView).visibility = View.GONE
            val mediaPath = message.mediaPath
            val loader = SingletonImageLoader.get(photoView.context)
            val request = ImageRequest.Builder(photoView.context).apply {
                data(mediaPath)
                target(photoView)
                // Caps the decoded bitmap at 240 by 440 dp to bound memory for large photos.
                val maxSize = coil3.size.Size(UiUtils.dpToPx(240f), UiUtils.dpToPx(440f))
                maxBitmapSize(maxSize)
                crossfade()
            }
            loader.enqueue(request.build())
        }

        (binding.tenth as TextView).visibility = View.GONE

        // Downloadable media uses the sticker width cap and leaves sixth INVISIBLE, keeping its
        // space. Everything else uses the photo width cap and shows sixth.
        if (message.isDownloadable) {
            (binding.fourth as ShapeableImageView).maxWidth =
                getDimension(R.dimen.messenger_sticker_max_width).toInt()
            (binding.sixth as ImageView).visibility = View.INVISIBLE
        } else {
            (binding.fourth as ShapeableImageView).maxWidth =
                getDimension(R.dimen.messenger_photo_max_width).toInt()
            (binding.sixth as ImageView).visibility = View.VISIBLE
        }
    }

    /**
     * A null or IMAGE theme makes the row transparent so the image behind shows through. Other
     * themes paint systemBackground and, when given, take recyclerViewPaddingTop as the top
     * padding. That overrides the padding set by bindContent if this call runs later.
     */
    override fun applyTheme(theme: MessengerTheme?, recyclerViewPaddingTop: Int?) {
        val root = binding.first as ConstraintLayout

        if (theme == null || theme.type == MessengerThemeType.IMAGE) {
            root.setBackgroundColor(getColor(R.color.clear))
        } else {
            root.setBackgroundColor(getColor(R.color.systemBackground))

            if (recyclerViewPaddingTop != null) {
                root.setPadding(root.paddingLeft, recyclerViewPaddingTop, root.paddingRight,
                    root.paddingBottom)
            } else {
                root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight,
                    root.paddingBottom)
            }
        }
    }

    /**
     * Hides the status view whatever bindRow showed, then sets the anchor frame's end margin to
     * 20dp and bottom margin to 12dp.
     */
    override fun onMessageBound(message: Message2) {
        (binding.fifth as ShapeableImageView).visibility = View.GONE
        (binding.third as FrameLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = UiUtils.dpToPx(20f)
            bottomMargin = UiUtils.dpToPx(12f)
        }
    }

    override fun bindFooter(message: Message2, user: TwitterUser?) {
        val labelView = binding.second as TextView
        // The label shows only when the message asks for it and is not downloadable.
        if (message.showsFooterLabel && !message.isDownloadable) {
            labelView.visibility = View.VISIBLE
        } else {
            labelView.visibility = View.GONE
        }
    }

    /**
     * Views are matched by reference. Taps on seventh go to layoutViews with the anchor frame, and
     * taps on ninth go to attachView. With no actionListener, nothing happens.
     */
    override fun onClick(v: View?): Unit = with(binding) {
        if (v == seventh as View) {
            actionListener?.layoutViews(itemView, third as FrameLayout)
        } else if (v == ninth as DisabledEmojiEditText) {
            actionListener?.attachView(itemView)
        }
    }

    /**
     * Matches by view id rather than reference. It returns true for any view, so every long press
     * is consumed.
     */
    override fun onLongClick(v: View?): Boolean {
        if (v?.id == R.id.clickable_view) {
            actionListener?.updateViews(itemView, binding.third as FrameLayout)
        }
        return true
    }
}
