/*
 * Holds one shared TypedDelegate and a volatile delegate array that starts out empty.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SharedPools {
    public static final TypedDelegate pool$ktx_delegate = new TypedDelegate(22);
    public static volatile TypedDelegate[] pools;

    static {
        new ArrayList<>();
        pools = new TypedDelegate[0];
    }
}
