/*
 * A flow body that counts an ads-free grant down, emitting a CooldownState each second, then ends
 * the grant and asks for a new ad.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The ads-free grant's countdown: the time left, once a second, until the grant is over; then the
 * screen follows the rewarded ad again and one loads.
 */
class AdLoadBlock(private val holder: AdStateHolder) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        while (true) {
            val left = holder.timer.getRemainingAdsFreeDuration()
            // The remaining time is read again on each pass rather than counted down locally; a
            // grant that is already over emits nothing.
            if (left <= 0L) break
            collector.emit(CooldownState(left))
            delay(1000L)
        }
        // Setting adsFree to false lets the holder switch from this countdown back to the ad's
        // state.
        holder.adsFree.value = false
        holder.presenter.load(true)
    }
}
