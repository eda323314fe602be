/*
 * Adds a nullable integer column, date_time, to the message table for the 25-to-26 upgrade;
 * existing rows read NULL.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration25To26 extends Migration {
    public Migration25To26() {
        super(25, 26);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE fake_entity_message ADD COLUMN date_time INTEGER");
    }
}
