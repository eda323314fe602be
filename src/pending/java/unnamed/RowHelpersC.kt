package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import java.util.Date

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
