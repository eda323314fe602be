/*
 * Room migration that adds the non-null integer column show_eye_icon to fake_entity_status and
 * gives existing rows the value 1.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddShowEyeIconMigration extends Migration {

    public AddShowEyeIconMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // SQLite only accepts a new NOT NULL column when it has a default.
        db.execSQL("ALTER TABLE fake_entity_status ADD COLUMN show_eye_icon INTEGER NOT NULL DEFAULT 1");
    }
}
