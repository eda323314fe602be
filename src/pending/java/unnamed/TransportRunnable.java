/*
 * Runnable that calls one of two static TransportManager methods on a stored manager. kind chooses
 * which method runs.
 */
package unnamed;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportRunnable implements Runnable {
    public final int kind;
    public final TransportManager transportManager;

    public TransportRunnable(TransportManager transportManager, int i) {
        this.kind = i;
        this.transportManager = transportManager;
    }

    @Override
    public final void run() {
        int i = this.kind;
        TransportManager transportManager = this.transportManager;
        // Only 0 selects e; any other kind, negative ones included, falls through to a.
        switch (i) {
            case 0:
                TransportManager.e(transportManager);
                break;
            default:
                TransportManager.a(transportManager);
                break;
        }
    }
}
