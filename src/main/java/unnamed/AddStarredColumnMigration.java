/*
 * Room migration that adds an integer is_starred column to the fake_entity_message table, between
 * the versions given to the constructor.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddStarredColumnMigration extends Migration
{
    public AddStarredColumnMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }
    
    @Override
    public final void migrate(final SupportSQLiteDatabase preferenceDatabase) {
        // SQLite only accepts a NOT NULL column added to a filled table if it has a non-null
        // default, so every existing row gets 0.
        preferenceDatabase.execSQL("ALTER TABLE fake_entity_message ADD COLUMN is_starred INTEGER NOT NULL DEFAULT 0");
    }
}
