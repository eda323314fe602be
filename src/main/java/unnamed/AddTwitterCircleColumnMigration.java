/*
 * Room migration that adds an is_twitter_circle integer column, non-null with default 0, to
 * fake_entity_post, so rows that already exist read as 0.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddTwitterCircleColumnMigration extends Migration {
    public AddTwitterCircleColumnMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase sqliteDatabase) {
        sqliteDatabase.execSQL("ALTER TABLE fake_entity_post ADD COLUMN is_twitter_circle INTEGER NOT NULL DEFAULT 0");
    }
}
