/*
 * Wraps a callback so that each finished request frees its slot or starts the next queued one.
 * Every event goes to the delegate first. Then completion, an error, or an emit whose status has
 * its low bit set calls drainQueue, which polls the next pending Pair under the QueueState lock
 * and dispatches it on the executor.
 */
package unnamed;

import android.util.Pair;

public final class QueueDrainCallback extends ForwardingCallback {
    public final QueueState queueState;

    public QueueDrainCallback(QueueState queueState, CompletableCallback delegate) {
        super(delegate);
        this.queueState = queueState;
    }

    @Override
    public final void onComplete() {
        delegate.complete();
        drainQueue();
    }

    @Override
    public final void onError(Throwable e) {
        delegate.error(e);
        drainQueue();
    }

    @Override
    public final void onEmit(int status, Object value) {
        delegate.emit(status, value);
        if ((status & 1) == 1) {
            drainQueue();
        }
    }

    public final void drainQueue() {
        Pair it;
        QueueState state = this.queueState;
        synchronized (state) {
            it = (Pair) state.pendingRequests.poll();
            // The active count drops only when nothing is waiting; otherwise this request's slot
            // passes straight to the polled one, and activeRequests stays unchanged.
            if (it == null) {
                state.activeRequests--;
            }
        }
        // Dispatch runs after the synchronized block, so the executor call is made without holding
        // QueueState's monitor.
        if (it != null) {
            state.executor.execute(new DispatchRunnable3(14, this, it));
        }
    }
}
