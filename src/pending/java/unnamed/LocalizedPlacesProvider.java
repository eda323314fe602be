/*
 * Supplies one place list, built once from three fixed collections, plus its display name in two
 * languages.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LocalizedPlacesProvider implements FlagCatalog {
    /**
     * Every instance shares the same static list object, so a change made through getPlaces is
     * seen by all instances.
     */
    public final ArrayList places = defaultPlaces;

    public static final ArrayList defaultPlaces;

    static {
        defaultPlaces = ListUtils.plus(RegionalPlaces.items,
                ListUtils.plus(LocalPlaces.items, CorePlaces.items));
    }

    @Override
    public Map getLocalizedNames() {

        return MapsKt.mapOf(
                new kotlin.Pair("en", "Places"),
                new kotlin.Pair("de", "Orte")
        );
    }

    @Override
    public List getPlaces() {
        return places;
    }
}
