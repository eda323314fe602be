/*
 * Couples a resource with a TimedCache and serializes position updates on a private lock object.
 */
package unnamed;

public final class SynchronizedHolder {
    public final Resource store;
    public final TimedCache listener;
    public final Object lock;

    public SynchronizedHolder(TimedCache listener, Resource store) {
        this.listener = listener;
        this.store = store;
        this.lock = new Object();
    }

    public final void updatePosition(long newPositionMillis) {
        // The store and the callback run under the lock, so no other holder of this lock sees the
        // new position before onPositionChanged is called.
        synchronized (this.lock) {
            PlaybackTimer timer = (PlaybackTimer) this.listener.timer;
            timer.positionMillis = newPositionMillis;
            timer.onPositionChanged(newPositionMillis);
        }
    }
}
