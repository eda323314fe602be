/*
 * Collects from the upstream through a FlowMapper over the same store, passing 7 when type is 0
 * and 8 for any other type.
 */
package unnamed

class SwitchingFlow(
    private val upstream: ValueCollector,
    private val store: CreditStore,
    private val type : Int,
) : ValueCollector {


    override suspend fun collect(collector: ErrorScope) {
        when (type) {
            0 -> upstream.collect(FlowMapper(collector, store, 7))
            else -> upstream.collect(FlowMapper(collector, store, 8))
        }
    }

}
