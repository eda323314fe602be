/*
 * Holds the label and result of a suspended FlowTransform2.collect call, and re-enters collect
 * with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resumption frame for FlowTransform2.collect; the sign bit on label marks resumption.
 */
public final class CollectContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final FlowTransform2 owner;

    public CollectContinuation3(FlowTransform2 flowTransform2, Continuation $completion) {
        super($completion);
        this.owner = flowTransform2;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The collector argument is null on re-entry, so the state handed back is this frame.
        return this.owner.collect(null, this);
    }
}
