/*
 * Runnable that completes a WrappedCallback with a null result and an IllegalArgumentException.
 * errorType picks the message: 0 reports a blank gifId and any other value reports empty gifIds.
 */
package unnamed;

public final class ErrorReportingRunnable implements Runnable {
    public final int errorType;
    public final WrappedCallback callback;

    public ErrorReportingRunnable(WrappedCallback wrappedcallback, int i) {
        this.errorType = i;
        this.callback = wrappedcallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.errorType;
        WrappedCallback wrappedcallback = this.callback;
        switch (i) {
            case 0:
                wrappedcallback.complete(null, new IllegalArgumentException("gifId must not be blank"));
                return;
            // Every non-zero errorType, not only 1, takes this branch.
            default:
                wrappedcallback.complete(null, new IllegalArgumentException("gifIds must not be empty"));
                return;
        }
    }
}
