/*
 * Room migration that creates the fake_entity_date_time_separator table, keyed by
 * date_time_separator_id, unless the table already exists.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreateDateTimeSeparatorMigration extends Migration {

    public CreateDateTimeSeparatorMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // is_twelve_hour defaults to 1, while message_owner_id has no default and must be given on
        // insert. type, date_time and custom_format may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fake_entity_date_time_separator` (\n`date_time_separator_id` INTEGER NOT NULL,\n`message_owner_id` INTEGER NOT NULL,\n`type` TEXT,\n`date_time` INTEGER,\n`custom_format` TEXT,\n`is_twelve_hour` INTEGER NOT NULL DEFAULT 1,\nPRIMARY KEY(`date_time_separator_id`)\n)");
    }
}
