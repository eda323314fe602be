/*
 * Provides static helpers that return a hashed device identifier and pull the first capture group
 * from a regex match. It also implements small callbacks that map status codes, copy byte ranges,
 * run a coroutine block under a timeout, wait on native-library unpack locks after a link failure,
 * and load native libraries. The two identifier helpers share a cached value kept in an external
 * holder, so the first getAndroidIdHash call fixes what later calls return. The instance members
 * keep no state of their own and need no particular call order.
 */
package unnamed

// Members of unnamed.ContextKey left out of the build (README): the members of ContextKey that belong to another version (its
// obfuscated interfaces StatusResolver, LibraryLoadRetryHandler, ByteTransform, NativeLibraryLoader,
// PreferenceSummaryDelegate and the ads-SDK state dramerex.t41 / ru / u21 / v21 / p24) or copy
// Facebook SoLoader's retry handler. ContextKey keeps its companion helpers.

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

abstract class ContextKeyOtherVersion : StatusResolver, LibraryLoadRetryHandler, ByteTransform, NativeLibraryLoader, PreferenceSummaryDelegate {
    companion object {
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
                // A real ID is passed through md5Hex, so the raw ANDROID_ID itself is never
                // returned.
                if (androidId.isNullOrEmpty()) "B3EEABB8EE11C2BE770B684D95219ECB" else md5Hex(androidId)
            }

            dramerex.t41.h.set(value)
            // The value is read back from the holder after being set, so callers get whatever the
            // holder stores.
            return dramerex.t41.h.get() as String?
        }
        @JvmStatic
        fun matchFirstGroup(input: String): String? {
            // Returns null when the input has no match or when group 1 did not take part in the
            // match.
            return dramerex.t41.j.find(input)?.groups?.get(1)?.value
        }
    }
    /**
     * Code 0 also maps to UNKNOWN, so only code 1 gives a different result.
     */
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
            // block runs inside withTimeout and is cancelled once timeMillis passes. A zero or
            // negative limit times out at once.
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

                // The lock file sits directly inside each source's directory under the fixed name
                // dso_lock.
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
    override fun loadNativeLibrary(libraryName: String): Boolean {
        // A failed load throws UnsatisfiedLinkError rather than returning false.
        System.loadLibrary(libraryName)
        return true
    }
    /**
     * True only when the receiver is a StyledText instance; a plain String gives false.
     */
    fun CharSequence.isTextSpanned(): Boolean = this is StyledText
}
