/*
 * Reports one load request's outcome back into the RewardedInterstitialLoader that issued it, by
 * writing the loader's own fields: ad, loadedAtMillis, retryCount, state and loadJob. The request
 * id fixed at construction is compared with the loader's current id, and retries run in the
 * loader's scope through its retryLoad.
 */
package unnamed

import android.os.SystemClock
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The rewarded interstitial's load callback, as InterstitialLoadCallback is the interstitial's: a
 * result for an older request is dropped; a loaded ad is kept and the retries reset; a failure
 * leaves the loader idle and, unless the request was invalid, retries after 1, 2, 4 and 8 s.
 */
class RewardedLoadCallback(
    private val requestId: Int,
    private val loader: RewardedInterstitialLoader,
) : AdLoadCallback<RewardedInterstitialAd> {
    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        if (requestId != loader.requestId.get()) return
        loader.ad = ad
        // elapsedRealtime is monotonic and keeps counting in deep sleep, so the ad's age stays
        // measurable when the wall clock changes.
        loader.loadedAtMillis = SystemClock.elapsedRealtime()
        loader.retryCount = 0
        loader.state.value = AdReady.INSTANCE
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        if (requestId != loader.requestId.get()) return
        Timber.tag("RewardedInterstitial")
        Timber.e(null as String?)
        loader.ad = null
        loader.state.value = AdIdle.INSTANCE
        val willRetry = error.code.value != 1 && loader.retryCount < 4
        if (!willRetry) return
        // The delay doubles per retry: counts 0, 1, 2 and 3 give 1000, 2000, 4000 and 8000 ms, and
        // a count of 4 fails the check above.
        val delayMillis = 1000L * (1L shl loader.retryCount)
        loader.retryCount++
        loader.loadJob?.cancel(null)
        loader.loadJob = loader.scope.launch {
            delay(delayMillis)
            RewardedInterstitialLoader.retryLoad(loader)
        }
    }
}
