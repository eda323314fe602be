/*
 * Forwards a stored Pair to the relay's event listener when run: operation 0 reports a DRM session
 * acquired and any other value a media period created.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchTask implements Runnable {

    public final int operation;
    public final MediaSourceEventRelay owner;
    public final Pair payload;

    public PairDispatchTask(MediaSourceEventRelay owner, Pair payload, int operation) {
        this.operation = operation;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int operation = this.operation;
        Pair payload = this.payload;
        MediaSourceEventRelay owner = this.owner;
        switch (operation) {
            case 0:
                // The listener is read at run time; first must be an Integer and second a
                // Reporter, or a ClassCastException follows.
                owner.eventDispatcher.listener.onDrmSessionAcquired((Integer) payload.first, (Reporter) payload.second);
                return;
            default:
                owner.eventDispatcher.listener.onMediaPeriodCreated((Integer) payload.first, (Reporter) payload.second);
                return;
        }
    }
}
