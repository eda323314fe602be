package unnamed

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class AdLoadCollector(val owner: Any, val mode: Int) : suspend (Any?, Any?) -> Unit {

    constructor(holder: AdStateHolder) : this(holder, 0)

    override suspend fun invoke(first: Any?, second: Any?) {
        when (mode) {
            // The mode chooses how both arguments are cast; a mismatched argument throws
            // ClassCastException.
            0 -> collectFlow(first as FlowCollector<Any?>, second as Boolean)
            1 -> startSession(first as dramerex.d61, second as dramerex.ca)
            else -> reportFailure(first as FlowCollector<Any?>, second as Throwable)
        }
    }

    private suspend fun collectFlow(collector: FlowCollector<Any?>, enabled: Boolean) {
        val holder = owner as AdStateHolder
        // While enabled, emit from the load block; otherwise follow the presenter state
        val flow: Flow<Any?> = if (enabled) {
            // When enabled, the load block's emissions are used; otherwise the presenter's state
            // is mapped through the holder, which requires an ActionPresenter.
            BlockFlow(3, AdLoadBlock(holder, null))
        } else {
            val state = (holder.presenter as ActionPresenter).state
            StateMappedFlow(0, state, holder)
        }
        collector.emitAll(flow)
    }

    private suspend fun reportFailure(collector: FlowCollector<Any?>, error: Throwable) {
        val loader = owner as dramerex.z13
        dramerex.j21.b("Ad failed to load", error)
        // The failure is logged and the loader notified before the error is emitted to the
        // collector.
        loader.c()
        val failure = dramerex.n21(0, 6, null, error)
        // The error code and message both come from the failure built just above.
        val loadError = LoadAdError(AdErrorCodes.toErrorCode(failure.d), AdErrorMessages.messageOf(failure), null)
        collector.emit(dramerex.a23(loadError))
    }

    private suspend fun startSession(session: dramerex.d61, context: dramerex.ca) {
        (owner as dramerex.ej2).f.f.b("StartOmidSession", dramerex.ig2(context, 1))
        // The session is sent an empty JSON object with the "onSdkLoaded" event after the start
        // call is queued.
        session.a(JsonObject(), "onSdkLoaded")
    }
}
