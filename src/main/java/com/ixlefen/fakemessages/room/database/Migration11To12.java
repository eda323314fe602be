/*
 * Moves the schema from version 11 to 12 by creating the status table in one statement.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration11To12 extends Migration {

    public Migration11To12() {
        super(11, 12);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        // NOT NULL columns carry defaults, so inserts may leave them out. A row given only
        // status_id and updated_at gets status_count 1, index 0 and duration 5000. `index` is
        // back-quoted because INDEX is an SQL keyword. The time columns, the paths and note stay
        // nullable.
        database.execSQL("CREATE TABLE IF NOT EXISTS `fake_entity_status` (\n" +
                "`status_id` INTEGER NOT NULL,\n" +
                "`updated_at` INTEGER NOT NULL,\n" +
                "`status_bar_time` INTEGER,\n" +
                "`app_name` TEXT NOT NULL DEFAULT 'WHATSAPP',\n" +
                "`avatar_path` TEXT,\n" +
                "`username` TEXT NOT NULL DEFAULT 'username',\n" +
                "`status_time` INTEGER,\n" +
                "`background_path` TEXT,\n" +
                "`status` TEXT NOT NULL DEFAULT 'Tap me to change text!',\n" +
                "`views` TEXT NOT NULL DEFAULT '0',\n" +
                "`status_count` INTEGER NOT NULL DEFAULT 1,\n" +
                "`index` INTEGER NOT NULL DEFAULT 0,\n" +
                "`duration` INTEGER NOT NULL DEFAULT 5000,\n" +
                "`note` TEXT,\n" +
                "PRIMARY KEY (`status_id`)\n" +
                ")");
    }
}
