/*
 * Immutable holder that pairs a weakly referenced owner with a map and a creation time given by
 * the caller.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheEntry2 {
    public final WeakReference owner;

    public final Map entries;

    public final long createdAt;

    public CacheEntry2(WeakReference weakReference, Map map, long j) {
        owner = weakReference;
        entries = map;
        createdAt = j;
    }
}
