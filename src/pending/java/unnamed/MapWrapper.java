/*
 * A final ModifierSet built directly from a map, adding nothing beyond its superclass constructor.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper extends ModifierSet {
    public MapWrapper(Map map) {
        super(map);
    }
}
