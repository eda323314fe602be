/*
 * Supplies a fixed list of food categories with an English and German title. The list is built
 * once from the primary items followed by the secondary items.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CategoryProvider implements FlagCatalog {
    public static final ArrayList DEFAULT_CATEGORIES;
    /**
     * Every instance returns the same static list object, so a change made through getCategories
     * is seen by all instances.
     */
    public final ArrayList categories = DEFAULT_CATEGORIES;

    static {
        List secondary = FoodItemsSecondary.items;
        DEFAULT_CATEGORIES = ListUtils.concat(FoodItemsPrimary.items, secondary);
    }

    @Override
    public final List getCategories() {
        return this.categories;
    }

    @Override
    public final Map getTranslations() {
        // Builds a new two-entry map on each call.
        return MapsKt.mapOf(new kotlin.Pair("en", "Food"), new kotlin.Pair("de", "Essen"));
    }
}
