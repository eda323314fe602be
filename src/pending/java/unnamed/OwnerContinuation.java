/*
 * Continuation that saves the value it is resumed with and calls owner.run again with itself. The
 * owner can then read the saved label, result and argument fields to continue its suspended work.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingOwner owner;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    public OwnerContinuation(final SuspendingOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep
        // their saved state while the set bit stays visible to the call that follows.
        label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
