/*
 * Supplies a fixed catalog: two entry lists joined once at class load and shared by every
 * instance, plus English and German display names.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NatureCategoryProvider implements FlagCatalog
{
    public static final ArrayList CATEGORIES;
    public final ArrayList categories;
    
    static {
        final List secondPart = NatureEntriesSecond.ENTRIES;
        CATEGORIES = ListUtils.concat(NatureEntriesFirst.ENTRIES, secondPart);
    }
    
    public NatureCategoryProvider() {
        // Same static list, not a copy, so a change to it shows in every instance.
        this.categories = NatureCategoryProvider.CATEGORIES;
    }
    
    @Override
    public final List getCategories() {
        return this.categories;
    }
    
    @Override
    public final Map getLocalizedNames() {
        // Builds a new map on every call.
        return MapsKt.mapOf(new kotlin.Pair("en", "Nature"), new kotlin.Pair("de", "Natur"));
    }
}
