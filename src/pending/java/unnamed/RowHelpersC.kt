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
import com.google.android.material.card.MaterialCardView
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

private fun isWhatsApp2024Ui(): Boolean = AbstractValueEncoder.preferences?.getBoolean("whatsapp_2024_ui", true) != false

/** The seen ticks' colour in the chosen WhatsApp look. */
val MessageRow.seenTickColor: Int
    get() = getColor(if (isWhatsApp2024Ui()) R.color.whatsapp_2024_seen_double_tick else R.color.whatsapp_seen_double_tick)

/** A WhatsApp bubble's colour when none is set: sent or received, in the chosen look. */
val MessageRow.bubbleBackgroundColor: Int
    get() = getColor(
        when {
            isOutgoing() && isWhatsApp2024Ui() -> R.color.whatsapp_2024_sent_bg
            isOutgoing() -> R.color.whatsapp_sent_bg
            isWhatsApp2024Ui() -> R.color.whatsapp_2024_received_bg
            else -> R.color.whatsapp_received_bg
        }
    )

/** A light colour, over which the rows put their night (dark) label colours. */
val Int.isNightModeColor: Boolean get() = UiUtils.isLightColor(this)

// A colour entry's colour, where it fills a background.
val TextStyle2.backgroundColor: Int get() = textColor

val DateSeparatorItem.dateTimeSeparatorType: DateTimeSeparatorType get() = type

// The common settings' size differences (MessageStyle2Sizes.kt has the others).
val MessageStyle2.sizeDelta: Float get() = textSizeDifference.toFloat()
val MessageStyle2.reactionOffset: Float get() = textSizeDifference.toFloat()
val MessageStyle2.callOffset: Float get() = textSizeDifference.toFloat()
val MessageStyle2.separatorTextSizeDelta: Float get() = separatorTextSizeDifference.toFloat()
val MessageStyle2.separatorOffset: Float get() = separatorTextSizeDifference.toFloat()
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
fun MaterialCardView.setCardColor(colorRes: Int) = UiUtils.setCardColor(this, colorRes)

/** dp to pixels, unrounded (SizeUtils.toPx). */
object DisplayUtils {
    @JvmStatic fun dpToPx(dp: Float): Float = SizeUtils.toPx(dp)
}

// HashUtils' view helpers under the names that some rows give them.
object LayoutInflaterUtils {
    @JvmStatic fun getDimensionPixelSize(id: Int, view: View): Int = HashUtils.getDimensionPixelOffset2(id, view)
    @JvmStatic fun getFont(id: Int, view: View): Typeface = HashUtils.getFont(id, view)
    @JvmStatic fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) = HashUtils.putBoolean(preferences, key, value)
    @JvmStatic fun setText(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
    @JvmStatic fun setFormattedDate(prefix: String, pattern: String, date: Date, textView: TextView) =
        HashUtils.setFormattedDate(prefix, pattern, date, textView)
    @JvmStatic fun setFormattedText(args: Array<Any?>, count: Int, format: String, textView: TextView) =
        HashUtils.setFormattedText(args, count, format, textView)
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
fun setFormattedText(args: Array<Any>, count: Int, format: String, textView: DisabledEmojiEditText, visible: Boolean) =
    HashUtils.setFormattedTextWithFlag(arrayOf<Any?>(*args), count, format, textView, visible)
fun EditText.setTextAndVisibility(value: String?, isVisible: Boolean) = UiUtils.setTextAndVisibility(this, value, isVisible)

// The same classes under the rows' names.
typealias NumberedResourceToStringRunnable = ViewPostRunnable
typealias AvatarDrawable = PlaceholderDrawable
typealias DeferredText = ViewTextRunnable

/** Coil's request builder as some rows drive it: data, target, size, avatar fallback, then built. */
class MessageImageRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)
    fun data(data: Any?) { builder.data(data) }
    fun into(view: ImageView) { builder.target(view) }
    fun setSize(px: Int) { builder.size(px) }
    fun applyAvatarStyle() { builder.applyDefaults() }
    fun bindDefaultAvatar(drawableRes: Int) { builder.fallback(drawableRes); builder.error(drawableRes) }
    fun toMessageState(): ImageRequest = builder.build()
}
fun Context.getImageLoader(): ImageLoader = SingletonImageLoader.get(this)
fun ImageLoader.load(request: ImageRequest) = enqueue(request)

/** The participant who sends the outgoing messages. */
val TwitterUser.isCurrentUser: Boolean get() = isYou

fun timeFormatters(ignoreHour: Boolean): String = DateFormats.timePattern(ignoreHour)
fun View.setLabel(id: Int, textView: TextView) = HashUtils.setTextFromResource(this, id, textView)
fun setDateLabel(view: View, id: Int, textView: TextView) = HashUtils.setTextFromResource(view, id, textView)
fun toPixels(dp: Float): Float = SizeUtils.toPx(dp)
fun parseIntOrZero(value: String?): Int = UiUtils.parseIntOrZero(value)
fun formatDuration(totalSeconds: Int): String = UiUtils.formatDuration(totalSeconds)

/** The rows' random numbers (Kotlin's default source). */
object AppRandom {
    @JvmStatic val instance: AppRandom get() = this
    fun randomInt(from: Int, until: Int): Int = Random.nextInt(from, until)
}

// Emoji text views: padding inside the bubble, and sizes given as Float pixels.
fun DisabledEmojiEditText.setTextPadding(left: Int, top: Int, right: Int, bottom: Int) = setContentPadding(left, top, right, bottom)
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
fun ImageRequest.Builder.resize(px: Int): ImageRequest.Builder = size(px)
fun EmojiEditText.setEmojiTextSize(pixels: Int, shouldInvalidate: Boolean) = setEmojiSize(pixels, shouldInvalidate)
fun DisabledEmojiEditText.setContentPadding(horizontal: Int, vertical: Int) = setContentPadding(horizontal, vertical, horizontal, vertical)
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
