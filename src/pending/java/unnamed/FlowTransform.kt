/*
 * Runs one of several flow operations, chosen by the integer kind, when collect is called,
 * treating source and transform as untyped values cast per kind. Kind 0 wraps the collector in a
 * FlowMapper, and 2 and the default case wrap it in FlowOperator with different step types. Kind 1
 * runs a predicate collector whose own abort ends collection. Kinds 3 and 4 combine an array of
 * sources through FlowCombiner.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class FlowTransform<T, R>(
    val kind: Int,
    val source: Any,
    val transform: Any,
) : FlowCollectorSource<R> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector2<R>) {
        when (kind) {
            0 -> (source as FlowCollectorSource<T>).collect(FlowMapper(collector, transform as FlowMapping, 0))
            1 -> {
                // The downstream collector is cast to FlowCollector2<T> and wrapped. The catch
                // below compares owners by identity, so an abort thrown by any other collector is
                // rethrown.
                val upchannel = FlowOperator(0, transform as FlowPredicate, collector as FlowCollector2<T>)
                try {
                    (source as CollectableFlow).collect(upchannel)
                } catch (abort: FlowAbortException) {
                    // Only an abort raised by this collector ends the collection quietly
                    if (abort.owner !== upchannel) throw abort
                    // After a matching abort, the current coroutine context is still passed to
                    // checkActive before returning.
                    CoroutineContexts.checkActive(coroutineContext)
                }
            }
            2 -> (source as FlowTransform<*, T>).collect(
                FlowOperator(collector, transform as FlowStep, 2)
            )
            // Kinds 3 and 4 differ only in the function type cast and the flag given to
            // CombineBlock (1 or 2); both need source to be an array.
            3 -> FlowCombiner.combine(
                collector, CombineBlock(null, transform as ObjectTriFunction, 1), source as Array<FlowCollectorSource<T>>
            )
            4 -> FlowCombiner.combine(
                collector, CombineBlock(null, transform as ObjectQuadFunction, 2), source as Array<FlowCollectorSource<T>>
            )
            else -> (source as FlowCollectorSource<T>).collect(
                FlowOperator(collector, transform as FlowAction, 3)
            )
        }
    }
}
