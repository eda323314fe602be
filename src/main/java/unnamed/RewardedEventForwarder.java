/*
 * Forwards rewarded-ad events from the ads SDK to a shared RewardedAdCallbacks holder, passing
 * each event to that holder's dispatcher. Click, dismiss, impression and show events reuse
 * callback objects stored on the holder. A failure to show builds a fresh action carrying the
 * error. Paid events are checked for null and then dropped.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;

public final class RewardedEventForwarder implements RewardedAdEventCallback {
    public final RewardedAdCallbacks root;

    public RewardedEventForwarder(RewardedAdCallbacks root) {
        this.root = root;
    }

    @Override // com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
    public final void onAdClicked() {
        RewardedAdCallbacks root = this.root;
        root.dispatcher.dispatch(root.clickedCallback);
    }

    @Override // com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
    public final void onAdDismissedFullScreenContent() {
        RewardedAdCallbacks root = this.root;
        root.dispatcher.dispatch(root.dismissedCallback);
    }

    @Override // com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
    public final void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
        error.getClass();
        RewardedAdCallbacks root = this.root;
        // The failure case must carry the error it was given, so it builds a new action on each
        // call instead of reusing a callback stored on root.
        root.dispatcher.dispatch(new RewardedAdAction(2, root, error));
    }

    @Override // com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
    public final void onAdImpression() {
        RewardedAdCallbacks root = this.root;
        root.dispatcher.dispatch(root.impressionCallback);
    }

    @Override // com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
    public final void onAdPaid(AdValue value) {
        // Calling getClass throws NullPointerException for a null value; apart from that check,
        // nothing is dispatched for paid events.
        value.getClass();
    }

    @Override // com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
    public final void onAdShowedFullScreenContent() {
        RewardedAdCallbacks root = this.root;
        root.dispatcher.dispatch(root.showedCallback);
    }
}
