/*
 * Pairs a suspending transform with an upstream ValueCollector in one of two modes chosen by
 * constructor argument order.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class TransformingFlow2 private constructor(val mode: Int, val upstream: ValueCollector, val transform: suspend (ValueSink) -> Unit)
        : ValueCollector {

    constructor(transform: suspend (ValueSink) -> Unit, upstream: ValueCollector) : this(0, upstream, transform) {
    }

    constructor(upstream: ValueCollector, transform: suspend (ValueSink) -> Unit) : this(1, upstream, transform) {
    }

    override suspend fun collect(w: ValueSink) {
        // Mode 0 runs transform on a SafeCollector, releasing it even on failure, then collects
        // upstream directly into w.
        if (mode == 0) {
            val flowCollector = SafeCollector(w, coroutineContext)
            try {
                transform(flowCollector)
            } finally {
                flowCollector.releaseIntercepted()
            }
            upstream.collect(w)
            return
        }

        // Mode 1 routes upstream values through TransformingFlow with a fresh FlagRef per
        // collection.
        val flag = FlagRef()
        upstream.collect(TransformingFlow(flag, w, transform))
    }
}
