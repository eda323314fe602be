/*
 * Holds the suspended state of SourceFlow.collect, so a resumed coroutine re-enters that call with
 * its saved collector, scope and index.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public CollectorWrapper savedCollector;
    public FlowScope savedScope;
    public int savedIndex;
    public final SourceFlow flow;

    public FlowCollectContinuation(SourceFlow flow, Continuation continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so collect can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
