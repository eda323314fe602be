/*
 * The placements passed to AdUnitIds.getAdUnitId to choose an ad unit; ActionHandler uses
 * INTERSTITIAL and ActionPresenter uses REWARDED_VIDEO.
 */
package unnamed;

/**
 * The app's ad slots: six banner placements, the interstitial and the two rewarded formats. Each
 * needs an entry in AdUnitIds.AD_UNITS.
 */
public enum AdPlacement {
    BANNER_HOME,
    BANNER_CREATOR,
    BANNER_STYLE,
    BANNER_NOTIFICATIONS,
    BANNER_X_FEED,
    BANNER_INSTA_FEED,
    INTERSTITIAL,
    REWARDED_INTERSTITIAL,
    REWARDED_VIDEO
}
