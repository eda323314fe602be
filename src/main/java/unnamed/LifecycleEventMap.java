/*
 * Maps each Lifecycle.Event ordinal to a case number: ON_CREATE 1, ON_RESUME 2, ON_STOP 3,
 * ON_DESTROY 4, and any other event 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] values = new int[Lifecycle.Event.values().length];
        // An event constant absent from the loaded library leaves its slot at 0 instead of failing
        // class setup.
        try {
            values[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = values;
    }
}
