/*
 * Continuation for a suspended FlowTransform.collect call. Resuming it stores the result, sets the
 * sign bit of label and re-enters collect with this object, so that call can carry on from its
 * saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final FlowTransform flow;
    public FlowOperator stateHolder5;
    public Object throwable5;

    public FlowCollectContinuation5(FlowTransform flowTransform, Continuation continuation) {
        super(continuation);
        this.flow = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.throwable5 = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
