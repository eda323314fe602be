/*
 * Adds a nullable integer column, reply_message_id, to the message table for the 24-to-25 upgrade;
 * existing rows read NULL.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration24To25 extends Migration {
    public Migration24To25() {
        super(24, 25);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE fake_entity_message ADD COLUMN reply_message_id INTEGER");
    }
}
