/*
 * Schema migration that creates the fake_entity_common_settings table, keyed by
 * common_settings_id, with ten size-difference columns.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationCreateCommonSettings extends Migration {
    public MigrationCreateCommonSettings(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this step run on a database that already has the table; each
        // difference column is NOT NULL DEFAULT 0, so rows inserted without those columns get 0.
        // Room compares the resulting schema with its entity, so names, types, nullability and
        // defaults here must stay in step with it.
        String sql = "CREATE TABLE IF NOT EXISTS `fake_entity_common_settings` (\n    `common_settings_id` INTEGER NOT NULL,\n    `text_size_difference` INTEGER NOT NULL DEFAULT 0,\n    `title_text_size_difference` INTEGER NOT NULL DEFAULT 0,\n    `header_icon_size_difference` INTEGER NOT NULL DEFAULT 0,\n    `username_text_size_difference` INTEGER NOT NULL DEFAULT 0,\n    `user_avatar_size_difference` INTEGER NOT NULL DEFAULT 0,\n    `separator_text_size_difference` INTEGER NOT NULL DEFAULT 0,\n    `single_emoji_text_size_difference` INTEGER NOT NULL DEFAULT 0,\n    `bottom_text_size_difference` INTEGER NOT NULL DEFAULT 0,\n    `input_bar_icons_size_difference` INTEGER NOT NULL DEFAULT 0,\n    `input_bar_placeholder_difference` INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY(`common_settings_id`)\n)";
        db.execSQL(sql);
    }
}
