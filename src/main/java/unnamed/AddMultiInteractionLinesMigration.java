/*
 * Room migration that adds the multi_interaction_lines column to fake_entity_post, giving existing
 * rows 0.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.annotation.NonNull;

public final class AddMultiInteractionLinesMigration extends Migration {
    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // SQLite rejects adding a NOT NULL column without a default, so the default also fills
        // rows already stored.
        database.execSQL("ALTER TABLE fake_entity_post ADD COLUMN multi_interaction_lines INTEGER NOT NULL DEFAULT 0");
    }

    public AddMultiInteractionLinesMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
