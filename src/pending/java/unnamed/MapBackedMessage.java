/*
 * Thin subclass that hands its map straight to the ModifierSet constructor.
 */
package unnamed;

import java.util.Map;

public final class MapBackedMessage extends ModifierSet {
    public MapBackedMessage(Map map) {
        super(map);
    }
}
