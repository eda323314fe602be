/*
 * Builds dramerex.ff instances from an initialization state, a description and an int.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus;

public abstract class AdStatusFactory {
    public static dramerex.ff create(AdapterStatus.InitializationState state, String description, int value) {
        state.getClass();
        description.getClass();
        return new dramerex.ff(state, description, value);
    }

    /**
     * Each set mask bit swaps in a default: bit 1 gives NOT_STARTED and bit 2 an empty
     * description, so mask 3 replaces both; the int passed on is always 0.
     */
    public static dramerex.ff createDefault(AdapterStatus.InitializationState initializationState, String description, int mask) {
        if ((mask & 1) != 0) {
            initializationState = AdapterStatus.InitializationState.NOT_STARTED;
        }
        if ((mask & 2) != 0) {
            description = "";
        }
        return create(initializationState, description, 0);
    }
}
