/*
 * A Room migration that creates two tables if they are absent: feed posts keyed by feed_id, and
 * comments keyed by comment_id and linked to a post through feed_id.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreateFakeEntityTablesMigration extends Migration {
    public CreateFakeEntityTablesMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase preferenceDatabase) {
        // The flag columns are INTEGER with DEFAULT 0 because SQLite has no boolean type, so rows
        // written without them read as false.
        final String sql = "CREATE TABLE IF NOT EXISTS `fake_entity_feed` (\n    `feed_id` INTEGER NOT NULL,\n    `updated_at` INTEGER NOT NULL,\n    `user_id` INTEGER NOT NULL,\n"
                + "    `note` TEXT,\n    `content` TEXT,\n    `photos` TEXT,\n    `is_your_feed` INTEGER NOT NULL DEFAULT 0,\n    `date` INTEGER NOT NULL,\n    `is_liked` INTEGER NOT NULL DEFAULT 0,\n"
                + "    `location` TEXT,\n    `is_suggested_for_you` INTEGER NOT NULL DEFAULT 0,\n    `is_sponsored` INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY(`feed_id`)\n)";
        // Both statements use IF NOT EXISTS, so a database that already has either table keeps
        // that table and its rows.
        HashUtils.executeStatements(preferenceDatabase, sql,
                "CREATE TABLE IF NOT EXISTS `fake_entity_comment` (\n    `comment_id` INTEGER NOT NULL,\n    `comment_index` INTEGER NOT NULL,\n    `updated_at` INTEGER NOT NULL,"
                        + "\n    `feed_id` INTEGER NOT NULL,\n    `user_id` INTEGER NOT NULL,\n    `content` TEXT NOT NULL,\n    `is_liked` INTEGER NOT NULL DEFAULT 0,"
                        + "\n    `like_count` INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY(`comment_id`)\n)");
    }
}
