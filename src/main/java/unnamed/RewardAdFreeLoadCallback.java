/*
 * Handles the result of a rewarded-ad load for an ActionPresenter. It stores the loaded ad, or
 * null, on the owner and publishes a matching event to the owner's adEvents flow. On some failures
 * it launches a DelayedUpdateCoroutine in the owner's scope after an exponentially growing delay.
 * The owner's retryAttempts counter drives that delay, and retryJob holds the pending coroutine. A
 * successful load resets the counter, so the next failure starts again from the shortest delay.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;

public final class RewardAdFreeLoadCallback implements AdLoadCallback {
   public final ActionPresenter owner;

   public RewardAdFreeLoadCallback(ActionPresenter owner) {
      this.owner = owner;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      AdLoadCallback.super.onAdFailedToLoad(error);
      Timber.Forest.tag("RewardAdFree");
      error.getMessage();
      TypedDelegate.logError();
      // The ad is cleared before the failure event is sent, so a listener that reacts to the event
      // never sees a stale ad.
      this.owner.rewardedAd = null;
      final boolean retry;
      // An error whose code value is 1 never schedules a retry. Other errors retry only while
      // fewer than four attempts have been made in a row.
      if (error.getCode().getValue() != 1 && this.owner.retryAttempts < 4) {
         retry = true;
      } else {
         retry = false;
      }

      MutableStateFlow events = this.owner.adEvents;
      // The event carries the retry flag, so observers can tell a final failure from one that will
      // be retried.
      CustomEvent failure = new CustomEvent(error.getCode().getValue(), error.getMessage(), retry);
      events.setValue(failure);
      if (retry) {
         int attempt = this.owner.retryAttempts;
         // exponential backoff: 1s, 2s, 4s, 8s
         long delayMillis = (1L << attempt) * 1000L;
         // The counter goes up before the launch, so the next failure waits twice as long.
         this.owner.retryAttempts = attempt + 1;
         // Cancelling any earlier job keeps at most one delayed job pending at a time.
         Job previousJob = this.owner.retryJob;
         if (previousJob != null) {
            previousJob.cancel((CancellationException) null);
         }

         this.owner.retryJob = CoroutineBuilders.launch(this.owner.scope, null, new DelayedUpdateCoroutine(delayMillis, this.owner, null, 1), 3);
      }

   }

   @Override
   public void onAdLoaded(Object loaded) {
      RewardedAd ad = (RewardedAd) loaded;
      AdLoadCallback.super.onAdLoaded(ad);
      Timber.Forest.tag("RewardAdFree");
      TypedDelegate.logTrace();
      this.owner.rewardedAd = ad;
      // elapsedRealtime is monotonic, so later age checks against this time are not affected by
      // changes to the wall clock.
      this.owner.lastLoadTime = SystemClock.elapsedRealtime();
      // Resetting here starts the backoff over from one second.
      this.owner.retryAttempts = 0;
      MutableStateFlow events = this.owner.adEvents;
      AdLoadedEvent loadedEvent = AdLoadedEvent.INSTANCE;
      events.setValue(loadedEvent);
   }
}
