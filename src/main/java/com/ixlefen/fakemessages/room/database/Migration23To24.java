/*
 * Adds scene_ratio to the story table for the 23-to-24 upgrade; existing rows read 'DEFAULT', the
 * literal text given as the column default.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration23To24 extends Migration {
    public Migration23To24() {
        super(23, 24);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE fake_entity_story ADD COLUMN scene_ratio TEXT NOT NULL DEFAULT 'DEFAULT'");
    }
}
