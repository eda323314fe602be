/*
 * Loads and caches one rewarded interstitial ad and publishes its lifecycle through a state flow
 * moving between AdIdle, AdLoading and AdReady. Callers suspend in awaitReady, which reuses a
 * cached ad still within its lifetime or starts a load and waits, bounded by a timeout, for the
 * state to leave AdLoading. load claims AdLoading with a compare-and-set loop, so concurrent
 * callers do not start a second request. After a shown ad is dismissed, onDismissed clears it and
 * starts the next load if readyCheck allows.
 */
package unnamed

import android.os.SystemClock

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class RewardedInterstitialLoader(
    val scope: CoroutineScope,
    dispatcher: CoroutineContext
) {
    val dispatcher: CoroutineContext = dispatcher
    val state: MutableStateFlow<Any?> = MutableStateFlow(AdIdle.INSTANCE)
    val stateFlow: StateFlow<Any?> = state.asStateFlow()

    @Volatile var ad: RewardedInterstitialAd? = null
    @Volatile var loadedAtMillis = 0L
    @Volatile var loading = false
    // Incremented on every reset; each load callback gets the value current at request time
    val requestId = AtomicInteger(0)
    val pending = AtomicBoolean(false)
    /**
     * Both checks default to true; their results are cast to Boolean before use.
     */
    var readyCheck: () -> Any? = { true }
    var loadCheck: () -> Any? = { true }
    var retryCount = 0
    var attemptCount = 0
    @Volatile var lastEventMillis = 0L
    var loadJob: Job? = null

    suspend fun awaitReady(timeoutMillis: Long): Boolean {
        if (isAdValid()) return true
        val t = withTimeoutOrNull(timeoutMillis) { loadAndAwait() }
        // A timeout yields null, which fails the AdReady test; validity is checked again because
        // the ad may have expired or been cleared meanwhile.
        return (t as AdLoadState?) is AdReady && isAdValid()
    }

    /**
     * Starts a load if none is usable (unless loadCheck says not to, then null), and waits until
     * the state leaves loading: AdReady, or AdIdle after a failed load ("no fill").
     */
    private suspend fun loadAndAwait(): Any? {
        if (!isAdValid()) {
            if (!(loadCheck.invoke() as Boolean)) {
                Timber.tag("RewardedInterstitial").d("load skipped")
                return null
            }
            load(false)
        }
        // Returns at once if the state is already past loading; a load that threw leaves AdIdle,
        // so awaitReady then returns false.
        return stateFlow.first { it !is AdLoading }
    }

    fun reset() {
        requestId.incrementAndGet()
        loadJob?.cancel(null)
        retryCount = 0
        ad = null
        loadedAtMillis = 0L
        state.value = AdIdle.INSTANCE
    }

    companion object {
        @JvmStatic
        fun retryLoad(loader: RewardedInterstitialLoader) {
            if (!(loader.readyCheck.invoke() as Boolean)) return
            // Clears the loading flag before starting the next load.
            loader.loading = false
            loader.load(false)
        }
    }

    // An ad stays usable for 50 minutes after it was loaded.
    fun isAdValid(): Boolean {
        // Example: an ad loaded at elapsedRealtime 1,000,000 ms stays valid up to 4,000,000 ms.
        return ad != null && (ad == null || SystemClock.elapsedRealtime() - loadedAtMillis <= 3000000L)
    }

    fun onDismissed() {
        // Handles a dismissal only while pending is true and clears it, so a repeated call does
        // nothing.
        if (!pending.compareAndSet(true, false)) return
        AdDisplayState.isShowing.set(false)
        ad = null
        loadedAtMillis = 0L
        state.value = AdIdle.INSTANCE
        retryLoad(this)
    }

    fun load(fresh: Boolean) {
        val states = this.state
        // A fresh load restarts the retry counter and cancels any scheduled load job.
        if (fresh) {
            this.retryCount = 0
            loadJob?.cancel(null)
        }
        // An expired ad is reset so the state returns to AdIdle; otherwise AdReady would make the
        // loop below return without loading.
        if (ad != null && SystemClock.elapsedRealtime() - loadedAtMillis > 3000000L) {
            reset()
        }
        // Retries the compare-and-set if another thread changed the state in between; returns when
        // a load is running or an ad is ready.
        while (true) {
            val value = states.value as AdLoadState?
            if (value == null || (value !is AdLoading && value !is AdReady)) {
                if (states.compareAndSet(value, AdLoading.INSTANCE)) {
                    break
                }
            } else {
                return
            }
        }
        // Read after any reset above, so the callback carries the current id.
        val currentRequest = requestId.get()
        try {
            val adUnits = AdUnitIds.AD_UNITS
            val adUnitId = AdUnitIds.getAdUnitId(AdPlacement.REWARDED_INTERSTITIAL)
            val request = AdRequest.Builder(adUnitId).build()
            RewardedInterstitialAd.load(request, RewardedLoadCallback(currentRequest, this))
        } catch (th: Throwable) {
            Timber.tag("RewardedInterstitial")
            Timber.v(null as String?)
            // Returning to AdIdle wakes callers waiting in loadAndAwait instead of leaving them on
            // AdLoading.
            states.value = AdIdle.INSTANCE
        }
    }

}
