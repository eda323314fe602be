/*
 * Adds show_eye_icon to the status table for the 16-to-17 upgrade; SQLite needs the default to add
 * a NOT NULL column, and old rows read 1.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration16To17 extends Migration {
    public Migration16To17() {
        super(16, 17);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        database.execSQL("ALTER TABLE fake_entity_status ADD COLUMN show_eye_icon INTEGER NOT NULL DEFAULT 1");
    }
}
