/*
 * BaseAd that also exposes an AdComponent through getAd.
 */
package unnamed;

import dramerex.AdComponent;

public interface BannerAd extends BaseAd {
	AdComponent getAd();
}
