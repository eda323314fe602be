/*
 * Adds a stack column to the notification table for the 12-to-13 upgrade.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration12To13 extends Migration {

    public Migration12To13() {
        super(12, 13);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // SQLite needs a non-null default to add a NOT NULL column, so existing rows read 0.
        database.execSQL("ALTER TABLE fake_entity_notification ADD COLUMN stack INTEGER NOT NULL DEFAULT 0");
    }
}
