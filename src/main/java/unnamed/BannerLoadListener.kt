/*
 * Turns the ad SDK's banner load result into one of two no-argument callbacks. Neither callback is
 * called directly: each is handed to the AdEventHandler to dispatch.
 */
package unnamed

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

/**
 * A banner's load callback: the outcome reaches the banner helper through the screen's ad event
 * handler, so nothing runs after the screen is destroyed.
 */
internal class BannerLoadListener(
    private val handler: AdEventHandler,
    private val onFailed: () -> Unit,
    private val onLoaded: () -> Unit,
) : AdLoadCallback<BannerAd> {
    override fun onAdLoaded(ad: BannerAd) {
        // The loaded BannerAd is not kept; only the fact of success is passed on.
        handler.dispatch(onLoaded)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // The LoadAdError is dropped, so the failure callback gets no details.
        handler.dispatch(onFailed)
    }
}
