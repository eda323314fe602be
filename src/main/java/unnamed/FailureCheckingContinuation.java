/*
 * A coroutine continuation that, on resumption, hands the incoming result to
 * ResultUtils.checkFailure and then returns that same object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class FailureCheckingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FailureCheckingContinuation(Continuation continuation2, CoroutineContext coroutineContext) {
        super(continuation2, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.checkFailure(obj);
        return obj;
    }
}
