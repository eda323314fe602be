package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Holds the flow concurrency constant, fixed at 0 by the static initializer.
 */
public abstract class FlowConcurrencyDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = 0;
        // The property is read, but its value is not used.
        SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
