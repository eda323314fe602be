/*
 * Completion observer that links a child result to a parent Job: tryCancel asks getResult() to
 * cancel from the child side, and onFailure makes resultSink cancel from the parent with
 * getResult(). isSettled always reports true.
 */
package unnamed;

public final class DeferredResultCallback extends BaseCompletableObserver implements CancellableJob {
    public final Job resultSink;

    public DeferredResultCallback(Job resultSink) {
        this.resultSink = resultSink;
    }

    @Override // unnamed.CancellableJob
    public boolean tryCancel(Throwable cause) {
        return getResult().cancelFromChild(cause);
    }

    @Override
    public boolean isSettled() {
        return true;
    }

    @Override
    public void onFailure(Throwable cause) {
        this.resultSink.cancelFromParent(getResult());
    }
}
