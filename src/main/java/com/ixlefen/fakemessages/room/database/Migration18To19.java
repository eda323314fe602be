/*
 * Adds a nullable text column, giphy_media_id, to the message table for the 18-to-19 upgrade;
 * existing rows read NULL.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration18To19 extends Migration {
    public Migration18To19() {
        super(18, 19);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        database.execSQL("ALTER TABLE fake_entity_message ADD COLUMN giphy_media_id TEXT");
    }
}
