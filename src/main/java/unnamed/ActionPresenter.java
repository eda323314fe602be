/*
 * Holds at most one rewarded ad and publishes how its load stands through adEvents, which the
 * screen sees through the read-only state. load refuses to overlap requests by checking for
 * AdLoading. show gives the ad to the SDK once, wires the ad's events so the result goes back to
 * the caller, and starts a fresh load afterwards. It returns whether anything was shown.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.ixlefen.fakemessages.screens.ads.AdFreeActivity;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The ad-free screen's rewarded video ad: load asks the SDK for one, and RewardAdFreeLoadCallback
 * keeps it or, after a failure, reloads after a growing delay (DelayedUpdateCoroutine kind 1);
 * state tells the screen how the load stands; show plays the loaded ad.
 */
public final class ActionPresenter {
    public final CoroutineScope scope;
    /** The last load outcome: null, AdLoading while a load runs, AdLoadedEvent or a CustomEvent for a failure. */
    public final MutableStateFlow adEvents = StateFlowKt.MutableStateFlow(null);
    /**
     * A read-only view of adEvents for the screen to collect.
     */
    public final StateFlow state = FlowKt.asStateFlow(adEvents);
    public RewardedAd rewardedAd;
    public long lastLoadTime;
    public int retryAttempts;
    public Job retryJob;

    public ActionPresenter(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Starts a load unless one runs; fresh (the user's retry) starts the delays over. */
    public final void load(boolean fresh) {
        if (fresh) {
            retryAttempts = 0;
            Job job = retryJob;
            if (job != null) {
                // A pending delayed reload is cancelled, so it cannot send a second request later.
                job.cancel((CancellationException) null);
            }
        }
        // A call made while a load runs is dropped, but a fresh call has already reset the retries
        // above before it returns here.
        if (adEvents.getValue() == AdLoading.INSTANCE) {
            return;
        }
        // The flag is set before the SDK call, so any call made from inside the load, or straight
        // after it, sees the load as running.
        adEvents.setValue(AdLoading.INSTANCE);
        AdRequest request = new AdRequest.Builder(AdUnitIds.getAdUnitId(AdPlacement.REWARDED_VIDEO)).build();
        RewardedAd.load(request, new RewardAdFreeLoadCallback(this));
    }

    /**
     * Plays the loaded ad on activity through events (DeferredActionInvoker action 1); an ad plays
     * once. Earning the reward sets rewarded (TaskCallback 27); when the ad closes or fails to
     * show, onResult gets whether it was earned, and the next ad loads. False with no ad loaded.
     */
    public final boolean show(AdFreeActivity activity, AdEventHandler events, Function1 onResult) {
        RewardedAd ad = rewardedAd;
        if (ad == null) {
            return false;
        }
        rewardedAd = null;
        // Setting null makes the screen show no ad ready while this one plays.
        adEvents.setValue(null);
        // The reward callback sets this flag, and the close callback reads it later, possibly from
        // another callback turn.
        AtomicBoolean rewarded = new AtomicBoolean(false);
        Function0 closed = () -> {
            onResult.invoke(rewarded.get());
            // After each shown ad the reload is fresh, so retries start again from the first
            // attempt.
            load(true);
            return Unit.INSTANCE;
        };
        // The screen takes no step when the ad shows, makes its impression or is clicked.
        Function0 none = () -> Unit.INSTANCE;
        // A failure to show goes to the same closed action, so onResult still gets the flag (false
        // unless the reward was already earned) and a new load still starts.
        ad.setAdEventCallback(new RewardedEventForwarder(new RewardedAdCallbacks(events, none, none, none, closed, error -> closed.invoke())));
        activity.waitingForReward = true;
        // The ad is played through events, so it runs later on the main thread and is skipped if
        // the activity is destroyed by then; in that case closed never runs.
        events.dispatch(new DeferredActionInvoker(ad, activity, rewarded, new ProfileStateFactory(26, this), 1));
        return true;
    }
}
