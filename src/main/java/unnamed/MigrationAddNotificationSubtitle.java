/*
 * Room migration between the constructor's start and end versions that adds a nullable subtitle
 * TEXT column and a contain_subtitle INTEGER flag to fake_entity_notification.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationAddNotificationSubtitle extends Migration {
    public MigrationAddNotificationSubtitle(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase preferenceDatabase) {
        // SQLite needs a default to add a NOT NULL column, so rows that already exist get
        // contain_subtitle = 0.
        HashUtils.executeStatements(preferenceDatabase, "ALTER TABLE fake_entity_notification ADD COLUMN subtitle TEXT",
                "ALTER TABLE fake_entity_notification ADD COLUMN contain_subtitle INTEGER NOT NULL DEFAULT 0");
    }
}
