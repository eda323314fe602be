/*
 * A Room migration between the given versions that adds a nullable TEXT column,
 * default_wallpaper_path, to the fake_entity_lock_screen table.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LockScreenTableMigration extends Migration {
    public LockScreenTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE fake_entity_lock_screen ADD COLUMN default_wallpaper_path TEXT");
    }
}
