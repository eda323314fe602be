/*
 * Adds a nullable text column, default_wallpaper_path, to the lock-screen table, which the 7-to-8
 * step creates, for the 9-to-10 upgrade.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration9To10 extends Migration {

    public Migration9To10() {
        super(9, 10);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        database.execSQL("ALTER TABLE fake_entity_lock_screen ADD COLUMN default_wallpaper_path TEXT");
    }
}
