/*
 * Creates the date-time separator table for the 3-to-4 upgrade.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration3To4 extends Migration {
    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // message_owner_id is NOT NULL without a default, so every insert must supply it.
        // is_twelve_hour falls back to 1, while type, date_time and custom_format may be NULL.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `fake_entity_date_time_separator` (\n"
                        + "`date_time_separator_id` INTEGER NOT NULL,\n"
                        + "`message_owner_id` INTEGER NOT NULL,\n"
                        + "`type` TEXT,\n"
                        + "`date_time` INTEGER,\n"
                        + "`custom_format` TEXT,\n"
                        + "`is_twelve_hour` INTEGER NOT NULL DEFAULT 1,\n"
                        + "PRIMARY KEY(`date_time_separator_id`)\n"
                        + ")");
    }
}
