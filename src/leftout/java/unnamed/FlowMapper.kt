/*
 * Maps or filters each value on its way to the delegate collector, and kind picks the rule. Kind 0
 * turns selection events into results, kind 2 passes only messages whose type is accepted, and
 * kind 3 unwraps an outcome, throwing its error or forwarding its data. Every branch emits to the
 * delegate at most once, so one upstream value never becomes two downstream values.
 */
package unnamed

// Members of unnamed.FlowMapper left out of the build (README): two cases of FlowMapper.emit. Kind 0 maps events
// (EventSelectA/B/C, CustomEvent) to results that no file holds, and nothing creates a FlowMapper
// of kind 0 but FlowTransform's copy of kotlinx's map operator; kind 3 is a copy of androidx
// DataStore's data-flow state check (Final / Data / UnInitialized / ReadException). Kind 2 filters
// messages by a type list (MessageRepository2.acceptedTypes) that no file holds; only FlowTransform2's
// kind 0, which nothing creates, builds it.

abstract class FlowMapperLibraryCopies(val delegate: FlowCollector2, val kind: Int) {
    /**
     * Any kind other than 0, 2 and 3 falls through the when, so the value is dropped without an
     * error.
     */
    suspend fun emit(value: Any?) {
        when (kind) {
            // Maps the three fixed events to their results; any other event type is reported as an
            // unmatched branch.
            0 -> delegate.emit(when (value) {
                EventSelectA -> ResultA
                EventSelectB -> ResultB
                EventSelectC -> ResultC
                is CustomEvent -> CustomResult(value.text, value.enabled)
                else -> ErrorReporter.noWhenBranchMatched()
            })
            // A Failure rethrows its error into the collector; Idle and ErrorState are treated as
            // states that must never reach here.
            2 -> {
                // A value that is not a Message3 throws ClassCastException before the type check
                // runs.
                val mc = value as Message3
                // Values whose type is not in acceptedTypes are dropped, not forwarded.
                if (mc.type in MessageRepository2.acceptedTypes) delegate.emit(value)
            }
            // The outcome is matched by type. A Failure throws before anything is emitted, so the
            // collector receives the error instead of a value.
            3 -> when (val xk = value as Outcome) {
                is Failure -> throw xk.error
                is ResultData -> delegate.emit(xk.value)
                is Idle, is ErrorState -> CoroutineErrors.illegalState(
                    "This is a bug in DataStore. Please file a bug at: "
                            + "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
                else -> ErrorReporter.noWhenBranchMatched()
            }
        }
    }
}
