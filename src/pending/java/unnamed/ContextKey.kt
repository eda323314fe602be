package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.core.net.toUri
import com.ixlefen.fakemessages.models.TweetFont
import com.ixlefen.fakemessages.models.XViewQuotes
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

open class ContextKey : StatusResolver, LibraryLoadRetryHandler, ByteTransform, NativeLibraryLoader, PreferenceSummaryDelegate {
    companion object {
        @JvmStatic
        fun appendMsParam(uri: Uri, ms: String): Uri {
            val urlString = uri.toString()
            // "&adurl" is preferred and "?adurl=" is the fallback. Example: "h?x=1&adurl=y" with
            // ms "q" gives "h?x=1&ms=q&adurl=y", and "h?adurl=y" gives "h?ms=q&adurl=y".
            val adurlIndex = urlString.indexOf("&adurl").takeIf { it != -1 } ?: urlString.indexOf("?adurl=")
            return if (adurlIndex != -1) {
                val newUrl = urlString.substring(0, adurlIndex + 1) + "ms=$ms&" + urlString.substring(adurlIndex + 1)
                newUrl.toUri()
            } else {
                // With no adurl marker, ms is appended as the last query parameter.
                uri.buildUpon().appendQueryParameter("ms", ms).build()
            }
        }

        @JvmStatic
        fun getAndroidIdHash(context: Context): String? {
            // After the first call the cached value is returned, so the ID is hashed only once per
            // cache lifetime.
            val cached = dramerex.t41.h.get() as String?
            if (cached != null) return cached

            // Emulators and devices with a null or empty ANDROID_ID all get the same fixed value.
            val value = if (isEmulator()) {
                "B3EEABB8EE11C2BE770B684D95219ECB"
            } else {
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                if (androidId.isNullOrEmpty()) "B3EEABB8EE11C2BE770B684D95219ECB" else md5Hex(androidId)
            }

            dramerex.t41.h.set(value)
            return dramerex.t41.h.get() as String?
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean =
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun bundlesEqual(b1: Bundle?, b2: Bundle?): Boolean {
            if (b1 === b2) return true
            return try {
                // Comparing sizes catches keys that are present only in b2.
                if (b1 == null || b2 == null || b1.size() != b2.size()) return false
                for (key in b1.keySet()) {
                    if (!b2.containsKey(key)) return false
                    val v1 = b1[key]
                    val v2 = b2[key]
                    // Nested bundles are compared recursively and arrays by content. Everything
                    // else uses equals.
                    val equal = if (v1 == null || v2 == null) v1 == v2 else when {
                        v1 is Bundle -> v2 is Bundle && bundlesEqual(v1, v2)
                        v1.javaClass.isArray -> v2.javaClass.isArray && arraysEqual(v1, v2)
                        else -> v1 == v2
                    }
                    if (!equal) return false
                }
                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Compares two arrays by content.
         * Returns false if they are not arrays of the same supported type.
         */
        @JvmStatic
        fun arraysEqual(a1: Any?, a2: Any?): Boolean {
            return when {
                a1 is ByteArray && a2 is ByteArray -> a1.contentEquals(a2)
                a1 is ShortArray && a2 is ShortArray -> a1.contentEquals(a2)
                a1 is IntArray && a2 is IntArray -> a1.contentEquals(a2)
                a1 is LongArray && a2 is LongArray -> a1.contentEquals(a2)
                a1 is FloatArray && a2 is FloatArray -> a1.contentEquals(a2)
                a1 is DoubleArray && a2 is DoubleArray -> a1.contentEquals(a2)
                a1 is BooleanArray && a2 is BooleanArray -> a1.contentEquals(a2)
                a1 is CharArray && a2 is CharArray -> a1.contentEquals(a2)
                // Object arrays are compared deeply. Mismatched or unsupported types return false.
                a1 is Array<*> && a2 is Array<*> -> a1.contentDeepEquals(a2)
                else -> false
            }
        }

        @JvmStatic
        fun findFirstNonEmptyGroup(regex: String, input: String): String? {
            // Group 0, the whole match, is dropped. The result is the first capture group that is
            // not blank, or null.
            return regex.toRegex().find(input)?.groupValues
                ?.drop(1)
                ?.firstOrNull { it.isNotBlank() }
        }

        @JvmStatic
        fun matchFirstGroup(input: String): String? {
            return dramerex.t41.j.find(input)?.groups?.get(1)?.value
        }

        @JvmStatic
        fun md5Hex(string: String): String? {
            // MD5 lookup is tried twice, and null is returned if it fails both times.
            repeat(2) {
                try {
                    val md = MessageDigest.getInstance("MD5")
                    md.update(string.toByteArray(Charsets.UTF_8))
                    // Signum 1 keeps the digest positive, and %032X restores leading zeros. A
                    // digest starting 0x0A still gives 32 uppercase hex digits.
                    return String.format(Locale.US, "%032X", BigInteger(1, md.digest()))
                } catch (e: NoSuchAlgorithmException) {
                    // try once more
                }
            }
            return null
        }


        @JvmStatic
        fun String?.parseQuotesMode(): XViewQuotes? {
            // valueOf throws for names that are not enum entries. Only a null receiver gives null.
            return this?.let { XViewQuotes.valueOf(it) }
        }

        @JvmStatic
        fun TweetFont?.tweetFontName(): String? = this?.name

        @JvmStatic
        fun String?.parseTweetFont(): TweetFont? = this?.let { TweetFont.valueOf(it) }
    }

    override fun resolveStatus(i: Int): Any {
        // Any code other than 0 or 1 maps to UNKNOWN.
        return when(i) { 0 -> dramerex.ru.UNKNOWN
            1 -> dramerex.ru.COLLECTED_BIDDING_SIGNAL
            else -> null } ?: dramerex.ru.UNKNOWN
    }

    override fun transform(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        // Copies bytes[offset, offset + length). An end past the array is padded with zero bytes.
        return Arrays.copyOfRange(bytes, offset, offset + length)
    }

    suspend fun withTimeoutResult(
        timeMillis: Long,
        block: suspend () -> Any?
    ): Any {
        // Only a timeout is caught and reported. Other exceptions from block propagate.
        return try {
            val result = withTimeout(timeMillis) { block() }
            dramerex.u21(result)
        } catch (e: TimeoutCancellationException) {
            val failure = dramerex.v21(e, 1)
            val reporter = dramerex.p24.a()
            reporter.e().m = false
            reporter.a(e)
            failure
        }
    }

    override fun handleLoadError(
        error: UnsatisfiedLinkError,
        soSources: Array<com.facebook.soloader.x?>
    ): Boolean {
        val missingLibraryName = if (error is com.facebook.soloader.w) {
            error.a
        } else null
        Log.e(
            "SoLoader", "Waiting on SoSources due to " +
                    error + (if (missingLibraryName == null) "" else ", retrying for specific library $missingLibraryName")
        )
        // Waiting means acquiring and immediately releasing each unpacking source's dso_lock. Lock
        // failures are logged, not rethrown.
        for (soSource in soSources) {
            if (soSource is com.facebook.soloader.d0) {
                val unpackingSoSource: com.facebook.soloader.e = soSource
                Log.e("SoLoader", "Waiting on SoSource " + soSource.b())
                val soDirectory = unpackingSoSource.a

                val lockFile = File(soDirectory, "dso_lock")
                try {
                    com.facebook.soloader.y.d(soDirectory, lockFile).close()
                } catch (e: Exception) {
                    Log.e(
                        "fb-UnpackingSoSource",
                        "Encountered exception during wait for unpacking trying to acquire file lock for " +
                                unpackingSoSource.javaClass.name + " (" + soDirectory + "): ",
                        e
                    )
                }
            }
        }

        // This always returns true, whatever the lock waits did.
        return true
    }

    fun CharSequence.isTextSpanned(): Boolean = this is StyledText


    override fun loadNativeLibrary(libraryName: String): Boolean {
        // A failed load throws UnsatisfiedLinkError rather than returning false.
        System.loadLibrary(libraryName)
        return true
    }
}
