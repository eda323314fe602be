/*
 * Adds a nullable text column, assigned_emoji, to the message table for the 27-to-28 upgrade;
 * existing rows read NULL.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration27To28 extends Migration {
    public Migration27To28() {
        super(27, 28);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE fake_entity_message ADD COLUMN assigned_emoji TEXT");
    }
}
