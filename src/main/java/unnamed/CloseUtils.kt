/*
 * Provides independent top-level helpers that share no state: sentinel conversion, a tiled Base64
 * image background, an emulator check, closing with suppressed exceptions, reflective ViewModel
 * creation, hex digit parsing, a Bundle null check and a masked array store.
 */
@file:JvmName("CloseUtils")

package unnamed

import androidx.lifecycle.ViewModel

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import java.io.Closeable
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

/**
 * Int.MIN_VALUE marks no value; any other Int, including 0, is returned as is.
 */
fun nullIfMinValue(i: Int): Int? {
    return if (i == Int.MIN_VALUE) null else i
}

fun setTiledBackground(context: Context, view: View, s: String?) {
    // Done before any early return, so it applies even when no background is set.
    view.isClickable = false
    view.isFocusable = false
    if (TextUtils.isEmpty(s)) return
    val rsrc: Resources? = (context.getApplicationContext() ?: context).getResources()
    if (rsrc == null) return
    val dm: DisplayMetrics? = rsrc.getDisplayMetrics()
    if (dm == null) return
    val imageBytes: ByteArray
    try {
        imageBytes = Base64.decode(s, 0)
    } catch (e: IllegalArgumentException) {
        return
    }
    val image: Bitmap? = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    val dr = BitmapDrawable(rsrc, image)
    // Scales the bitmap to the screen's densityDpi before repeating it in both directions.
    dr.setTargetDensity(dm.densityDpi)
    dr.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    view.setBackground(dr)
}

fun isEmulator(): Boolean {
    // API 31 and up checks fingerprint and hardware; older versions check only the device prefix.
    return if (Build.VERSION.SDK_INT >= 31) {
        Build.FINGERPRINT.contains("generic") || Build.FINGERPRINT.contains("emulator") || Build.HARDWARE.contains("ranchu")
    } else Build.DEVICE.startsWith("generic")
}

fun closeFinally(closeable: Closeable?, throwable: Throwable?) {
    if (closeable == null) return
    // Without a pending throwable a close failure propagates; otherwise it is added as suppressed,
    // keeping the original throwable primary.
    if (throwable == null) {
        closeable.close()
        return
    }
    try {
        closeable.close()
    } catch (closeException: Throwable) {
        throwable.addSuppressed(closeException)
    }
}

fun createViewModel(c: Class<*>): ViewModel? {
    val declaredConstructor: Constructor<*>
    try {
        declaredConstructor = c.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        InstantiationErrors.report("Cannot create an instance of ", c, e)
        return null
    }
    // Only a public no-argument constructor is accepted; each failure is reported and yields null.
    if (!Modifier.isPublic(declaredConstructor.modifiers)) {
        ErrorReporter.constructorError(c, "Cannot create an instance of ")
        return null
    }
    try {
        return declaredConstructor.newInstance() as ViewModel
    } catch (e: InstantiationException) {
        InstantiationErrors.report("Cannot create an instance of ", c, e)
    } catch (e: IllegalAccessException) {
        InstantiationErrors.report("Cannot create an instance of ", c, e)
    }
    return null
}

fun hexDigitValue(c: Char): Int {
    // Ranges are half-open: ':' follows '9' and 'g' follows 'f', so 'b' gives 11 and 'F' gives 15.
    when {
        '0'.code <= c.code && c.code < ':'.code -> return c.code - '0'.code
        'a'.code <= c.code && c.code < 'g'.code -> return c.code - 'a'.code + 10
        'A'.code <= c.code && c.code < 'G'.code -> return c.code - 'A'.code + 10
        else -> {
            TinkPrimitiveDispatcher.throwWithChar(c.code, "Unexpected hex digit: ")
            return 0
        }
    }
}

fun isNullValue(bundle: Bundle, s: String): Boolean {
    // True only if the key exists and maps to null; a missing key gives false.
    return bundle.containsKey(s) && bundle.get(s) == null
}

fun setAtIndex(os: Array<Any?>, l: Long, o: Any?) {
    // Masking with size - 1 wraps the index for power-of-two sizes: size 8 and l = 13 store at 5.
    os[l.toInt() and os.size - 1] = o
}
