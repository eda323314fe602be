/*
 * Wraps an upstream flow source and collects it through a FlowMapper whose integer argument is
 * chosen by transformer.
 */
package unnamed

class FlowTransform2(
    @JvmField val upstream: FlowCollectorSource,
    @JvmField val transformer: Int,
) : FlowCollectorSource {
    override suspend fun collect(collector: FlowCollector2) {
        // Transformer values 0, 1 and 2 map to 2, 4 and 6; any other value, negatives included,
        // maps to 10.
        when (transformer) {
            0 -> {
                upstream.collect(FlowMapper(collector, 2))
            }

            1 -> {
                upstream.collect(FlowMapper(collector, 4))
            }

            2 -> {
                upstream.collect(FlowMapper(collector, 6))
            }

            else -> {
                upstream.collect(FlowMapper(collector, 10))
            }
        }
    }
}
