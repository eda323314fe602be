/*
 * On each event, calls add(2) and then set(22) on the counter in the session's stats; neither
 * event argument is read.
 */
package unnamed;

public final class CounterEventListener implements EventListener {

    public final EventSession session;

    public CounterEventListener(EventSession session) {
        this.session = session;
    }

    @Override
    public final void onEvent(BaseMediaSource eventTime, Timeline sourceError) {
        Counter counter = this.session.stats.counter;
        counter.add(2);
        counter.set(22);
    }
}
