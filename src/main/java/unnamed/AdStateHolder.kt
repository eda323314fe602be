/*
 * Merges the ads-free flag and the presenter's load events into one stream of screen states.
 * loadState uses transformLatest, which cancels the running inner block whenever adsFree emits a
 * new value, so a countdown and the ad's state are never collected at the same time.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest

/**
 * What the ad-free screen shows, as the AdLoadState that AdStateUpdater kind 0 renders: while an
 * ads-free grant runs (AdsFreeTimer), its countdown (AdLoadBlock); otherwise how the presenter's
 * rewarded ad stands (AdLoadCollector picks one of the two each time adsFree changes).
 */
class AdStateHolder(@JvmField val presenter: ActionPresenter, @JvmField val timer: AdsFreeTimer) {
    /**
     * The flag is seeded from the timer once, at construction; a grant that starts later shows
     * only once something sets this flow.
     */
    @JvmField val adsFree = MutableStateFlow(timer.getRemainingAdsFreeDuration() > 0L)
    @JvmField val loadState: Flow<Any?> = adsFree.transformLatest<Boolean, Any?>(AdLoadCollector(this))

    /** Loads an ad unless a grant runs; AdLoadBlock loads one when the grant is over. */
    fun start() {
        if (!adsFree.value) presenter.load(true)
    }

    /** The presenter's last load outcome as the screen shows it. */
    fun toLoadState(event: Any?): AdLoadState = when (event) {
        // Singletons are matched by identity. For example, a CustomEvent with willRetry true gives
        // CustomResult(true), and null gives AdIdle.
        AdLoading.INSTANCE -> AdLoading.INSTANCE
        AdLoadedEvent.INSTANCE -> AdReady.INSTANCE
        is CustomEvent -> CustomResult(event.willRetry)
        else -> AdIdle.INSTANCE
    }
}
