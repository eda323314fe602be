/*
 * Room migration that adds a nullable text column for a Giphy media id to the message table.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class GifMediaMigration extends Migration {
    public GifMediaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Existing rows get NULL in the new column because it has no default.
        String sql = "ALTER TABLE fake_entity_message ADD COLUMN giphy_media_id TEXT";
        database.execSQL(sql);
    }
}
