/*
 * Fetches a URL with HTTP GET, making up to three attempts, and reports each outcome through a
 * callback that takes a success flag, a message and an optional body. AdRequestCoroutine wraps
 * that call as a suspend function of a CoroutineScope so callers can launch it. Its public
 * constructor always selects kind 0, which runs fetchWithRetries with the given url and callback.
 * The callback can fire several times in one call, because a non-200 response reports failure
 * without leaving the loop.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun fetchWithRetries(url: String, callback: (Boolean, String, String?) -> Unit) {
    var connection: HttpURLConnection?
    val retryCount = 3
    val retryDelay = 1000L

    // attempt runs from 0 to 2. A 200 response ends the loop early with success, and so does an
    // IOException on the last attempt.
    repeat(retryCount) { attempt ->
        try {
            val urlObj = URL(url)
            // The cast to HttpURLConnection only succeeds for HTTP(S) URLs. A ClassCastException
            // is not caught by the IOException handler below.
            connection = FirebasePerfUrlConnection.instrument(urlObj.openConnection()) as HttpURLConnection
            connection?.apply {
                requestMethod = "GET"
                connectTimeout = 5000
                readTimeout = 5000
            }

            // Handle the response
            if (connection?.responseCode == 200) {
                val output = connection?.inputStream?.bufferedReader()?.use {
                    it.readText()
                }
                callback(true, "Request successful: $url", output)
                return
            } else {
                // A non-200 response is reported and the next attempt follows right away
                val response = connection?.errorStream?.bufferedReader()?.use {
                    it.readText()
                }
                callback(false, "Failed with HTTP code: ${connection?.responseCode}", response)
            }
        } catch (e: IOException) {
            // With retryCount 3, attempts 0 and 1 wait retryDelay before the next try, and attempt
            // 2 reports the error. Three IOExceptions in a row therefore add 2000 ms of waiting to
            // the timeouts.
            if (attempt < retryCount - 1) {
                delay(retryDelay) // wait for a second before retrying
            } else {
                callback(false, "Failed after $retryCount attempts: $url, Error: ${e.message}", null)
                return
            }
        }
    }

    // If all retries fail, call the callback with failure status
    callback(false, "Request failed: $url", null)
}

/**
 * The launchable forms of the functions above that the callers build: (url, callback, completion,
 * kind) fetches the url with retries.
 */
class AdRequestCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(url: String, callback: Any?, completion: Any?, kind: Int) : this(0, url, callback)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // first must be a String and second a three-argument function. The function's
            // parameter types are not checked at runtime.
            0 -> fetchWithRetries(first as String, second as (Boolean, String, String?) -> Unit)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
