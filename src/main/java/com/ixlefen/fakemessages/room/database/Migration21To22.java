/*
 * Adds show_more_button to the status table for the 21-to-22 upgrade, defaulting to 1 so existing
 * rows satisfy NOT NULL.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration21To22 extends Migration {
    public Migration21To22() {
        super(21, 22);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        database.execSQL("ALTER TABLE fake_entity_status ADD COLUMN show_more_button INTEGER NOT NULL DEFAULT 1");
    }
}
