/*
 * A suspend lambda that takes four values and returns one of three Actions: an allowed flag, the
 * user's AccountTier, a premium flag and a loaded flag. stateId chooses between two decision
 * rules. invoke copies the arguments into a new instance and runs invokeSuspend on it at once, so
 * no state is shared between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PreloadDecisionContinuation extends SuspendLambda implements SuspendFunction4 {

    public PreloadDecisionContinuation(int flag, Continuation completion, int additionalData) {
        super(flag, completion);
        this.stateId = additionalData;
    }
    public boolean allowed;

    public AccountTier userTier;

    public boolean isPremium;

    public boolean hasLoaded;

    @Override
    public final Object invoke(Object allowedValue, Object tierValue, Object premiumValue, Object loadedValue, ContinuationHandle completion) {
        // A new instance is built for every call. Its state is 0 for state 0 and 1 for any other
        // state, so the rule of this instance carries over.
        switch (stateId) {
            case 0: {
                PreloadDecisionContinuation continuation = new PreloadDecisionContinuation(5, completion, 0);
                continuation.allowed = ((boolean) allowedValue);
                continuation.userTier = ((AccountTier) tierValue);
                continuation.isPremium = ((boolean) premiumValue);
                continuation.hasLoaded = ((boolean) loadedValue);
                return continuation.invokeSuspend(UnitValue.instance);
            }
            default: {
                PreloadDecisionContinuation continuation = new PreloadDecisionContinuation(5, completion, 1);
                continuation.allowed = ((boolean) allowedValue);
                continuation.userTier = ((AccountTier) tierValue);
                continuation.isPremium = ((boolean) premiumValue);
                continuation.hasLoaded = ((boolean) loadedValue);
                return continuation.invokeSuspend(UnitValue.instance);
            }
        }
    }

    public final int stateId;

    @Override
    public final Object invokeSuspend(Object result) {
        switch (stateId) {
            case 0: {
                // throwOnFailure throws if the result holds a failure, so a decision is made only
                // on success.
                ResultUtils.throwOnFailure(result);
                // Rule 0: a premium tier or the premium flag discards. Otherwise an unknown tier,
                // a false allowed flag or a false loaded flag holds, and all else preloads. For
                // example, a non-premium known tier that is allowed and loaded gives PRELOAD.
                return userTier == AccountTier.PREMIUM || isPremium ? Action.DISCARD : userTier == AccountTier.UNKNOWN || ! allowed || ! hasLoaded ? Action.HOLD : Action.PRELOAD;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                // Rule 1 discards only for the premium tier. It also requires the premium flag
                // before preloading, so the same non-premium, allowed and loaded input with the
                // flag false gives HOLD.
                return userTier == AccountTier.PREMIUM ? Action.DISCARD : userTier == AccountTier.UNKNOWN || ! allowed || ! hasLoaded || ! isPremium ? Action.HOLD : Action.PRELOAD;
            }
        }
    }

}
