// Members of ProfileDialogCoroutine.kt left out of the build: another version's ad-SDK functions (ad visibility events, a lazy loader, consent-string loading over dramerex.* types); nothing in this version calls them.
package unnamed

import dramerex.d61
import dramerex.dd4
import dramerex.hq2
import dramerex.o00
import dramerex.ts
import dramerex.uh3
import dramerex.wp2
import dramerex.x40
import android.os.Bundle
import com.google.gson.JsonObject
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The same adView receives both calls, first the JSON payload under the event name
 * onAdVisibilityChanged and then, conditionally, state.d; with checkVisible false the state object
 * is never read.
 */
suspend fun notifyVisibility(adView: d61, json: JsonObject, checkVisible: Boolean, state: dd4) {
    adView.a(json, "onAdVisibilityChanged")
    // The visibility event is always sent first; state.d follows only when checking is requested
    // and the state reports ON_VISIBLE.
    if (checkVisible && state.c.v == o00.ON_VISIBLE) {
        adView.a(state.d)
    }
}

/**
 * ref.value is read once, before the call; with force false and a non-null value, helper.b is
 * never invoked and params goes unused.
 */
suspend fun loadIfNeeded(ref: ValueRef, helper: wp2, params: hq2, force: Boolean) {
    // An existing value is kept unless force is set.
    if (force || ref.value == null) {
        helper.b(params)
    }
}

suspend fun loadConsentStrings(session: uh3, enabled: Boolean) {
    val flags = session.d.s
    // The wait length comes from flags.getFlag under gads:flag_update_delay_sec, with a 60-second
    // Duration as its second argument; because delay suspends and is cancellable, the coroutine
    // can be cancelled during the wait.
    delay(flags.getFlag("gads:flag_update_delay_sec", 60.toDuration(DurationUnit.SECONDS), ts.`a$3`))

    // Checked after the delay, so a stop that happens during the wait still prevents loading.
    if (session.y.get() || session.z) {
        // Either condition alone ends the function without awaiting or loading.
        return
    }

    // The loader reads session.A only after this await completes.
    session.A.D.await()

    // The loader is fetched from session.p only after the await; it receives the session, a value
    // built from session.A and the enabled argument unchanged.
    val loader = session.p.get()
    loader.a(session, x40.d(session.A), enabled)
}
