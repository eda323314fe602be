/*
 * Runs an HTTP request through OkHttp asynchronously: the request is converted, enqueued through
 * the Firebase Performance wrapper so the call is traced, and the coroutine suspends until the
 * callback resumes it with the response, which block reads before it is closed.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import okhttp3.OkHttpClient
import okhttp3.Response

import kotlinx.coroutines.suspendCancellableCoroutine

internal class CallFactoryNetworkClient(
    val client: OkHttpClient,
) : NetworkClient {
    override suspend fun <T> execute(request: HttpRequestBuilder, block: suspend (response: StreamHttpResponse) -> T): T {
        val okHttpRequest = HttpConverters.toOkHttpRequest(request)

        val call = client.newCall(okHttpRequest)

        // Enqueue the call and suspend until the callback delivers the response.
        val response = suspendCancellableCoroutine<Response> {
            // Cancelling the coroutine cancels the OkHttp call.
            it.invokeOnCancellation { call.cancel() }

            FirebasePerfOkHttpClient.enqueue(call, ContinuationCallback(it))
        }
        
        // use closes the response after block returns or throws, so block must finish reading the
        // body inside it.
        return response.use {
            block(
                HttpConverters.fromOkHttpResponse(it)
            )
        }
    }

    /**
     * Equality and hash rest on the client instance, so two wrappers around one client are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is CallFactoryNetworkClient && client === other.client

    override fun hashCode(): Int = client.hashCode()

    override fun toString(): String = "CallFactoryNetworkClient(callFactory=$client)"
}
