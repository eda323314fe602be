/*
 * Room schema migration that adds two integer columns, time_font_id and date_font_id, to the
 * fake_entity_lock_screen table.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddFontIdColumnsMigration extends Migration {

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // The columns have no default, so rows that already exist get NULL in both.
        HashUtils.executeStatements(database, "ALTER TABLE fake_entity_lock_screen ADD COLUMN time_font_id INTEGER",
            "ALTER TABLE fake_entity_lock_screen ADD COLUMN date_font_id INTEGER");
    }

    public AddFontIdColumnsMigration(int fromVersion, int toVersion) {
        super(fromVersion, toVersion);
    }
}
