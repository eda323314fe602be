/*
 * Room migration that rebuilds fake_entity_post with the column list and defaults written out
 * below, keeping its rows. It creates a temporary table, copies all rows into it, drops the
 * original and renames the copy, and these steps only work in that order.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddPostTmpTableMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase preferenceDatabase) {
        preferenceDatabase.getClass();
        preferenceDatabase.execSQL("CREATE TABLE IF NOT EXISTS `fake_entity_post_tmp` (\n    `post_id` INTEGER NOT NULL,\n    `updated_at` INTEGER NOT NULL,\n    `avatar_path` TEXT,\n    `profile_name` TEXT,\n    `username` TEXT,\n    `content` TEXT,\n    `photos` TEXT,\n    `is_your_tweet` INTEGER NOT NULL,\n    `time` INTEGER NOT NULL,\n    `date` INTEGER NOT NULL,\n    `views` TEXT,\n    `show_activity` INTEGER NOT NULL,\n    `likes` TEXT,\n    `retweets` TEXT,\n    `quotes` TEXT,\n    `note` TEXT,\n    `is_retweeted` INTEGER DEFAULT 0,\n    `is_liked` INTEGER NOT NULL DEFAULT 0,\n    `is_bookmarked` INTEGER NOT NULL DEFAULT 0,\n    `is_dim_mode` INTEGER NOT NULL DEFAULT 0,\n    `account_type` TEXT NOT NULL DEFAULT 'NORMAL',\n    PRIMARY KEY(`post_id`)\n)");
        // Copies only the listed columns, so any other column the old table has is lost when it is
        // dropped. An old row holding NULL in a column declared NOT NULL here would make this
        // insert fail.
        preferenceDatabase.execSQL("INSERT INTO fake_entity_post_tmp (post_id, updated_at, avatar_path, profile_name, username, content, photos, is_your_tweet, time, date, views, show_activity, likes, retweets, quotes, note, is_retweeted, is_liked, is_bookmarked, is_dim_mode, account_type) SELECT post_id, updated_at, avatar_path, profile_name, username, content, photos, is_your_tweet, time, date, views, show_activity, likes, retweets, quotes, note, is_retweeted, is_liked, is_bookmarked, is_dim_mode, account_type FROM fake_entity_post   ");
        preferenceDatabase.execSQL("DROP TABLE fake_entity_post");
        // The rename must follow the drop, since the name fake_entity_post has to be free before
        // the copy can take it.
        preferenceDatabase.execSQL("ALTER TABLE fake_entity_post_tmp RENAME TO fake_entity_post");
    }

    public AddPostTmpTableMigration(int i, int i2) {
        super(i, i2);
    }
}
