// Members of unnamed.AdLoadCollector left out of the build (cut verbatim): modes 1 and 2,
// another version's ad-SDK internals (obfuscated dramerex.* classes: an OMID session start and a
// loader's failure report) that no file of this version builds.
/*
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.gson.JsonObject

            1 -> startSession(first as dramerex.d61, second as dramerex.ca)
            else -> reportFailure(first as FlowCollector<Any?>, second as Throwable)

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
*/
