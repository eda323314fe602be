/*
 * Continuation frame for a suspended RequestDispatcher.nextIndex call: when resumed it records the
 * result, flags itself as resumed and calls nextIndex again with itself so the call continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final RequestDispatcher owner;

    public SuspendingContinuation5(RequestDispatcher requestDispatcher, Continuation completion) {
        super(completion);
        this.owner = requestDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit is the Kotlin coroutine convention marking a resumed frame; the lower bits
        // keep the label.
        this.state |= Integer.MIN_VALUE;
        return this.owner.nextIndex(this);
    }
}
