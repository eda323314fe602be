/*
 * Saves the state of one suspended call to a SuspendOperation: the resumed result and a label. On
 * resume it sets the label's sign bit and calls execute again with itself, so the operation
 * continues from this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChainedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendOperation cachedState;
    public final SuspendOperation jobProvider;
    public Object result;
    public int label;

    public ChainedContinuation(SuspendOperation operation, Continuation continuation4) {
        super(continuation4);
        this.jobProvider = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.jobProvider.execute(null, this);
    }
}
