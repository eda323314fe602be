/*
 * Completion observer that resumes a coroutine continuation with the outcome of its job.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationResumer extends BaseCompletableObserver {

    public final CancellableContinuationImpl continuation;

    public ContinuationResumer(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isSettled() {
        return false;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Ignores the throwable argument and reads the job's stored result: a CompletionState
        // resumes the continuation with a failure carrying its cause, and any other value resumes
        // it successfully with that value.
        Object result = getJob().getResult();
        if (result instanceof CompletionState) {
            continuation.resumeWith(ResultUtils.failure(((CompletionState) result).cause));
        } else {
            continuation.resumeWith(ToastHelper.success(result));
        }
    }
}
