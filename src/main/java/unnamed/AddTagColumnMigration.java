/*
 * Room migration that adds a nullable TEXT column named tag to five tables, moving between the two
 * versions given to the constructor.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddTagColumnMigration extends Migration {
    public AddTagColumnMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase preferenceDatabase) {
        // Throws NullPointerException here if no database is passed.
        preferenceDatabase.getClass();
        // With no default value, existing rows get NULL in the new column.
        preferenceDatabase.execSQL("ALTER TABLE fake_entity_story ADD COLUMN tag TEXT");
        preferenceDatabase.execSQL("ALTER TABLE fake_entity_lock_screen ADD COLUMN tag TEXT");
        preferenceDatabase.execSQL("ALTER TABLE fake_entity_status ADD COLUMN tag TEXT");
        preferenceDatabase.execSQL("ALTER TABLE fake_entity_post ADD COLUMN tag TEXT");
        preferenceDatabase.execSQL("ALTER TABLE fake_entity_feed ADD COLUMN tag TEXT");
    }
}
