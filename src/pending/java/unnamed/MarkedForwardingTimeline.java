/*
 * Forwards every lookup to the wrapped timeline, then marks each period it returns as prepared and
 * each window it returns as a placeholder.
 */
package unnamed;

public final class MarkedForwardingTimeline extends ForwardingTimeline {
    @Override
    public final AdPlaybackWrapper getPeriod(int i, AdPlaybackWrapper adPlaybackWrapper, boolean z2) {
        super.getPeriod(i, adPlaybackWrapper, z2);
        // The flag is set after the super call so the wrapped timeline's fill cannot overwrite it.
        adPlaybackWrapper.prepared = true;
        return adPlaybackWrapper;
    }

    @Override
    public final Window2 getWindow(int i, Window2 window2, long j2) {
        super.getWindow(i, window2, j2);
        window2.placeholder = true;
        return window2;
    }

    public MarkedForwardingTimeline(Timeline timeline) {
        super(timeline);
    }
}
