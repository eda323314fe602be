/*
 * A cold flow that maps each count from the source flow to a boolean as it arrives. It emits once
 * per count and keeps no state between counts.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flag of CreditStore derived from its credit count: kind 0 tells whether a credit is left,
 * kind 1 whether the count is below the cap, so a daily grant can still add one.
 */
class CreditFlagFlow(private val credits: Flow<Int>, val store: CreditStore, private val kind: Int) : Flow<Boolean> {
    /**
     * With count 0, kind 0 emits false; with count equal to CAP, kind 1 emits false. Any kind
     * other than 0 behaves as kind 1.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        credits.collect { count ->
            collector.emit(if (kind == 0) count > 0 else count < CreditStore.CAP)
        }
    }
}
