/*
 * Stores the label and result of a suspended FlowMapper.emit call, and calls emit again with
 * itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resumption frame for FlowMapper.emit.
 */
public final class EmitContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final FlowMapper this$0;

    public EmitContinuation2(FlowMapper flowMapper, Continuation $completion) {
        super($completion);
        this.this$0 = flowMapper;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The emitted value is passed as null on re-entry.
        return this.this$0.emit(null, this);
    }
}
