/*
 * Always-enabled task of type 17 that asks the config's AdController to dispatch event 3, then
 * completes with UnitValue.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class FocusResetAction implements TaskBase {
    @Override
    @Nullable
    public final Object applyAction(@NonNull dramerex.d61 adViewConfig, @Nullable Map map, @NonNull SuspendContinuation continuation) {
        AdController adController = adViewConfig.v;
        // With no controller, the action does nothing but still returns UnitValue.
        if (adController != null) {
            adController.dispatchEvent(3);
        }
        return UnitValue.instance;
    }

    @Override
    public final int getType() {
        return 17;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
