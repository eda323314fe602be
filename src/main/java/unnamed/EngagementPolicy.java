package unnamed;

/**
 * When an activity's engagements turn into an interstitial ad. No screen of this version supplies
 * one (BaseActivity.createEngagementPolicy returns null), so no activity gets its own AdTracker.
 */
public interface EngagementPolicy {
}
