/*
 * Room migration between the two versions given at construction. It adds a non-null is_reposts
 * integer column with a default of 0 to the post table and a nullable video_path text column to
 * the status table.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RepostAndVideoMigration extends Migration {
    public RepostAndVideoMigration(final int fromVersion, final int toVersion) {
        super(fromVersion, toVersion);
    }

    @Override
    public final void migrate(final SupportSQLiteDatabase preferenceDatabase) {
        HashUtils.executeStatements(preferenceDatabase, "ALTER TABLE fake_entity_post ADD COLUMN is_reposts INTEGER NOT NULL DEFAULT 0", "ALTER TABLE fake_entity_status ADD COLUMN video_path TEXT");
    }
}
