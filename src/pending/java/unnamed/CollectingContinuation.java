/*
 * Continuation for a suspended Flow.collect call: each resume stores the delivered value and calls
 * collect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final Flow flow;
    public Object result;

    public CollectingContinuation(Flow flow, Continuation continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next collect call as a resume of this
        // continuation rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
