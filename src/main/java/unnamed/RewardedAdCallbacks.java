/*
 * Plain holder of the handlers for one rewarded ad: a dispatcher, four no-argument steps and one
 * one-argument step. Every field is final and set only in the constructor, so the set of steps
 * stays fixed for that ad.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The steps taken on one shown rewarded ad's events; RewardedEventForwarder runs each through
 * dispatcher (on the main thread, while the screen lives). failedCallback takes the show error.
 */
public final class RewardedAdCallbacks {
    /**
     * Other code reads these fields directly; for example, RewardedAdAction calls failedCallback.
     */
    public final AdEventHandler dispatcher;
    public final Function0 showedCallback;
    public final Function0 impressionCallback;
    public final Function0 clickedCallback;
    public final Function0 dismissedCallback;
    public final Function1 failedCallback;

    public RewardedAdCallbacks(AdEventHandler dispatcher, Function0 showedCallback, Function0 impressionCallback,
            Function0 clickedCallback, Function0 dismissedCallback, Function1 failedCallback) {
        this.dispatcher = dispatcher;
        this.showedCallback = showedCallback;
        this.impressionCallback = impressionCallback;
        this.clickedCallback = clickedCallback;
        this.dismissedCallback = dismissedCallback;
        this.failedCallback = failedCallback;
    }
}
