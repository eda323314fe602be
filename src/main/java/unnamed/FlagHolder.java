/*
 * Holds one process-wide boolean flag, which starts false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
