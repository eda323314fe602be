/*
 * Adds mask_as_deleted to the message table for the 29-to-30 upgrade, with a NOT NULL default of 0
 * applied to existing rows.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration29To30 extends Migration {
    public Migration29To30() {
        super(29, 30);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE fake_entity_message ADD COLUMN mask_as_deleted INTEGER NOT NULL DEFAULT 0");
    }
}
