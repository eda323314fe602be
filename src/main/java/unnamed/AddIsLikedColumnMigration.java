/*
 * Room migration that adds an is_liked integer column, non-null and defaulting to 0, to
 * fake_entity_status, between the version numbers passed in.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddIsLikedColumnMigration extends Migration {
    public AddIsLikedColumnMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase sqliteDatabase) {
        sqliteDatabase.execSQL("ALTER TABLE fake_entity_status ADD COLUMN is_liked INTEGER NOT NULL DEFAULT 0");
    }
}
