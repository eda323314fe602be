package unnamed

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.fallback
import coil3.request.placeholder
import com.google.android.material.shape.ShapeAppearanceModel
import coil3.request.target
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import java.util.Date

/*
 * The chat rows call the same few helpers under names of their own (each row was renamed on its
 * own); these are those names, each handing on to the member that does the work.
 */

// A colour or a dimension of the row's resources (ContextHelper.getColor / getDimension).
fun RecyclerView.ViewHolder.colorOf(id: Int): Int = itemView.context.getColor(id)
fun RecyclerView.ViewHolder.u(id: Int): Int = itemView.context.getColor(id)
fun RecyclerView.ViewHolder.color(id: Int): Int = itemView.context.getColor(id)
fun RecyclerView.ViewHolder.dimenOf(id: Int): Float = itemView.context.resources.getDimension(id)
fun RecyclerView.ViewHolder.v(id: Int): Float = itemView.context.resources.getDimension(id)
fun RecyclerView.ViewHolder.dimen(id: Int): Float = itemView.context.resources.getDimension(id)
fun RecyclerView.ViewHolder.dimension(id: Int): Float = itemView.context.resources.getDimension(id)
fun RecyclerView.ViewHolder.dim(id: Int): Float = itemView.context.resources.getDimension(id)
fun RecyclerView.ViewHolder.dimensionOf(id: Int): Float = itemView.context.resources.getDimension(id)
fun dimensionOf(id: Int, view: View): Float = HashUtils.getDimension3(id, view)

// The participant's colour, stored as "rgb(r, g, b)".
fun String.toColor(): Int = UiUtils.parseRgbColor(this)

// A colour as hex digits, without '#'.
fun Int.toHex(withAlpha: Boolean): String = UiUtils.formatColorHex(this, withAlpha)

// Mentions and hashtags coloured for HTML; line breaks kept in HTML.
fun highlightText(text: String, mentionColor: String, symbolColor: String): String =
    TextFormatUtils.applyMentionColorSpans(text, mentionColor, symbolColor)
fun String.toHtmlText(): String = UiUtils.replaceNewlinesWithBr(this)
fun replaceNewlinesWithBr(text: String): String = UiUtils.replaceNewlinesWithBr(text)
fun addTelegramLinks(context: Context, text: String): String = TextFormatUtils.colorTelegramLinks(context, text)
fun String.countEmoji(): Int = com.vanniktech.emoji.EmojiUtils.emojisCount(this)

/** Whether the participant with this id is the one who sends the outgoing messages. */
fun ChatScreenListener.isYou(id: Int): Boolean = accentColor == id
fun ChatScreenListener.isCurrentUser(id: Int): Boolean = accentColor == id

// The taps that the rows report, under the names the rows use (ViewCallbacks: tap = layoutViews,
// long press = updateViews, reaction tap = attachView).
fun ViewCallbacks.onItemClick(bubbleView: View, avatarView: View? = null) = layoutViews(bubbleView, avatarView)
fun ViewCallbacks.onMessageClick(bubbleView: View, avatarView: View? = null) = layoutViews(bubbleView, avatarView)
fun ViewCallbacks.onBubbleClick(bubbleView: View, avatarView: View? = null) = layoutViews(bubbleView, avatarView)
fun ViewCallbacks.onContentClick(bubbleView: View, avatarView: View? = null) = layoutViews(bubbleView, avatarView)
fun ViewCallbacks.onItemLongClick(bubbleView: View, avatarView: View? = null) = updateViews(bubbleView, avatarView)
fun ViewCallbacks.onMessageLongClick(bubbleView: View, avatarView: View? = null) = updateViews(bubbleView, avatarView)
fun ViewCallbacks.onBubbleLongClick(bubbleView: View, avatarView: View? = null) = updateViews(bubbleView, avatarView)
fun ViewCallbacks.onContentLongClick(bubbleView: View, avatarView: View? = null) = updateViews(bubbleView, avatarView)
fun ViewCallbacks.onReactionClick(bubbleView: View) = attachView(bubbleView)

// Message2 under the rows' names.
/** The time the row shows: the edited date when set, else the sent date. */
fun Message2.date(): Date? = effectiveDate
fun Message2.sentDate(): Date? = effectiveDate
fun Message2.getDate(): Date? = effectiveDate
// Getter calls on Message2's fields, as the Java-style rows write them.
fun Message2.getText(): String = text
fun Message2.getLink(): String? = link
fun Message2.getMimeType(): String? = mimeType
/** A GIF message keeps the GIF's id in mimeType. */
fun Message2.isGif(): Boolean = mimeType != null
fun Message2.isImage(): Boolean = hasMedia()
fun Message2.imagePath(): String? = mediaPath
fun Message2.imageUrl(): String? = mediaPath
fun Message2.isEmojiOnly(): Boolean = isShortEmojiText()
// A call message: the call rows read an ongoing call from showTime and a missed one from
// isPlaceholder.
val Message2.isOngoing: Boolean get() = showTime
val Message2.isMissed: Boolean get() = isPlaceholder
/** The GIF's id (stored in mimeType). */
val Message2.gifUrl: String? get() = mimeType

// Image loading (Coil 3) under the rows' names.
fun imageLoaderOf(context: Context): ImageLoader = SingletonImageLoader.get(context)
fun ImageRequest.Builder.applyDefaults(): ImageRequest.Builder = crossfade(true)
fun ImageRequest.Builder.fallbackImage(drawableRes: Int): ImageRequest.Builder = fallback(drawableRes)
object ImageLoaderExtensions {
    @JvmStatic fun setTarget(request: ImageRequest.Builder, view: ImageView): ImageRequest.Builder = request.target(view)
}
fun setTarget(request: ImageRequest.Builder, view: ImageView): ImageRequest.Builder = request.target(view)
fun setPlaceholder(request: ImageRequest.Builder, drawableRes: Int): ImageRequest.Builder = request.placeholder(drawableRes)
fun shapeBuilder(): ShapeAppearanceModel.Builder = HashUtils.newShapeBuilder()
fun createShapeBuilder(): ShapeAppearanceModel.Builder = HashUtils.newShapeBuilder()
typealias ImageLoadRequest = ImageRequest.Builder
fun ImageRequest.Builder.asAvatar(view: ImageView): ImageRequest.Builder = target(view)
fun ImageRequest.Builder.defaultImageOptions(): ImageRequest.Builder = crossfade(true)
object AvatarBinder {
    @JvmStatic fun setDefaultImage(request: ImageRequest.Builder, drawableRes: Int): ImageRequest.Builder = request.placeholder(drawableRes)
}

// A size in dp (an app's default text or avatar size plus the user's difference) in pixels.
fun sizeOf(dp: Float): Float = SizeUtils.toPx(dp)
object DimenUtils {
    @JvmStatic fun toPx(dp: Float): Float = SizeUtils.toPx(dp)
    @JvmStatic fun pixelSize(dimenRes: Int, view: View): Int = HashUtils.getDimensionPixelOffset2(dimenRes, view)
}

/** Coil's target, as the rows name it. */
object ImageTargets {
    @JvmStatic fun intoImageView(request: ImageRequest.Builder, view: ImageView): ImageRequest.Builder = request.target(view)
}

/** Sets HTML text into a row's text view once the view is laid out (the link is an anchor). */
class LinkedTextRunnable(
    @JvmField val kind: Int,
    @JvmField val view: TextView,
    @JvmField val html: String,
    @JvmField val holder: RecyclerView.ViewHolder
) : Runnable {
    override fun run() {
        view.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}

/** Sets a string resource into a row's text view once the view is laid out; kind tells the caller's cases apart. */
class ViewPostRunnable(@JvmField val textRes: Int, @JvmField val kind: Int, @JvmField val view: TextView) : Runnable {
    override fun run() {
        view.setText(textRes)
    }
}

/** Sets HTML text into a row's text view once the view is laid out; kind tells the caller's cases apart. */
class TextPostRunnable(@JvmField val view: TextView, @JvmField val html: String, @JvmField val kind: Int) : Runnable {
    override fun run() {
        view.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}

/** Sets HTML text into a row's text view once the view is laid out. */
class ViewTextRunnable(@JvmField val view: TextView, @JvmField val html: String, @JvmField val kind: Int) : Runnable {
    override fun run() {
        view.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}

// The rows' set-up calls: the reaction bubble's padding and background (FontCustomizable), and
// the click listeners (MessageRow.setClickListeners).
fun FontCustomizable.setupViews() = applyBubbleStyle()
fun FontCustomizable.setupReactionView() = applyBubbleStyle()
fun FontCustomizable.setupReactionBackground() = applyBubbleStyle()
fun DisabledEmojiEditText.setEmojiPadding(left: Int, top: Int, right: Int, bottom: Int) = setContentPadding(left, top, right, bottom)
fun MessageRow.setupClickableViews(view: View?, view2: View?, imageView: ImageView?) = setClickListeners(view, view2, imageView)

/**
 * The Messages style's tapback icon; the tree holds one icon per reaction, the same for the
 * user's own reaction and for the first message of a group.
 */
fun ReactionSet.iconRes(isYours: Boolean, isFirstInGroup: Boolean): Int? = iconRes

val Int.isLightColor: Boolean get() = UiUtils.isLightColor(this)
fun TextView.setTextColorFromResource(colorRes: Int) = TextColorUtils.setTextColorRes(this, colorRes)

// The common settings' size differences (see MessageStyle2Sizes.kt, RowHelpersC.kt).
val MessageStyle2.userNameOffset: Float get() = usernameTextSizeDifference.toFloat()
val MessageStyle2.nameSizeOffset: Float get() = usernameTextSizeDifference.toFloat()
val MessageStyle2.nameTextSizeOffset: Float get() = usernameTextSizeDifference.toFloat()
val MessageStyle2.reactionSizeOffset: Float get() = textSizeDifference.toFloat()
val MessageStyle2.subtitleOffset: Float get() = textSizeDifference.toFloat()
val MessageStyle2.bottomTextOffset: Float get() = bottomTextSizeDifference.toFloat()
val MessageStyle2.replyAvatarSize: Float get() = userAvatarSizeDifference.toFloat()
val MessageStyle2.replyTextSize: Float get() = textSizeDifference.toFloat()
// Getter calls on the common settings' differences, as the Java-style rows write them.
fun MessageStyle2.getTextSize(): Float = textSizeDifference.toFloat()
fun MessageStyle2.getSeparatorTextSize(): Float = separatorTextSizeDifference.toFloat()
fun MessageStyle2.getBottomTextSize(): Float = bottomTextSizeDifference.toFloat()
fun MessageStyle2.getReplyTextSize(): Float = textSizeDifference.toFloat()
fun MessageStyle2.getReplyMediaSize(): Float = userAvatarSizeDifference.toFloat()
fun TextStyle2.getTextColor(): Int = textColor
fun TextStyle2.getColorStateList(): android.content.res.ColorStateList = colorStateList
val MessageStyle2.separatorTextOffset: Float get() = separatorTextSizeDifference.toFloat()

val DateSeparatorItem.is24HourFormat: Boolean get() = !isTwelveHour
val DateSeparatorItem.use12Hour: Boolean get() = isTwelveHour
fun DateSeparatorItem.getUseTwelveHour(): Boolean = isTwelveHour

/** The time pattern (DateFormats), as the rows name it. */
object TimeFormats {
    @JvmStatic fun timePattern(ignoreHour: Boolean): String = DateFormats.timePattern(ignoreHour)
    @JvmStatic fun pattern(ignoreHour: Boolean): String = DateFormats.timePattern(ignoreHour)
}
fun DateSeparatorItem.date(): Date = dateTime
fun DateSeparatorItem.type(): com.ixlefen.fakemessages.models.DateTimeSeparatorType = type

/** A `when` over an enum that reached no branch. */
fun fail(): Nothing = throw NoWhenBranchMatchedException()

fun currentDate(): Date = DateUtils.currentDate()
fun Date.isSameDayWith(other: Date): Boolean = DateUtils.isSameDay(this, other)
fun Date.isSameWeekWith(other: Date): Boolean = DateUtils.isSameWeek(this, other)
fun getStringRes(id: Int, view: View): String = HashUtils.getString(id, view)
fun setTextRes(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
fun setFormattedText(args: Array<Any?>, count: Int, format: String, view: TextView) =
    HashUtils.setFormattedText(args, count, format, view)
fun DisabledEmojiEditText.applyPadding(left: Int, top: Int, right: Int, bottom: Int) = setContentPadding(left, top, right, bottom)
fun com.google.android.material.imageview.ShapeableImageView.setCornerRadius(context: Context, radius: Float) =
    UiUtils.setCornerRadius(this, context, radius)

fun View.isSameView(other: View?): Boolean = this === other

// Date and formatted text into a text view (HashUtils).
fun setFormattedDate(prefix: String, timePattern: String, date: Date, view: TextView) =
    HashUtils.setFormattedDate(prefix, timePattern, date, view)
fun formatString(args: Array<Any?>, count: Int, format: String, view: TextView) =
    HashUtils.setFormattedText(args, count, format, view)
fun TextView.setDateText(pattern: String, date: Date) {
    text = DateUtils.formatDate(pattern, date)
}
