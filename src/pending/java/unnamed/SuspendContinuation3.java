/*
 * Continuation for FlowCollectorAdapter.bindChat: on resume it stores the result, sets the sign
 * bit of flags, and calls bindChat again with itself so the suspended call continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Story state;

    public Object result;

    public int flags;

    public final FlowCollectorAdapter target;

    public SuspendContinuation3(FlowCollectorAdapter target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.target.bindChat(null, this);
    }
}
