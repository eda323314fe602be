/*
 * Room migration that adds a hide_bookmarks INTEGER column to fake_entity_post; it is NOT NULL
 * with DEFAULT 0, so every existing row gets 0.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddHideBookmarksMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase preferenceDatabase) {
        preferenceDatabase.getClass();
        preferenceDatabase.execSQL("ALTER TABLE fake_entity_post ADD COLUMN hide_bookmarks INTEGER NOT NULL DEFAULT 0");
    }

    public AddHideBookmarksMigration(int i, int i2) {
        super(i, i2);
    }
}
