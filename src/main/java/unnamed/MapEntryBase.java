/*
 * Empty abstract base that joins a map entry with comparability; subclasses supply every
 * behaviour.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntryBase implements Map.Entry, Comparable {
}
