/*
 * Creates the common settings table for the 4-to-5 upgrade.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration4To5 extends Migration {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Besides the id, the table has ten integer size-difference columns, each NOT NULL with
        // default 0, so inserting a row with only common_settings_id yields all ten at 0. The
        // leading spaces and newlines in the string are whitespace to SQLite and change nothing.
        // The 6-to-7 step later adds a column to this table, so this step must run before it.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `fake_entity_common_settings` (\n"
                        + "    `common_settings_id` INTEGER NOT NULL,\n"
                        + "    `text_size_difference` INTEGER NOT NULL DEFAULT 0,\n"
                        + "    `title_text_size_difference` INTEGER NOT NULL DEFAULT 0,\n"
                        + "    `header_icon_size_difference` INTEGER NOT NULL DEFAULT 0,\n"
                        + "    `username_text_size_difference` INTEGER NOT NULL DEFAULT 0,\n"
                        + "    `user_avatar_size_difference` INTEGER NOT NULL DEFAULT 0,\n"
                        + "    `separator_text_size_difference` INTEGER NOT NULL DEFAULT 0,\n"
                        + "    `single_emoji_text_size_difference` INTEGER NOT NULL DEFAULT 0,\n"
                        + "    `bottom_text_size_difference` INTEGER NOT NULL DEFAULT 0,\n"
                        + "    `input_bar_icons_size_difference` INTEGER NOT NULL DEFAULT 0,\n"
                        + "    `input_bar_placeholder_difference` INTEGER NOT NULL DEFAULT 0,\n"
                        + "    PRIMARY KEY(`common_settings_id`)\n"
                        + ")");

    }
}
