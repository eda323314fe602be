/*
 * Receives the result of one interstitial ad request from the mobile ads SDK and applies it to the
 * shared ActionHandler. The callback acts only while its request is still the newest one.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import timber.log.Timber;

/**
 * Interstitial load lifecycle: clears the ad and retries with exponential backoff on failure
 * (fewer than 4 earlier retries), publishes the failure event, and on success stores the ad
 * and resets the backoff.
 */
public final class InterstitialLoadCallback implements AdLoadCallback {
    /**
     * Compared with loader.requestCounter, so results from an older request are dropped.
     */
    public final int requestId;
    public final ActionHandler loader;

    public InterstitialLoadCallback(int requestId, ActionHandler loader) {
        this.requestId = requestId;
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(Object o) {
        InterstitialAd ad = (InterstitialAd) o;
        ad.getClass();
        // If a newer request has moved the counter on, the result is ignored and the loader's
        // state stays as it is.
        if (this.requestId != this.loader.requestCounter.get()) {
            return;
        }
        ActionHandler loader = this.loader;
        loader.ad = ad;
        // elapsedRealtime is monotonic, so the stored load time can't jump when the wall clock
        // changes.
        loader.loadedAt = SystemClock.elapsedRealtime();
        this.loader.retryCount = 0;
        this.loader.state.setValue(AdLoadedEvent.INSTANCE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        error.getClass();
        if (this.requestId != this.loader.requestCounter.get()) {
            return;
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("InterstitialAd");
        LoadAdError.ErrorCode code = error.getCode();
        error.getMessage();
        Objects.toString(code);
        Timber.Forest.e((String) null);
        this.loader.ad = null;
        int value = error.getCode().getValue();
        // Error code 1 never retries. Other errors retry only while retryCount is 0 to 3, which
        // allows at most four retries in a row.
        boolean willRetry = value != 1 && this.loader.retryCount < 4;
        this.loader.state.setValue(new CustomEvent(error.getCode().getValue(), error.getMessage(), willRetry));
        if (!willRetry) {
            return;
        }
        ActionHandler loader = this.loader;
        int i = loader.retryCount;
        // The delay doubles with each retry: retryCount 0 gives 1000 ms, then 2000, 4000 and 8000
        // ms.
        long delayMillis = 1000L * (1L << i);
        loader.retryCount = i + 1;
        Job retryJob = loader.retryJob;
        // Cancelling the earlier job keeps at most one pending retry.
        if (retryJob != null) {
            retryJob.cancel((CancellationException) null);
        }
        ActionHandler loader2 = this.loader;
        // The retry task runs on the loader's scope with the computed delay. Its job is stored so
        // a later failure can cancel it.
        loader2.retryJob = CoroutineBuilders.launch(loader2.scope, null, new DelayedTaskContinuation(delayMillis, loader2, 1), 3);
    }
}
