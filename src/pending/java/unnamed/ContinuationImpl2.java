/*
 * Resumption state for a suspended TransactionRunner.runInTransaction call: when resumed it saves
 * the result, sets the sign bit of state, and calls runInTransaction again with null as the first
 * argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final TransactionRunner outer;

    public ContinuationImpl2(TransactionRunner transactionRunner, Continuation completion) {
        super(completion);
        this.outer = transactionRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.outer.runInTransaction(null, this);
    }
}
