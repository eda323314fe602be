/*
 * Binds one incoming photo row of a Twitter-style chat: a rounded photo, the sender avatar, a
 * heart accessory icon, a status line under the photo and a date separator above it. The adapter
 * drives it through the MessageRow, TweetTypefaceApplier and BubbleRenderer interfaces.
 * bindMessageData sizes text and icons from an optional MessageStyle2 and queues the photo load,
 * and showText loads the avatar. bindContent shapes the photo corners and vertical margins from
 * the row's place in a group, and bindSender fills the separator. clearState restores default
 * colors and the heart icon, since a recycled holder otherwise keeps the previous row's settings.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import de.hdodenhof.circleimageview.CircleImageView

class TwitterMessageViewHolder(
    binding: LayoutTwitterReceivedPhotoItemBinding,
    listener: ChatScreenListener
) :
    RecyclerView.ViewHolder(binding.rootView), MessageRow, TweetTypefaceApplier,
    BubbleRenderer {
    /**
     * Every view is looked up once at construction with requireViewById, which throws if the
     * inflated layout lacks the id, so a layout mismatch fails when the holder is created rather
     * than later as a null.
     */
    val container: ConstraintLayout =
        itemView.requireViewById(R.id.container)
    val bottomTextView: DisabledEmojiEditText = itemView.requireViewById(R.id.bottom_text_view)
    val imageView: ShapeableImageView = itemView.requireViewById(R.id.image_view)
    val avatarImageView: CircleImageView = itemView.requireViewById(R.id.avatar_image_view)
    val accessoryImageView: ImageView =
        itemView.requireViewById(R.id.accessory_image_view)
    val timeTextView: TextView = itemView.requireViewById(R.id.time_text_view)
    /**
     * Restores the night-palette colors of the status and time text and puts back the gray-tinted
     * heart-plus icon; both the drawable and its tint are replaced, so nothing set for an earlier
     * row survives.
     */
    override fun clearState() {
        bottomTextView.setTextColor(
            itemView.context.resources.getColor(
                R.color.secondaryLabelNight,
                null
            )
        )
        timeTextView.setTextColor(itemView.context.resources.getColor(R.color.labelNight, null))
        accessoryImageView.setImageDrawable(
            itemView.context.resources
                .getDrawable(R.drawable.ic_twitter_heart_plus, null)
        )
        accessoryImageView.setImageTintList(
            ColorStateList.valueOf(
                itemView.context.getColor(R.color.twitter_dim_mode_gray)
            )
        )
    }

    /**
     * A null status hides the line with GONE so it takes no space; any non-null status, even an
     * empty one, makes it visible before the text is handed to UiUtils.
     */
    override fun setStatusText(statusText: String?) {
        if (statusText != null) {
            bottomTextView.visibility = View.VISIBLE
            UiUtils.setTextAndVisibility(bottomTextView, statusText, false)
        } else {
            bottomTextView.visibility = View.GONE
        }
    }

    override fun setSpacing(spacing: Int) {
        accessoryImageView.visibility = spacing
    }

    override fun bindMessageData(message: Message2, sender: TwitterUser?, isIncoming: Boolean, textSizeConfig: MessageStyle2?) {
        // Sizes change only when a style is given; with a null style every view keeps the sizes it
        // already had, including ones left by an earlier binding of this recycled holder.
        if (textSizeConfig != null) {
            // separator text size
            val app = MessageApp.TWITTER
            timeTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(app.defaultSeparatorTextSize() + textSizeConfig.separatorTextSizeDelta)
            )

            // bottom text size
            bottomTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                SizeUtils.toPx(app.defaultBottomTextSize() + textSizeConfig.bottomTextSizeDelta)
            )
            // The emoji size is the same pixel value as the text size truncated to Int, so emoji
            // glyphs follow the bottom text whenever its delta changes.
            bottomTextView.setEmojiTextSize(
                SizeUtils.toPx(app.defaultBottomTextSize() + textSizeConfig.bottomTextSizeDelta).toInt(),
                false
            )

            // avatarImageView size
            var params = avatarImageView.layoutParams as ViewGroup.LayoutParams
            // Width and height both come from the default avatar size plus avatarSizeDelta, which
            // keeps the avatar square; assigning layoutParams back is what makes the view take the
            // new size.
            params.width = SizeUtils.toPx(app.defaultAvatarSize() + textSizeConfig.avatarSizeDelta).toInt()
            params.height = SizeUtils.toPx(app.defaultAvatarSize() + textSizeConfig.avatarSizeDelta).toInt()
            avatarImageView.layoutParams = params

            // accessoryImageView (heart icon) size, 18f
            params = accessoryImageView.layoutParams as ViewGroup.LayoutParams
            // The heart icon has a fixed base of 18 plus the avatar delta instead of a delta of
            // its own, so it scales with the avatar: a delta of 4 gives 22 before conversion to
            // pixels.
            params.width = SizeUtils.toPx(textSizeConfig.avatarSizeDelta + 18f).toInt()
            params.height = SizeUtils.toPx(textSizeConfig.avatarSizeDelta + 18f).toInt()
            accessoryImageView.layoutParams = params
        }

        // load image
        val mediaPath = message.mediaPath
        // The photo request targets imageView with a size of 220 by 440 dp in pixels; it is
        // enqueued, so this method returns at once and the image appears when loading finishes.
        val imageLoader = SingletonImageLoader.get(imageView.context)
        val builder = ImageRequest.Builder(imageView.context)
        builder.data(mediaPath)
        ImageRequestTargets.target(builder, imageView)
        builder.size(UiUtils.dpToPx(220f), UiUtils.dpToPx(440f))
        imageLoader.enqueue(builder.build())
    }

    /**
     * Here text is the avatar source, passed as the request data rather than shown; the avatar
     * loads only when visibility is VISIBLE, and action, reaction and typeface are not used.
     */
    override fun showText(text: String?, visibility: Int, action: Char?, reaction: Int?, typeface: Typeface?) {
        avatarImageView.visibility = visibility
        if (visibility == View.VISIBLE) {
            val imageLoader = SingletonImageLoader.get(avatarImageView.context)
            val builder = ImageRequest.Builder(avatarImageView.context)
            builder.data(text)
            ImageRequestTargets.target(builder, avatarImageView)
            val app = MessageApp.TWITTER
            builder.resize(UiUtils.dpToPx(app.defaultAvatarSize()))
            builder.fallbackImage(app.defaultAvatar())
            imageLoader.enqueue(builder.build())
        }
    }

    /**
     * The time separator is the only bold view and the status line the only regular one; the map
     * below pairs them the same way, NORMAL with the status text and BOLD with the time text.
     */
    override fun getBoldTypefaceTextView(): List<TextView> = SingleListFactory.singleList(timeTextView)

    override fun getRegularTypefaceTextView(): List<TextView> = SingleListFactory.singleList(bottomTextView)

    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        return mapOf(kotlin.Pair(TextStyle.NORMAL, SingleListFactory.singleList(bottomTextView)), kotlin.Pair(TextStyle.BOLD, SingleListFactory.singleList(timeTextView)))
    }

    override fun getContext(): Context = itemView.context
    override fun getMessageApp(): MessageApp {
        return MessageApp.TWITTER
    }

    override fun applyTextStyle(messageState: FontSpec?, includeChatState: Boolean) {
        // A null or AppFontSpec message state sets up the fixed fonts; any other state goes to the
        // shared bubble setup with includeChatState forced to false.
        if (messageState == null || messageState is AppFontSpec)
            setUpFont(context)
        else
            super<BubbleRenderer>.applyTextStyle(messageState, false)
    }

    override fun bindContent(
        cornerOrder: MutableList<Corner>,
        isLongMsg: Boolean,
        isLast: Boolean
    ) {
        // Only the size of cornerOrder and, for a single entry, whether it is TOP_LEFT decide the
        // shape; the right corners are always rounded by rr. An empty list returns before any
        // change, leaving the earlier shape and margins in place.
        val params = container.layoutParams as ViewGroup.MarginLayoutParams
        if (cornerOrder.isEmpty()) return
        val rr = 18f
        when (cornerOrder.size) {
            1 -> {
                // A single TOP_LEFT corner gives a square top-left and rounded bottom-left, with 1
                // dp above and 6 dp below; any other single corner mirrors this with a square
                // bottom-left, 6 dp above and 1 dp below.
                if (cornerOrder.contains(Corner.TOP_LEFT)) {
                    imageView.shapeAppearanceModel = HashUtils.newShapeBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(rr))
                        .setBottomRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(rr))
                        .setTopLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(0f))
                        .setBottomLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        .build()
                    params.topMargin = UiUtils.dpToPx(1f)
                    params.bottomMargin = UiUtils.dpToPx(6f)
                } else {
                    imageView.shapeAppearanceModel = HashUtils.newShapeBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(rr))
                        .setBottomRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(rr))
                        .setTopLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(18f))
                        .setBottomLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(0f))
                        .build()
                    params.topMargin = UiUtils.dpToPx(6f)
                    params.bottomMargin = UiUtils.dpToPx(1f)
                }
            }

            else -> {
                // Two or more corners square both left corners and give 1 dp margins on each side,
                // so the photo sits close to its neighbours.
                imageView.shapeAppearanceModel = HashUtils.newShapeBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(rr))
                    .setBottomRightCorner(CornerFamily.ROUNDED, SizeUtils.toPx(rr))
                    .setTopLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(0f))
                    .setBottomLeftCorner(CornerFamily.ROUNDED, SizeUtils.toPx(0f))
                    .build()
                params.topMargin = UiUtils.dpToPx(1f)
                params.bottomMargin = UiUtils.dpToPx(1f)
            }
        }

        // The margins take effect only once the params are written back to the container.
        container.layoutParams = params

    }

    override fun clearBindings() {
    }

    override fun getTimeView(): TextView {
        return timeTextView
    }

    /**
     * A null separator hides the time view. Otherwise the view is shown and filled by the
     * separator's type, which must be non-null or the !! throws NullPointerException; TODAY and
     * YESTERDAY use string resources and return early.
     */
    override fun bindSender(separatorItem: DateSeparatorItem?, style: FontSpec?) {
        if (separatorItem != null) {
            timeTextView.visibility = View.VISIBLE
            val date = separatorItem.date
            val type = separatorItem.type
            when (type!!) {
                DateTimeSeparatorType.TODAY -> {
                    HashUtils.setTextFromResource(itemView, R.string.today, timeTextView)
                    return
                }
                DateTimeSeparatorType.YESTERDAY ->{
                    HashUtils.setRelativeLabel(
                        itemView,
                        R.string.yesterday,
                        timeTextView
                    )
                    return
                }
                DateTimeSeparatorType.OTHER -> {
                    val now = DateUtils.now()
                    // The pattern grows with distance from now: within the same week only the
                    // weekday name, within the same year the weekday with day and month, and older
                    // dates the day, month and year.
                    if (DateUtils.isSameWeek(now, date)) {
                        timeTextView.text = DateUtils.formatDate("EEEE", date)
                    } else if (DateUtils.isSameYear(now, date)) {
                        timeTextView.text = DateUtils.formatDate("EEEE, dd MMMM", date)
                    } else {
                        timeTextView.text = DateUtils.formatDate("dd MMMM yyyy", date)
                    }
                }
            }

        } else {
            timeTextView.visibility = View.GONE
            return
        }
    }

    /**
     * Fixed capabilities for this row type: it is never outgoing, and reply, swipe, edit,
     * selection mode and long press all report true.
     */
    override fun canReply(): Boolean = true
    override fun isSwipeEnabled(): Boolean = true
    override fun isOutgoing(): Boolean = false
    override fun isEditable(): Boolean = true
    override fun isSelectionMode(): Boolean = true
    override fun isLongPressEnabled(): Boolean = true
}
