/*
 * A static-only helper with a private constructor. It puts one column into a table's expected
 * column map and hands back a fresh foreign-key set.
 */
package unnamed;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Schema-building helper of FakeDbOpenHelperDelegate.onValidateSchema.
 */
public final class SchemaUtils {
    private SchemaUtils() {
    }

    /**
     * Puts the table's last expected column into its column map and returns a new, empty set for
     * the table's foreign keys.
     */
    public static LinkedHashSet putColumn(LinkedHashMap columns, String name, TableInfo.Column column) {
        // A LinkedHashMap keeps insertion order, and a name that is already present has its column
        // replaced.
        columns.put(name, column);
        // Each call returns a new set, so two tables never share one.
        return new LinkedHashSet();
    }
}
