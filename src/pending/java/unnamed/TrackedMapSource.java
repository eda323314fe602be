/*
 * TrackedSource tied to a SourceTracker that also holds the HashMap it was given.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TrackedMapSource extends TrackedSource {
    public final Map map;
    public TrackedMapSource(SourceTracker sourceTracker, HashMap createContainer) {
        super(sourceTracker);
        this.map = createContainer;
    }
}
