package unnamed;

/**
 * Passes the incoming result through unchanged.
 */
public final class SuspendResultContinuation extends SuspendLambdaBase {
    public SuspendResultContinuation(final Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object originalResult = o;

        // A failure result is rethrown here; on success the same object is returned.
        ResultUtils.throwOnFailure(originalResult);
        return originalResult;
    }
}
