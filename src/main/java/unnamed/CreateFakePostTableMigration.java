/*
 * Room migration that creates the fake_entity_post table, keyed by post_id, unless it already
 * exists. IF NOT EXISTS makes a rerun harmless, but it also leaves an existing table with other
 * columns as it is.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreateFakePostTableMigration extends Migration {
    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // Only is_retweeted, is_liked, is_bookmarked and is_dim_mode default to 0; the other NOT
        // NULL integer columns have no default, so every insert must supply them.
        String str = "CREATE TABLE IF NOT EXISTS `fake_entity_post` (\n    `post_id` INTEGER NOT NULL,\n    `updated_at` INTEGER NOT NULL,\n    `avatar_path` TEXT,\n    `profile_name` TEXT,\n    `username` TEXT,\n    `content` TEXT,\n    `photos` TEXT,\n    `is_your_tweet` INTEGER NOT NULL,\n    `time` INTEGER NOT NULL,\n    `date` INTEGER NOT NULL,\n    `views` TEXT,\n    `show_activity` INTEGER NOT NULL,\n    `likes` TEXT,\n    `retweets` TEXT,\n    `quotes` TEXT,\n    `note` TEXT,\n    `is_retweeted` INTEGER NOT NULL DEFAULT 0,\n    `is_liked` INTEGER NOT NULL DEFAULT 0,\n    `is_bookmarked` INTEGER NOT NULL DEFAULT 0,\n    `is_dim_mode` INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY(`post_id`)\n)";
        db.execSQL(str);
    }

    public CreateFakePostTableMigration(int i, int i2) {
        super(i, i2);
    }
}
