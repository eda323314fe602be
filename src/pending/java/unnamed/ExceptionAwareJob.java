/*
 * Passes every cancellation cause to kotlinx's coroutine exception handling, using the inherited
 * context, then returns true.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ExceptionAwareJob extends AbstractCoroutine {
    public ExceptionAwareJob(CoroutineContext context, boolean initParentJob) {
        super(context, initParentJob);
    }

    @Override
    public final boolean handleCancellation(Throwable cause) {
        // Any CoroutineExceptionHandler in the context receives the cause; without one, kotlinx's
        // global fallback handles it.
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, cause);
        return true;
    }
}
