/*
 * Holds one LogSessionId in a public mutable field, null until a caller sets it.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {
    public LogSessionId sessionId;
}
