/*
 * Converts between OkHttp types and the platform's network types. Responses become
 * NetworkResponse, with headers grouped by lower-cased name and the body kept as its unread
 * source. Requests are rebuilt from PlatformRequest using only the URL, method and headers.
 */
package unnamed

import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import java.util.Locale

object HttpConverters {

    @JvmStatic
    fun fromOkHttpResponse(okResp: Response): NetworkResponse {
        val statusCode = okResp.code
        val sentRequestAtMillis = okResp.sentRequestAtMillis
        val receivedResponseAtMillis = okResp.receivedResponseAtMillis
        // header values grouped by lower-cased name, in first-seen order
        val grouped = LinkedHashMap<String, MutableList<String>>()
        for ((name, value) in okResp.headers) {
            // Lower-casing merges names that differ only in case, so Set-Cookie and set-cookie
            // values share one list in arrival order.
            grouped.getOrPut(name.lowercase(Locale.ROOT)) { ArrayList() }.add(value)
        }
        val headers = HeaderMap(grouped.toMap())
        val body = okResp.body?.source()?.let(::NetworkBody)
        return NetworkResponse(
            statusCode,
            sentRequestAtMillis,
            receivedResponseAtMillis,
            headers,
            body,
            okResp
        )
    }

    @JvmStatic
    suspend fun toOkHttpRequest(platformRequest: PlatformRequest): Request {
        val builder = Request.Builder()
        builder.url(platformRequest.url)
        builder.method(platformRequest.method, null)
        val headers = Headers.Builder()
        for ((name, values) in platformRequest.headers.map) {
            for (value in values) {
                // Each value becomes its own header line, and non-ASCII values are accepted.
                headers.addUnsafeNonAscii(name, value)
            }
        }
        builder.headers(headers.build())
        return builder.build()
    }
}
