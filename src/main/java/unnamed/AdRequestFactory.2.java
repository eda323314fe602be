package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/**
 * Builds an ad load from a request; the int is passed through unchanged.
 */
public interface AdRequestFactory {
    AdLoadResult createAd(AdRequest adRequest, int i);

    AdLoadResult createAd(BaseRequest baseRequest, dramerex.l2 requestData, dramerex.h63 requestOptions, int i);
}
