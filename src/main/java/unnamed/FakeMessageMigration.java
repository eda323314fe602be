/*
 * Room migration that adds two columns to the message table, keeping the schema versions given to
 * the constructor.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FakeMessageMigration extends Migration {
    public FakeMessageMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // is_call is NOT NULL, so it needs DEFAULT 0 to fill existing rows. view_once_media is
        // nullable and starts as NULL.
        HashUtils.executeStatements(db, "ALTER TABLE fake_entity_message ADD COLUMN is_call INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE fake_entity_message ADD COLUMN view_once_media TEXT");
    }
}
