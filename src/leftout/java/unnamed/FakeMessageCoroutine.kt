// Members of unnamed.FakeMessageCoroutine left out of the build: the kinds that nothing in this version constructs, which run another version's ad SDK (kind 11, a reward listener's serial call; kinds 12-16, web-view obstructions, JavaScript sessions, adapter start-up over dramerex.* types), with kind 11's constructor.
package unnamed

import android.view.View
import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterInitializationConfig
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import com.google.common.base.Splitter
import com.google.gson.JsonObject
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.Privacy
import com.ixlefen.fakemessages.models.TweetThreadType
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultUtils as ResultSupport

// One suspend lambda class shared by several coroutines; kind selects the body that runs.
class FakeMessageCoroutine : SuspendLambda, SingleArgFunction {
    /**
     * Kind 11: listener name for the log line, the listener, and the reward item to grant.
     */
    constructor(listenerName: String, listener: RewardListener, continuation: Continuation2, item: RewardItem) : super(1, continuation) {
        kind = 11
        firstArg = listenerName
        secondArg = listener
        thirdArg = item
    }

    override fun create(continuation: Continuation2): Continuation2 {
        return when (kind) {
            11 -> FakeMessageCoroutine(firstArg as String, secondArg as RewardListener, continuation, third as RewardItem)
            12 -> FakeMessageCoroutine(firstArg as dramerex.t61, secondArg as dramerex.ii2, third as dramerex.dt1, continuation, 12)
            13 -> FakeMessageCoroutine(firstArg as dramerex.sh2, secondArg as View, third as dramerex.xz0, continuation, 13)
            14 -> FakeMessageCoroutine(firstArg as dramerex.eg, secondArg as String, third as dramerex.ve, continuation, 14)
            15 -> FakeMessageCoroutine(firstArg as dramerex.eg, secondArg as AdapterInitializationConfig, third as Set<*>, continuation, 15)
            else -> FakeMessageCoroutine(firstArg as ThreeArgFunction, secondArg as dramerex.d61, third as dramerex.ca, continuation, 16)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (kind) {
            11 -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(o)
                    // Reads a shared Splitter value before logging, which ties the log call to
                    // that initialised state.
                    val splitter: Splitter = dramerex.j21.a
                    AdLog.debug("Invoking function [onRewardGranted] serially on listener [", firstArg as String, "]", null)
                    // The cast fails with ClassCastException unless the listener is a
                    // RewardListenerWrapper.
                    val listener = (secondArg as RewardListener) as RewardListenerWrapper
                    val item = third as RewardItem
                    label = 1
                    return if (listener.onRewardGranted(item, this) === suspended) suspended else done
                }
                1 -> {
                    ResultSupport.throwOnFailure(o)
                    return done
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            12 -> {
                val container = firstArg as dramerex.t61
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(o)
                        val webView = container.a
                        // Collects every child except the web view, so the web view is never
                        // reported as an obstruction of itself.
                        val list = ArrayList<View>()
                        val childCount = container.childCount
                        for (childIndex in 0 until childCount) {
                            val childAt = container.getChildAt(childIndex)
                            if (childAt != webView) {
                                list.add(childAt)
                            }
                        }
                        val session = secondArg as dramerex.ii2
                        val obstructionSource = third as dramerex.dt1
                        var index = 0
                        val size = list.size
                        // Each other child is registered with the session as an obstruction marked
                        // OTHER before the SDK load event is sent.
                        while (index < size) {
                            val view = list[index]
                            index++
                            val service = session.c
                            service.f.b("AddFriendlyObstructionToJavaScriptSessionService",
                                    dramerex.bg2(obstructionSource, view, dramerex.xz0.OTHER, 1)) as Unit
                        }
                        val payload = JsonObject()
                        label = 1
                        // An empty JSON payload is sent with the "onSdkLoaded" event once all
                        // obstructions are added.
                        return if (webView.a(payload, "onSdkLoaded", this) === suspended) suspended else done
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(o)
                        return done
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            13 -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(o)
                    val session = (firstArg as dramerex.sh2).g
                    val view = secondArg as View
                    val purpose = third as dramerex.xz0
                    label = 1
                    // Returns the call's result directly; label 1 hands the resumed value back
                    // unchanged.
                    return dramerex.ii2.a(session, view, purpose, this)
                }
                1 -> {
                    ResultSupport.throwOnFailure(o)
                    return o
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            14 -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(o)
                    val manager = firstArg as dramerex.eg
                    val key = secondArg as String
                    val entry = third as dramerex.ve
                    label = 1
                    return dramerex.eg.a(manager, key, entry, this)
                }
                1 -> {
                    ResultSupport.throwOnFailure(o)
                    return o
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            15 -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(o)
                    val manager = firstArg as dramerex.eg
                    // The initialisation work is started as a separate task, then joined here, so
                    // this coroutine finishes only after that task ends.
                    val task: TaskHandle = CoroutineBuilders.launch(manager.a, null,
                            dramerex.h3(manager, secondArg as AdapterInitializationConfig, third as Set<*>, null, 19), 3)
                    label = 1
                    return if (task.join(this) === suspended) suspended else done
                }
                1 -> {
                    ResultSupport.throwOnFailure(o)
                    return done
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            else -> when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(o)
                    val block = firstArg as ThreeArgFunction
                    val webView = secondArg as dramerex.d61
                    val request = third as dramerex.ca
                    label = 1
                    // The stored function receives the web view, the request and this coroutine as
                    // its continuation.
                    return if (block.invoke(webView, request, this) === suspended) suspended else done
                }
                1 -> {
                    ResultSupport.throwOnFailure(o)
                    return done
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }
    }
}
