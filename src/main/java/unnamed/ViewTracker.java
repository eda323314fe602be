/*
 * Receives event payloads as HashMaps: plain events, events tied to a view and context, and
 * completions.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

public interface ViewTracker {
    void recordEvent(HashMap data);

    void recordViewEvent(HashMap data, Context context, View view);

    void recordCompletion(HashMap params);
}
