/*
 * Static helpers in a companion object for editing URI queries, checking permissions, comparing
 * Bundles and arrays by content, extracting regex groups, MD5 hashing and converting enums to and
 * from names. They keep no state; only bundlesEqual calls another helper, recursing into nested
 * Bundles and handing array values to arraysEqual.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import com.ixlefen.fakemessages.models.TweetFont
import com.ixlefen.fakemessages.models.XViewQuotes
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

open class ContextKey {
    companion object {
        @JvmStatic
        fun appendMsParam(uri: Uri, ms: String): Uri {
            val urlString = uri.toString()
            // Prefers "&adurl" and falls back to "?adurl="; ms is spliced in just after that '&'
            // or '?', so it lands before adurl, e.g. "h?a=1&adurl=x" with ms "5" becomes
            // "h?a=1&ms=5&adurl=x".
            val adurlIndex = urlString.indexOf("&adurl").takeIf { it != -1 } ?: urlString.indexOf("?adurl=")
            return if (adurlIndex != -1) {
                val newUrl = urlString.substring(0, adurlIndex + 1) + "ms=$ms&" + urlString.substring(adurlIndex + 1)
                newUrl.toUri()
            } else {
                // Without an adurl parameter, the Uri builder appends ms as the last query
                // parameter.
                uri.buildUpon().appendQueryParameter("ms", ms).build()
            }
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean =
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun bundlesEqual(b1: Bundle?, b2: Bundle?): Boolean {
            // The same reference, including both being null, is equal without reading any values.
            if (b1 === b2) return true
            return try {
                // These returns leave the function directly; equal sizes plus every b1 key found
                // in b2 means the key sets match.
                if (b1 == null || b2 == null || b1.size() != b2.size()) return false
                for (key in b1.keySet()) {
                    if (!b2.containsKey(key)) return false
                    val v1 = b1[key]
                    val v2 = b2[key]
                    // A null value matches only a null value; nested Bundles recurse and arrays go
                    // by content, since equals on arrays compares references.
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
                a1 is Array<*> && a2 is Array<*> -> a1.contentDeepEquals(a2)
                else -> false
            }
        }

        @JvmStatic
        fun findFirstNonEmptyGroup(regex: String, input: String): String? {
            // groupValues[0] is the whole match, so drop(1) keeps the capture groups; groups that
            // took no part come back empty and are skipped. Only the first match counts, and
            // otherwise null.
            return regex.toRegex().find(input)?.groupValues
                ?.drop(1)
                ?.firstOrNull { it.isNotBlank() }
        }

        @JvmStatic
        fun md5Hex(string: String): String? {
            // A NoSuchAlgorithmException is retried once; if both attempts fail the result is
            // null.
            repeat(2) {
                try {
                    val md = MessageDigest.getInstance("MD5")
                    md.update(string.toByteArray(Charsets.UTF_8))
                    // Signum 1 reads the digest as positive, and %032X pads back the leading zeros
                    // BigInteger drops, giving 32 uppercase hex digits.
                    return String.format(Locale.US, "%032X", BigInteger(1, md.digest()))
                } catch (e: NoSuchAlgorithmException) {
                    // try once more
                }
            }
            return null
        }

        @JvmStatic
        fun String?.parseQuotesMode(): XViewQuotes? {
            // Null maps to null; a name that is not an XViewQuotes constant makes valueOf throw
            // IllegalArgumentException.
            return this?.let { XViewQuotes.valueOf(it) }
        }

        @JvmStatic
        fun TweetFont?.tweetFontName(): String? = this?.name

        @JvmStatic
        fun String?.parseTweetFont(): TweetFont? = this?.let { TweetFont.valueOf(it) }
    }


}
