/*
 * Adapts each emitted value in one of three ways, chosen by constructor. Kind 0 drops values until
 * the predicate first returns false. Kind 1 runs a block through DatabaseCalls.perform and emits
 * its result. Kind 2 hands everything to ErrorScope.handle.
 */
package unnamed

class TransformingFlow : FlowCollector2 {
    val kind: Int
    val state: Any?
    val source: Any?
    val action: Any?

    constructor(downstream: FlowCollector2, context: ExecutionContext) {
        kind = 2
        state = context
        // The element count is taken once, at construction, not on each emit.
        source = ContextUtils.countElements(context)
        action = TransformAction(downstream, null, 16)
    }

    constructor(holder: DistinctHolder, downstream: FlowCollector2, predicate: SuspendInvokable) {
        kind = 0
        state = holder
        source = downstream
        action = predicate
    }

    constructor(downstream: FlowCollector2, database: CoroutineContextHolder, block: Function1<Any?, Any?>) {
        kind = 1
        source = downstream
        state = database
        action = block
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val collector = source as FlowCollector2
                val holder = state as DistinctHolder
                // Values are dropped until the first one that fails the predicate; later ones pass through.
                if (holder.changed) {
                    collector.emit(value)
                } else if (!((action as SuspendInvokable).invoke(value) as Boolean)) {
                    // The flag lives on the holder rather than in this collector, so it persists
                    // across emits for as long as that holder is used.
                    holder.changed = true
                    collector.emit(value)
                }
            }
            1 -> {
                val collector = source as FlowCollector2
                // The incoming value is not passed to the block. Each emit performs one call and
                // emits that call's result instead.
                val result = DatabaseCalls.perform(action as Function1<Any?, Any?>, state as CoroutineContextHolder, true, false)
                collector.emit(result)
            }
            else -> ErrorScope.handle(state as ExecutionContext, value, source, action as TransformAction)
        }
    }
}
