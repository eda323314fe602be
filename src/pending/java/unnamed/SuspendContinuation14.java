/*
 * Holds one suspended call to ImageOperationState.process: data and label carry its progress, and
 * each resume stores the value in result, sets label's sign bit, then calls process again with
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation14 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdLoadListener data;
    public Object result;
    public int label;
    public final ImageOperationState operation;

    public SuspendContinuation14(ImageOperationState imageOperationState, Continuation continuation4) {
        super(continuation4);
        this.operation = imageOperationState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.operation.process(this);
    }
}
