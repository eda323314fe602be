/*
 * Room migration that creates fake_entity_passcode, keyed by passcode_id, with non-null passcode,
 * question and answer text; IF NOT EXISTS means an existing table is left as it is.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreatePasscodeTableMigration extends Migration {
    public CreatePasscodeTableMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase sqliteDatabase) {
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `fake_entity_passcode` (\n`passcode_id` INTEGER NOT NULL,\n`passcode` TEXT NOT NULL,\n`question` TEXT NOT NULL,\n`answer` TEXT NOT NULL,\nPRIMARY KEY(`passcode_id`)\n)");
    }
}
