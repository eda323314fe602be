/*
 * Adds show_notification_center to the lock-screen table for the 26-to-27 upgrade; the NOT NULL
 * default makes existing rows read 1.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration26To27 extends Migration {
    public Migration26To27() {
        super(26, 27);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        database.execSQL("ALTER TABLE fake_entity_lock_screen ADD COLUMN show_notification_center INTEGER NOT NULL DEFAULT 1");
    }
}
