/*
 * Collects the billing loader's purchasesState and passes each value to FlowCollectorAdapter(4,
 * activity); other kinds rerun that collection inside repeatOnLifecycle(STARTED), restarting it on
 * every start.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ixlefen.fakemessages.screens.credit.CreditActivity

suspend fun CreditScreenContinuation(activity: CreditActivity, kind: Int) {
    if (kind == 0) {
        val e =
            activity.getMyApplication().billingLoader.purchasesState
        val f =
            FlowCollectorAdapter(4, activity)
        e.collect { f.emit(it) }
    } else {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CreditScreenContinuation(activity, 0)
        }
    }
}
