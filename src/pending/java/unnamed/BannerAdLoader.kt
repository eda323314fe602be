/*
 * Wraps the view held in um1's m inside a new ra3, built with the value of l(), and returns the
 * original and the wrapper through rp in a BannerAdSuccess.
 */
package unnamed

import dramerex.d21
import dramerex.ra3
import dramerex.rp
import dramerex.um1
import dramerex.vh0
import android.os.Looper
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoadResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class BannerAdLoader {
    suspend fun loadBannerAd(bannerAd: um1): NativeAdLoadResult {
        val mainContext = (d21.a() as vh0).x.get() as CoroutineContext
        // When the caller is already on the main looper, the wrapper is built in place; otherwise
        // the same steps run under withContext with mainContext.
        val adView: ra3 = if (Looper.getMainLooper() == Looper.myLooper()) {
            val size = bannerAd.l()
            val view = bannerAd.m
            ra3(view.context, size).apply { addView(view) }
        } else {
            withContext(mainContext) {
                val size = bannerAd.l()
                val view = bannerAd.m
                ra3(view.context, size).apply { addView(view) }
            }
        }

        return NativeAdLoadResult.BannerAdSuccess(rp(bannerAd, adView))
    }
}
