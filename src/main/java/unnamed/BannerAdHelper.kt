/*
 * Loads one banner ad into a given container and ties its life to a lifecycle owner.
 * BannerAds.load builds a BannerAdHelper, registers it as a lifecycle observer and starts
 * loadBanner in the owner's coroutine scope. loadBanner hides the container and resolves an
 * AdSize. For the adaptive modes that means measuring the container's width in dp, waiting for
 * layout while that width is still zero. It then reserves the banner's height, attaches a new
 * AdView and requests an ad with a listener that is given showAd and hideAd. The destroyed flag,
 * set in onDestroy, stops later load steps and any reveal after teardown.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

internal class BannerAdHelper(
    private val activity: FragmentActivity,
    private val container: ViewGroup,
    private val placement: AdPlacement,
    private val sizeMode: AdSizeMode,
    private val width: Int,
    private val listener: AdEventHandler,
) : DefaultLifecycleObserver {

    /**
     * The one banner this helper owns. When it is non-null, loadBanner returns early; hideAd
     * destroys and clears it.
     */
    private var adView: AdView? = null
    /**
     * Holds the listener added while measureWidthDp waits for layout, so the wait's own cleanup,
     * hideAd or removeLayoutListener can detach it.
     */
    private var layoutListener: LayoutChangeListener? = null
    /**
     * Set only by onDestroy; volatile so reads on other threads see the write.
     */
    @Volatile private var destroyed = false

    /**
     * Returns the container width in dp, or null when the width is still zero after the wait or
     * the converted width is not positive. Example: 1080 px at density 2.75 gives 392 dp after
     * toInt.
     */
    private suspend fun measureWidthDp(): Int? {
        if (container.width == 0) {
            // Waits up to three seconds for the container to be laid out.
            val laidOut = withTimeoutOrNull(3_000L) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val listener = LayoutChangeListener(continuation)
                    layoutListener = listener
                    container.addOnLayoutChangeListener(listener)
                }
            }
            // Runs whether the wait ended by a layout or by the timeout, so no listener stays on
            // the container.
            layoutListener?.let(container::removeOnLayoutChangeListener)
            layoutListener = null
            // A timeout alone is not a failure: if the container got a width anyway, that width is
            // used.
            if (laidOut == null && container.width == 0) return null
        }
        val widthDp = (container.width / activity.resources.displayMetrics.density).toInt()
        return widthDp.takeIf { it > 0 }
    }

    /**
     * STANDARD returns before any measuring. The other modes need a width and yield null when none
     * can be measured. INLINE passes the constructor's width as the second argument.
     */
    private suspend fun resolveAdSize(): AdSize? {
        if (sizeMode == AdSizeMode.STANDARD) return AdSize.BANNER
        val widthDp = measureWidthDp() ?: return null
        return when (sizeMode) {
            AdSizeMode.STANDARD      -> AdSize.BANNER
            AdSizeMode.ADAPTIVE      -> AdSize.getLargeAnchoredAdaptiveBannerAdSize(activity, widthDp)
            AdSizeMode.INLINE        -> AdSize.getInlineAdaptiveBannerAdSize(widthDp, width)
        }
    }

    /**
     * Tears the banner down and collapses the container. It is also handed to the load listener
     * and runs from onDestroy, and a second call finds adView already null.
     */
    internal fun hideAd() {
        adView?.destroy()
        adView = null
        layoutListener?.let(container::removeOnLayoutChangeListener)
        layoutListener = null
        container.removeAllViews()
        container.minimumHeight = 0
        container.isVisible = false
    }

    /**
     * The container is made invisible, which keeps its space, before the size lookup. destroyed is
     * checked again after the lookup because it can suspend for up to three seconds.
     */
    internal suspend fun loadBanner() {
        if (destroyed || adView != null) return

        container.visibility = View.INVISIBLE
        val size = resolveAdSize()
        if (size == null) {
            Timber.tag("BannerAdHelper")
            Timber.e(null as String?)
            hideAd()
            return
        }
        if (destroyed) return

        // Reserves the banner's height before the ad arrives. For example, STANDARD at density 3
        // gives 150 px.
        container.minimumHeight = when (sizeMode) {
            AdSizeMode.STANDARD -> (50f * activity.resources.displayMetrics.density).toInt()
            else                -> size.getHeightInPixels(activity)
        }

        val view = AdView(activity)
        adView = view
        container.removeAllViews()
        container.addView(view)

        val adUnitId = AdUnitIds.getAdUnitId(placement)
        val request = BannerAdRequest.Builder(adUnitId, size).build()
        // The load listener receives the event handler plus hideAd and showAd as its callbacks.
        view.loadAd(request, BannerLoadListener(listener, ::hideAd, ::showAd))
    }

    /** Detaches a layout listener that a cancelled wait left on the container. */
    fun removeLayoutListener(listener: LayoutChangeListener) {
        container.removeOnLayoutChangeListener(listener)
        if (layoutListener === listener) layoutListener = null
    }

    private fun showAd() {
        // Guarded so a result arriving after onDestroy does not reveal the emptied container.
        if (!destroyed) container.isVisible = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The flag is set before hideAd so a load suspended in resolveAdSize stops at its next
        // check.
        destroyed = true
        hideAd()
    }
}

/** The Java-callable way to put a banner in a fragment's container (GsonHolder.loadBanner/showBanner). */
object BannerAds {
    /**
     * Shows a banner of placement in container for as long as the fragment's view lives. Whether
     * a banner is asked for at all (premium users get none) is the caller's check.
     */
    @JvmStatic
    fun load(fragment: Fragment, container: ViewGroup, placement: AdPlacement, sizeMode: AdSizeMode, width: Int) {
        // The observer and the launched load share this view lifecycle owner, so the coroutine is
        // cancelled and onDestroy runs when the fragment's view is destroyed.
        val owner = fragment.viewLifecycleOwner
        val helper = BannerAdHelper(fragment.requireActivity(), container, placement, sizeMode, width, AdEventHandler(owner.lifecycle))
        owner.lifecycle.addObserver(helper)
        owner.lifecycleScope.launch { helper.loadBanner() }
    }
}
