/*
 * Symbol catalog that exposes one shared category list along with English and German titles.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SymbolCategoryProvider implements FlagCatalog {

    public static final ArrayList ALL_GROUPS;
    /**
     * Every instance returns this same static list, so a change made through one instance shows in
     * all of them.
     */
    public final ArrayList groups = SymbolCategoryProvider.ALL_GROUPS;

    static {
        // Built once when the class loads: part 1 followed by parts 2 and 3, so the categories
        // appear in order 1, 2, 3.
        List third = SymbolsPart3.items;
        List second = SymbolsPart2.items;
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(second);
        arrayList.addAll(third);

        List first = SymbolsPart1.items;
        ArrayList arrayList2 = new ArrayList();
        arrayList2.addAll(first);
        arrayList2.addAll(arrayList);
        ALL_GROUPS = arrayList2;
    }

    @Override
    public final List getCategories() {
        return this.groups;
    }

    @Override
    public final Map getTitles() {
        // A new map is built on each call.
        Map systemNames = MapsKt.mapOf(new kotlin.Pair("en", "Symbols"), new kotlin.Pair("de", "Symbole"));
        return systemNames;
    }
}
