/*
 * Continues the set of names the chat rows call, most of them single expressions handing on to
 * HashUtils, UiUtils, TextFormatUtils, DateUtils, SizeUtils, Coil or a member of the receiver. A
 * few hold logic of their own: the bubble and tick colours pick one of four colour resources from
 * isOutgoing and a stored preference, the measuring and drawable-tag helpers read a TextView that
 * has been laid out, and MessageImageRequestBuilder and ImageLoadScope assemble a Coil request for
 * the shared singleton loader. Apart from that loader and ApplicationHelper's mutable flag,
 * nothing here keeps state between calls.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import coil3.request.crossfade
import coil3.request.target
import coil3.request.maxBitmapSize
import coil3.asDrawable
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.vanniktech.emoji.EmojiEditText
import java.util.Date
import kotlin.random.Random

/*
 * More of the names under which the chat rows call the same helpers (see RowHelpers.kt); each
 * hands on to the member that does the work.
 */

// MessageRow.setClickListeners: the bubble takes taps and long presses, the others taps.
fun MessageRow.setupClickListeners(view: View?, view2: View?, imageView: ImageView?) = setClickListeners(view, view2, imageView)

/**
 * The WhatsApp rows' set-up call: the reaction bubble's padding and background (FontCustomizable),
 * then the bubble's look, 2024 or older (ChatBubbleStyle).
 */
fun RecyclerView.ViewHolder.configureTextView() {
    (this as? FontCustomizable)?.applyBubbleStyle()
    (this as? ChatBubbleStyle)?.applyLayoutStyle()
}

/**
 * A missing key reads as true, and so does a null preferences object, since null != false holds.
 * Only a stored false selects the older colours.
 */
private fun isWhatsApp2024Ui(): Boolean = AbstractValueEncoder.preferences?.getBoolean("whatsapp_2024_ui", true) != false

/** The seen ticks' colour in the chosen WhatsApp look. */
val MessageRow.seenTickColor: Int
    get() = getColor(if (isWhatsApp2024Ui()) R.color.whatsapp_2024_seen_double_tick else R.color.whatsapp_seen_double_tick)

/** A WhatsApp bubble's colour when none is set: sent or received, in the chosen look. */
val MessageRow.bubbleBackgroundColor: Int
    get() = getColor(
        when {
            // The outgoing cases come first, so the received resources are reached only when
            // isOutgoing is false. Each property read may query the preference twice.
            isOutgoing() && isWhatsApp2024Ui() -> R.color.whatsapp_2024_sent_bg
            isOutgoing() -> R.color.whatsapp_sent_bg
            isWhatsApp2024Ui() -> R.color.whatsapp_2024_received_bg
            else -> R.color.whatsapp_received_bg
        }
    )

/** A dark colour, over which the rows put their night (light) label colours. */
val Int.isNightModeColor: Boolean get() = UiUtils.isDarkColor(this)

// A colour entry's colour, where it fills a background.
val TextStyle2.backgroundColor: Int get() = textColor

val DateSeparatorItem.dateTimeSeparatorType: DateTimeSeparatorType get() = type

// The common settings' size differences (MessageStyle2Sizes.kt has the others).
val MessageStyle2.sizeDelta: Float get() = textSizeDifference.toFloat()
/**
 * reactionOffset, callOffset and messageOffset all read the body text difference.
 */
val MessageStyle2.reactionOffset: Float get() = textSizeDifference.toFloat()
val MessageStyle2.callOffset: Float get() = textSizeDifference.toFloat()
/**
 * Both separator names read separatorTextSizeDifference.
 */
val MessageStyle2.separatorTextSizeDelta: Float get() = separatorTextSizeDifference.toFloat()
val MessageStyle2.separatorOffset: Float get() = separatorTextSizeDifference.toFloat()
/**
 * bottomOffset and timeOffset both read the bottom text difference.
 */
val MessageStyle2.bottomOffset: Float get() = bottomTextSizeDifference.toFloat()
val MessageStyle2.timeOffset: Float get() = bottomTextSizeDifference.toFloat()
val MessageStyle2.messageOffset: Float get() = textSizeDifference.toFloat()

// Visibility.
fun View.gone() { visibility = View.GONE }
fun View.beGone() { visibility = View.GONE }
fun View.visible() { visibility = View.VISIBLE }
fun View.beVisible() { visibility = View.VISIBLE }

// Colours from resources.
fun TextView.setColorRes(colorRes: Int) = TextColorUtils.setTextColorRes(this, colorRes)
fun TextView.setTextColorRes(colorRes: Int) = TextColorUtils.setTextColorRes(this, colorRes)
/**
 * Takes a colour resource id, not a colour value.
 */
fun MaterialCardView.setCardColor(colorRes: Int) = UiUtils.setCardColor(this, colorRes)

/** dp to pixels, unrounded (SizeUtils.toPx). */
object DisplayUtils {
    // Unrounded, per the standard dp conversion: 1.5dp at a density of 2.0 gives 3.0.
    @JvmStatic fun dpToPx(dp: Float): Float = SizeUtils.toPx(dp)
}

// HashUtils' view helpers under the names that some rows give them.
object LayoutInflaterUtils {
    /**
     * Goes through HashUtils' offset helper with the view, not through Resources directly.
     */
    @JvmStatic fun getDimensionPixelSize(id: Int, view: View): Int = HashUtils.getDimensionPixelOffset2(id, view)
    @JvmStatic fun getFont(id: Int, view: View): Typeface = HashUtils.getFont(id, view)
    @JvmStatic fun setText(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
    @JvmStatic fun setFormattedDate(prefix: String, pattern: String, date: Date, textView: TextView) =
        HashUtils.setFormattedDate(prefix, pattern, date, textView)
    @JvmStatic fun setFormattedText(args: Array<Any?>, count: Int, format: String, textView: TextView) =
        HashUtils.setFormattedText(args, count, format, textView)
    /**
     * The trailing visible flag goes to HashUtils' flagged form; the setFormattedText calls above
     * have no such flag.
     */
    @JvmStatic fun applyFormattedText(args: Array<Any?>, count: Int, format: String, textView: DisabledEmojiEditText, visible: Boolean) =
        HashUtils.setFormattedTextWithFlag(args, count, format, textView, visible)
}

object ViewHolderUtils {
    @JvmStatic fun newShapeBuilder(): ShapeAppearanceModel.Builder = HashUtils.newShapeBuilder()
    @JvmStatic fun setDateText(prefix: String, pattern: String, date: Date, textView: TextView) =
        HashUtils.setFormattedDate(prefix, pattern, date, textView)
    @JvmStatic fun setFormattedEmojiText(args: Array<Any?>, count: Int, format: String, textView: DisabledEmojiEditText, visible: Boolean) =
        HashUtils.setFormattedTextWithFlag(args, count, format, textView, visible)
}

object ResourceUtils {
    @JvmStatic fun dimension(id: Int, view: View): Float = HashUtils.getDimension3(id, view)
    @JvmStatic fun dimensionPixelSize(id: Int, view: View): Int = HashUtils.getDimensionPixelOffset2(id, view)
    /**
     * Unlike LayoutInflaterUtils.getFont, this takes a Context instead of a view and may return
     * null.
     */
    @JvmStatic fun getFont(context: Context, id: Int): Typeface? = FontLoader.load(context, id)
}

// Message2 under more of the rows' names.
fun Message2.imageSource(): String? = mediaPath
val Message2.showIndicator: Boolean get() = isStarredItem

// Coil's defaults for a row's image (RowHelpers.kt: applyDefaults).
fun ImageRequest.Builder.applyDefaultImageOptions(): ImageRequest.Builder = crossfade(true)

/** dp to whole pixels (UiUtils.dpToPx). */
fun Context.convertToPixels(dp: Float): Int = UiUtils.dpToPx(dp)

// Texts set from resources or formats (HashUtils, UiUtils).
fun setLabel(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
/**
 * Copies the non-null Array<Any> into an Array<Any?> with the spread operator. Kotlin arrays are
 * invariant, so HashUtils could not take the original.
 */
fun setFormattedText(args: Array<Any>, count: Int, format: String, textView: DisabledEmojiEditText, visible: Boolean) =
    HashUtils.setFormattedTextWithFlag(arrayOf<Any?>(*args), count, format, textView, visible)
/**
 * An EditText receiver, so plain fields can use it as well as emoji fields.
 */
fun EditText.setTextAndVisibility(value: String?, isVisible: Boolean) = UiUtils.setTextAndVisibility(this, value, isVisible)

// The same classes under the rows' names.
typealias NumberedResourceToStringRunnable = ViewPostRunnable
/**
 * AvatarDrawable and RowHelpers' InitialDrawable both name PlaceholderDrawable.
 */
typealias AvatarDrawable = PlaceholderDrawable
typealias DeferredText = ViewTextRunnable

/** Coil's request builder as some rows drive it: data, target, size, avatar fallback, then built. */
class MessageImageRequestBuilder(context: Context) {
    /**
     * One builder per instance. Each method changes it, toMessageState builds the request, and
     * nothing here enqueues it.
     */
    private val builder = ImageRequest.Builder(context)
    fun data(data: Any?) { builder.data(data) }
    fun into(view: ImageView) { builder.target(view) }
    fun setSize(px: Int) { builder.size(px) }
    fun applyAvatarStyle() { builder.applyDefaults() }
    /**
     * One drawable covers both null data and a failed load; no placeholder is set for the time
     * spent loading.
     */
    fun bindDefaultAvatar(drawableRes: Int) { builder.fallback(drawableRes); builder.error(drawableRes) }
    fun toMessageState(): ImageRequest = builder.build()
}
fun Context.getImageLoader(): ImageLoader = SingletonImageLoader.get(this)
/**
 * Only enqueues; Coil returns a Disposable that can cancel the request.
 */
fun ImageLoader.load(request: ImageRequest) = enqueue(request)

/** The participant who sends the outgoing messages. */
val TwitterUser.isCurrentUser: Boolean get() = isYou

fun timeFormatters(ignoreHour: Boolean): String = DateFormats.timePattern(ignoreHour)
@JvmName("setLabelOf")
fun View.setLabel(id: Int, textView: TextView) = HashUtils.setTextFromResource(this, id, textView)
fun setDateLabel(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
fun toPixels(dp: Float): Float = SizeUtils.toPx(dp)
fun parseIntOrZero(value: String?): Int = UiUtils.parseIntOrZero(value)
/**
 * totalSeconds is in whole seconds; the text's shape is UiUtils'.
 */
fun formatDuration(totalSeconds: Int): String = UiUtils.formatDuration(totalSeconds)

/** The rows' random numbers (Kotlin's default source). */
object AppRandom {
    // Returns the object itself, so Java rows can write AppRandom.getInstance().randomInt(...).
    @JvmStatic val instance: AppRandom get() = this
    // from is inclusive and until exclusive: randomInt(1, 4) gives 1, 2 or 3. An until not greater
    // than from throws IllegalArgumentException.
    fun randomInt(from: Int, until: Int): Int = Random.nextInt(from, until)
}

// Emoji text views: padding inside the bubble, and sizes given as Float pixels.
fun DisabledEmojiEditText.setTextPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) =
    setContentPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
/**
 * toInt truncates toward zero, so 23.9 pixels becomes 23.
 */
fun EmojiEditText.setEmojiSize(pixels: Float, shouldInvalidate: Boolean) = setEmojiSize(pixels.toInt(), shouldInvalidate)
fun EmojiEditText.applyEmojiTextSize(pixels: Float) = UiUtils.applyEmojiTextSize(this, pixels.toInt())
fun String.emojiCount(): Int = com.vanniktech.emoji.EmojiUtils.emojisCount(this)

// Message2's columns under the rows' names (data-notes: column -> field).
val Message2.isContact: Boolean get() = isSystem
val Message2.replyStatusText: String? get() = thumbnailUrl
val Message2.messageStatusIcon: ReactionSet? get() = appKind
val Message2.messageStatus: Boolean get() = showAvatar
val Message2.groupId: Int get() = groupIndex
val Message2.url: String? get() = replyId
fun Message2.isOnlyEmoji(): Boolean = isShortEmojiText()
fun ReactionSet.getIconRes(isYours: Boolean, isFirstInGroup: Boolean): Int? = iconRes

val MessageStyle2.nameSizeDelta: Float get() = usernameTextSizeDifference.toFloat()

// Coil's request under more of the rows' names.
object ImageRequestTargets {
    @JvmStatic fun target(request: ImageRequest.Builder, view: ImageView): ImageRequest.Builder = request.target(view)
    @JvmStatic fun setTarget(request: ImageRequest.Builder, view: ImageView): ImageRequest.Builder = request.target(view)
    @JvmStatic fun applyDefaults(request: ImageRequest.Builder): ImageRequest.Builder = request.crossfade(true)
}
/**
 * resize sets a square px-by-px size.
 */
fun ImageRequest.Builder.resize(px: Int): ImageRequest.Builder = size(px)
fun EmojiEditText.setEmojiTextSize(pixels: Int, shouldInvalidate: Boolean) = setEmojiSize(pixels, shouldInvalidate)
/**
 * horizontal is repeated for left and right and vertical for top and bottom: (8, 4) gives 8, 4, 8,
 * 4.
 */
fun DisabledEmojiEditText.setContentPadding(horizontal: Int, vertical: Int) = setContentPadding(horizontal, vertical, horizontal, vertical)
/**
 * getDimensionPixelSize rounds, and keeps a non-zero size at one pixel or more.
 */
fun RecyclerView.ViewHolder.getDimensionPixelSize(id: Int): Int = itemView.resources.getDimensionPixelSize(id)

object DateTextUtils {
    @JvmStatic fun setDateText(prefix: String, pattern: String, date: Date, textView: TextView) =
        HashUtils.setFormattedDate(prefix, pattern, date, textView)
}

typealias AnimationHandler = DeferredAction2
typealias LoadRequestBuilder = ImageRequest.Builder
object AvatarPlaceholders {
    @JvmStatic fun placeholder(request: ImageRequest.Builder, drawableRes: Int): ImageRequest.Builder = request.placeholder(drawableRes)
}
val DateSeparatorItem.use24HourFormat: Boolean get() = !isTwelveHour
// Text sizes given as whole pixels.
fun TextView.setTextSize(unit: Int, size: Int) = setTextSize(unit, size.toFloat())
// UiUtils.setCornerRadii as an extension and as a plain call.
fun ShapeableImageView.setCornerRadii(context: Context, tr: Float, tl: Float, br: Float, bl: Float) =
    UiUtils.setCornerRadii(this, context, tr, tl, br, bl)
@JvmName("setCornerRadiiOf")
fun setCornerRadii(view: ShapeableImageView, context: Context, tr: Float, tl: Float, br: Float, bl: Float) =
    UiUtils.setCornerRadii(view, context, tr, tl, br, bl)
fun com.ixlefen.fakemessages.util.views.gif_view.FakeGifView.setGifUrl(gifId: String) = loadGif(gifId)
// DisabledEmojiEditText's inner padding (setContentPadding) under more names.
fun DisabledEmojiEditText.setSymmetricPadding(horizontal: Int, vertical: Int) = setContentPadding(horizontal, vertical, horizontal, vertical)
/**
 * Each of these padding names ends in setContentPadding, in left, top, right, bottom order.
 */
fun DisabledEmojiEditText.setTextInsets(left: Int, top: Int, right: Int, bottom: Int) = setContentPadding(left, top, right, bottom)
// A sticker is a photo marked as a sticker (Message2.isDownloadable); a deleted message shows no "edited" label.
@JvmName("isStickerOf")
fun Message2.isSticker(): Boolean = isDownloadable()
/**
 * The property and the isStickerOf function both return isDownloadable. The JvmName avoids a clash
 * with the property's getter, which also compiles to isSticker(Message2).
 */
val Message2.isSticker: Boolean get() = isDownloadable()
val Message2.hideEditedLabel: Boolean get() = isDeleted

/** The widest a grid of photos is drawn (dp): the photo's max width (R.dimen.messenger_photo_max_width). */
object ScreenUtils {
    /**
     * Being const, 240f is inlined at each use, so editing the dimension resource does not change
     * this value.
     */
    const val kCollectionViewMaxWidth: Float = 240f
}
// The common settings' sizes under the Messenger rows' names: body text, separator time, avatar (status icon).
val MessageStyle2.bodyTextSize: Float get() = textSizeDifference.toFloat()
val MessageStyle2.timeTextSize: Float get() = separatorTextSizeDifference.toFloat()
val MessageStyle2.statusIconSize: Float get() = userAvatarSizeDifference.toFloat()
fun newCornerBuilder(): ShapeAppearanceModel.Builder = HashUtils.newShapeBuilder()
val DateSeparatorItem.is24Hour: Boolean get() = !isTwelveHour
/**
 * The Int overload, while the Float overload above truncates before calling the same UiUtils
 * method.
 */
fun EmojiEditText.applyEmojiTextSize(pixels: Int) = UiUtils.applyEmojiTextSize(this, pixels)

/** Whether the first row leaves room (128dp) for a blurred thumbnail header; no screen of this version shows one. */
object ApplicationHelper {
    // A mutable global: a change reaches every later reader, and nothing here resets it.
    @JvmField var enableThumbnailBlurView: Boolean = false
}
// The Messages rows' names: custom status (custom_status column), sizes, the text as shown.
val Message2.customStatus: String? get() = imageUrl
fun toPixelSize(dp: Float): Float = SizeUtils.toPx(dp)
val MessageStyle2.fontSize: Float get() = textSizeDifference.toFloat()
val MessageStyle2.bottomTextFontSize: Float get() = bottomTextSizeDifference.toFloat()
val MessageStyle2.separatorFontSize: Float get() = separatorTextSizeDifference.toFloat()
object TextKinds {
    // Returns the emoji count, which is 0 when the text has none.
    @JvmStatic fun kindOf(text: String): Int = com.vanniktech.emoji.EmojiUtils.emojisCount(text)
}
fun EditText.setDisplayText(value: String?, isVisible: Boolean) = UiUtils.setTextAndVisibility(this, value, isVisible)
/**
 * prepared and asDisplayText return the receiver unchanged, with no HTML or newline conversion.
 */
fun String.prepared(): String = this
fun String.asDisplayText(): String = this
val MessageStyle2.reactionFontSize: Float get() = textSizeDifference.toFloat()
fun com.ixlefen.fakemessages.util.views.gif_view.FakeGifView.loadMediaFile(gifId: String) = loadGif(gifId)
// Messenger's "You forwarded a message" label: the message is marked as forwarded (mask_as_forwarded).
val Message2.showsFooterLabel: Boolean get() = hasAttachment
/** DateUtils under the name that some rows give it. */
object DateHelper {
    @JvmStatic fun format(pattern: String, date: Date): String = DateUtils.formatDate(pattern, date)
    @JvmStatic fun now(): Date = DateUtils.now()
    @JvmStatic fun isSameWeek(date: Date, other: Date): Boolean = DateUtils.isSameWeek(date, other)
    @JvmStatic fun isSameYear(date: Date, other: Date): Boolean = DateUtils.isSameYear(date, other)
}
typealias UserResolver = ChatScreenListener
@JvmName("isSameWeekOf")
fun isSameWeek(date: Date, other: Date): Boolean = DateUtils.isSameWeek(date, other)
@JvmName("isSameYearOf")
fun isSameYear(date: Date, other: Date): Boolean = DateUtils.isSameYear(date, other)
fun DisabledEmojiEditText.setPaddingResources(left: Int, top: Int, right: Int, bottom: Int) = setPaddingRes(left, top, right, bottom)
fun TextView.applyTextColor(color: Int) = setTextColor(color)
object EmojiPatterns {
    // inReply is passed through unchanged.
    @JvmStatic fun underlineTwitterMentions(context: Context, text: String, inReply: Boolean): String =
        TextFormatUtils.underlineTwitterMentions(context, text, inReply)
    @JvmStatic fun boldFirstCharMentions(text: String): String = TextFormatUtils.boldFirstCharMentions(text)
    // Telegram: links coloured, line breaks kept in HTML.
    @JvmStatic fun process(context: Context, text: String): String =
        UiUtils.replaceNewlinesWithBr(TextFormatUtils.colorTelegramLinks(context, text))
}
fun String.addBreaksForLinks(): String = UiUtils.replaceNewlinesWithBr(this)

/** Loads an image (a path or an address) into the view through Coil; block adds the request's options. */
fun ImageView.loadUrl(data: Any?, block: ImageRequest.Builder.() -> Unit = {}) {
    // target(this) is set before apply(block), so the block can replace the target or add options.
    // enqueue then starts the load without blocking.
    val request = ImageRequest.Builder(context).data(data).target(this).apply(block).build()
    SingletonImageLoader.get(context).enqueue(request)
}
/**
 * loadUrl with crossfade and no other option.
 */
fun ImageView.loadImageKey(data: Any?) = loadUrl(data) { crossfade(true) }
/** An avatar request: its size, and the app's default avatar while loading or when there is none. */
fun ImageRequest.Builder.avatar(defaultAvatar: Int, size: Int): ImageRequest.Builder =
    size(size).placeholder(defaultAvatar).error(defaultAvatar).fallback(defaultAvatar)
// The X rows' names for HashUtils', Coil's and the emoji helpers.
object TextResourceHelper {
    @JvmStatic fun setText(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
}
object PictureLoaders {
    @JvmStatic fun get(context: Context): ImageLoader = SingletonImageLoader.get(context)
}
typealias PictureRequestBuilder = ImageRequest.Builder
object ImageViewTargets {
    @JvmStatic fun attach(request: ImageRequest.Builder, view: ImageView): ImageRequest.Builder = request.target(view)
}
object PictureRequests {
    /**
     * One drawable for loading, failure and null data alike.
     */
    @JvmStatic fun setDefaultImage(request: ImageRequest.Builder, drawableRes: Int): ImageRequest.Builder =
        request.placeholder(drawableRes).error(drawableRes).fallback(drawableRes)
}
fun StringChecker.characterCount(text: String): Int = com.vanniktech.emoji.EmojiUtils.emojisCount(text)
/** A large emoji-only message: no padding around it (its bubble is cleared on layout). */
fun DisabledEmojiEditText.applyLargeEmojiStyle() = removePaddings()

// The common settings' sizes under another version's short names (the class's field order: b the text, f the avatar,
// g the separator, i the bottom text).
val MessageStyle2.b: Float get() = textSizeDifference.toFloat()
val MessageStyle2.f: Float get() = userAvatarSizeDifference.toFloat()
val MessageStyle2.g: Float get() = separatorTextSizeDifference.toFloat()
val MessageStyle2.i: Float get() = bottomTextSizeDifference.toFloat()

/** dp to whole pixels, and a photo's rounded corners (UiUtils), as the Telegram rows name them (imported as DisplayUtils). */
object WholePixels {
    // Returns Int, unlike DisplayUtils.dpToPx in this file, which keeps the Float.
    @JvmStatic fun dpToPx(dp: Float): Int = UiUtils.dpToPx(dp)
    @JvmStatic fun applyCornerShape(view: ShapeableImageView, context: Context, radius: Float?) = UiUtils.setCornerRadius(view, context, radius)
}
/**
 * One radius for every corner, through setAllRadii.
 */
fun BubbleDrawableConfig.setCornerRadius(radius: Float) = setAllRadii(radius)
fun TextViewUtils.setTextRes(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
// Coil's loader and request as the Telegram rows name them.
object PhotoLoaders {
    @JvmStatic fun get(context: Context): ImageLoader = SingletonImageLoader.get(context)
}
typealias PhotoRequestBuilder = ImageRequest.Builder
object PhotoRequests {
    @JvmStatic fun target(request: ImageRequest.Builder, view: ImageView): ImageRequest.Builder = request.target(view)
}
object PhotoSizes {
    @JvmStatic fun of(width: Int, height: Int): coil3.size.Size = coil3.size.Size(width, height)
}
/** The largest bitmap that a request decodes (Coil's maxBitmapSize). */
fun ImageRequest.Builder.maxSize(size: coil3.size.Size): ImageRequest.Builder = maxBitmapSize(size)
// The Threads rows' names: the screen's current user, Coil's loader and options, sizes, views.
typealias CurrentUserChecker = ChatScreenListener
typealias CurrentUserCheckerImpl = ChatScreenListener
object ImageLoaderFactory {
    @JvmStatic fun get(context: Context): ImageLoader = SingletonImageLoader.get(context)
}
/**
 * An extension on the ImageRequestHelper object, so Kotlin calls it as
 * ImageRequestHelper.target(request, view), just like the object's own members.
 */
fun ImageRequestHelper.target(request: ImageRequest.Builder, view: ImageView): ImageRequest.Builder = request.target(view)
object ImageOptions {
    @JvmStatic fun setErrorDrawable(request: ImageRequest.Builder, drawableRes: Int): ImageRequest.Builder = request.error(drawableRes)
}
val MessageStyle2.userNameSizeOffset: Float get() = usernameTextSizeDifference.toFloat()
// The WhatsApp contact row's names: the contact's photo (is_photo, its path), a WhatsApp account
// (is_whatsapp_account), the starred icon; the status as the DAO's MessageStatus.
val Message2.hasAvatar: Boolean get() = hasLocalFile
val Message2.avatarUrl: String? get() = mediaPath
val Message2.isWhatsAppUser: Boolean get() = showTime
val Message2.hasReplyIcon: Boolean get() = isStarredItem
fun Message2.messageStatus(): com.ixlefen.fakemessages.models.MessageStatus = getStatus()
fun TextViewUtils.setTextColorRes(textView: TextView, colorRes: Int) = TextColorUtils.setTextColorRes(textView, colorRes)
@JvmName("bubbleBackgroundColorOf")
fun MessageRow.getBubbleBackgroundColor(): Int = bubbleBackgroundColor
/**
 * The same clash, with the seenTickColor property's getter.
 */
@JvmName("seenTickColorOf")
fun MessageRow.getSeenTickColor(): Int = seenTickColor
fun RecyclerView.ViewHolder.getColorCompat(colorRes: Int): Int = itemView.context.getColor(colorRes)
object TextResources {
    @JvmStatic fun setText(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
}
object ImageRequestDrawables {
    /**
     * The drawable is set for both the null-data case and a failed load; no placeholder is set.
     */
    @JvmStatic fun fallback(request: ImageRequest.Builder, drawableRes: Int): ImageRequest.Builder = request.fallback(drawableRes).error(drawableRes)
}
// The Messenger link rows' names: the screen's current user, mentions, the view's container, the preview card's fields.
typealias DefaultCurrentUserChecker = ChatScreenListener
fun String.boldFirstCharMentions(): String = TextFormatUtils.boldFirstCharMentions(this)
object ViewParentUtils {
    @JvmStatic fun parentOf(view: View): View = FloatRounding.containerOf(view)
}
val MediaAttachment.subtitle: String? get() = description
val MediaAttachment.fallbackText: String? get() = rootDomain
val MediaAttachment.colorHex: String? get() = backgroundColor
/**
 * The custom image wins when set; otherwise imagePath is used, and the result is null when both
 * are.
 */
fun MediaAttachment.getImageUrl(): String? = customImagePath ?: imagePath
// The Messenger received link row's names (dates, a reply to a story, the replied message's kind).
fun getMessengerDateStr(pattern: String, date: Date): String = DateUtils.formatDate(pattern, date)
fun Date.formatTo(pattern: String): String = DateUtils.formatDate(pattern, this)
/**
 * Infix, so a row can write date isSameWeek other.
 */
infix fun Date.isSameWeek(other: Date): Boolean = DateUtils.isSameWeek(this, other)
infix fun Date.isSameYear(other: Date): Boolean = DateUtils.isSameYear(this, other)
fun DisabledEmojiEditText.setTextPaddingRes(left: Int, top: Int, right: Int, bottom: Int) = setPaddingRes(left, top, right, bottom)
val Message2.isStoryReply: Boolean get() = isFileItem
fun Message2.storyUrl(): String? = getImagePath()
val Message2.isRemoved: Boolean get() = isDeleted
fun Message2.isVideo(): Boolean = hasPlayableMedia()
/** The participant as a sentence names them: "You" for the current user. */
fun TwitterUser.displayName(context: Context): String = if (isYou) context.getString(R.string.you) else name
/** The participant's possessive: "your" for the current user, else "name's". */
fun TwitterUser.formattedName(context: Context): String = if (isYou) context.getString(R.string.your).lowercase() else "$name's"
fun String.getEmojiString(): String = TextFormatUtils.boldFirstCharMentions(this)
fun StringChecker.nonUnicodeCharacterCount(text: String): Int = com.vanniktech.emoji.EmojiUtils.emojisCount(text)
val MediaAttachment.domain: String? get() = rootDomain
fun MediaAttachment.imageUrl(): String? = customImagePath ?: imagePath
typealias ViewTexts = TextViewUtils
/**
 * e reads the username difference, outside the b, f, g and i group above.
 */
val MessageStyle2.e: Float get() = usernameTextSizeDifference.toFloat()
/** A date with a prefix before the time pattern into the text view (HashUtils.setFormattedDate). */
fun applyDateFormat(prefix: String, pattern: String, date: Date, textView: TextView) = HashUtils.setFormattedDate(prefix, pattern, date, textView)
/**
 * Throws IllegalStateException, whereas fail in RowHelpers throws NoWhenBranchMatchedException.
 */
fun unreachable(): Nothing = throw IllegalStateException("unreachable")
/**
 * The receiver may be null and is handed to UiUtils as it is.
 */
fun String?.toIntOrZero(): Int = UiUtils.parseIntOrZero(this)
fun Int.durationFormat(): String = UiUtils.formatDuration(this)
fun SharedPreferences.saveBoolean(key: String, value: Boolean) = HashUtils.putBoolean(this, key, value)
/** The Facebook feed (fake_entity_comment rows) under the name the post coroutines read. */
val TaggedEntityRepository.commentDao: CommentDao get() = feedRepository

// The WhatsApp text rows' measuring and text helpers.
/** The width of the widest laid-out line of the text (0 before layout). */
fun TextView.measuredLineWidth(): Int {
    // layout stays null until the view has been measured and laid out, so before the first pass
    // the result is 0.
    val textLayout = layout ?: return 0
    // maxOfOrNull gives null for zero lines, which also becomes 0. Line widths are Floats and
    // toInt truncates: lines of 120.6 and 98.2 give 120.
    return (0 until textLayout.lineCount).maxOfOrNull { textLayout.getLineWidth(it) }?.toInt() ?: 0
}
/** The bounds of the whole text drawn on one line with the view's paint. */
fun TextView.textBounds(): android.graphics.Rect =
    android.graphics.Rect().also { val s = text.toString(); paint.getTextBounds(s, 0, s.length, it) }
/** Puts the drawable, tinted and sized (px), in place of the tag in the text. */
fun TextView.setDrawableTag(tag: String, drawableRes: Int, color: Int, width: Int, height: Int, alpha: Float) {
    // indexOf finds only the first occurrence, so any later copies of the tag stay as text.
    val start = text.indexOf(tag)
    // mutate gives this drawable its own state, so the tint and alpha do not reach other users of
    // the resource. A missing resource returns null and ends the method.
    val drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableRes)?.mutate() ?: return
    // If the tag is absent, the text is left as it was.
    if (start < 0) return
    drawable.setTint(color)
    // alpha runs from 0 to 1 and is scaled to 0 to 255, with truncation: 0.5 gives 127.
    drawable.alpha = (alpha * 255).toInt()
    // ImageSpan draws the drawable within these bounds, so width and height fix its size in
    // pixels.
    drawable.setBounds(0, 0, width, height)
    // SpannableString copies the text along with its spans, so earlier spans survive, and the
    // tag's characters stay under the image.
    val spannable = android.text.SpannableString(text)
    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
    spannable.setSpan(android.text.style.ImageSpan(drawable), start, start + tag.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}
/** Non-breaking spaces (HTML) that keep room at the end of a bubble's text for its time and icons. */
fun nonBreakingSpaces(count: Int): String = "&#160;".repeat(count)
/**
 * Replaces any click listener the view already had.
 */
fun TextView.onLinkClick(handler: View.OnClickListener) = setOnClickListener(handler)
fun EmojiEditText.applyLargeEmojiSize(pixels: Int) = UiUtils.applyEmojiTextSize(this, pixels)
fun dimensionPixelSize(id: Int, view: View): Int = HashUtils.getDimensionPixelOffset2(id, view)
fun parseRgbColor(color: String): Int = UiUtils.parseRgbColor(color)
// A link preview's images (MediaAttachment): the custom ones first.
val MediaAttachment.hasCustomImage: Boolean get() = customImagePath != null
val MediaAttachment.customThumbnailUrl: String? get() = customIconPath
val MediaAttachment.customImageUrl: String? get() = customImagePath
/**
 * Reads imagePath only, with no custom image taking precedence.
 */
fun MediaAttachment.getPreviewUrl(): String? = imagePath
// The WhatsApp received text's names for the same helpers (WhatsAppMessageViewHolder2 has the others).
fun MessageRow.resetLayout() = clearBindings()
fun colorIntOf(color: String): Int = UiUtils.parseRgbColor(color)
val Message2.statusText: String? get() = thumbnailUrl
/**
 * The same as measuredLineWidth, so it is also 0 before layout.
 */
fun TextView.measureTextWidth(): Int = measuredLineWidth()
fun com.ixlefen.fakemessages.util.views.gif_view.FakeGifView.show(gifId: String) = loadGif(gifId)
fun Message2.getImageUrl(): String? = getImagePath()
fun Message2.isViewOnce(): Boolean = hasViewOnce()
/**
 * Any non-null linkPreview counts, whatever it contains.
 */
fun Message2.hasLinkPreview(): Boolean = linkPreview != null
fun MediaAttachment.previewImageUrl(): String? = imagePath
fun TextView.replaceTextWithDrawable(tag: String, drawableRes: Int, color: Int, width: Int, height: Int, alpha: Float) =
    setDrawableTag(tag, drawableRes, color, width, height, alpha)
/**
 * setPaddingRelative swaps start and end in right-to-left layouts.
 */
fun TextView.setPaddingWithRTL(start: Int, top: Int, end: Int, bottom: Int) = setPaddingRelative(start, top, end, bottom)
fun EmojiEditText.setTextAndEmojiSize(pixels: Int) = UiUtils.applyEmojiTextSize(this, pixels)
fun Message2.getSentDate(): Date? = effectiveDate
/**
 * count entities, not characters: 3 gives three "&#160;", which Html.fromHtml shows as three
 * non-breaking spaces.
 */
fun makeInvisible(count: Int): String = nonBreakingSpaces(count)
fun String.styleAsText(): String = UiUtils.replaceNewlinesWithBr(this)
/** Links in the text open on tap; a tap elsewhere on the text runs onTextClick. */
fun setupLinks(textView: TextView, onTextClick: () -> Unit) {
    // LinkMovementMethod makes URL spans respond to taps, so anchors produced by Html.fromHtml
    // open.
    textView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    textView.setOnClickListener { onTextClick() }
}
fun MessageRow.getDefaultBubbleColor(): Int = bubbleBackgroundColor

// The Messenger received text's names: a Coil request written as a block, the bubble drawn after layout.
/** A Coil request as a block sets it: data, target (this view unless set), size and placeholder. */
class ImageLoadScope(context: Context) {
    /**
     * builder is public so a block can reach options the scope lacks; data and target are read
     * only after the block, in loadImage.
     */
    @JvmField val builder = ImageRequest.Builder(context)
    var data: Any? = null
    var target: ImageView? = null
    fun size(px: Int) { builder.size(px) }
    fun size(width: Int, height: Int) { builder.size(width, height) }
    fun placeholder(drawableRes: Int) { builder.placeholder(drawableRes) }
}
fun ImageView.loadImage(block: ImageLoadScope.() -> Unit) {
    // The block runs first on a fresh scope, and data and target are applied afterwards, so a data
    // set directly on builder inside the block is overwritten by scope.data.
    val scope = ImageLoadScope(context).apply(block)
    // When the block leaves target null, the receiver view is used.
    scope.builder.data(scope.data).target(scope.target ?: this)
    SingletonImageLoader.get(context).enqueue(scope.builder.build())
}
fun ShapeableImageView.rounded(context: Context, tr: Float, tl: Float, br: Float, bl: Float) = UiUtils.setCornerRadii(this, context, tr, tl, br, bl)
fun generateTextToday(pattern: String, date: Date): String = DateUtils.formatDate(pattern, date)
fun getCurrentDate(): Date = DateUtils.now()
fun setDateText(prefix: String, pattern: String, date: Date, textView: TextView) = HashUtils.setFormattedDate(prefix, pattern, date, textView)
/** A text layout listener told the laid-out view and its line count. */
fun onLayoutListener(block: (com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText, Int) -> Unit): TextLayoutListener =
    TextLayoutListener { view -> block(view, view.lineCount) }
// The X sent text's names: the screen, view sizes and shapes, text sizes.
typealias HomePagerAdapter = ChatScreenListener
object ViewExtensions {
    @JvmStatic fun setCornerRadius(view: ShapeableImageView, context: Context, radius: Float) = UiUtils.setCornerRadius(view, context, radius)
    @JvmStatic fun dpToPx(dp: Float): Int = UiUtils.dpToPx(dp)
    /**
     * COMPLEX_UNIT_PX takes px as it is, with no density or font scale applied.
     */
    @JvmStatic fun setTextSizePx(textView: TextView, px: Int) = textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, px.toFloat())
    @JvmStatic fun toHtml(text: String): String = UiUtils.replaceNewlinesWithBr(text)
}
object TextSizes {
    @JvmStatic fun toPixels(dp: Float): Float = SizeUtils.toPx(dp)
}
/** A large emoji-only message: no bubble behind it. */
fun DisabledEmojiEditText.clearBubble() { background = null }
fun EmojiEditText.applyTextSize(pixels: Int, shouldInvalidate: Boolean) = setEmojiSize(pixels, shouldInvalidate)
// The WhatsApp received link's names: dates, sizes from the common settings, texts.
fun now(): Date = DateUtils.now()
fun isSameDay(date: Date, other: Date): Boolean = DateUtils.isSameDay(date, other)
fun DisabledEmojiEditText.setPaddingValues(left: Int, top: Int, right: Int, bottom: Int) = setContentPadding(left, top, right, bottom)
fun MessageStyle2.getTextStyle(): com.ixlefen.fakemessages.models.TextStyle = textStyle
fun MessageStyle2.getBaseSize(): Float = textSizeDifference.toFloat()
fun MessageStyle2.getNameSize(): Float = usernameTextSizeDifference.toFloat()
fun MessageStyle2.getSeparatorSize(): Float = separatorTextSizeDifference.toFloat()
fun MessageStyle2.getBottomSize(): Float = bottomTextSizeDifference.toFloat()
/**
 * For sp sizes, where toPx and its names take dp.
 */
fun scaledSize(sp: Float): Float = SizeUtils.spToPx(sp)
/**
 * Copies args into a new Array<Any?> with the spread operator, because an Array<out Any?> cannot
 * be passed where Array<Any?> is expected.
 */
fun formatInto(args: Array<out Any?>, count: Int, format: String, textView: TextView) =
    HashUtils.setFormattedText(arrayOf(*args), count, format, textView)
fun colorWhatsAppLinks(context: Context, text: String): String = TextFormatUtils.colorWhatsAppLinks(context, text)
fun repeatNbsp(count: Int): String = nonBreakingSpaces(count)
/**
 * The lambda receives the clicked view, and the listener replaces any earlier one.
 */
fun View.setOnClick(block: (View) -> Unit) = setOnClickListener { block(it) }
val MediaAttachment.caption: String? get() = rootDomain
fun ImageRequest.Builder.configureMedia(): ImageRequest.Builder = crossfade(true)
fun isDarkColor(color: Int): Boolean = UiUtils.isDarkColor(color)
@JvmName("setTextColorResOf")
fun setTextColorRes(textView: TextView, colorRes: Int) = TextColorUtils.setTextColorRes(textView, colorRes)

// The WhatsApp sent link's text callbacks (as WhatsAppMessageViewHolder2's MessageClickHandler).
object TextLayoutHelper {
    /** A tap on the text reaches the callback. */
    @JvmStatic fun observe(view: DisabledEmojiEditText, callback: (DisabledEmojiEditText) -> Unit) = view.setOnClickListener { callback(view) }
}
/** Runs the block on the view (posted, so after the view's layout). */
class DeferredRunnable(private val view: DisabledEmojiEditText, private val block: (DisabledEmojiEditText) -> Any?, private val kind: Int) : Runnable {
    /**
     * block's return value is dropped, so the block may return anything.
     */
    override fun run() { block(view) }
}
fun SharedPreferences.putBoolean(key: String, value: Boolean) = HashUtils.putBoolean(this, key, value)
// The WhatsApp footer's names: sizes in pixels, the typing field's indicator, the block view's font.
object DisplayUnits {
    @JvmStatic fun dpToPx(dp: Float): Float = SizeUtils.toPx(dp)
}
object DimensionConverter {
    @JvmStatic fun toPixels(dp: Float): Int = UiUtils.dpToPx(dp)
}
/** Clears the spans (the indicator) left in the field's text. */
fun DisabledEmojiEditText.cleanUp() { editableText?.clearSpans() }
/**
 * Drawn fully opaque: an alpha of 1 becomes 255.
 */
fun TextView.applyIndicator(tag: String, drawableRes: Int, color: Int, width: Int, height: Int) =
    setDrawableTag(tag, drawableRes, color, width, height, 1f)
/** The font on the block view's texts (TextStyleable's lists), as BubbleRenderer.applyTextStyle does for a row. */
fun com.ixlefen.fakemessages.util.views.BlockUnknownUserView.applyTextStyle(font: FontSpec?, italic: Boolean) {
    // A null font leaves every text unchanged, whatever italic is.
    if (font == null) return
    // The three lists are joined and filtered to TextViews, so any other views in them are
    // skipped.
    for (view in listOf(getListTextViewLv1(), getListTextViewLv2(), getListTextViewLv3()).flatten().filterIsInstance<TextView>()) {
        // The typeface is always resolved for TextStyle.NORMAL, and italics come only from
        // setTypeface's style argument, which slants the glyphs when the typeface has no italic
        // face.
        view.setTypeface(font.resolveTypeface(view.context, com.ixlefen.fakemessages.models.TextStyle.NORMAL, com.ixlefen.fakemessages.models.MessageApp.WHATSAPP),
            if (italic) android.graphics.Typeface.ITALIC else android.graphics.Typeface.NORMAL)
    }
}
/** Material shapes and a text resource into a view, as the X sent photo names them. */
object Shapes {
    /**
     * Uses ShapeAppearanceModel.builder directly, not HashUtils.newShapeBuilder as the other shape
     * names do.
     */
    @JvmStatic fun builder(): ShapeAppearanceModel.Builder = ShapeAppearanceModel.builder()
    @JvmStatic fun setText(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
}
// The X sent text (TwitterMessageViewHolder5)'s names.
fun showStringRes(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
fun stringOf(id: Int, view: View): String = HashUtils.getString(id, view)
/**
 * The receiver is the dimension resource id.
 */
fun Int.toDimen(view: View): Float = HashUtils.getDimension3(this, view)
fun toHtmlString(text: String): String = UiUtils.replaceNewlinesWithBr(text)
object TwitterTextParser {
    @JvmStatic fun parse(context: Context, text: String, inReply: Boolean): String = TextFormatUtils.underlineTwitterMentions(context, text, inReply)
}
/** Coil 2's builder (some rows still import it): the media request's defaults. */
@JvmName("configureMediaOf")
fun coil.request.ImageRequest.Builder.configureMedia(): coil.request.ImageRequest.Builder = crossfade(true)
fun DisabledEmojiEditText.setPaddingsRes(left: Int, top: Int, right: Int, bottom: Int) = setPaddingRes(left, top, right, bottom)
// The Messenger received text's names: dates, the large emoji size, the text into HTML.
infix fun Date.isBeforeOrEqualThisWeek(other: Date): Boolean = DateUtils.isSameWeek(this, other)
infix fun Date.isBeforeOrEqualCurrentMonth(other: Date): Boolean = DateUtils.isSameYear(this, other)
fun EmojiEditText.setLargeEmojiSize(pixels: Int) = UiUtils.applyEmojiTextSize(this, pixels)
fun String.removeEmojiToHtml(): String = TextFormatUtils.boldFirstCharMentions(this)
fun String.toDisplayHtml(): String = UiUtils.replaceNewlinesWithBr(this)
/** The number of emoji in the text (the rows set it as a spannable when there are some). */
fun String.isEnglish(): Int = com.vanniktech.emoji.EmojiUtils.emojisCount(this)
object TextSizeUtils {
    @JvmStatic fun spToPx(sp: Float): Float = SizeUtils.spToPx(sp)
}
/** Whether the message is an album of photos (photos column). */
val Message2.hasMediaUrls: Boolean get() = hasMediaUrls()
// The WhatsApp received photo's names: its set-up calls, the sender's colour, the album's photos and caption.
fun FontCustomizable.updateBubble() = applyBubbleStyle()
/**
 * The same as configureTextView: it styles only holders that implement FontCustomizable or
 * ChatBubbleStyle and does nothing for any other.
 */
fun RecyclerView.ViewHolder.setUpListeners() = configureTextView()
fun MessageRow.setUpReactionView(view: View?, reactionView: View?, imageView: ImageView?) = setClickListeners(view, reactionView, imageView)
fun MessageRow.defaultBubbleColor(): Int = bubbleBackgroundColor
val TwitterUser.nameColor: String get() = color
fun Message2.senderName(): String? = senderName
@Suppress("UNCHECKED_CAST")
val Message2.photos: List<String>? get() = mediaUrls as List<String>?
/** The album's caption (additional_content), shown under its last photo. */
val Message2.bottomTextColor: String? get() = filePath
/**
 * Reads the same text field as getText in RowHelpers, typed here as nullable.
 */
fun Message2.text(): String? = text
