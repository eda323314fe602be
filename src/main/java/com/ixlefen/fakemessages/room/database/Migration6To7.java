/*
 * Adds is_rabbit_status_bar to the common settings table, which the 4-to-5 step creates, for the
 * 6-to-7 upgrade; existing rows read 1.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration6To7 extends Migration {

    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE fake_entity_common_settings ADD COLUMN is_rabbit_status_bar INTEGER NOT NULL DEFAULT 1");
    }
}
