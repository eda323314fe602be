/*
 * Supplies one static combined list built from three symbol groups, plus English and German
 * display names for the set.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EmojiSymbolsProvider implements CatalogSource {
    public static final ArrayList allSymbols = ListUtils2.concat(SymbolGroup3.symbols, ListUtils2.concat(SymbolGroup2.symbols, SymbolGroup1.symbols));
    /**
     * Every instance returns this same static list object, not a copy of it.
     */
    public final ArrayList symbols = allSymbols;

    @Override // unnamed.CatalogSource
    public final List getSymbols() {
        return this.symbols;
    }

    @Override // unnamed.CatalogSource
    public final Map getNames() {
        // A new two-entry name map is built on each call.
        return MapsKt.mapOf(new FontStyleEntry("en", "Symbols"), new FontStyleEntry("de", "Symbole"));
    }
}
