/*
 * A Room schema migration that adds two nullable TEXT columns, likes and comments, to the
 * fake_entity_feed table. The version pair comes from the constructor.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FeedTableMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        HashUtils.executeStatements(db, "ALTER TABLE fake_entity_feed ADD COLUMN likes TEXT",
                "ALTER TABLE fake_entity_feed ADD COLUMN comments TEXT");
    }

    public FeedTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
