/*
 * Builds ad loading work: a request task from a source and parameters, or an AdLoadResult from an
 * ad request plus data, options and an int.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public interface AdRequestFactory {
    AdRequestTask create(dramerex.ik3 source, dramerex.l2 params);

    AdLoadResult createAd(AdRequest adRequest, int i);

    AdLoadResult createAd(BaseRequest baseRequest, dramerex.l2 requestData, dramerex.h63 requestOptions, int i);
}
