/*
 * Adds three columns to the message table for the 30-to-31 upgrade, the last step in the chain.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration30To31 extends Migration {
    public Migration30To31() {
        super(30, 31);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Only is_reply_status is NOT NULL and needs a default; the owner id and content stay NULL
        // on existing rows.
        database.execSQL("ALTER TABLE fake_entity_message ADD COLUMN is_reply_status INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE fake_entity_message ADD COLUMN status_owner_id INTEGER");
        database.execSQL("ALTER TABLE fake_entity_message ADD COLUMN status_content TEXT");
    }
}
