/*
 * Function0 that holds an error and defers the call to the failure step until the dispatcher runs
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 2: hands a shown rewarded ad's show error to its failure step (RewardedEventForwarder). */
public final class RewardedAdAction implements Function0 {
    public final int kind;
    public final RewardedAdCallbacks root;
    public final Object error;

    public RewardedAdAction(int kind, RewardedAdCallbacks root, Object error) {
        this.kind = kind;
        this.root = root;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                // Returns whatever failedCallback returns; any other kind throws
                // IllegalArgumentException.
                return root.failedCallback.invoke(error);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
