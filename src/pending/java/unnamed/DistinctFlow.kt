/*
 * Wraps a downstream collector in one of two modes, set by which constructor is used. Kind 0
 * forwards only values that differ from the last one forwarded and records each forwarded value in
 * lastValue. Kind 1 forwards every value.
 */
package unnamed

class DistinctFlow : FlowCollector2 {
    val kind: Int
    val downstream: FlowCollector2
    val lastValue: ValueRef

    constructor(source: DistinctSource, lastValue: ValueRef, downstream: FlowCollector2) {
        kind = 0
        this.lastValue = lastValue
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector2, lastValue: ValueRef) {
        kind = 1
        this.downstream = downstream
        this.lastValue = lastValue
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val current = lastValue.value
                // EmptyValue.value marks that nothing has been forwarded yet, so the first value
                // always passes, even null. After that, equals decides, so a repeated equal value
                // is dropped.
                if (current === EmptyValue.value || current != value) {
                    lastValue.value = value
                    downstream.emit(value)
                }
            }
            else -> {
                // A failure thrown downstream is recorded before it is rethrown.
                try {
                    downstream.emit(value)
                } catch (e: Throwable) {
                    lastValue.value = e
                    throw e
                }
            }
        }
    }
}
