/*
 * Room migration that adds is_rabbit_status_bar to fake_entity_common_settings, giving existing
 * rows 1.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.annotation.NonNull;

public final class AddRabbitStatusBarMigration extends Migration {
    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // SQLite rejects adding a NOT NULL column without a default, so DEFAULT 1 also fills
        // current rows.
        database.execSQL("ALTER TABLE fake_entity_common_settings ADD COLUMN is_rabbit_status_bar INTEGER NOT NULL DEFAULT 1");
    }

    public AddRabbitStatusBarMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
