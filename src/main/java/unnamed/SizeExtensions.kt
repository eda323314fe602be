/*
 * One-line wrappers with no state. Int results go through UiUtils.dpToPx and Float results through
 * SizeUtils, except Float.dp(context), the dimension-resource helpers and the two view setters.
 * Many names are aliases of one call, so different call sites resolve to the same conversion.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import android.util.TypedValue

// dp/sp to pixel helpers the view holders call as extensions or plain functions. All use the
// system display metrics, like UiUtils.dpToPx (rounded Int) and SizeUtils.toPx / spToPx (Float).

/** dp to pixels, rounded. */
val Float.dp: Int get() = UiUtils.dpToPx(this)
/**
 * The Int is widened first, so 4.dp and 4f.dp give the same pixels.
 */
val Int.dp: Int get() = UiUtils.dpToPx(toFloat())

/** dp to pixels with the given context's density, unrounded. */
fun Float.dp(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

fun Float.dpF(): Float = SizeUtils.toPx(this)

fun dpToPx(dp: Float): Int = UiUtils.dpToPx(dp)
/**
 * The JvmName is needed because this extension and dpToPx(Float) would both compile to a static
 * dpToPx(float) returning int.
 */
@JvmName("floatDpToPx")
fun Float.dpToPx(): Int = UiUtils.dpToPx(this)
fun Int.dpToPx(): Int = UiUtils.dpToPx(toFloat())
val Float.dpToPx: Int get() = UiUtils.dpToPx(this)

fun dpToPxFloat(dp: Float): Float = SizeUtils.toPx(dp)

fun dpToPxInt(dp: Int): Int = UiUtils.dpToPx(dp.toFloat())
fun Float.dpToPxInt(): Int = UiUtils.dpToPx(this)

fun Float.toPx(): Float = SizeUtils.toPx(this)
fun Float.toPxF(): Float = SizeUtils.toPx(this)
fun Float.toFloatPx(): Float = SizeUtils.toPx(this)
fun Float.toDp(): Float = SizeUtils.toPx(this)
fun Float.sizeToPx(): Float = SizeUtils.toPx(this)
val Float.scaledPx: Float get() = SizeUtils.toPx(this)

fun spToPx(sp: Float): Float = SizeUtils.spToPx(sp)
/**
 * Renamed for the same clash: without it, this and spToPx(Float) share one JVM signature.
 */
@JvmName("floatSpToPx")
fun Float.spToPx(): Float = SizeUtils.spToPx(this)
val Float.spToPx: Float get() = SizeUtils.spToPx(this)

/** A dimension resource in whole pixels, read through the view's resources. */
fun dimenPx(dimenRes: Int, view: View): Int = HashUtils.getDimensionPixelOffset2(dimenRes, view)
/**
 * Renamed because an Int receiver and an Int first parameter compile to the same JVM signature.
 */
@JvmName("intDimenPx")
fun Int.dimenPx(view: View): Int = HashUtils.getDimensionPixelOffset2(this, view)
fun getDimenPx(dimenRes: Int, view: View): Int = HashUtils.getDimensionPixelOffset2(dimenRes, view)
fun getDimensionPx(dimenRes: Int, view: View): Int = HashUtils.getDimensionPixelOffset2(dimenRes, view)

fun View.setPaddingPx(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

/**
 * COMPLEX_UNIT_PX keeps the size as given, whereas the one-argument setTextSize would read it as
 * sp and scale it.
 */
fun TextView.setTextSizePx(px: Float) = setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
