/*
 * Adds subtitle and contain_subtitle to the notification table for the 22-to-23 upgrade. Existing
 * rows read NULL and 0; contain_subtitle needs its default because SQLite won't add a NOT NULL
 * column without one.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration22To23 extends Migration {
    public Migration22To23() {
        super(22, 23);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE fake_entity_notification ADD COLUMN subtitle TEXT");

        database.execSQL("ALTER TABLE fake_entity_notification ADD COLUMN contain_subtitle INTEGER NOT NULL DEFAULT 0");
    }
}
