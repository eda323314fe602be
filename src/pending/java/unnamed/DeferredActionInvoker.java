package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.ixlefen.fakemessages.screens.ads.AdFreeActivity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of three deferred calls chosen by action. Each casts the stored objects to its own
 * types, so mismatched arguments throw ClassCastException. Always returns the unit result.
 */
public final class DeferredActionInvoker implements NoArgInvokable {

	public final int action;
	public final Object receiver;
	public final KeyEvent.Callback host;
	public final Object firstArgument;
	public final Object secondArgument;

	public DeferredActionInvoker(Object receiver, KeyEvent.Callback host, Object firstArgument, Object secondArgument, int action) {
		this.action = action;
		this.receiver = receiver;
		this.host = host;
		this.firstArgument = firstArgument;
		this.secondArgument = secondArgument;
	}

	@Override
	public final Object invoke() {
		int action = this.action;
		UnitResult unit = UnitResult.INSTANCE;
		Object secondArgument = this.secondArgument;
		Object firstArgument = this.firstArgument;
		KeyEvent.Callback host = this.host;
		Object receiver = this.receiver;
		switch (action) {
			case 0: {
				DefaultSpecialEffectsController.TransitionEffect effect = (DefaultSpecialEffectsController.TransitionEffect) receiver;
				ViewGroup container = (ViewGroup) host;
				ValueRef cancelRef = (ValueRef) secondArgument;
				if (FragmentManager.isLoggingEnabled(2)) {
					Log.v("FragmentManager", "Attempting to create TransitionSeekController");
				}
				// When no controller comes back, noControllerReturned is flagged. Otherwise the
				// cancel action is stored in cancelRef for the caller. Logging happens only at
				// verbose level.
				if ((effect.controller = effect.transitionImpl.controlDelayedTransition(container, firstArgument)) == null) {
					if (FragmentManager.isLoggingEnabled(2)) {
						Log.v("FragmentManager", "TransitionSeekController was not created.");
					}
					effect.noControllerReturned = true;
				} else {
					cancelRef.value = new TransitionCancelAction(effect, firstArgument, container);
					if (FragmentManager.isLoggingEnabled(2)) {
						SpecialEffectsController.Operation firstOut = effect.firstOut;
						SpecialEffectsController.Operation lastIn = effect.lastIn;
						Log.v("FragmentManager", "Started executing operations from " + firstOut + " to " + lastIn);
					}
				}
				return unit;
			}
			case 1: {
				RewardedAd ad = (RewardedAd) receiver;
				AdFreeActivity activity = (AdFreeActivity) host;
				AtomicBoolean rewarded = (AtomicBoolean) firstArgument;
				RewardListener listener = (RewardListener) secondArgument;
				// The AtomicBoolean and the listener are handed to the show callback.
				ad.show(activity, new TaskCallback(27, rewarded, listener));
				return unit;
			}
			// Any action other than 0 and 1 shows a rewarded interstitial.
			default: {
				RewardedInterstitialAd ad = (RewardedInterstitialAd) receiver;
				FragmentActivity activity = (FragmentActivity) host;
				AtomicBoolean rewarded = (AtomicBoolean) firstArgument;
				RewardedInterstitialLoader loader = (RewardedInterstitialLoader) secondArgument;
				ad.show(activity, new TaskCallback(28, rewarded, loader));
				return unit;
			}
		}
	}

}
