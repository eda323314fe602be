/*
 * Adapts doCall to the TaskBase execute contract. The config argument is ignored, the suspension
 * marker is passed through unchanged, and any other result is replaced by UnitValue.instance.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public interface SuspendableTask extends TaskBase {
    @Override
    default Object execute(dramerex.d61 config, Map unsafeModels, Continuation c) {
        Object doCall = doCall(unsafeModels, c);
        if (doCall == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return doCall;
        }
        return UnitValue.instance;
    }

    public Object doCall(Map map, Continuation c);
}
