/*
 * A FlagCatalog whose items are three shared item lists joined once when the class loads, with
 * English and German translations of its title.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LocalizedObjectTypes implements FlagCatalog {

    public static final ArrayList items;
    /**
     * Every instance holds the same static list, so any change to it shows through every
     * instance's getItems.
     */
    public final ArrayList entries = LocalizedObjectTypes.items;

    static {
        List first = ObjectItemsPartOne.items;
        ArrayList list = ListUtils.plus(ObjectItemsPartTwo.items, first);
        items = ListUtils.plus(ObjectItemsPartThree.items, list);
    }

    @Override
    public final Map getTranslations() {
        return MapsKt.mapOf(new kotlin.Pair("en", "Objects"), new kotlin.Pair("de", "Objekte"));
    }

    @Override
    public final List getItems() {
        return this.entries;
    }
}
