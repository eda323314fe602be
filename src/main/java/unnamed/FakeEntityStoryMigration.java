/*
 * Room migration that adds two NOT NULL columns to fake_entity_story; the defaults, 0 and
 * 'DEFAULT', fill every existing row, since SQLite rejects adding a NOT NULL column without a
 * default.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FakeEntityStoryMigration extends Migration {
    public
    FakeEntityStoryMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final
    void migrate(SupportSQLiteDatabase database) {
        HashUtils.executeStatements(database,
                "ALTER TABLE fake_entity_story ADD COLUMN custom_theme INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE fake_entity_story ADD COLUMN messenger_theme TEXT NOT NULL DEFAULT 'DEFAULT'"
        );
    }
}
