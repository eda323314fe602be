package unnamed;

/**
 * Maps LifecycleEvent ordinals to the case numbers 1 to 4 for switches. Other events stay at 0.
 */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] values = new int[LifecycleEvent.values().length];
        try {
            values[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[LifecycleEvent.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = values;
    }
}
