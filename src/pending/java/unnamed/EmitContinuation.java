/*
 * Resumes FlowMapper.emit: invokeSuspend stores the resumed result in value, sets the sign bit of
 * label, and calls emit again with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public final FlowMapper flow;

    public EmitContinuation(FlowMapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
