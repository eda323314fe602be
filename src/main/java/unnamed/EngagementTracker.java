/*
 * Counts engagements in atomic fields, so any thread can call it without locking. Each
 * recordEngagement adds one to engagementCount and raises pendingEngagement, and trackEngagement
 * only forwards to it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The application-wide engagement counts (MyApplication.getEngagementTracker), used where an
 * activity has no AdTracker of its own. Ad services are not rebuilt here: an engagement is
 * counted and marks the next resumed activity, and no interstitial follows.
 */
public final class EngagementTracker {
    public final AtomicInteger interactionCount = new AtomicInteger();
    public final AtomicInteger engagementCount = new AtomicInteger();
    /** True while an engagement runs through the ad flow; actions then wait for it. */
    public final AtomicBoolean enabled = new AtomicBoolean();
    /** Set by an engagement, taken by the next BaseActivity.onResume. */
    public final AtomicBoolean pendingEngagement = new AtomicBoolean();

    /**
     * reason is not read here. Calls made before the flag is taken pile up in the count but leave
     * a single mark: three calls give a count of 3 and one pending engagement.
     */
    public final void recordEngagement(EngagementReason reason) {
        engagementCount.incrementAndGet();
        pendingEngagement.set(true);
    }

    public final void trackEngagement(EngagementReason reason) {
        recordEngagement(reason);
    }
}
