/*
 * ModifierSet built directly from a Map rather than from UI state.
 */
package unnamed;

import java.util.Map;

public final class MapModifierSet extends ModifierSet {
    public MapModifierSet(final Map map) {
        super(map);
    }
}
