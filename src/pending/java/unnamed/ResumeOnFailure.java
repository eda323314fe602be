/*
 * Completion handler that resumes a waiting coroutine when a job finishes with a failure.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;

/* Resumes the continuation when invoked with a failure. */
public final class ResumeOnFailure extends BaseCompletableObserver {
    public final CancellableContinuationImpl continuation;

    public ResumeOnFailure(CancellableContinuationImpl screenshotContinuation) {
        this.continuation = screenshotContinuation;
    }

    @Override
    public void invoke(Throwable th) {
        // The throwable is ignored, and the continuation always resumes with UnitResult, so the
        // waiting coroutine goes on normally.
        this.continuation.resumeWith(UnitResult.INSTANCE);
    }

    @Override
    public boolean isOnCancelling() {
        return false;
    }
}
