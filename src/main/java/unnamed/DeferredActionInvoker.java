/*
 * Function0 that runs one deferred action picked by an int tag. The receiver, host and two
 * arguments are cast to the types that tag needs. Tag 1 shows a rewarded ad on an AdFreeActivity,
 * handing a TaskCallback the reward flag and the listener; any other tag throws
 * IllegalArgumentException.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActionInvoker implements Function0 {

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
		Unit unit = Unit.INSTANCE;
		Object secondArgument = this.secondArgument;
		Object firstArgument = this.firstArgument;
		KeyEvent.Callback host = this.host;
		Object receiver = this.receiver;
		switch (action) {
			// Action 0 (a Fragment library internal) and the rewarded interstitial (the default) are
			// cut to src/leftout/java/unnamed/DeferredActionInvoker.java.
			case 1: {
				RewardedAd ad = (RewardedAd) receiver;
				AdFreeActivity activity = (AdFreeActivity) host;
				AtomicBoolean rewarded = (AtomicBoolean) firstArgument;
				ProfileStateFactory listener = (ProfileStateFactory) secondArgument;
				// Each cast throws ClassCastException if the constructor got other types for tag
				// 1. TaskCallback tag 27 receives the AtomicBoolean and the listener, and the
				// method returns Kotlin's Unit.
				ad.show(activity, new TaskCallback(27, rewarded, listener));
				return unit;
			}
			default:
				// The message carries the tag, e.g. "action 5", for any unhandled tag.
				throw new IllegalArgumentException("action " + action);
		}
	}

}
