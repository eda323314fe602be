/*
 * Room migration that adds a nullable note column and a non-null is_default_noted column to
 * fake_entity_story. Existing rows get NULL and 0.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class StoryNoteMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // SQLite requires a default when adding a NOT NULL column, so DEFAULT 0 is what lets
        // existing rows accept the new column.
        HashUtils.executeStatements(database, "ALTER TABLE fake_entity_story ADD COLUMN note TEXT", "ALTER TABLE fake_entity_story ADD COLUMN is_default_noted INTEGER NOT NULL DEFAULT 0");
    }

    public StoryNoteMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
