/*
 * Supplies a flag catalog of object labels, built once at class load by joining three static item
 * lists, with English and German names for the catalog.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeCatalog implements FlagCatalog {
    public static final ArrayList ENTRIES;
    /**
     * Every instance points at the same static list rather than a copy.
     */
    public final ArrayList entries = ENTRIES;

    static {
        List core = ObjectLabelsCore.ITEMS;
        ArrayList combined = ListUtils.concat(ObjectLabelsExtra.ITEMS, core);
        ENTRIES = ListUtils.concat(ObjectLabelsMore.ITEMS, combined);
    }

    @Override
    public final List getEntries() {
        return this.entries;
    }

    @Override
    public final Map getLocalizedNames() {
        return MapsKt.mapOf(new kotlin.Pair("en", "Objects"), new kotlin.Pair("de", "Objekte"));
    }
}
