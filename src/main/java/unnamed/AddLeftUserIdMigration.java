/*
 * Room migration between the two versions it is given, adding an integer left_user_id column to
 * fake_entity_story, with existing rows set to 0.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddLeftUserIdMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.getClass();
        database.execSQL("ALTER TABLE fake_entity_story ADD COLUMN left_user_id INTEGER DEFAULT 0");
    }

    public AddLeftUserIdMigration(int i, int i2) {
        super(i, i2);
    }
}
