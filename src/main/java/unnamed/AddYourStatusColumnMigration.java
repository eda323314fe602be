/*
 * Room migration that adds an integer is_your_status column to the fake_entity_status table,
 * between the versions given to the constructor.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddYourStatusColumnMigration extends Migration
{
    public AddYourStatusColumnMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }
    
    @Override
    public final void migrate(final SupportSQLiteDatabase preferenceDatabase) {
        // The DEFAULT 0 lets the NOT NULL column be added to a table that already has rows, and
        // each of those rows gets 0.
        preferenceDatabase.execSQL("ALTER TABLE fake_entity_status ADD COLUMN is_your_status INTEGER NOT NULL DEFAULT 0");
    }
}
