/*
 * Renders one incoming photo or GIF row in a RecyclerView chat list, with the app fixed to
 * MessageApp.MESSENGER. Each ChatThemeRenderer callback fills one part of the row. bindMessageData
 * loads the media with Coil, or hands a GIF id to the GIF view, and sizes the text and avatars
 * from MessageStyle2 offsets. bindContent shapes the photo corners from its grouping, while
 * bindRow, showText and bindSender handle the small trailing avatar, the sender avatar and the
 * date separator. bindTimestamp and bindFooter share the isForwarded flag, so the forwarded label
 * from the first is not overwritten by the second when bindTimestamp runs first.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.maxBitmapSize

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.MessengerTheme
import com.ixlefen.fakemessages.models.MessengerThemeType
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import java.util.Collections

/**
 * Holds the views for one incoming photo message and gives fixed answers about direction and app.
 * listener is nullable, so each callback is skipped silently when no listener was given.
 */
class ChatMessageViewHolder3(
    val viewBinding: LayoutMessengerReceivedPhotoMessageItemBinding,
    val listener: ViewCallbacks?,
    chatScreenListener: ChatScreenListener
) : RecyclerView.ViewHolder(viewBinding.root), ChatThemeRenderer {

    init {
        setupReactionView()
        // Registers taps on tertiaryView and cardView; onClick and onLongClick below tell the two
        // apart by identity.
        setClickListeners(viewBinding.tertiaryView, viewBinding.cardView, null)
    }

    /**
     * Nothing is released here; isForwarded is reset by bindTimestamp on each bind instead.
     */
    override fun clearBindings() {
    }

    override fun bindContent(
        contentTypes: MutableList<Corner>,
        previousCanReply: Boolean,
        canReply: Boolean
    ) {
        // Grouping shows in two places: which photo corners are tightened to 5 instead of 18, and
        // the top margin on clickableView, where 12dp opens a new group and 3dp sits close to the
        // previous photo.
        val params = viewBinding.clickableView.layoutParams as ViewGroup.MarginLayoutParams
        val radius = 18f.toFloatPx()
        // Only the size and, for one entry, the presence of TOP_LEFT are read. For example, an
        // empty list gives four 18 corners and a 12dp margin, and three entries of any kind give
        // the same result as two.
        when (contentTypes.size) {
            0 -> {

                viewBinding.avatarView.shapeAppearanceModel = createShapeBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, 18f.toFloatPx())
                    .setBottomRightCorner(CornerFamily.ROUNDED, 18f.toFloatPx())
                    .setTopLeftCorner(CornerFamily.ROUNDED, 18f.toFloatPx())
                    .setBottomLeftCorner(CornerFamily.ROUNDED, 18f.toFloatPx())
                    .build()
                params.topMargin = 12f.dpToPx()
            }
            1 -> {

                // TOP_LEFT alone means the photo continues a group: top-left 5 and a 3dp margin.
                // Any other single corner means it opens one: bottom-left 5 and a 12dp margin.
                if (contentTypes.contains(Corner.TOP_LEFT)) {
                    viewBinding.avatarView.shapeAppearanceModel = createShapeBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, 18f.toFloatPx())
                        .setBottomRightCorner(CornerFamily.ROUNDED, 18f.toFloatPx())
                        .setTopLeftCorner(
                            CornerFamily.ROUNDED,
                            5f.toFloatPx()
                        )
                        .setBottomLeftCorner(CornerFamily.ROUNDED, 18f.toFloatPx())
                        .build()
                    params.topMargin = 3f.dpToPx()
                } else {
                    viewBinding.avatarView.shapeAppearanceModel = createShapeBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, 18f.toFloatPx())
                        .setBottomRightCorner(CornerFamily.ROUNDED, 18f.toFloatPx())
                        .setTopLeftCorner(
                            CornerFamily.ROUNDED,
                            radius
                        )
                        .setBottomLeftCorner(CornerFamily.ROUNDED, 5f.toFloatPx())
                        .build()
                    params.topMargin = 12f.dpToPx()
                }
            }
            else -> {

                // Two or more entries put the photo in the middle of a run, so both left corners
                // are 5 and the margin is 3dp.
                viewBinding.avatarView.shapeAppearanceModel = createShapeBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, 18f.toFloatPx())
                    .setBottomRightCorner(CornerFamily.ROUNDED, 18f.toFloatPx())
                    .setTopLeftCorner(
                        CornerFamily.ROUNDED,
                        5f.toFloatPx()
                    )
                    .setBottomLeftCorner(CornerFamily.ROUNDED, 5f.toFloatPx())
                    .build()
                params.topMargin = 3f.dpToPx()
            }
        }
        // The params are reassigned rather than only mutated, so the view requests a new layout.
        viewBinding.clickableView.layoutParams = params
    }

    override fun bindRow(
        message: Message2,
        previousCanReply: Boolean,
        canReply: Boolean,
        avatarPath: String?,
        isLast: Boolean
    ) {
        // Only the last row shows the small avatar in footerView. Other rows hide it so a recycled
        // holder does not keep a stale image.
        if (isLast) {
            viewBinding.footerView.visibility = View.VISIBLE
            val imageView = viewBinding.footerView
            val imageLoader = SingletonImageLoader.get(imageView.context)
            val request = ImageLoadRequest(imageView.context)
            request.data(avatarPath)
            request.asAvatar(imageView)
            // 16dp is the same base size bindMessageData gives footerView before adding
            // avatarSizeOffset.
            request.size(16f.dpToPx())
            AvatarBinder.setDefaultImage(
                request,
                MessageApp.MESSENGER.defaultAvatar()
            )
            request.defaultImageOptions()
            imageLoader.enqueue(request.build())
        } else {
            viewBinding.footerView.visibility = View.GONE
        }
    }

    override fun bindSender(dateTimeSeparatorItem: DateSeparatorItem?, defaultStyle: FontSpec?) {
        // A null separator hides timeTextView. Otherwise its type picks a date pattern prefix for
        // the time pattern.
        if (dateTimeSeparatorItem != null) {
            viewBinding.timeTextView.visibility = View.VISIBLE
            val date = dateTimeSeparatorItem.date
            // time is a pattern string, not formatted text. Each branch below prefixes date
            // pattern letters to it, and setDateText receives the joined pattern together with the
            // date.
            val time = DateFormats.timePattern(dateTimeSeparatorItem.isTwelveHour)
            when (dateTimeSeparatorItem.type) {
                DateTimeSeparatorType.TODAY -> {
                    viewBinding.timeTextView.text = DateUtils.formatTime(time, date)
                }
                DateTimeSeparatorType.YESTERDAY -> {
                    // YESTERDAY is shown as month and day, using the prefix "MMM dd, " before the
                    // time pattern, not as a word label.
                    val format = "MMM dd, "
                    val dateText = "$format$time"
                    viewBinding.timeTextView.setDateText(dateText, date)
                }
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    // The checks run in this order: the same week gives a weekday prefix, the same
                    // year gives month and day, and anything older adds the year. A date in the
                    // current week takes the weekday form even when that week spans a year change.
                    when {
                        DateUtils.isSameWeek(now, date) -> {
                            val format = "EEE "
                            val dateText = "$format$time"
                            viewBinding.timeTextView.setDateText(dateText, date)
                        }
                        DateUtils.isSameYear(now, date) -> {
                            val format = "MMM dd, "
                            val dateText = "$format$time"
                            viewBinding.timeTextView.setDateText(dateText, date)
                        }
                        else -> {
                            val format = "MMM dd, yyyy, "
                            val dateText = "$format$time"
                            viewBinding.timeTextView.setDateText(dateText, date)
                        }
                    }
                }
            }
        } else {
            viewBinding.timeTextView.visibility = View.GONE
        }
    }

    /**
     * cardView serves as the renderer's text view and tertiaryView as its clickable view. No
     * separate image view is exposed, so getImageView returns null.
     */
    override fun getTextView(): DisabledEmojiEditText
        {
            return viewBinding.cardView
        }
    override fun getTimeView(): TextView {
            return viewBinding.timeTextView
        }
    override fun getImageView(): ImageView? {
            return null
        }
    override fun getClickableView(): View {
            return viewBinding.tertiaryView
        }

    /**
     * These are fixed for this row type: it can be replied to, its time is visible, it belongs to
     * MessageApp.MESSENGER and it is incoming.
     */
    override fun canReply(): Boolean {
        return true
    }

    override fun isTimeVisible(): Boolean {
        return true
    }

    override fun getMessageApp(): MessageApp {
        return MessageApp.MESSENGER
    }

    override fun isOutgoing(): Boolean {
        return false
    }

    /**
     * Styles cardView as a reaction bubble, with dp8 left and right padding, dp5 top and bottom
     * padding, an emoji size of dp17 and the reaction background.
     */
    override fun applyBubbleStyle() {
        viewBinding.cardView.apply {
            setPaddingRes(R.dimen.dp8, R.dimen.dp5, R.dimen.dp8, R.dimen.dp5)
            setEmojiSizeRes(R.dimen.dp17)
            setBackgroundResource(R.drawable.messenger_reaction_background)
        }
    }

    override fun getContext(): Context {
        return itemView.context
    }

    /**
     * bindTimestamp sets this when it shows the forwarded-image label, and bindFooter reads it to
     * leave that label alone. For the flag to match the current message, bindTimestamp must run
     * before bindFooter.
     */
    var isForwarded = false

    override fun bindFooter(
        message: Message2,
        forwardedUser: TwitterUser?
    ) {
        // subtitleTextView already carries the forwarded label from bindTimestamp.
        if (isForwarded) return
        if (forwardedUser != null) {

            viewBinding.subtitleTextView.visibility = View.VISIBLE
            viewBinding.subtitleTextView.setTextAndVisibility(forwardedUser.name, false)

            // The name label takes over the top margin of the root view
            viewBinding.subtitleTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // root's top margin moves onto the name label and root's own margin is zeroed
                // below, so the gap moves to sit above the label. If root has no margin params,
                // the label gets 0.
                val navbarContentParams =
                    viewBinding.root.layoutParams as? ViewGroup.MarginLayoutParams
                topMargin = if (navbarContentParams != null) {
                    navbarContentParams.topMargin
                } else 0
            }
            viewBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 0
            }
        } else {
            viewBinding.subtitleTextView.visibility = View.GONE
        }
    }

    override fun showText(
        url: String?,
        status: Int,
        state: Char?,
        color: Int?,
        font: Typeface?
    ) {
        // status is applied as a View visibility constant as is. Only VISIBLE starts a load, so
        // INVISIBLE or GONE leave any earlier image in place.
        viewBinding.secondaryView.visibility = status
        if (status == View.VISIBLE) {
            val imageView = viewBinding.secondaryView
            val imageLoader = SingletonImageLoader.get(imageView.context)
            val request = ImageLoadRequest(imageView.context)
            request.data(url)
            request.asAvatar(imageView)
            // The image is requested at the app's default avatar size, not at the size adjusted by
            // avatarSizeOffset in bindMessageData.
            request.size(MessageApp.MESSENGER.defaultAvatarSize().toFloat().dpToPx())
            request.defaultImageOptions()
            AvatarBinder.setDefaultImage(request, MessageApp.MESSENGER.defaultAvatar())
            imageLoader.enqueue(request.build())
        }
    }

    override fun bindMessageData(
        message: Message2,
        forwardedUser: TwitterUser?,
        canReply: Boolean,
        messageStyle: MessageStyle2?
    ) {
        // Without a style nothing is resized, so a recycled holder keeps the sizes from its last
        // bind. Each size is an app default plus an offset, converted by toFloatPx; for example, a
        // nameTextSizeOffset of 2 adds 2 to the default name size before conversion.
        if (messageStyle != null) {
            viewBinding.subtitleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (MessageApp.MESSENGER.defaultUserNameTextSize() + messageStyle.nameTextSizeOffset).toFloatPx()
            )
            viewBinding.subtitleTextView.setEmojiSize(
                (MessageApp.MESSENGER.defaultUserNameEmojiTextSize() + messageStyle.nameTextSizeOffset).toFloatPx().toInt(),
                false
            )
            viewBinding.timeTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (MessageApp.MESSENGER.defaultSeparatorTextSize() + messageStyle.separatorTextSizeOffset).toFloatPx()
            )
            viewBinding.secondaryView.run {
                val layoutParams = layoutParams
                // The sender avatar is kept square: both sides are the default avatar size plus
                // avatarSizeOffset.
                layoutParams.width = (MessageApp.MESSENGER.defaultAvatarSize() + messageStyle.avatarSizeOffset).toFloatPx().toInt()
                layoutParams.height = (MessageApp.MESSENGER.defaultAvatarSize() + messageStyle.avatarSizeOffset).toFloatPx().toInt()
                this.layoutParams = layoutParams
            }
            viewBinding.footerView.run {
                val layoutParams = layoutParams
                // footerView starts from 16, the size requested in bindRow, so an avatarSizeOffset
                // of 4 makes it 20 square.
                layoutParams.width = (messageStyle.avatarSizeOffset + 16f).toFloatPx().toInt()
                layoutParams.height = (messageStyle.avatarSizeOffset + 16f).toFloatPx().toInt()
                this.layoutParams = layoutParams
            }
            // The radius is half the side, so the footer avatar becomes a circle. A side of 20
            // gives a radius of 10, truncated to whole pixels after conversion.
            viewBinding.footerView.shapeAppearanceModel = createShapeBuilder()
                .setAllCorners(
                    CornerFamily.ROUNDED,
                    ((messageStyle.avatarSizeOffset + 16f) / 2f).toFloatPx().toInt().toFloat()
                )
                .build()
            // cardView uses the reaction emoji size because it is the reaction view set up in init
            // and clicked through onReactionClick.
            viewBinding.cardView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (MessageApp.MESSENGER.reactionEmojiSize() + messageStyle.reactionSizeOffset).toFloatPx()
            )
            viewBinding.cardView.setEmojiSize(
                (MessageApp.MESSENGER.reactionEmojiSize() + messageStyle.reactionSizeOffset).toFloatPx().toInt(),
                false
            )
        }
        val giphyMediaId = message.giphyMediaId
        // A non-null giphyMediaId switches the row to the GIF view and hides the image view. Only one
        // of the two is ever visible after this branch.
        if (giphyMediaId != null) {
            viewBinding.statusView.loadGif(giphyMediaId)
            viewBinding.avatarView.visibility = View.GONE
            viewBinding.statusView.visibility = View.VISIBLE
        } else {
            viewBinding.avatarView.visibility = View.VISIBLE
            viewBinding.statusView.visibility = View.GONE

            val imageView = viewBinding.avatarView
            val mediaPath = message.getMediaPath()
            val imageLoader = SingletonImageLoader.get(imageView.context)
            val request = ImageLoadRequest(imageView.context)
            request.data(mediaPath)
            request.asAvatar(imageView)
            // maxBitmapSize limits the decoded bitmap to 240 by 440dp; 240 matches the max width
            // set below for non-downloadable media.
            val maxSize = coil3.size.Size(240f.dpToPx(), 440f.dpToPx())
            request.maxBitmapSize(maxSize)
            request.defaultImageOptions()
            imageLoader.enqueue(request.build())
        }
        // Every call hides timeTextView here; bindSender shows it again only if it runs after this
        // method.
        viewBinding.timeTextView.visibility = View.GONE
        // Downloadable media gets no bubble background, a width cap of 88dp and an INVISIBLE
        // iconView that still holds its layout space. Other media gets the background, a 240dp cap
        // and a visible icon.
        if (message.isDownloadable) {
            viewBinding.avatarView.background = null
            viewBinding.avatarView.maxWidth = 88F.dpToPx()
            viewBinding.iconView.visibility = View.INVISIBLE
        } else {
            viewBinding.avatarView.setBackgroundResource(R.drawable.instagram_received_text_background)
            viewBinding.avatarView.maxWidth = 240F.dpToPx()
            viewBinding.iconView.visibility = View.VISIBLE
        }
    }

    override fun applyTheme(theme: MessengerTheme?, paddingTop: Int?) {
        val layout = viewBinding.root
        // Null or IMAGE themes get the clear color and keep their current padding. Other themes
        // get the system background and a top padding of paddingTop, or 0 when it is null.
        if (theme == null || theme.type == MessengerThemeType.IMAGE) {
            layout.setBackgroundColor(colorOf(R.color.clear))
        } else {
            layout.setBackgroundColor(colorOf(R.color.systemBackground))
            if (paddingTop != null) {
                layout.setPadding(
                    layout.paddingLeft,
                    paddingTop,
                    layout.paddingRight,
                    layout.paddingBottom
                )
            } else {
                layout.setPadding(layout.paddingLeft, 0, layout.paddingRight, layout.paddingBottom)
            }
        }
    }

    override fun onMessageBound(message: Message2) {
        // Hides the per-message views and fixes nameTextView's margins at 20dp start and 12dp
        // bottom. Any view that another bind call shows must be shown after this runs, or it will
        // be hidden again.
        viewBinding.secondaryView.visibility = View.GONE
        viewBinding.footerView.visibility = View.GONE
        viewBinding.subtitleTextView.visibility = View.GONE
        viewBinding.nameTextView.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = 20F.dpToPx()

                bottomMargin = 12F.dpToPx()
            }
        }
    }

    /**
     * nameTextView is also passed as the anchor to the message click and long-click callbacks.
     */
    override fun getAnchorView(): View {
            return viewBinding.nameTextView
        }
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
            // All three text views share the single NORMAL entry; singletonMap returns an
            // immutable one-entry map.
            return Collections.singletonMap(
                TextStyle.NORMAL,
                listOf(viewBinding.timeTextView, viewBinding.cardView, viewBinding.subtitleTextView)
            )
        }

    override fun bindTimestamp(message: Message2, forwardedUser: TwitterUser?) {
        // Only an attachment with a forwarded user gets the forwarded-image label. It has a tinted
        // arrow at its start, dp4 drawable padding and 0, dp2, dp12, dp2 padding, and the early
        // return keeps isForwarded true. Every other case clears the flag.
        if (message.hasAttachment) {
            if (forwardedUser != null) {
                isForwarded = true
                val drawable = itemView.resources.getDrawable(R.drawable.ic_arrowshape_right_fill, null)
                viewBinding.subtitleTextView.apply {
                    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    compoundDrawableTintList = ColorStateList.valueOf(colorOf(R.color.tertiaryLabel))
                    compoundDrawablePadding = dimensionOf(R.dimen.dp4).toInt()
                    setPaddingPx(
                        0,
                        dimensionOf(R.dimen.dp2).toInt(),
                        dimensionOf(R.dimen.dp12).toInt(),
                        dimensionOf(R.dimen.dp2).toInt()
                    )
                }
                viewBinding.subtitleTextView.setText(itemView.context.getString(R.string.forwarded_an_image_format, forwardedUser.getDisplayName(getContext())))
                viewBinding.subtitleTextView.visibility = View.VISIBLE
                return
            }
        }
        isForwarded = false
    }

    /**
     * A null style leaves the previous text color in place.
     */
    override fun applyNameColor(nameStyle: TextStyle2?) {
        if (nameStyle != null) {
            viewBinding.subtitleTextView.setTextColor(nameStyle.textColor)
        }
    }

    override fun onClick(v: View) {
        // Views are matched by identity against those registered in init; a tap on any other view
        // does nothing.
        when {
            v == viewBinding.tertiaryView -> {
                listener?.onMessageClick(itemView, viewBinding.nameTextView)
            }
            v == viewBinding.cardView -> {
                listener?.onReactionClick(itemView)
            }
        }
    }

    /**
     * Returns true even for other views or when there is no listener, so every long press is
     * consumed.
     */
    override fun onLongClick(v: View): Boolean {
        if (v == viewBinding.tertiaryView) {
            listener?.onMessageLongClick(itemView, viewBinding.nameTextView)
        }
        return true
    }
}

// MessageItemBinding5 is a merged holder with untyped slots; this holder is built from its
// inflatePhotoItem (layout_messenger_received_photo_message_item) constructor, so the role names read
// above are that constructor's slots, typed as it looks them up.
private val MessageItemBinding5.root get() = defaults as android.widget.FrameLayout
/**
 * Each property casts its slot when read, so a slot holding a different view type throws
 * ClassCastException at its first use.
 */
private val MessageItemBinding5.iconView get() = context as ImageView
private val MessageItemBinding5.avatarView get() = data as com.google.android.material.imageview.ShapeableImageView
private val MessageItemBinding5.secondaryView get() = contact as de.hdodenhof.circleimageview.CircleImageView
private val MessageItemBinding5.tertiaryView get() = settings as View
private val MessageItemBinding5.clickableView get() = valueMap as androidx.constraintlayout.widget.ConstraintLayout
private val MessageItemBinding5.statusView get() = invokable as com.ixlefen.fakemessages.util.views.gif_view.FakeGifView
private val MessageItemBinding5.nameTextView get() = otherInvokable as android.widget.FrameLayout
private val MessageItemBinding5.subtitleTextView get() = animation as DisabledEmojiEditText
private val MessageItemBinding5.timeTextView get() = timeFormat as TextView
private val MessageItemBinding5.cardView get() = matchType as DisabledEmojiEditText
private val MessageItemBinding5.footerView get() = extras as com.google.android.material.imageview.ShapeableImageView
