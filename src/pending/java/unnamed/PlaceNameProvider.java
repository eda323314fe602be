/*
 * Supplies the Places flag catalog: a flag name list built once from three flag groups, and titles
 * in English and German.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/* Flag catalog of the Places category. */
public final class PlaceNameProvider implements FlagCatalog {

    /* All flag names of the Places category, in order. */
    public static final ArrayList<String> allPlaces;
    /**
     * Every instance points to the same static list, with no copy of its own.
     */
    public final ArrayList<String> places = allPlaces;

    static {
        List flags = FirstPlaceFlags.flags;
        // Built once when the class loads, by joining the three place flag lists with
        // ListUtils2.plus.
        ArrayList<String> arrayList = ListUtils2.plus(SecondPlaceFlags.flags, flags);
        arrayList = ListUtils2.plus(ThirdPlaceFlags.flags, arrayList);
        allPlaces = arrayList;
    }

    @Override
    public List<String> flagNames() {
        return this.places;
    }

    @Override
    public Map localizedTitles() {
        // A new map is built on every call, keyed by language code.
        return MapsKt.mapOf(new FontStyleEntry("en", "Places"), new FontStyleEntry("de", "Orte"));
    }
}
