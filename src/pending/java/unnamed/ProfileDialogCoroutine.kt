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
 * The flag after checked is true only when a user object is passed, so a null user with just an id
 * yields false.
 */
suspend fun showProfileDialog(user: TwitterUser?, userId: Int?, type: Int, checked: Boolean, fragment: ChatFragment) {
    val state = ProfileState(
            user,
            userId,
            1,
            type,
            true,
            true,
            false,
            true,
            false,
            checked,
            user != null,
            true
    )

    val dialog = ProfileDialog()
    val bundle = Bundle()
    bundle.putParcelable("INPUT_KEY", state)
    // The dialog reports its result under "profile_dialog_result"; any result listener must
    // register with this same key.
    bundle.putString("REQUEST_KEY_ARG", "profile_dialog_result")
    dialog.arguments = bundle
    dialog.show(fragment.childFragmentManager, "ProfileDialog")
}

suspend fun notifyVisibility(adView: d61, json: JsonObject, checkVisible: Boolean, state: dd4) {
    adView.a(json, "onAdVisibilityChanged")
    // The visibility event is always sent first; state.d follows only when checking is requested
    // and the state reports ON_VISIBLE.
    if (checkVisible && state.c.v == o00.ON_VISIBLE) {
        adView.a(state.d)
    }
}

suspend fun loadIfNeeded(ref: ValueRef, helper: wp2, params: hq2, force: Boolean) {
    // An existing value is kept unless force is set.
    if (force || ref.value == null) {
        helper.b(params)
    }
}

suspend fun loadConsentStrings(session: uh3, enabled: Boolean) {
    val flags = session.d.s
    delay(flags.getFlag("gads:flag_update_delay_sec", 60.toDuration(DurationUnit.SECONDS), ts.`a$3`))

    // Checked after the delay, so a stop that happens during the wait still prevents loading.
    if (session.y.get() || session.z) {
        return
    }

    // The loader reads session.A only after this await completes.
    session.A.D.await()

    val loader = session.p.get()
    loader.a(session, x40.d(session.A), enabled)
}
