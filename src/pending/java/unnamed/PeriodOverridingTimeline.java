/*
 * Wraps a timeline and overrides period lookup. f fetches the period from b, then uses a() on the
 * window that b.m returns for the period's adGroupIndex to choose between marking the period
 * prepared and resetting its ad state.
 */
package unnamed;

public final class PeriodOverridingTimeline extends ForwardingTimeline {
    /**
     * Reused for every window query instead of allocating one per call.
     */
    public final Window window;

    public PeriodOverridingTimeline(Timeline timeline) {
        super(timeline);
        this.window = new Window();
    }

    @Override
    public AdPlaybackWrapper f(int periodIndex, AdPlaybackWrapper period, boolean setIds) {
        AdPlaybackWrapper wrappedPeriod = b.f(periodIndex, period, setIds);
        int windowIndex = wrappedPeriod.adGroupIndex;
        boolean isWindowPlaceholder = b.m(windowIndex, window, 0L).a();
        if (!isWindowPlaceholder) {
            wrappedPeriod.prepared = true;
        } else {
            wrappedPeriod.setAdState(period.adsId, period.adGroupUid,
                    period.adGroupIndex, period.contentDurationUs, period.positionUs, true);
        }
        return wrappedPeriod;
    }
}
