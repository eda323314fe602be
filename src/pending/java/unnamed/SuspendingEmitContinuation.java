/*
 * Continuation for FlowMapper.emit: on resume it stores the result in input, sets the top bit of
 * resumeFlags, and calls emit again with itself, returning whatever emit returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingEmitContinuation extends Continuation3 {
    public Object input;
    public int resumeFlags;
    public final FlowMapper flow;

    public SuspendingEmitContinuation(FlowMapper flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.resumeFlags |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
