/*
 * Adds mark_as_sticker to the message table for the 15-to-16 upgrade, with a NOT NULL default so
 * every existing row reads 0.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration15To16 extends Migration {
    public Migration15To16() {
        super(15, 16);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        database.execSQL("ALTER TABLE fake_entity_message ADD COLUMN mark_as_sticker INTEGER NOT NULL DEFAULT 0");
    }
}
