/*
 * One static AtomicBoolean, so every caller in the process reads and writes the same flag
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a full-screen ad is on screen now; only one is shown at a time. */
public final class AdDisplayState {
    public static final AtomicBoolean isShowing = new AtomicBoolean(false);

    private AdDisplayState() {
    }
}
