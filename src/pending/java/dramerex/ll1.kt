/*
 * Runs a timed call, with the limit read from i, and returns il1 when it yields u21. Timeouts and
 * m21 results share one path: take a ResponseInfo from e, report through j, and return it wrapped
 * in ci0.
 */
package dramerex

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import unnamed.ad1
import unnamed.ai6
import unnamed.ci0
import unnamed.du0
import unnamed.eh3
import unnamed.ep
import unnamed.gc6
import unnamed.gu0
import unnamed.ib6
import unnamed.nu5
import unnamed.o96
import unnamed.oy4
import unnamed.sk

/**
 * adRequest goes both to ep and to field h; name, type and callback are kept only by ep.
 */
class ll1(
    name: String,
    type: Int,
    responseInfoFactory: cc,
    loaderFactory: o96,
    adEventSink: em2,
    adRequest: s24,
    callback: ib6,
    settings: iz0,
    responseHandler: nu5,
) : ep(name, type, adRequest, callback) {
    @JvmField
    val e: cc = responseInfoFactory

    @JvmField
    val f: o96 = loaderFactory

    @JvmField
    val g: em2 = adEventSink

    @JvmField
    val h: s24 = adRequest

    @JvmField
    val i: iz0 = settings

    @JvmField
    val j: nu5 = responseHandler

    suspend fun a(): Any {
        val request = c as s24
        val builder = p24.a()
        builder.a = request
        val requestInfo = request.b
        // If b is not a String, the cast throws before any timed call starts.
        requestInfo.a = b as String
        requestInfo.c = a
        (d as ib6).c()
        val result = try {
            // The load timeout setting falls back to five minutes
            val timeout = i.a("gads:load_timeout:milliseconds", sk.H(5, gu0.MINUTES), hl.`a$29`) as du0
            ai6.D(timeout, go(this, null, 11)) as gc6
        } catch (timeoutError: oy4) {
            val responseInfo: ResponseInfo = e.a()
            val failure = v21(timeoutError, 1)
            j.a(failure, responseInfo)
            return ci0(2, eh3(failure, responseInfo))
        }
        // With no else branch, u21 and m21 are the only results; u21 skips j.
        return when (result) {
            is u21 -> il1(result.b as ad1, this, 0)
            is m21 -> {
                val responseInfo: ResponseInfo = e.a()
                j.a(result, responseInfo)
                ci0(2, eh3(result, responseInfo))
            }
        }
    }
}
