/*
 * Keeps the suspended state of SuspendOperation.run: it stores the value it resumes with and calls
 * run again with this same object, so run picks up from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation22 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendOperation this$0;

    public SuspendContinuation22(SuspendOperation suspendOperation, Continuation continuation4) {
        super(continuation4);
        this.this$0 = suspendOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells run that this object is resuming, not making a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}
