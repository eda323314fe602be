/*
 * Adds is_new and last_message_status to the story table for the 1-to-2 upgrade. Existing rows
 * read 0 and 'SEEN', since NOT NULL columns need defaults.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration {

    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        database.execSQL("ALTER TABLE fake_entity_story ADD COLUMN is_new INTEGER NOT NULL DEFAULT 0");

        database.execSQL("ALTER TABLE fake_entity_story ADD COLUMN last_message_status TEXT NOT NULL DEFAULT 'SEEN'");
    }
}
