/*
 * Adds a nullable text column, additional_content, to the message table for the 28-to-29 upgrade;
 * existing rows read NULL.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration28To29 extends Migration {
    public Migration28To29() {
        super(28, 29);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE fake_entity_message ADD COLUMN additional_content TEXT");
    }
}
