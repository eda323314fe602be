/*
 * Holds two fixed tables that map each ad placement to an ad unit id, both built once when the
 * class loads. getAdUnitId resolves a placement to its id by consulting AD_UNITS alone. Both
 * tables list the same nine placements, so each of those resolves, and a placement missing from
 * AD_UNITS takes the failure path.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.Map;
import kotlin.LazyKt;
import kotlin.Pair;

public abstract class AdUnitIds {
  /**
   * Every banner placement shares one id string here, while the interstitial and the two rewarded
   * placements each get their own.
   */
  public static final Map<AdPlacement, String> TEST_AD_UNITS = MapsKt.mapOf(
      new Pair(AdPlacement.BANNER_HOME, "ca-app-pub-3940256099942544/9214589741"),
      new Pair(AdPlacement.BANNER_CREATOR, "ca-app-pub-3940256099942544/9214589741"),
      new Pair(AdPlacement.BANNER_STYLE, "ca-app-pub-3940256099942544/9214589741"),
      new Pair(AdPlacement.BANNER_NOTIFICATIONS, "ca-app-pub-3940256099942544/9214589741"),
      new Pair(AdPlacement.BANNER_X_FEED, "ca-app-pub-3940256099942544/9214589741"),
      new Pair(AdPlacement.BANNER_INSTA_FEED, "ca-app-pub-3940256099942544/9214589741"),
      new Pair(AdPlacement.INTERSTITIAL, "ca-app-pub-3940256099942544/1033173712"),
      new Pair(AdPlacement.REWARDED_INTERSTITIAL, "ca-app-pub-3940256099942544/5354046379"),
      new Pair(AdPlacement.REWARDED_VIDEO, "ca-app-pub-3940256099942544/5224354917"));
  public static final Map<AdPlacement, String> AD_UNITS = MapsKt.mapOf(
      new Pair(AdPlacement.BANNER_HOME, "YOUR_BANNER_HOME_AD_UNIT_ID"),
      new Pair(AdPlacement.BANNER_CREATOR, "YOUR_BANNER_CREATOR_AD_UNIT_ID"),
      new Pair(AdPlacement.BANNER_STYLE, "YOUR_BANNER_STYLE_AD_UNIT_ID"),
      new Pair(AdPlacement.BANNER_NOTIFICATIONS, "YOUR_BANNER_NOTIFICATIONS_AD_UNIT_ID"),
      new Pair(AdPlacement.BANNER_X_FEED, "YOUR_BANNER_X_FEED_AD_UNIT_ID"),
      new Pair(AdPlacement.BANNER_INSTA_FEED, "YOUR_BANNER_INSTA_FEED_AD_UNIT_ID"),
      new Pair(AdPlacement.INTERSTITIAL, "YOUR_INTERSTITIAL_AD_UNIT_ID"),
      new Pair(AdPlacement.REWARDED_INTERSTITIAL, "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID"),
      new Pair(AdPlacement.REWARDED_VIDEO, "YOUR_REWARDED_VIDEO_AD_UNIT_ID"));

  static {
    LazyKt.lazy(new IndexedFunction(11));
  }

  public static String getAdUnitId(AdPlacement adPlacement) {
    // A null from the map means either no entry or an entry mapped to null, and both take the
    // failure path. Example: INTERSTITIAL yields "YOUR_INTERSTITIAL_AD_UNIT_ID".
    Object adUnitId = AD_UNITS.get(adPlacement);
    if (adUnitId != null) {
      return (String) adUnitId;
    }
    // The null return below is reached only if failWith returns instead of throwing.
    Checks.failWith(adPlacement, "No ad unit configured for ");
    return null;
  }
}
