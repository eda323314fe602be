/*
 * Continuation frame for a suspended DistinctFlow.emit call: on resume it stores the result and
 * re-enters emit, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final DistinctFlow flow;

    public EmitContinuation3(DistinctFlow distinctFlow, Continuation completion) {
        super(completion);
        this.flow = distinctFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit is the Kotlin coroutine convention marking a resumed frame; the lower bits
        // keep the label.
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
