/*
 * Room migration, between the constructor's two schema versions, that adds a non-null integer
 * reaction column to the message table.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddReactionColumnMigration extends Migration {
    public AddReactionColumnMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Throws NullPointerException when db is null.
        db.getClass();
        db.execSQL("ALTER TABLE fake_entity_message ADD COLUMN is_your_reaction INTEGER NOT NULL DEFAULT 1");
    }

}
