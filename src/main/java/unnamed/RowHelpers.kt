/*
 * Gives the chat rows many names for a small set of operations: colours and dimensions read
 * through a holder's context, Message2, MessageStyle2, DateSeparatorItem and MediaAttachment
 * fields under other names, Coil image requests, and text set into views. Nearly every function is
 * a single delegating expression to HashUtils, UiUtils, TextFormatUtils, DateUtils, SizeUtils or a
 * member of the receiver, so functions that share a body behave identically, and changing a target
 * changes every name that calls it. The posted Runnables, the bitmap helpers and the visibility
 * setters do work of their own. Beyond Coil's singleton loader and Kotlin's default random source,
 * nothing here holds state.
 */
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
import coil3.request.error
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
/**
 * Context.getColor resolves the id against the item view's current theme and throws
 * Resources.NotFoundException for an id that names no colour.
 */
fun RecyclerView.ViewHolder.u(id: Int): Int = itemView.context.getColor(id)
fun RecyclerView.ViewHolder.color(id: Int): Int = itemView.context.getColor(id)
/**
 * getDimension returns pixels already scaled for density, as an unrounded Float: an 8dp dimension
 * on a density of 2.0 gives 16.0. The names down to dimensionOf read the same value.
 */
fun RecyclerView.ViewHolder.dimenOf(id: Int): Float = itemView.context.resources.getDimension(id)
fun RecyclerView.ViewHolder.v(id: Int): Float = itemView.context.resources.getDimension(id)
fun RecyclerView.ViewHolder.dimen(id: Int): Float = itemView.context.resources.getDimension(id)
fun RecyclerView.ViewHolder.dimension(id: Int): Float = itemView.context.resources.getDimension(id)
fun RecyclerView.ViewHolder.dim(id: Int): Float = itemView.context.resources.getDimension(id)
fun RecyclerView.ViewHolder.dimensionOf(id: Int): Float = itemView.context.resources.getDimension(id)
/**
 * Unlike the holder extensions above, this top-level form takes the view explicitly and goes
 * through HashUtils rather than Resources.
 */
fun dimensionOf(id: Int, view: View): Float = HashUtils.getDimension3(id, view)

// The participant's colour, stored as "rgb(r, g, b)".
fun String.toColor(): Int = UiUtils.parseRgbColor(this)

// A colour as hex digits, without '#'.
fun Int.toHex(withAlpha: Boolean): String = UiUtils.formatColorHex(this, withAlpha)

// Mentions and hashtags coloured for HTML; line breaks kept in HTML.
fun highlightText(text: String, mentionColor: String, symbolColor: String): String =
    TextFormatUtils.applyMentionColorSpans(text, mentionColor, symbolColor)
/**
 * toHtmlText and replaceNewlinesWithBr perform the same conversion, which lets a text's line
 * breaks survive a later Html.fromHtml.
 */
fun String.toHtmlText(): String = UiUtils.replaceNewlinesWithBr(this)
fun replaceNewlinesWithBr(text: String): String = UiUtils.replaceNewlinesWithBr(text)
fun addTelegramLinks(context: Context, text: String): String = TextFormatUtils.colorTelegramLinks(context, text)
/**
 * Counts only emoji, through the emoji library, so plain text gives 0 however long it is.
 */
fun String.countEmoji(): Int = com.vanniktech.emoji.EmojiUtils.emojisCount(this)

/** Whether the participant with this id is the one who sends the outgoing messages. */
fun ChatScreenListener.isYou(id: Int): Boolean = accentColor == id

// The taps that the rows report, under the names the rows use (ViewCallbacks: tap = layoutViews,
// long press = updateViews, reaction tap = attachView).
fun ViewCallbacks.onItemClick(bubbleView: View, avatarView: View? = null) = layoutViews(bubbleView, avatarView)
/**
 * Every tap name calls layoutViews with the same arguments. Because avatarView defaults to null, a
 * row without an avatar passes only its bubble.
 */
fun ViewCallbacks.onMessageClick(bubbleView: View, avatarView: View? = null) = layoutViews(bubbleView, avatarView)
fun ViewCallbacks.onBubbleClick(bubbleView: View, avatarView: View? = null) = layoutViews(bubbleView, avatarView)
fun ViewCallbacks.onContentClick(bubbleView: View, avatarView: View? = null) = layoutViews(bubbleView, avatarView)
/**
 * Every long-press name calls updateViews, with the same null default for the avatar.
 */
fun ViewCallbacks.onItemLongClick(bubbleView: View, avatarView: View? = null) = updateViews(bubbleView, avatarView)
fun ViewCallbacks.onMessageLongClick(bubbleView: View, avatarView: View? = null) = updateViews(bubbleView, avatarView)
fun ViewCallbacks.onBubbleLongClick(bubbleView: View, avatarView: View? = null) = updateViews(bubbleView, avatarView)
fun ViewCallbacks.onContentLongClick(bubbleView: View, avatarView: View? = null) = updateViews(bubbleView, avatarView)
fun ViewCallbacks.onReactionClick(bubbleView: View) = attachView(bubbleView)

// Message2 under the rows' names.
/** The time the row shows: the edited date when set, else the sent date. */
fun Message2.date(): Date? = effectiveDate
/**
 * sentDate and getDate return the same effectiveDate as date, so callers receive null whenever
 * Message2 holds no date.
 */
fun Message2.sentDate(): Date? = effectiveDate
fun Message2.getDate(): Date? = effectiveDate
// Getter calls on Message2's fields, as the Java-style rows write them.
fun Message2.getText(): String = text
fun Message2.getLink(): String? = link
fun Message2.getGiphyMediaId(): String? = giphyMediaId
/** A GIF message keeps the GIF's id in giphyMediaId. */
fun Message2.isGif(): Boolean = giphyMediaId != null
fun Message2.isImage(): Boolean = hasMedia()
/**
 * imagePath and imageUrl read the same mediaPath field, and either may be null.
 */
fun Message2.imagePath(): String? = mediaPath
fun Message2.imageUrl(): String? = mediaPath
/**
 * The rule for how few emoji count as emoji-only belongs to Message2.isShortEmojiText.
 */
fun Message2.isEmojiOnly(): Boolean = isShortEmojiText()
// A call message: the call rows read an ongoing call from showTime and a missed one from
// isPlaceholder.
val Message2.isOngoing: Boolean get() = showTime
val Message2.isMissed: Boolean get() = isPlaceholder
/** The GIF's id (stored in giphyMediaId). */
val Message2.gifUrl: String? get() = giphyMediaId

// Image loading (Coil 3) under the rows' names.
fun imageLoaderOf(context: Context): ImageLoader = SingletonImageLoader.get(context)
/**
 * crossfade(true) fades from the placeholder to the result over Coil's default duration.
 */
fun ImageRequest.Builder.applyDefaults(): ImageRequest.Builder = crossfade(true)
/**
 * Coil shows the fallback drawable only when the request's data is null; a failed load shows the
 * error drawable instead.
 */
fun ImageRequest.Builder.fallbackImage(drawableRes: Int): ImageRequest.Builder = fallback(drawableRes)
object ImageLoaderExtensions {
    @JvmStatic fun setTarget(request: ImageRequest.Builder, view: ImageView): ImageRequest.Builder = request.target(view)
}
fun setTarget(request: ImageRequest.Builder, view: ImageView): ImageRequest.Builder = request.target(view)
/**
 * Coil shows the placeholder while the request runs, then replaces it with the result or with the
 * error drawable.
 */
fun setPlaceholder(request: ImageRequest.Builder, drawableRes: Int): ImageRequest.Builder = request.placeholder(drawableRes)
fun shapeBuilder(): ShapeAppearanceModel.Builder = HashUtils.newShapeBuilder()
fun createShapeBuilder(): ShapeAppearanceModel.Builder = HashUtils.newShapeBuilder()
/**
 * ImageLoadRequest is only another name for Coil's builder, so every builder extension in this
 * file applies to it.
 */
typealias ImageLoadRequest = ImageRequest.Builder
/**
 * asAvatar only sets the target; an avatar's size or placeholder has to come from other calls in
 * the chain.
 */
fun ImageRequest.Builder.asAvatar(view: ImageView): ImageRequest.Builder = target(view)
fun ImageRequest.Builder.defaultImageOptions(): ImageRequest.Builder = crossfade(true)
object AvatarBinder {
    @JvmStatic fun setDefaultImage(request: ImageRequest.Builder, drawableRes: Int): ImageRequest.Builder = request.placeholder(drawableRes)
}

// A size in dp (an app's default text or avatar size plus the user's difference) in pixels.
fun sizeOf(dp: Float): Float = SizeUtils.toPx(dp)
/**
 * toPx keeps the fraction. pixelSize returns whole pixels through HashUtils' offset helper, using
 * the view's resources.
 */
object DimenUtils {
    @JvmStatic fun toPx(dp: Float): Float = SizeUtils.toPx(dp)
    @JvmStatic fun pixelSize(dimenRes: Int, view: View): Int = HashUtils.getDimensionPixelOffset2(dimenRes, view)
}

/** Coil's target, as the rows name it. */
object ImageTargets {
    @JvmStatic fun intoImageView(request: ImageRequest.Builder, view: ImageView): ImageRequest.Builder = request.target(view)
    @JvmStatic fun target(request: ImageRequest.Builder, view: ImageView): ImageRequest.Builder = request.target(view)
}

/** Sets HTML text into a row's text view once the view is laid out (the link is an anchor). */
class LinkedTextRunnable(
    @JvmField val kind: Int,
    @JvmField val view: TextView,
    @JvmField val html: String,
    @JvmField val holder: RecyclerView.ViewHolder
) : Runnable {
    /**
     * In FROM_HTML_MODE_LEGACY, <br> becomes a line break and <a> becomes a URL span, but a tap on
     * that span opens nothing unless the view has a LinkMovementMethod.
     */
    override fun run() {
        view.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}

/** Sets a string resource into a row's text view once the view is laid out; kind tells the caller's cases apart. */
class ViewPostRunnable(@JvmField val textRes: Int, @JvmField val kind: Int, @JvmField val view: TextView) : Runnable {
    /**
     * setText(int) resolves the string resource when the Runnable runs, in the view's
     * configuration at that moment.
     */
    override fun run() {
        view.setText(textRes)
    }
}

/** Sets HTML text into a row's text view once the view is laid out; kind tells the caller's cases apart. */
class TextPostRunnable(@JvmField val view: TextView, @JvmField val html: String, @JvmField val kind: Int) : Runnable {
    /**
     * View.post runs the Runnable on the main thread, so the HTML parsing happens there as well.
     */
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

/**
 * The dark-or-light threshold is UiUtils'. The isDarkColorOf function further down gives the same
 * answer.
 */
val Int.isDarkColor: Boolean get() = UiUtils.isDarkColor(this)
fun TextView.setTextColorFromResource(colorRes: Int) = TextColorUtils.setTextColorRes(this, colorRes)

// The common settings' size differences (see MessageStyle2Sizes.kt, RowHelpersC.kt).
val MessageStyle2.userNameOffset: Float get() = usernameTextSizeDifference.toFloat()
/**
 * Each offset returns the stored difference as a Float, to be added to a default dp size before
 * SizeUtils.toPx: a difference of -2 on a 16dp default gives 14dp.
 */
val MessageStyle2.nameSizeOffset: Float get() = usernameTextSizeDifference.toFloat()
val MessageStyle2.nameTextSizeOffset: Float get() = usernameTextSizeDifference.toFloat()
val MessageStyle2.reactionSizeOffset: Float get() = textSizeDifference.toFloat()
val MessageStyle2.subtitleOffset: Float get() = textSizeDifference.toFloat()
val MessageStyle2.bottomTextOffset: Float get() = bottomTextSizeDifference.toFloat()
/**
 * replyAvatarSize and, further down, getReplyMediaSize read the avatar difference, while
 * replyTextSize reads the body text difference.
 */
val MessageStyle2.replyAvatarSize: Float get() = userAvatarSizeDifference.toFloat()
val MessageStyle2.replyTextSize: Float get() = textSizeDifference.toFloat()
// Getter calls on the common settings' differences, as the Java-style rows write them.
fun MessageStyle2.getTextSize(): Float = textSizeDifference.toFloat()
fun MessageStyle2.getSeparatorTextSize(): Float = separatorTextSizeDifference.toFloat()
fun MessageStyle2.getBottomTextSize(): Float = bottomTextSizeDifference.toFloat()
@JvmName("replyTextSizeOf") fun MessageStyle2.getReplyTextSize(): Float = textSizeDifference.toFloat()
fun MessageStyle2.getReplyMediaSize(): Float = userAvatarSizeDifference.toFloat()
fun TextStyle2.getTextColor(): Int = textColor
fun TextStyle2.getColorStateList(): android.content.res.ColorStateList = colorStateList
val MessageStyle2.separatorTextOffset: Float get() = separatorTextSizeDifference.toFloat()

/**
 * is24HourFormat negates isTwelveHour, while use12Hour and getUseTwelveHour return it unchanged,
 * so a caller must choose the name that matches its test.
 */
val DateSeparatorItem.is24HourFormat: Boolean get() = !isTwelveHour
val DateSeparatorItem.use12Hour: Boolean get() = isTwelveHour
fun DateSeparatorItem.getUseTwelveHour(): Boolean = isTwelveHour

/** The time pattern (DateFormats), as the rows name it. */
object TimeFormats {
    /**
     * ignoreHour is passed on unchanged, and both names return DateFormats' pattern.
     */
    @JvmStatic fun timePattern(ignoreHour: Boolean): String = DateFormats.timePattern(ignoreHour)
    @JvmStatic fun pattern(ignoreHour: Boolean): String = DateFormats.timePattern(ignoreHour)

    /** The time patterns offered by the post editor's time-format dialog, in the dialog's order. */
    @JvmField val patterns: List<String> = listOf("HH:mm", "H:mm", "hh:mm a", "h:mm a", "HH.mm", "h.mm a", "HH:mm:ss", "h:mm:ss a")
}
fun DateSeparatorItem.date(): Date = dateTime
fun DateSeparatorItem.type(): com.ixlefen.fakemessages.models.DateTimeSeparatorType = type

/** A `when` over an enum that reached no branch. */
fun fail(): Nothing = throw NoWhenBranchMatchedException()

fun currentDate(): Date = DateUtils.currentDate()
/**
 * These only move the receiver into DateUtils' first argument; the order of the two dates is
 * unchanged.
 */
fun Date.isSameDayWith(other: Date): Boolean = DateUtils.isSameDay(this, other)
fun Date.isSameWeekWith(other: Date): Boolean = DateUtils.isSameWeek(this, other)
fun getStringRes(id: Int, view: View): String = HashUtils.getString(id, view)
fun setTextRes(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
fun setFormattedText(args: Array<Any?>, count: Int, format: String, view: TextView) =
    HashUtils.setFormattedText(args, count, format, view)
fun DisabledEmojiEditText.applyPadding(left: Int, top: Int, right: Int, bottom: Int) = setContentPadding(left, top, right, bottom)
fun com.google.android.material.imageview.ShapeableImageView.setCornerRadius(context: Context, radius: Float?) =
    UiUtils.setCornerRadius(this, context, radius)

/**
 * Compares references, not equals: another view in an equal state is a different view, and a null
 * other always gives false.
 */
fun View.isSameView(other: View?): Boolean = this === other

// Date and formatted text into a text view (HashUtils).
fun setFormattedDate(prefix: String, timePattern: String, date: Date, view: TextView) =
    HashUtils.setFormattedDate(prefix, timePattern, date, view)
/**
 * formatString makes the same HashUtils call as setFormattedText above.
 */
fun formatString(args: Array<Any?>, count: Int, format: String, view: TextView) =
    HashUtils.setFormattedText(args, count, format, view)
fun TextView.setDateText(pattern: String, date: Date) {
    // Formats and sets at once, on the caller's thread, unlike the posted Runnables.
    text = DateUtils.formatDate(pattern, date)
}

/** The rows' random numbers (Kotlin's default source), under the name a row uses. */
object RandomUtils {
    /**
     * Random.Default is shared and can be called from several threads, so rows draw from one
     * source without seeding it.
     */
    @JvmField val instance: kotlin.random.Random = kotlin.random.Random.Default
}

/** String resources and formatted text into a row's text view (HashUtils). */
object TextViewUtils {
    @JvmStatic fun getString(id: Int, view: View): String = HashUtils.getString(id, view)
    @JvmStatic fun setFormattedText(args: Array<Any?>, count: Int, format: String, view: TextView) =
        HashUtils.setFormattedText(args, count, format, view)
}

val Message2.displayDate: Date? get() = effectiveDate
/**
 * contentFontSize reads the body difference, timeFontSize the separator difference and
 * userFontSize the avatar difference.
 */
val MessageStyle2.contentFontSize: Float get() = textSizeDifference.toFloat()
val MessageStyle2.timeFontSize: Float get() = separatorTextSizeDifference.toFloat()
val MessageStyle2.userFontSize: Float get() = userAvatarSizeDifference.toFloat()
/** The avatar's placeholder, as a row names it. */
fun ImageRequest.Builder.bindData(drawableRes: Int): ImageRequest.Builder = placeholder(drawableRes)
fun ImageRequest.Builder.crossfade(): ImageRequest.Builder = crossfade(true)
/**
 * hasAmPm is true exactly for 12-hour separators, the reverse of is24HourFormat.
 */
val DateSeparatorItem.hasAmPm: Boolean get() = isTwelveHour
val DateSeparatorItem.separatorType: com.ixlefen.fakemessages.models.DateTimeSeparatorType get() = type
/** A link preview shows its image unless it is set to show the site's icon (LinkMessageViewModel). */
val MediaAttachment.hasImage: Boolean get() = !showAsIcon
/**
 * A set customIconPath wins; when it is null the result falls back to iconPath, and when both are
 * null the result is null.
 */
fun MediaAttachment.iconUrl(): String? = customIconPath ?: iconPath
fun setStringText(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
/** A participant's initial on a disc in their colour, for a row without an avatar picture. */
typealias InitialDrawable = PlaceholderDrawable
fun obtainImageLoader(context: Context): ImageLoader = SingletonImageLoader.get(context)
fun ImageRequest.Builder.targetView(view: ImageView): ImageRequest.Builder = target(view)
/**
 * size(px) sets the same value for width and height, so Coil decodes no larger than a px-by-px
 * box.
 */
fun ImageRequest.Builder.setSize(px: Int): ImageRequest.Builder = size(px)
fun newShapeBuilder(): ShapeAppearanceModel.Builder = HashUtils.newShapeBuilder()
/** The GIF's id (stored in giphyMediaId). */
val Message2.gifPath: String? get() = giphyMediaId
fun com.ixlefen.fakemessages.util.views.gif_view.FakeGifView.load(gifId: String) = loadGif(gifId)
/**
 * An exact Coil size in pixels, width first.
 */
fun imageSize(width: Int, height: Int): coil3.size.Size = coil3.size.Size(width, height)
fun colorTelegramLinks(context: Context, text: String): String = TextFormatUtils.colorTelegramLinks(context, text)
fun FontCustomizable.setupFonts() = applyBubbleStyle()
/**
 * GONE takes the view out of layout, and setGone and gone behave the same. show and setVisible
 * always set VISIBLE, never INVISIBLE.
 */
fun View.hide() { visibility = View.GONE }
fun View.show() { visibility = View.VISIBLE }
/**
 * visible(false) collapses the view instead of keeping its space, because it uses GONE rather than
 * INVISIBLE.
 */
fun View.visible(isVisible: Boolean) { visibility = if (isVisible) View.VISIBLE else View.GONE }
/**
 * Plain concatenation with no trimming: "a".joinThreeStrings(" - ", "b") gives "a - b".
 */
fun String.joinThreeStrings(separator: String, other: String): String = this + separator + other
fun ReactionSet.statusIconRes(showAvatarWhenFirst: Boolean, showCurrentPersonName: Boolean): Int? = iconRes
fun TextView.setTextColorCompat(colorRes: Int) = TextColorUtils.setTextColorRes(this, colorRes)
/** Kotlin's default random source, as a row names it. */
object RandomBase2 {
    // RandomBase2.Default is the same object as RandomUtils.instance.
    @JvmField val Default: kotlin.random.Random = kotlin.random.Random.Default
}
object StringResources {
    @JvmStatic fun setText(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
}
val DateSeparatorItem.time: Date get() = dateTime
/**
 * Because TimeFormat names the TimeFormats object, TimeFormat.patterns and TimeFormat.timePattern
 * both resolve.
 */
typealias TimeFormat = TimeFormats
object PlaceholderOptions {
    @JvmStatic fun placeholder(request: ImageRequest.Builder, drawableRes: Int): ImageRequest.Builder = request.placeholder(drawableRes)
}
/**
 * iconSize follows the body text difference, not the avatar one.
 */
val MessageStyle2.iconSize: Float get() = textSizeDifference.toFloat()
val MessageStyle2.labelTextSize: Float get() = bottomTextSizeDifference.toFloat()
val MessageStyle2.dateSeparatorTextSize: Float get() = separatorTextSizeDifference.toFloat()
/** The main thread's dispatcher: rows set their text views from it. */
object CoroutineContextHolder {
    // Dispatchers.Main runs on the Android main looper, so code resumed on it may touch views.
    @JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}
/**
 * onIconClick reports through attachView, the same path that onReactionClick uses.
 */
fun ViewCallbacks.onIconClick(view: View) = attachView(view)
@JvmName("isDarkColorOf") fun Int.isDarkColor(): Boolean = UiUtils.isDarkColor(this)
object ShapeModels {
    @JvmStatic fun newBuilder(): ShapeAppearanceModel.Builder = HashUtils.newShapeBuilder()
}
object Dimens {
    @JvmStatic fun toPx(dp: Float): Float = SizeUtils.toPx(dp)
}
object PixelUtils {
    /**
     * Returns whole pixels from UiUtils, whereas Dimens.toPx returns the unrounded Float.
     */
    @JvmStatic fun dpToPixels(dp: Float): Int = UiUtils.dpToPx(dp)
}
object ImagePlaceholders {
    @JvmStatic fun placeholder(request: ImageRequest.Builder, drawableRes: Int): ImageRequest.Builder = request.placeholder(drawableRes)
    /**
     * setFallback covers only the case where data is null; placeholder covers the time spent
     * loading.
     */
    @JvmStatic fun setFallback(request: ImageRequest.Builder, drawableRes: Int): ImageRequest.Builder = request.fallback(drawableRes)
}
object ImageSizes {
    @JvmStatic fun of(width: Int, height: Int): coil3.size.Size = coil3.size.Size(width, height)
}
val TwitterUser.displayName: String get() = name
/** Media still to be downloaded shows as a small square (the rows' compact look). */
fun Message2.isCompact(): Boolean = isDownloadable()
val MessageStyle2.bottomSizeDelta: Float get() = bottomTextSizeDifference.toFloat()
/** Padding from dimension resources. */
fun TextView.setPaddingRes(left: Int, top: Int, right: Int, bottom: Int) = setPadding(
    resources.getDimensionPixelSize(left), resources.getDimensionPixelSize(top),
    resources.getDimensionPixelSize(right), resources.getDimensionPixelSize(bottom))
val DateSeparatorItem.use12HourFormat: Boolean get() = isTwelveHour
@JvmName("separatorTypeOf") fun DateSeparatorItem.separatorType(): com.ixlefen.fakemessages.models.DateTimeSeparatorType = type
fun setStringRes(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
fun setFormatted(args: Array<Any?>, count: Int, format: String, view: TextView) = HashUtils.setFormattedText(args, count, format, view)
fun imageLoader(context: Context): ImageLoader = SingletonImageLoader.get(context)
fun ImageRequest.Builder.into(view: ImageView): ImageRequest.Builder = target(view)
@JvmName("placeholderOf") fun ImageRequest.Builder.setPlaceholder(drawableRes: Int): ImageRequest.Builder = placeholder(drawableRes)
/** A string resource set into the view once it is laid out. */
fun TextView.postStringRes(textRes: Int) = post(ViewPostRunnable(textRes, 0, this))
/** The text set once the view is laid out; with isVisible, an empty text hides the view (UiUtils.setTextAndVisibility). */
fun TextView.setTextAndVisibility(value: String?, isVisible: Boolean) {
    // The text is set in a posted block, so it arrives only after the current layout pass.
    post { text = value }
    // Visibility is decided at once from value, not when the posted text lands. With isVisible
    // false the visibility is left as it was.
    if (isVisible) visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}
val MessageStyle2.bodyTextSizeOffset: Float get() = textSizeDifference.toFloat()
val MessageStyle2.replySizeOffset: Float get() = textSizeDifference.toFloat()
/** The number of emoji in a text (its callers add a trailing space when there are some). */
object StringChecker {
    // Both names return a count, not a Boolean: 0 means the text has no emoji.
    @JvmStatic fun containsEmoji(text: String): Int = com.vanniktech.emoji.EmojiUtils.emojisCount(text)
    @JvmStatic fun check(text: String): Int = com.vanniktech.emoji.EmojiUtils.emojisCount(text)
}
/**
 * Returns the emoji library's emoji count for the text, like the two names above.
 */
fun countTrailingSpaces(text: String): Int = com.vanniktech.emoji.EmojiUtils.emojisCount(text)
fun String.countEmojis(): Int = com.vanniktech.emoji.EmojiUtils.emojisCount(this)
fun colorLineLinks(context: Context, text: String): String = TextFormatUtils.colorLineLinks(context, text)
@JvmName("replaceNewlinesWithBrOf") fun String.replaceNewlinesWithBr(): String = UiUtils.replaceNewlinesWithBr(this)
/** HTML text set into the view once it is laid out. */
fun TextView.runOnNextLayout(html: String) = post(ViewTextRunnable(this, html, 0))
object ImageRequestExtensions {
    @JvmStatic fun target(request: ImageRequest.Builder, view: ImageView): ImageRequest.Builder = request.target(view)
    @JvmStatic fun applyDefaults(request: ImageRequest.Builder): ImageRequest.Builder = request.crossfade(true)
}
object ImageRequestResources {
    /**
     * Coil shows the error drawable when loading fails. When no fallback is set, it also shows it
     * when data is null.
     */
    @JvmStatic fun error(request: ImageRequest.Builder, drawableRes: Int): ImageRequest.Builder = request.error(drawableRes)
}
/**
 * A message's text into its emoji text view. The emoji are drawn the same in every app's style
 * here, so the app and the emoji padding and size the rows pass change nothing. The text is set on
 * the main thread, since its caller runs on a background dispatcher.
 */
suspend fun setEmojiText(emojiTextView: DisabledEmojiEditText, text: String, selectedMessageApp: com.ixlefen.fakemessages.models.MessageApp,
                 emojiPadding: Int, emojiSize: Int) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
    // The false passed on asks for no visibility change, so the view keeps its visibility whatever
    // the text is.
    UiUtils.setTextAndVisibility(emojiTextView, text, false)
}
object ImageRequestHelper {
    @JvmStatic fun intoView(request: ImageRequest.Builder, view: ImageView): ImageRequest.Builder = request.target(view)
    @JvmStatic fun applyDefaults(request: ImageRequest.Builder): ImageRequest.Builder = request.crossfade(true)
}
object RequestExtensions {
    @JvmStatic fun setDefaultImage(request: ImageRequest.Builder, drawableRes: Int): ImageRequest.Builder = request.placeholder(drawableRes)
}
val MessageStyle2.reactionSizeDelta: Float get() = textSizeDifference.toFloat()
/** The GIF's id into the GIF view. */
fun com.ixlefen.fakemessages.util.views.gif_view.FakeGifView.setUrl(gifId: String) = loadGif(gifId)
object TextStyleChecker {
    // Answers yes or no, where the other emoji checkers return counts.
    @JvmStatic fun isEmoji(text: String): Boolean = com.vanniktech.emoji.EmojiUtils.isOnlyEmojis(text)
}
typealias ImageLoadRequestBuilder = ImageRequest.Builder
fun ImageRequest.Builder.applyTo(view: ImageView): ImageRequest.Builder = target(view)
/** The app's default avatar while the participant's picture loads. */
fun ImageRequest.Builder.bindAvatar(drawableRes: Int): ImageRequest.Builder = placeholder(drawableRes)
object ContextServices {
    // Resolves against the given context's theme, which may not be the row's theme.
    @JvmStatic fun getColor(context: Context, colorRes: Int): Int = context.getColor(colorRes)
}
fun setTextResource(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
/**
 * Here isVisible is passed on, so an empty text can hide the field, unlike the suspend
 * setEmojiText, which always passes false.
 */
fun DisabledEmojiEditText.setEmojiText(text: String?, isVisible: Boolean) = UiUtils.setTextAndVisibility(this, text, isVisible)
/** A dimension resource in whole pixels. */
fun Int.toDimensionPixelSize(view: View): Int = view.resources.getDimensionPixelSize(this)
val Message2.reactionSet: ReactionSet? get() = appKind
/** A custom reaction whose caption is a single emoji. */
fun String.includeOneEmoji(): Boolean = com.vanniktech.emoji.EmojiUtils.emojisCount(this) == 1
val DateSeparatorItem.format24Hour: Boolean get() = !isTwelveHour
val MessageStyle2.secondaryOffset: Float get() = bottomTextSizeDifference.toFloat()
fun View.setGone() { visibility = View.GONE }
fun View.setVisible() { visibility = View.VISIBLE }
val MessageStyle2.bubbleTextSize: Float get() = textSizeDifference.toFloat()
/** A link preview shows its large image unless it is set to show the site's icon. */
val MediaAttachment.hasLargeImage: Boolean get() = !showAsIcon
fun MediaAttachment.iconData(): String? = customIconPath ?: iconPath
/** Loads data into the request that the block sets up (its target), with the binding's context. */
fun ComposerBinding.imageLoader(data: Any?, block: ImageRequest.Builder.() -> Unit) =
    imageLoader(root.context, data, block)
/**
 * enqueue returns at once while the request runs on Coil's dispatchers. The block may set the
 * target, size or placeholders before build, and without a target nothing is displayed.
 */
fun imageLoader(context: Context, data: Any?, block: ImageRequest.Builder.() -> Unit) =
    SingletonImageLoader.get(context).enqueue(ImageRequest.Builder(context).data(data).apply(block).build())
fun Int.toColorStateList(): android.content.res.ColorStateList = android.content.res.ColorStateList.valueOf(this)
/**
 * The main colour of a picture (a link's site icon): the mean of its opaque pixels, or null when
 * it has none. The preview card takes it as its background.
 */
fun android.graphics.Bitmap.getPaletteColors(): android.graphics.Color? {
    // Filtered scaling to 24 by 24 first bounds the loop at 576 pixels for a bitmap of any size
    // and blends neighbouring pixels.
    val small = android.graphics.Bitmap.createScaledBitmap(this, 24, 24, true)
    var r = 0L; var g = 0L; var b = 0L; var count = 0
    for (x in 0 until small.width) for (y in 0 until small.height) {
        val pixel = small.getPixel(x, y)
        // Pixels below half alpha are skipped, so a transparent background does not pull the mean
        // toward its hidden colour.
        if (android.graphics.Color.alpha(pixel) < 128) continue
        // Long sums cannot overflow here: at most 576 pixels of at most 255 each.
        r += android.graphics.Color.red(pixel); g += android.graphics.Color.green(pixel); b += android.graphics.Color.blue(pixel)
        count++
    }
    // A fully transparent picture leaves count at 0 and gives null.
    if (count == 0) return null
    // Long division truncates: two opaque pixels, (255, 0, 0) and (0, 0, 255), give (127, 0, 127).
    return android.graphics.Color.valueOf(android.graphics.Color.rgb((r / count).toInt(), (g / count).toInt(), (b / count).toInt()))
}
/** A grey copy of the picture. */
fun android.graphics.Bitmap.applyGrayScale(): android.graphics.Bitmap {
    // ARGB_8888 keeps alpha, so transparent areas stay transparent in the grey copy; the source
    // bitmap is only read.
    val result = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
    val paint = android.graphics.Paint()
    // Saturation 0 turns each pixel into a grey of its luminance, and alpha is unchanged.
    paint.colorFilter = android.graphics.ColorMatrixColorFilter(android.graphics.ColorMatrix().apply { setSaturation(0f) })
    android.graphics.Canvas(result).drawBitmap(this, 0f, 0f, paint)
    return result
}
fun shapeAppearanceBuilder(): ShapeAppearanceModel.Builder = HashUtils.newShapeBuilder()
/** The status text that the user typed (custom status). */
val Message2.customStatusText: String? get() = imageUrl
val MessageStyle2.nameSize: Float get() = separatorTextSizeDifference.toFloat()
val MessageStyle2.dateSize: Float get() = bottomTextSizeDifference.toFloat()
/** The photos of a message with several. */
@Suppress("UNCHECKED_CAST")
val Message2.mediaPaths: List<String>? get() = mediaUrls as List<String>?
fun com.ixlefen.fakemessages.util.views.gif_view.FakeGifView.setGifImageView(gifId: String) = loadGif(gifId)
/**
 * Here radius is non-null, unlike setCornerRadius above, which accepts null.
 */
fun com.google.android.material.imageview.ShapeableImageView.corner(context: Context, radius: Float) =
    UiUtils.setCornerRadius(this, context, radius)
fun DateSeparatorItem.toDate(): Date = dateTime
val DateSeparatorItem.is12Hour: Boolean get() = isTwelveHour
fun Date.isTheSameWeek(other: Date): Boolean = DateUtils.isSameWeek(this, other)
fun Date.isTheSameYear(other: Date): Boolean = DateUtils.isSameYear(this, other)
fun toFormattedString(pattern: String, date: Date): String = DateUtils.formatDate(pattern, date)
fun TwitterUser.avatarUrl(): String? = avatarPath
// A replied message's kind, in the order the rows test them: GIF sticker, sticker, photo.
fun Message2.isAnimatedSticker(): Boolean = hasPlayableMedia()
fun Message2.isPhoto(): Boolean = hasMedia()
fun Message2.mediaUrl(): String? = getMediaPath()
object FontUtils {
    // size is treated as dp and converted through SizeUtils.toPx.
    @JvmStatic fun toPixel(size: Float): Float = SizeUtils.toPx(size)
}
val MessageStyle2.userNameSize: Float get() = usernameTextSizeDifference.toFloat()
val MessageStyle2.separatorSize: Float get() = separatorTextSizeDifference.toFloat()
val MessageStyle2.bottomSize: Float get() = bottomTextSizeDifference.toFloat()
val MessageStyle2.sizeModifier: Float get() = userAvatarSizeDifference.toFloat()
/** LINE's link colours in a message's text. */
object MessageTextUtils {
    @JvmStatic fun fixEmojiMessage(context: Context, text: String): String = TextFormatUtils.colorLineLinks(context, text)
}
fun String.fixMessage(): String = UiUtils.replaceNewlinesWithBr(this)
@JvmName("displayDateOf") fun Message2.displayDate(): Date? = effectiveDate
fun String.ensureAtPrefix(): String = UiUtils.ensureAtPrefix(this)
fun ImageRequest.Builder.applyAvatarStyle(): ImageRequest.Builder = crossfade(true)
fun ImageRequest.Builder.defaultImage(drawableRes: Int): ImageRequest.Builder = placeholder(drawableRes)
/** The credit list's view (the screen shows or hides the list itself). */
object ViewHelpers {
    // Returns its argument unchanged.
    @JvmStatic fun outerView(view: View): View = view
}
/**
 * The unchecked cast only satisfies submitList's parameter type; the items are passed through as
 * they are.
 */
@Suppress("UNCHECKED_CAST")
fun CreditAdapter.submitItems(items: List<*>) = submitList(items as List<Any?>)
/** Sets "format" filled with the arguments as the view's text. */
fun TextView.format(format: String, vararg args: Any?) {
    // String.format uses the default locale, so digits and decimal marks follow the device's
    // language. Too few args throws an IllegalFormatException.
    text = String.format(format, *args)
}
// A colour's components (0 to 1), as the link preview reads them.
val android.graphics.Color.red: Float get() = red()
/**
 * android.graphics.Color components are floats from 0 to 1: full red gives red 1.0, not 255.
 */
val android.graphics.Color.green: Float get() = green()
val android.graphics.Color.blue: Float get() = blue()
