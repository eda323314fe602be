/*
 * Moves the Room schema from version 10 to 11 by creating a table that maps an integer id to a
 * nullable path.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration10To11 extends Migration {

    public Migration10To11() {
        super(10, 11);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        // IF NOT EXISTS keeps the step from failing when the table is already there.
        database.execSQL("CREATE TABLE IF NOT EXISTS `fake_entity_cached_wallpaper` (\n" +
                "`cached_wallpaper_id` INTEGER NOT NULL,\n" +
                "`path` TEXT,\n" +
                "PRIMARY KEY (`cached_wallpaper_id`)\n" +
                ")");
    }
}
