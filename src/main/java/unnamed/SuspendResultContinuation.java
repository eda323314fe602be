/*
 * A coroutine continuation step that passes the incoming result to ResultUtils.throwOnFailure and
 * then returns it unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendResultContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object originalResult = o;

        ResultUtils.throwOnFailure(originalResult);
        return originalResult;
    }
}
