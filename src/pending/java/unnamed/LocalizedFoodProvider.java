/*
 * Serves a food catalog made of the primary items followed by the secondary items, with English
 * and German names for the catalog.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LocalizedFoodProvider implements FlagCatalog {
    public static final ArrayList ALL_ITEMS;
    /**
     * Every instance refers to the one static list, so a change made through getItems is seen by
     * all instances.
     */
    public final ArrayList items = LocalizedFoodProvider.ALL_ITEMS;

    static {
        List secondaryItems = SecondaryFoodItems.ITEMS;
        ALL_ITEMS = ListUtils.plus(PrimaryFoodItems.ITEMS, secondaryItems);
    }

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final Map getTranslations() {
        // Builds a new map on each call.
        return MapsKt.mapOf(new kotlin.Pair("en", "Food"), new kotlin.Pair("de", "Essen"));
    }
}
