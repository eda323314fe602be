/*
 * Holds one insertion-ordered map that serves two uses. putInitializer stores an InitializerEntry
 * per ClassReference and refuses a second entry for the same class. addMigration groups migrations
 * by start version into TreeMaps keyed by end version, where a later migration for the same pair
 * replaces the earlier one and logs a warning. build turns the stored values into an
 * InitializerEntry array for InitializerViewModelFactory, so it assumes every value is an
 * InitializerEntry.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import kotlin.jvm.functions.Function1;

public final class MigrationContainer {
    public final LinkedHashMap migrations;

    public MigrationContainer(int kind) {
        // Every kind creates the same empty map, so the argument does not change behavior.
        switch (kind) {
            case 1:
                this.migrations = new LinkedHashMap<>();
                break;
            case 2:
                this.migrations = new LinkedHashMap<>();
                break;
            default:
                this.migrations = new LinkedHashMap<>();
                break;
        }
    }

    public void putInitializer(
            ClassReference clazz,
            Function1 initializer
    ) {
        Map migrations = this.migrations;
        // A duplicate class goes to CoroutineErrors.fail and is not overwritten, so the first
        // initializer registered for a class is the one kept.
        if (!migrations.containsKey(clazz)) {
            migrations.put(clazz, new InitializerEntry(clazz, initializer));
        } else {
            CoroutineErrors.fail(StringConcat.of("A `initializer` with the same `clazz` has already been added: ", clazz.getName(), "."));
        }
    }

    public void addMigration(final Migration migration) {
        migration.getClass();
        final int startVersion = migration.startVersion;
        final int endVersion = migration.endVersion;
        final LinkedHashMap migrationMap = this.migrations;
        Integer startVersion2 = Integer.valueOf(startVersion);
        // Migrations 1→2 and 1→3 share the entry for key 1, which holds {2: first, 3: second}
        // sorted by end version.
        TreeMap<Integer, Migration> migrationsMap = (TreeMap<Integer, Migration>) migrationMap.get(startVersion2);
        if (migrationsMap == null) {
            migrationsMap = new TreeMap<>();
            migrationMap.put(startVersion2, migrationsMap);
        }
        TreeMap<Integer, Migration> treeMap = migrationsMap;
        if (treeMap.containsKey(endVersion)) {
            final Migration unit3 = treeMap.get(endVersion);
            // The replacement is allowed and only warned about under the "ROOM" tag.
            Log.w("ROOM", "Overriding migration " + unit3 + " with " + migration);
        }
        treeMap.put(endVersion, migration);
    }

    public InitializerViewModelFactory build() {
        final Collection values = this.migrations.values();
        values.getClass();
        // The array follows insertion order, so the factory receives initializers in the order
        // they were added.
        final InitializerEntry[] entries = (InitializerEntry[]) values.toArray(new InitializerEntry[0]);
        final InitializerEntry[] copy = Arrays.copyOf(entries, entries.length);
        return new InitializerViewModelFactory(copy);
    }
}
