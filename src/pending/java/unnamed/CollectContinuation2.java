/*
 * Holds the state of a suspended FlowTransform2.collect call. invokeSuspend stores the resumed
 * result, flags the label and re-enters collect with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransform2 flow;

    public CollectContinuation2(FlowTransform2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, so collect can tell it apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
