/*
 * Shares one synchronized map whose keys are weakly referenced, so that unused keys can be garbage
 * collected.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCache {
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap());
}
