/*
 * A FlagCatalog whose labels are the shared DefaultLabels.labels list and whose localized names
 * give an English and a German title.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.List;
import java.util.Map;

public final class ActivityLabels implements FlagCatalog {

    public static final List defaultLabels;

    public final List labels;

    static {
        defaultLabels = DefaultLabels.labels;
    }

    public ActivityLabels() {
        this.labels = ActivityLabels.defaultLabels;
    }

    @Override
    public List getLabels() {
        return this.labels;
    }
    @Override
    public Map getLocalizedNames() {
        // A new map is built on each call from one entry for each language code.
        return MapsKt.mapOf(new FontStyleEntry("en", "Activities"), new FontStyleEntry("de", "Aktivitäten"));
    }
    
}
