/*
 * Immutable record that pairs a SizedDrawable key and an attribute map with the time, in
 * milliseconds, at which it was saved.
 */
package unnamed;

import java.util.Map;

public final class TimedEntry {

    public final SizedDrawable key;
    public final Map attributes;
    public final long savedAtMillis;

    /**
     * The map is stored as given rather than copied, so later changes to it show through.
     */
    public TimedEntry(SizedDrawable sizedDrawable, Map map, long l) {
        this.key = sizedDrawable;
        this.attributes = map;
        this.savedAtMillis = l;
    }
}
