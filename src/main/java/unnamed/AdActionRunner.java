/*
 * Calls the given action synchronously on the caller's thread before runAction returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs a user action after the ad tracker's turn. Ad services are not rebuilt here: no ad is
 * shown, so the action runs at once.
 */
public final class AdActionRunner {
    private AdActionRunner() {
    }

    public static void runAction(AdTracker tracker, Function1 onAdResult, Function0 action) {
        action.invoke();
    }
}
