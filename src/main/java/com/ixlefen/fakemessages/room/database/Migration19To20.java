/*
 * Adds two columns to the story table for the 19-to-20 upgrade: is_default_subtitle defaults to 1
 * for existing rows, and subtitle stays NULL.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration19To20 extends Migration {
    public Migration19To20() {
        super(19, 20);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        database.execSQL("ALTER TABLE fake_entity_story ADD COLUMN is_default_subtitle INTEGER NOT NULL DEFAULT 1");

        database.execSQL("ALTER TABLE fake_entity_story ADD COLUMN subtitle TEXT");
    }
}
