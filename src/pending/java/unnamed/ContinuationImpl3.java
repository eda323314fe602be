/*
 * Continuation that, when resumed, stores the result, sets the highest bit of state, and calls
 * back into its owner's nextIndex with itself, returning whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RetryCounter owner;
    public Object result;
    public int state;

    public ContinuationImpl3(RetryCounter retryCounter, Continuation continuation4) {
        super(continuation4);
        this.owner = retryCounter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.nextIndex(this);
    }
}
