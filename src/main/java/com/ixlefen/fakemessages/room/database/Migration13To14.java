/*
 * Adds a nullable text column, custom_app_icon_path, to the notification table for the 13-to-14
 * upgrade.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration13To14 extends Migration {

    public Migration13To14() {
        super(13, 14);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        // No default is given, so rows already present read NULL.
        database.execSQL("ALTER TABLE fake_entity_notification ADD COLUMN custom_app_icon_path TEXT");
    }
}
