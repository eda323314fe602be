/*
 * Room migration that adds two nullable integer columns, user_id and repost_user_id, to
 * fake_entity_status by passing both ALTER statements to HashUtils.executeStatements.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FakeEntityStatusUserMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Neither column has NOT NULL or a default, so rows that already exist read NULL in both
        // after the migration.
        String createUserTable = "ALTER TABLE fake_entity_status ADD COLUMN user_id INTEGER";
        String createPostTable = "ALTER TABLE fake_entity_status ADD COLUMN repost_user_id INTEGER";

        HashUtils.executeStatements(db, createUserTable, createPostTable);
    }

    public FakeEntityStatusUserMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
