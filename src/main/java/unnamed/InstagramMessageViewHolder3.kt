/*
 * Binds one incoming photo or sticker message row in a RecyclerView chat list: the media goes
 * either into a GIF view by id or, through Coil's shared image loader, into a rounded sticker
 * view, with a reaction chip, a status line, a time separator, a sender name and an avatar around
 * it. The class fills hooks of MessageRow, BubbleStyle and FontCustomizable. bindMessage and
 * bindTextContent call the inherited version first, so the changes made here come after it. init
 * sets the start state (status and time hidden, sticker shape, click wiring), and bindMessageData
 * then sizes text, avatar and sticker from the optional style deltas. Clicks and long presses go
 * to the nullable listener along with the row and the sticker view.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

/**
 * Every view comes from the binding, and its root is the holder's item view; listener may be null,
 * in which case clicks do nothing.
 */
class InstagramMessageViewHolder3(
    private val views: LayoutInstagramReceivedPhotoItemBinding,
    private val listener: ViewCallbacks?,
    previewFragment: ChatScreenListener
) :
    RecyclerView.ViewHolder(views.rootView), MessageRow, BubbleStyle, FontCustomizable {
    /**
     * While this is true, bindFooter returns at once and leaves the name view exactly as it was.
     */
    private var isForwarded = false

    override fun getRoot(): ViewGroup
        = views.rootView

    /**
     * The sticker view, not the row root, is handed out as the anchor view.
     */
    override fun getAnchorView(): View
        = views.stickerView

    /**
     * Rows of this type are always incoming.
     */
    override fun isOutgoing() = false

    override fun getContext(): Context {
        return itemView.context
    }

    override fun isLongPressEnabled(): Boolean {
        return true
    }

    /**
     * Only two views are handled: the clickable area passes the row and sticker view to
     * layoutViews, and the reaction chip passes the row to attachView; clicks on any other view
     * are ignored.
     */
    override fun onClick(view: View) {
        if (view == views.clickableView) {
            if (listener != null) {
                listener.layoutViews(itemView, views.stickerView)
            }
        } else if (view == views.reactionView) {
            if (listener != null) {
                listener.attachView(itemView)
            }
        }
    }

    /**
     * Returning true consumes every long press, even when the listener is null or the view is not
     * the clickable area.
     */
    override fun onLongClick(view: View): Boolean {
        if (view == views.clickableView) {
            if (listener != null) {
                listener.updateViews(itemView, views.stickerView)
            }
        }
        return true
    }

    override fun getClickableView(): View
        = views.clickableView

    /**
     * The reaction chip is returned here, so callers that style the row's text view act on the
     * chip.
     */
    override fun getTextView(): DisabledEmojiEditText? {
        return views.reactionView
    }

    override fun getBottomTextView(): TextView {
        return views.textView
    }

    override fun getTimeView(): TextView {
        return views.timeView
    }

    /**
     * This row has no separate image view, so callers get null.
     */
    override fun getImageView(): ImageView?
        = null

    /**
     * Null hides the status line with GONE, so it takes no space; any non-null text, even an empty
     * one, shows it.
     */
    override fun setStatusText(text: String?) {
        if (text != null) {
            views.textView.visibility = View.VISIBLE
            views.textView.setText(text)
        } else {
            views.textView.visibility = View.GONE
        }
    }

    override fun canReply(): Boolean {
        return true
    }

    override fun getMessageApp(): MessageApp
        = MessageApp.INSTAGRAM

    /**
     * A null separator hides the time view. Otherwise the type picks the text: TODAY shows only
     * the time, such as "14:05"; YESTERDAY joins the yesterday string and the time with ", ";
     * OTHER adds a weekday name or a month and day in front of the time, or for another year shows
     * only the full date.
     */
    override fun bindSender(f: DateSeparatorItem?, m: FontSpec?) {
        if (f == null) {
            views.timeView.visibility = View.GONE
            return
        }
        views.timeView.visibility = View.VISIBLE
        val date = f.date()
        // A twelve-hour separator follows the 12/24-hour setting; a 24-hour one stays 24-hour.
        val format = DateFormats.timePattern(f.isTwelveHour)

        when (f.type()) {
            DateTimeSeparatorType.TODAY -> {
                views.timeView.text = DateUtils.formatDate(format, date)
            }
            DateTimeSeparatorType.YESTERDAY -> {
                HashUtils.setFormattedText(
                    arrayOf(
                        HashUtils.getString(R.string.yesterday, itemView),
                        DateUtils.formatDate(format, date)
                    ),
                    2,
                    "%s, %s",
                    views.timeView
                )
            }
            DateTimeSeparatorType.OTHER -> {
                val now = DateUtils.now()
                // The same-week test runs before the same-year test, so a date in this week gets
                // the weekday form even when it also falls in this year.
                if (DateUtils.isSameWeek(now, date)) {
                    HashUtils.setDate("EEEE ", format, date, views.timeView)
                } else if (DateUtils.isSameYear(now, date)) {
                    HashUtils.setDate("MMMM dd, ", format, date, views.timeView)
                } else {
                    // This branch leaves the time out, for example "March 04, 2021".
                    views.timeView.text = DateUtils.formatDate("MMMM dd, yyyy", date)
                }
            }
        }
    }

    /**
     * When the avatar is hidden, no image request is made; when it is visible, the url loads at
     * 28dp with the default avatar image set on the request.
     */
    override fun showText(
        url: String?,
        visibility: Int,
        initial: Char?,
        color: Int?,
        typeface: Typeface?
    ) {
        views.avatarView.visibility = visibility
        if (visibility == View.VISIBLE) {
            val avatarView = views.avatarView
            val loader = SingletonImageLoader.get(avatarView.context)
            val request = ImageRequest.Builder(avatarView.context)
            request.data(url)
            ImageRequestHelper.intoView(request, avatarView)
            // The requested size is 28dp converted to pixels, so the loader decodes at about
            // avatar size.
            request.size(UiUtils.dpToPx(28f))
            ImageRequestHelper.applyDefaults(request)
            RequestExtensions.setDefaultImage(request, MessageApp.INSTAGRAM.defaultAvatar())
            loader.enqueue(request.build())
        }
    }

    /**
     * A null user hides the name view; otherwise the user's name is shown.
     */
    override fun bindFooter(f: Message2?, s: TwitterUser?) {
        if (isForwarded) {
            return
        }
        if (s == null) {
            views.nameView.visibility = View.GONE
        } else {
            views.nameView.visibility = View.VISIBLE
            views.nameView.setTextAndVisibility(s.name, false)
        }
    }

    /**
     * Corner radii change only for translucent bubbles. No corners gives 20 on every corner. A
     * list holding only TOP_LEFT gives (20, 5, 20, 20), and any other single corner gives (20, 20,
     * 20, 5). Two or more corners give (20, 5, 20, 5), whichever corners they are.
     */
    override fun bindTextContent(texts: List<Corner>, f: Message2, isTranslucent: Boolean) {
        // The inherited styling runs first, so any radii it sets on the sticker view are replaced
        // below.
        super<BubbleStyle>.bindTextContent(texts, f, isTranslucent)

        if (!isTranslucent) {
            return
        }
        val stickerView = views.stickerView

        val context = itemView.context
        if (texts.size == 0) {
            UiUtils.setCornerRadius(stickerView, context, 20f)
        } else if (texts.size == 1) {
            if (texts.contains(Corner.TOP_LEFT)) {
                UiUtils.setCornerRadii(stickerView, context, 20f, 5f, 20f, 20f)
            } else {
                UiUtils.setCornerRadii(stickerView, context, 20f, 20f, 20f, 5f)
            }
        } else {
            UiUtils.setCornerRadii(stickerView, context, 20f, 5f, 20f, 5f)
        }
    }

    /**
     * The padding is 8dp horizontally and 5dp vertically. The background drawable is set before
     * the tint, so the tint colors that drawable.
     */
    override fun applyBubbleStyle() {
        val reactionView = views.reactionView
        reactionView.setContentPadding(
            UiUtils.dpToPx(8f),
            UiUtils.dpToPx(5f),
            UiUtils.dpToPx(8f),
            UiUtils.dpToPx(5f)
        )
        reactionView.setBackgroundResource(R.drawable.messenger_reaction_background)
        reactionView.backgroundTintList = ColorStateList.valueOf(getColor2(R.color.instagram_sent_bg))
    }

    override fun clearBindings() {

    }

    /**
     * A null style keeps the current text, emoji and avatar sizes. Each size is the fixed app
     * default plus the matching style delta, converted to pixels; a delta of 0 leaves the default.
     */
    override fun bindMessageData(
        message: Message2,
        user: TwitterUser?,
        isConnected: Boolean,
        bubbleStyle: MessageStyle2?
    ) {
        if (bubbleStyle != null) {
            val messageApp = MessageApp.INSTAGRAM
            views.nameView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(
                    messageApp.defaultUserNameTextSize() + bubbleStyle.nameSizeDelta
                )
            )
            views.nameView.setEmojiSize(
                SizeUtils.toPx(
                    messageApp.defaultUserNameEmojiTextSize() + bubbleStyle.nameSizeDelta
                ).toInt(),
                false
            )
            val size2 = messageApp.defaultBottomTextSize() + bubbleStyle.bottomSizeDelta
            views.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.toPx(size2))
            views.textView.setEmojiSize(UiUtils.dpToPx(size2), false)
            views.timeView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(
                    messageApp.defaultSeparatorTextSize() + bubbleStyle.separatorSizeDelta
                )
            )
            val avatarSize = messageApp.defaultAvatarSize() + bubbleStyle.avatarSizeDelta
            // Width and height get the same value, so the avatar stays square. Assigning
            // layoutParams back makes the new size take effect.
            val params = views.avatarView.layoutParams as ViewGroup.LayoutParams

            params.width = UiUtils.dpToPx(avatarSize)
            params.height = UiUtils.dpToPx(avatarSize)
            views.avatarView.layoutParams = params
            views.reactionView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(
                    messageApp.reactionCountEmojiSize() + bubbleStyle.reactionSizeDelta
                )
            )
            views.reactionView.setEmojiSize(
                SizeUtils.toPx(
                    messageApp.reactionEmojiSize() + bubbleStyle.reactionSizeDelta
                ).toInt(),
                false
            )
        }

        // With a GIF id, only the GIF view is shown and no sticker image is loaded; otherwise the
        // media path loads into the sticker view while the GIF view stays hidden.
        val imageUrl = message.giphyMediaId
        if (imageUrl != null) {
            views.gifView.setUrl(imageUrl)
            views.stickerView.visibility = View.GONE
            views.gifView.visibility = View.VISIBLE
        } else {
            views.stickerView.visibility = View.VISIBLE
            views.gifView.visibility = View.GONE

            val request = ImageRequest.Builder(itemView.context)
            request.data(message.getMediaPath())
            request.target(views.stickerView)
            val imageRequest = request.build()

            // The load is asynchronous, so the image appears after binding returns.
            SingletonImageLoader.get(itemView.context).enqueue(imageRequest)
        }

        // This sizing runs even when the GIF branch above hid the sticker view.
        val stickerView = views.stickerView
        // A single emoji gets no stroke and a fixed 88dp square. Any other media gets a
        // separator-colored stroke, a 240dp maximum width and wrap-content size.
        if (message.isSingleEmoji()) {
            stickerView.setStrokeColor(null)
            val emojiSize = UiUtils.dpToPx(88f)
            stickerView.maxWidth = emojiSize
            val layoutParams = stickerView.layoutParams as ViewGroup.LayoutParams

            layoutParams.width = emojiSize
            layoutParams.height = emojiSize
            stickerView.layoutParams = layoutParams
        } else {
            stickerView.setStrokeColor(
                ColorStateList.valueOf(
                    getColor2(R.color.separator)
                )
            )
            stickerView.maxWidth = UiUtils.dpToPx(240f)
            val layoutParams = stickerView.layoutParams as ViewGroup.LayoutParams
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the view sizes to its image up to the
            // maximum width.
            layoutParams.width = -2
            layoutParams.height = -2
            stickerView.layoutParams = layoutParams
        }
    }

    /**
     * All four text views are listed under NORMAL only, so font changes treat them as one group.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle?, List<TextView>> {
        return mapOf(
            TextStyle.NORMAL to listOf(
                views.timeView,
                views.nameView,
                views.textView,
                views.reactionView
            )
        )
    }

    /**
     * Padding is changed only for a CUSTOM kind with a non-null caption: an emoji caption gets
     * 5.5dp vertical padding, other text 4dp, both with 8dp horizontally; other messages keep
     * whatever padding the chip already had.
     */
    override fun bindMessage(er: Message2) {
        super.bindMessage(er)

        val k = er.appKind

        if (k == null || k != ReactionSet.CUSTOM) {
            return
        }

        val caption = er.caption ?: return

        val condition = TextStyleChecker.isEmoji(caption)

        if (condition) {
            views.reactionView.setContentPadding(
                UiUtils.dpToPx(8f),
                UiUtils.dpToPx(5.5f),
                UiUtils.dpToPx(8f),
                UiUtils.dpToPx(5.5f)
            )
        } else {
            views.reactionView.setContentPadding(
                UiUtils.dpToPx(8f),
                UiUtils.dpToPx(4f),
                UiUtils.dpToPx(8f),
                UiUtils.dpToPx(4f)
            )
        }
    }

    /**
     * Status and time start hidden until setStatusText and bindSender show them. The sticker gets
     * a 0.5dp stroke and 20dp rounded corners, and the reaction chip is set up before click
     * listeners are attached to the clickable area and the chip.
     */
    init {
        views.textView.setVisibility(View.GONE)
        views.timeView.setVisibility(View.GONE)

        views.stickerView.strokeWidth = UiUtils.dpToPx(0.5f).toFloat()
        views.stickerView.shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(
                CornerFamily.ROUNDED,
                UiUtils.dpToPx(20f).toFloat()
            )
            .build()

        setupReactionView()

        setClickListeners(views.clickableView, views.reactionView, null)
    }
}
