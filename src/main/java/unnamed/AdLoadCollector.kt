/*
 * Turns an ad-state holder into a suspending two-argument function that fills a flow collector. If
 * the boolean argument is true, it emits what the load block produces. Otherwise it maps each
 * presenter state through the holder's toLoadState. Only mode 0 is handled.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AdLoadCollector(val owner: Any, val mode: Int) : suspend (Any?, Any?) -> Unit {

    constructor(holder: AdStateHolder) : this(holder, 0)

    override suspend fun invoke(first: Any?, second: Any?) {
        when (mode) {
            // The first argument must be a FlowCollector and the second a Boolean, or the casts
            // throw ClassCastException.
            0 -> collectFlow(first as FlowCollector<Any?>, second as Boolean)
            // Modes 1 and 2 (another version's ad-SDK internals) are cut to
            // src/leftout/java/unnamed/AdLoadCollector.kt.
            else -> throw IllegalArgumentException("mode $mode")
        }
    }

    private suspend fun collectFlow(collector: FlowCollector<Any?>, enabled: Boolean) {
        val holder = owner as AdStateHolder
        // While enabled, emit from the load block; otherwise follow the presenter state
        val flow: Flow<Any?> = if (enabled) {
            flow(AdLoadBlock(holder))
        } else {
            val state = (holder.presenter as ActionPresenter).state
            state.map { holder.toLoadState(it) }
        }
        // emitAll suspends until the chosen flow completes, so invoke returns only when that flow
        // ends.
        collector.emitAll(flow)
    }
}
