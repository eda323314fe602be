/*
 * Read-only view of a state flow: collect and getValue forward to the upstream flow given at
 * construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ReadonlyStateFlow implements StateFlow, ValueCollector, FusibleFlow {
    public final StateFlow upstream;
    private final JobHandle job;

    public ReadonlyStateFlow(MutableStateFlow mutableStateFlow, ScopeJob job) {
        this.upstream = mutableStateFlow;
        this.job = job;
    }

    @Override
    public final ValueCollector fuse(CoroutineContext contextChain, int i, BufferOverflow bufferOverflow) {
        // Fusion keeps this flow only for a capacity of 0, 1 or -2 together with DROP_OLDEST; for
        // example, capacity 1 with DROP_OLDEST returns this, while capacity 3 or any other
        // overflow goes to CloseUtils.flowOnOrSelf.
        if ((i < 0 || i >= 2) && i != -2) {
            return CloseUtils.flowOnOrSelf(this, contextChain, i, bufferOverflow);
        }
        if (bufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }
        return CloseUtils.flowOnOrSelf(this, contextChain, i, bufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector2 flowCollector2, Continuation continuation2) {
        return this.upstream.collect(flowCollector2, continuation2);
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }
}
