// Members of unnamed.DeferredActionInvoker left out of the build (cut verbatim).
// Action 0 is the Fragment library's transition-seek step (DefaultSpecialEffectsController's
// TransitionEffect, ValueRef, TransitionCancelAction): a library internal that the shrinker merged
// in; the served androidx.fragment runs its own. The default action shows a rewarded interstitial
// whose reward (TaskCallback kind 28, also in src/leftout) adds a credit through the loader's
// CreditStore; this tree's RewardedInterstitialLoader holds none, and nothing builds the loader.
/*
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
			// Any action other than 0 and 1 shows a rewarded interstitial.
			default: {
				RewardedInterstitialAd ad = (RewardedInterstitialAd) receiver;
				FragmentActivity activity = (FragmentActivity) host;
				AtomicBoolean rewarded = (AtomicBoolean) firstArgument;
				RewardedInterstitialLoader loader = (RewardedInterstitialLoader) secondArgument;
				ad.show(activity, new TaskCallback(28, rewarded, loader));
				return unit;
			}
*/
