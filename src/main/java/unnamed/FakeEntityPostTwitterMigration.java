/*
 * Room migration that adds the non-null integer column twitter_for_ios to fake_entity_post and
 * sets it to 1 for rows already present.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FakeEntityPostTwitterMigration extends Migration {

    public FakeEntityPostTwitterMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE fake_entity_post ADD COLUMN twitter_for_ios INTEGER NOT NULL DEFAULT 1");
    }
}
