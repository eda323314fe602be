/*
 * Drives the ad-free screen through Robolectric: open launches MainActivity, fires the drawer item
 * and builds the started screen from that intent, and advance moves the paused main looper's clock
 * so timed retries and countdowns fire. Tests either let the screen's own loading run its course
 * or feed outcomes straight into RewardAdFreeLoadCallback and into the ad's recorded callbacks,
 * then read views, toasts and the presenter's state.
 */
package com.ixlefen.fakemessages.screens.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionPresenter;
import unnamed.CustomEvent;
import unnamed.RewardAdFreeLoadCallback;

/**
 * The ad-free screen, opened from the drawer. The ads stand-in answers every rewarded-ad load with
 * "no fill".
 */
@RunWith(RobolectricTestRunner.class)
public class AdFreeActivityTest {

    private static AdFreeActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getNavigationView().getMenu().performIdentifierAction(R.id.ads_item, 0);
        // Taking the started intent proves the drawer item leads here, and building from it keeps
        // its extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AdFreeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AdFreeActivity.class, intent).setup().get();
    }

    private static void advance(long millis) {
        // Runs every main-thread task due within millis of looper time; SystemClock follows the
        // same clock in Robolectric.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** No fill: loading, retried after 1, 2, 4 and 8 s, then a retry button; the button loads again. */
    @Test
    public void withNoFillTheAdIsRetriedThenOfferedAgain() {
        AdFreeActivity activity = open();
        Button button = activity.findViewById(R.id.btn_watch_ad);
        View progress = activity.findViewById(R.id.progress_bar_ad);
        TextView notReady = activity.findViewById(R.id.txt_ad_not_ready);
        assertFalse(button.isEnabled());
        assertEquals(View.VISIBLE, progress.getVisibility());

        // The waits add up to 1 + 2 + 4 + 8 = 15 s, so at 14.9 s the last retry is still pending
        // and the screen still loads.
        advance(14_900);
        assertFalse(button.isEnabled());
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, notReady.getVisibility());

        // At 15.1 s that retry has failed too and the screen gives up.
        advance(200);
        assertTrue(button.isEnabled());
        assertEquals(activity.getString(R.string.retry), button.getText().toString());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, notReady.getVisibility());
        assertEquals(activity.getString(R.string.ad_unavailable_try_later), notReady.getText().toString());

        // The click restarts loading at once, without advancing the looper.
        button.performClick();
        assertFalse(button.isEnabled());
        assertEquals(activity.getString(R.string.loading_ad), button.getText().toString());
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, notReady.getVisibility());
    }

    /** An invalid request (code 1) is not retried; another error is. */
    @Test
    public void anInvalidRequestIsNotRetried() {
        AdFreeActivity activity = open();
        // A presenter built here on the activity's scope is driven without the screen's own
        // loading.
        ActionPresenter presenter = new ActionPresenter(LifecycleOwnerKt.getLifecycleScope(activity));
        RewardAdFreeLoadCallback callback = new RewardAdFreeLoadCallback(presenter);

        // INVALID_REQUEST leaves no retry job; the network error afterwards schedules the first
        // retry, so retryAttempts reads 1.
        callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ErrorCode.INVALID_REQUEST, "Invalid request.", null));
        assertFalse(((CustomEvent) presenter.state.getValue()).willRetry);
        assertNull(presenter.retryJob);

        callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ErrorCode.NETWORK_ERROR, "Network error.", null));
        assertTrue(((CustomEvent) presenter.state.getValue()).willRetry);
        assertEquals(1, presenter.retryAttempts);
    }

    /** While an ads-free grant runs, its time left counts down and no ad loads; then one loads. */
    @Test
    public void aRunningGrantCountsDownBeforeAnAdLoads() {
        // commit writes synchronously, so the screen reads this grant when it opens; granted now
        // with 3_725_999 ms left, that is 1 h 2 min 5.999 s, shown as 01:02:05 since the seconds
        // are cut, not rounded.
        RuntimeEnvironment.getApplication().getSharedPreferences("ads_prefs", 0).edit()
                .putLong("ads_free_duration", 3_725_999L)
                .putLong("ads_free_granted_elapsed", SystemClock.elapsedRealtime())
                .commit();
        AdFreeActivity activity = open();
        Button button = activity.findViewById(R.id.btn_watch_ad);
        TextView timer = activity.findViewById(R.id.txt_ads_cool_down_timer);
        assertEquals(View.VISIBLE, timer.getVisibility());
        assertEquals("01:02:05", timer.getText().toString());
        assertFalse(button.isEnabled());
        assertEquals(activity.getString(R.string.ads_currently_disabled), button.getText().toString());
        // No state means no ad load has started.
        assertNull(activity.adState.presenter.state.getValue());

        // 3_727_000 ms passes the grant's end by about a second, so the countdown stops and a load
        // begins.
        advance(3_727_000);
        assertEquals(View.GONE, timer.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar_ad).getVisibility());
    }

    /** An ad as the SDK hands it over: it records what the screen gives it when shown. */
    private static final class LoadedAd implements RewardedAd {
        /**
         * Kept so the test can fire the screen's callbacks by hand; show itself plays nothing.
         */
        RewardedAdEventCallback events;
        OnUserEarnedRewardListener onReward;

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            onReward = listener;
        }

        @Override
        public void setAdEventCallback(RewardedAdEventCallback callback) {
            events = callback;
        }
    }

    /** Once an ad has loaded, the button plays it; a failed show earns nothing, a watched ad the reward. */
    @Test
    public void aLoadedAdPlaysAndItsOutcomeIsReported() {
        AdFreeActivity activity = open();
        Button button = activity.findViewById(R.id.btn_watch_ad);
        ActionPresenter presenter = activity.adState.presenter;
        // Past the initial 15 s of retries, so the screen's own loading is finished before this ad
        // is handed in.
        advance(15_100);

        LoadedAd failing = new LoadedAd();
        // The recording ad goes straight to onAdLoaded, as a successful load would deliver it.
        new RewardAdFreeLoadCallback(presenter).onAdLoaded(failing);
        advance(10);
        assertTrue(button.isEnabled());
        assertEquals(activity.getString(R.string.watch_video_ad), button.getText().toString());
        button.performClick();
        advance(10);
        assertTrue(activity.waitingForReward);
        // Fired through the callback the screen registered before showing.
        failing.events.onAdFailedToShowFullScreenContent(
                new FullScreenContentError(FullScreenContentError.ErrorCode.NOT_READY, "Not ready."));
        advance(10);
        assertFalse(activity.waitingForReward);
        assertEquals(activity.getString(R.string.reward_not_earned), ShadowToast.getTextOfLatestToast());
        // The next ad is on its way.
        assertFalse(button.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar_ad).getVisibility());

        // Again past the 15 s retry sequence of the load that the failure started.
        advance(15_100);
        LoadedAd watched = new LoadedAd();
        new RewardAdFreeLoadCallback(presenter).onAdLoaded(watched);
        advance(10);
        button.performClick();
        advance(10);
        // The reward is granted before dismissal; the toast is read only after both callbacks and
        // a looper step.
        watched.onReward.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        });
        watched.events.onAdDismissedFullScreenContent();
        advance(10);
        assertEquals(activity.getString(R.string.ads_rewarded), ShadowToast.getTextOfLatestToast());
    }
}
