/*
 * Continuation for owner.execute: each resumption stores the result, sets the sign bit of label
 * and calls execute again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineUtils owner;

    public SuspendingContinuation(CoroutineUtils coroutineUtils, Continuation completion) {
        super(completion);
        this.owner = coroutineUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
