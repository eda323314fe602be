/*
 * Re-enters owner.run after a suspension. invokeSuspend stores the incoming result, sets the sign
 * bit of label and returns whatever run returns for this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendRunner owner;
    public Object result;
    public int label;

    public SuspendContinuation2(SuspendRunner suspendRunner, Continuation continuation4) {
        super(continuation4);
        this.owner = suspendRunner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is only the sign bit, so OR-ing it in leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
