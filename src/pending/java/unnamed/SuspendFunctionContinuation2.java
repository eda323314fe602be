/*
 * Resumption state for the suspending decodeBitmap call on a BitmapDecoder, keeping its label,
 * result and collector across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendFunctionContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public ValueCollector collector;
    public final BitmapDecoder owner;

    public SuspendFunctionContinuation2(final BitmapDecoder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label is set before decodeBitmap is re-entered with this same object.
        this.label |= 0x80000000;
        return this.owner.decodeBitmap(this);
    }
}
