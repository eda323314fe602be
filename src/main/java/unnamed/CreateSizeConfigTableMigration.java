/*
 * A Room migration that adds a table of size settings, one row for each item and type pair.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreateSizeConfigTableMigration extends Migration {
    public CreateSizeConfigTableMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase preferenceDatabase) {
        // The composite key (item, type) rejects a second row for the same pair, and unit is 1
        // when an insert omits it.
        preferenceDatabase.execSQL("CREATE TABLE IF NOT EXISTS `fake_entity_size_config` (\n"
                + "`type` TEXT NOT NULL, \n"
                + "`item` TEXT NOT NULL, \n"
                + "`size` REAL NOT NULL, \n"
                + "`unit` INTEGER NOT NULL DEFAULT 1,\n"
                + " PRIMARY KEY(`item`, `type`)\n"
                + " )");
    }
}
