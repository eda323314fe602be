/*
 * Room migration between the constructor's start and end versions that adds two nullable columns
 * to fake_entity_caption: edge_insets as TEXT and font_id as INTEGER.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationAddCaptionColumns extends Migration {
    public MigrationAddCaptionColumns(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase preferenceDatabase) {
        // The two ALTER statements run in the order given.
        HashUtils.executeStatements(preferenceDatabase, "ALTER TABLE fake_entity_caption ADD COLUMN edge_insets TEXT",
                "ALTER TABLE fake_entity_caption ADD COLUMN font_id INTEGER");
    }
}
