/*
 * Runnable that calls the listener's onStatus with -1 inside a named trace section, ending the
 * section whether or not the callback throws.
 */
package unnamed;

import android.os.Trace;

public final class CronetStatusCallbackRunnable
        implements Runnable {
    public final StatusListener callback;

    public CronetStatusCallbackRunnable(
    CronetRequest cronetUrlRequest,
    StatusListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Tracer.beginSection("CronetUrlRequest#getStatus running callback");
        try {
            callback.onStatus(-1);
        } catch (Throwable e) {
            // If ending the section also fails, that error is attached as suppressed, so the
            // callback's own exception is the one rethrown.
            try {
                Trace.endSection();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Trace.endSection();
    }
}
