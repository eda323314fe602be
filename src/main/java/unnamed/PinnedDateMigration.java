/*
 * Room migration that adds a nullable integer pinned_date column to fake_entity_user, between the
 * versions given to the constructor.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PinnedDateMigration
extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase remoteDatabase) {
        remoteDatabase.execSQL("ALTER TABLE fake_entity_user ADD COLUMN pinned_date INTEGER");
    }

    public PinnedDateMigration(int n, int n2) {
        super(n, n2);
    }
}
