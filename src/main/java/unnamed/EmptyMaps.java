/*
 * Holds one shared, read-only empty map; any attempt to modify it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class EmptyMaps
{
    public static final Map EMPTY_MAP;
    
    static {
        EMPTY_MAP = Collections.unmodifiableMap(new HashMap<>());
    }
}
