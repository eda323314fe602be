/*
 * Turns each interstitial ad event into a task handed to the owner's dispatcher, so the owner's
 * listeners are reached only through that dispatcher. Click, dismiss, impression and show events
 * pass the owner's matching stored field cast to Function0. A failure to show wraps the owner and
 * the error in an AdCallbackTask, and paid events are not forwarded.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;
import kotlin.jvm.functions.Function0;

/**
 * Sends interstitial ad callbacks to the owner's dispatcher as the matching stored supplier.
 */
public final class InterstitialCallbackAdapter implements InterstitialAdEventCallback {
    /**
     * Its fields are read at each event, so a listener replaced on the owner later is picked up by
     * the next callback.
     */
    public final InterstitialListeners owner;

    public InterstitialCallbackAdapter(InterstitialListeners owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        InterstitialListeners owner = this.owner;
        ((AdEventHandler) owner.dispatcher).dispatch((Function0) owner.onClicked);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialListeners owner = this.owner;
        ((AdEventHandler) owner.dispatcher).dispatch((Function0) owner.onDismissed);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
        // This throws at once on a null error, before anything is dispatched.
        error.getClass();
        InterstitialListeners owner = this.owner;
        // The dispatcher is cast on every event, so one that is not an AdEventHandler throws
        // ClassCastException here.
        AdEventHandler handler = (AdEventHandler) owner.dispatcher;
        // Unlike the other events, a new task is built each time, because the error exists only at
        // this call.
        handler.dispatch(new AdCallbackTask(2, owner, error));
    }

    @Override
    public final void onAdImpression() {
        InterstitialListeners owner = this.owner;
        ((AdEventHandler) owner.dispatcher).dispatch((Function0) owner.onImpression);
    }

    @Override
    public final void onAdPaid(AdValue value) {
        // Paid events are only null-checked and are not forwarded.
        value.getClass();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        InterstitialListeners owner = this.owner;
        ((AdEventHandler) owner.dispatcher).dispatch((Function0) owner.onShown);
    }
}
