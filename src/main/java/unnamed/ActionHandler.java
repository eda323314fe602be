/*
 * Manages one interstitial ad for the whole app. activate and deactivate decide whether loads and
 * retries may run, and load tags each request with a fresh id so its callback can spot stale
 * results. handle takes the ready ad, clears the slot, shows the ad and starts the next load
 * before the caller's action goes on. ad, loadedAt and active are volatile, so a write on one
 * thread is seen by the next read on another.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's interstitial ad: while the app is active it keeps one ad loaded ahead (a failed load is
 * retried by InterstitialLoadCallback after a growing delay), it counts the user's engagements,
 * and handle shows the loaded ad before an action goes on. With no ad loaded the action goes on
 * at once.
 */
public final class ActionHandler {
    public final CoroutineScope scope;
    /** Engagements counted on the application. */
    public final AtomicInteger actionCount = new AtomicInteger(0);
    /** Bumped by each load; a callback for an older load is dropped. */
    public final AtomicInteger requestCounter = new AtomicInteger(0);
    /** The last load outcome: null, AdLoadedEvent or a CustomEvent for a failure. */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public volatile InterstitialAd ad;
    public volatile long loadedAt;
    public int retryCount;
    public Job retryJob;
    /**
     * handleDelayElapsed reads this flag, so a retry delay that ends while the app is in the
     * background starts no load.
     */
    public volatile boolean active;

    public ActionHandler(CoroutineScope scope) {
        this.scope = scope;
    }

    /** The app came to the foreground: load an ad unless one is ready. */
    public static void activate(ActionHandler handler) {
        handler.active = true;
        // An ad that is already loaded is kept, so coming to the foreground again does not spend a
        // second request.
        if (handler.ad == null) {
            handler.load();
        }
    }

    /** The app went to the background: no retry runs until it is active again. */
    public final void deactivate() {
        active = false;
        Job job = retryJob;
        if (job != null) {
            // Cancelling only stops a pending retry delay; a load already requested from the SDK
            // is not affected.
            job.cancel((CancellationException) null);
        }
    }

    public final void load() {
        // Example: if loads 1 and 2 are both in flight, only the callback that carries id 2
        // matches requestCounter afterwards.
        int requestId = requestCounter.incrementAndGet();
        AdRequest request = new AdRequest.Builder(AdUnitIds.getAdUnitId(AdPlacement.INTERSTITIAL)).build();
        InterstitialAd.load(request, new InterstitialLoadCallback(requestId, this));
    }

    /** A retry's delay is over. */
    public final void handleDelayElapsed() {
        if (active) {
            load();
        }
    }

    public final void clear() {
        ad = null;
        loadedAt = 0L;
    }

    /**
     * Shows the loaded ad, if any, on activity and then lets the action go on through events
     * (which drops it once the screen is gone). A shown ad is used up and the next one is loaded.
     */
    public final void handle(Activity activity, AdEventHandler events, CoroutineScope scope, Function1 onDone) {
        // The field is read into a local once, so a callback that writes ad between the check and
        // show cannot swap the ad being shown.
        InterstitialAd loaded = ad;
        if (loaded != null) {
            // Clearing before show means a second handle call during the ad finds no ad, and its
            // action goes on at once.
            clear();
            loaded.show(activity);
            // The next load starts while this ad is still on screen; load itself does not check
            // active.
            load();
        }
        // onDone gets true if an ad was shown and false if none was loaded; because dispatch posts
        // it, it runs after handle returns and does not wait for the ad to be dismissed.
        events.dispatch(() -> onDone.invoke(loaded != null));
    }
}
