/*
 * Room schema migration that creates the cached-wallpaper table, with an integer primary key and a
 * nullable text path.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CachedWallpaperMigration extends Migration {
    public CachedWallpaperMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // IF NOT EXISTS lets the step run without failing when the table is already present.
        String sql = "CREATE TABLE IF NOT EXISTS `fake_entity_cached_wallpaper` (\n`cached_wallpaper_id` INTEGER NOT NULL,\n`path` TEXT,\nPRIMARY KEY (`cached_wallpaper_id`)\n)";
        database.execSQL(sql);
    }
}
