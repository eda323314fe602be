/*
 * Adds background_scale_type to the status table for the 14-to-15 upgrade; the table comes from
 * the 11-to-12 step, and existing rows get 'CENTER_CROP'.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration14To15 extends Migration {

    public Migration14To15() {
        super(14, 15);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        database.execSQL("ALTER TABLE fake_entity_status ADD COLUMN background_scale_type TEXT NOT NULL DEFAULT 'CENTER_CROP'");
    }
}
