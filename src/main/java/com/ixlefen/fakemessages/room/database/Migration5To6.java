/*
 * Adds note and is_default_noted to the story table for the 5-to-6 upgrade; existing rows read
 * NULL and 0.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration5To6 extends Migration {
    public Migration5To6() {
        super(5, 6);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE fake_entity_story ADD COLUMN note TEXT");

        database.execSQL("ALTER TABLE fake_entity_story ADD COLUMN is_default_noted INTEGER NOT NULL DEFAULT 0");
    }
}
