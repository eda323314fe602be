/*
 * Adapts the rewarded interstitial ad SDK's callbacks onto a RewardedAdHolder, which supplies both
 * the dispatcher that runs the work and the handlers to run, so this class keeps no state beyond
 * that reference. A failure to show is wrapped with the holder and the SDK error in a
 * FullScreenErrorEvent instead of using a stored handler, and paid events reach no handler.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback;
import kotlin.jvm.functions.Function0;

/**
 * Forwards each ad lifecycle callback to the holder's dispatcher using the matching handler stored
 * on the holder.
 */
public final class RewardedAdCallback implements RewardedInterstitialAdEventCallback {
    /**
     * Handler fields are read from the holder when each callback fires, so a handler set after
     * construction is the one dispatched.
     */
    public final RewardedAdHolder adHolder;

    public RewardedAdCallback(RewardedAdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void onAdClicked() {
        RewardedAdHolder holder = this.adHolder;
        ((AdEventHandler)holder.dispatcher).dispatch((Function0)holder.onClicked);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        RewardedAdHolder holder = this.adHolder;
        ((AdEventHandler)holder.dispatcher).dispatch((Function0)holder.onDismissed);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
        RewardedAdHolder holder = this.adHolder;
        ((AdEventHandler)holder.dispatcher).dispatch(new FullScreenErrorEvent(2, holder, error));
    }

    @Override
    public final void onAdImpression() {
        RewardedAdHolder holder = this.adHolder;
        ((AdEventHandler)holder.dispatcher).dispatch((Function0)holder.onImpression);
    }

    @Override
    public final void onAdPaid(AdValue adValue) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        RewardedAdHolder holder = this.adHolder;
        ((AdEventHandler)holder.dispatcher).dispatch((Function0)holder.onShowed);
    }
}
