/*
 * Room migration between the two schema versions given to its constructor; it adds an is_edited
 * integer column to fake_entity_message, and existing rows get 0.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddIsEditedColumnMigration extends Migration {
    @Override
    public void migrate(SupportSQLiteDatabase db) {
        String str = "ALTER TABLE fake_entity_message ADD COLUMN is_edited INTEGER NOT NULL DEFAULT 0";
        db.execSQL(str);
    }

    public AddIsEditedColumnMigration(int i, int i2) {
        super(i, i2);
    }
}
