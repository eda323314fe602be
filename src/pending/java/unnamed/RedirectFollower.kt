/*
 * Fetches a URL through a copy of the client that never follows redirects on its own, and follows
 * 3xx Location headers itself. A redirect is followed only when the given client allowed redirects
 * and the target keeps the same http or https scheme, host and port, with no user info on either
 * side. At most six requests are made. The sixth response, or the first one that is not followed,
 * is returned open, wrapped as ResponseResult(1, response).
 */
package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.URI

class RedirectFollower(client: OkHttpClient) {
  private val followRedirects = client.followRedirects
  private val redirectClient = client.newBuilder()
      .followRedirects(false)
      .followSslRedirects(false)
      .build()

  @Throws(IOException::class)
  fun fetch(initialUrl: String): ResponseResult {
    var request = Request.Builder()
        .get()
        .url(initialUrl)
        .build()

    repeat(6) {
      val response = redirectClient.newCall(request).execute()
      // The Location value is resolved against the current URL, so a relative value such as ../b
      // works. A value that cannot be parsed becomes null, which ends the loop with that response.
      val location = response.code
          .takeIf { it in 300..399 }
          ?.let { response.header("Location") }
          ?.let { location ->
            runCatching { request.url.toUri().resolve(location).toString() }.getOrNull()
          }

      // Only follow redirects that stay on the same scheme, host and port
      val isSameOriginRedirect = followRedirects && it != 5 && location != null &&
          try {
            val origin = URI(request.url.toString())
            val target = URI(location)
            origin.scheme.equals(target.scheme, ignoreCase = true) &&
                (origin.scheme.equals("http", ignoreCase = true) ||
                    origin.scheme.equals("https", ignoreCase = true)) &&
                origin.host != null &&
                origin.host.equals(target.host, ignoreCase = true) &&
                origin.userInfo == null &&
                target.userInfo == null &&
                origin.portOrDefault() == target.portOrDefault()
          } catch (_: Throwable) {
            false
          }

      if (!isSameOriginRedirect) {
        return ResponseResult(1, response)
      }

      // Closing the response releases its body before the next request is made.
      response.close()
      request = request.newBuilder()
          .url(location!!)
          .build()
    }

    error("unreachable")
  }

  companion object {
    @JvmStatic
    fun URI.portOrDefault() = port.takeIf { it >= 0 }
        ?: when {
          scheme.equals("https", ignoreCase = true) -> 443
          else -> 80
        }
  }
}
