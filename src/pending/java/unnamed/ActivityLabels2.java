/*
 * A catalog exposing the shared activities list from DefaultItems, with its display name in
 * English and German keyed by language code.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ActivityLabels2 implements FlagCatalog {
    public static final List DEFAULT_ITEMS = DefaultItems.activities;
    public final List items = DEFAULT_ITEMS;

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Map getLocalizedNames() {
        return UtilMapNodeEmpty.of(new Pair("en", "Activities"), new Pair("de", "Aktivit\u00e4ten"));
    }
}
