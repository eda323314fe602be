/*
 * Chainable setup for a banner ad: each with method takes a request object and returns a builder,
 * and build produces the BannerAd.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest;

public interface BannerAdRequestBuilder extends LoadableAd {
    BannerAd build();

    BannerAdRequestBuilder withAdRequest(BannerAdRequest BANNER_AD_REQUEST);

    BannerAdRequestBuilder withRequest(BannerRequest BANNER_REQUEST);

}
