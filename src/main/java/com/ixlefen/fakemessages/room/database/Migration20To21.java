/*
 * Adds status and custom_status to the message table for the 20-to-21 upgrade; old rows get 'SEEN'
 * for the first and NULL for the second.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration20To21 extends Migration {
    public Migration20To21() {
        super(20, 21);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        database.execSQL("ALTER TABLE fake_entity_message ADD COLUMN status TEXT NOT NULL DEFAULT 'SEEN'");

        database.execSQL("ALTER TABLE fake_entity_message ADD COLUMN custom_status TEXT");
    }
}
