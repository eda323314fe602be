/*
 * Adds is_rabbit_status_bar to the lock-screen table, which the 7-to-8 step creates, for the
 * 17-to-18 upgrade; existing rows read 1.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration17To18 extends Migration {
    public Migration17To18() {
        super(17, 18);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        database.execSQL("ALTER TABLE fake_entity_lock_screen ADD COLUMN is_rabbit_status_bar INTEGER NOT NULL DEFAULT 1");
    }
}
