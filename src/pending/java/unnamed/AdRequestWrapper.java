/*
 * Subclass of dramerex.lr that adds no behaviour of its own. It passes all sixteen constructor
 * arguments straight to the superclass.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class AdRequestWrapper extends dramerex.lr {
    public AdRequestWrapper(ValueProvider valueProvider, dramerex.kd0 bannerRequestFactory, dramerex.r94 nativeRequestFactory, WorkScope workScope, dramerex.ia1 bannerViewFactory,
                            dramerex.fn bidLoaderFactory, dramerex.s24 gmaNetworkCheck, BaseRequest baseRequest, dramerex.ma3 configPromise, long timestamp, int index, dramerex.l2 adPreloaderFactory, dramerex.p00 autoReloadManagerFactory,
                            dramerex.ik3 interstitialFactory, String label, dramerex.is2 ampAdFactory) {
        // The argument order mirrors this constructor's parameter list exactly, so adding or
        // reordering a parameter needs the same change in the super call.
        super(valueProvider, bannerRequestFactory, nativeRequestFactory, workScope, bannerViewFactory, bidLoaderFactory, gmaNetworkCheck, baseRequest, configPromise, timestamp, index,
                adPreloaderFactory, autoReloadManagerFactory, interstitialFactory, label, ampAdFactory);
    }
}
