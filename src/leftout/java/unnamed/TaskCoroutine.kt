// Members of unnamed.TaskCoroutine left out of the build: the cases that nothing in this version constructs, which run another version's ad SDK (config fetch and settings calls, a duration task, a deferred start over dramerex.* and obfuscated runtime types).
package unnamed

import com.google.android.libraries.ads.mobile.sdk.internal.initialization.ConfigLoaderRequest
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixlefen.fakemessages.models.AudioMessageData
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TweetFont
import com.ixlefen.fakemessages.models.TweetFontWeight
import java.io.IOException

class TaskCoroutine : vr4, tl1 {
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            18 -> {
                val task = payload as dramerex.h83
                when (label) {
                    0 -> {
                        zp1.r(value)
                        val durationSource = captured as tl1
                        label = 1
                        value = durationSource.invoke(this)
                        if (value === suspended) return suspended
                    }
                    1 -> zp1.r(value)
                    2 -> {
                        zp1.r(value)
                        return q95.a
                    }
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The value from durationSource is combined with task.g() before being passed to
                // h83.a.
                val duration = du0.i((value as du0).a, task.g())
                label = 2
                return if (dramerex.h83.a(duration, task, this) === suspended) suspended else q95.a
            }
            19 -> {
                when (label) {
                    0 -> {
                        zp1.r(value)
                        val client = (captured as dramerex.c20).h
                        val element: JsonElement = payload as JsonObject
                        label = 1
                        val body = element.toString()
                        // The request JSON is sent as its string form under the fixed method name.
                        value = client.a("google.afma.config.fetchAppSettings", body, this)
                        if (value === suspended) return suspended
                    }
                    1 -> zp1.r(value)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A u21 response yields its JSON object. An m21 response is passed to f34.a and
                // the body returns null.
                return when (val response = value as gc6) {
                    is dramerex.u21 -> response.b as JsonObject
                    is dramerex.m21 -> {
                        dramerex.f34.a(response, false)
                        null
                    }
                }
            }
            20 -> {
                when (label) {
                    0 -> {
                        zp1.r(value)
                        val deferred = bf6.h(captured as ib0, null, dramerex.ck(payload as rl1, null, 13), 3)
                        label = 1
                        // This case never checks for the suspended marker. Whatever d returns,
                        // including that marker, is returned unchanged, so the caller sees the
                        // suspension directly.
                        value = deferred.d(this)
                    }
                    1 -> zp1.r(value)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        // Unlike the other cases, an invalid label falls through to return null
                        // through value.
                        value = null
                    }
                }
                return value
            }
            else -> {
                when (label) {
                    0 -> {
                        zp1.r(value)
                        val configLoader = captured as dramerex.c20
                        val request = payload as ConfigLoaderRequest
                        label = 1
                        // Same response handling as case 19, with the request sent through c20.a.
                        value = dramerex.c20.a(configLoader, request, this)
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        zp1.r(value)
                    }
                    else -> {
                        CoroutineErrors.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                }
                return when (val response = value as gc6) {
                    is dramerex.u21 -> response.b as JsonObject
                    is dramerex.m21 -> {
                        dramerex.f34.a(response, false)
                        null
                    }
                }
            }
        }
    }

    override fun create(completion: ga0): ga0 = when (caseId) {
        18 -> TaskCoroutine(captured, payload, completion, 18)
        19 -> TaskCoroutine(captured, payload, completion, 19)
        20 -> TaskCoroutine(captured, payload, completion, 20)
        else -> TaskCoroutine(captured, payload, completion, 21)
    }

    // Also left out: case 3, another version's flow-emit internals (f14, cd1, yn1, r01 are obfuscated kotlinx.coroutines copies); nothing in this version constructs it.
    fun invokeSuspend3() {
        when (caseId) {
            3 -> {
                val ref = payload as f14
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        val collector = captured as cd1
                        val nullSymbol: yn1 = r01.b
                        val pending = ref.a
                        // The null marker stored in ref.a is turned back into a real null before
                        // it is emitted.
                        val emitted = if (pending === nullSymbol) null else pending
                        label = 1
                        if (collector.emit(emitted, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // ref.a is cleared only after the emit completes, including after a resume. If the
                // emit throws, the value is kept.
                ref.a = null
                return Unit
            }
        }
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> = when (caseId) {
        3 -> TaskCoroutine(captured, payload, completion, 3)
    }
}
