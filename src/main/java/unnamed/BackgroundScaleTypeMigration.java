/*
 * Room migration that adds a non-null background_scale_type text column to fake_entity_status.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class BackgroundScaleTypeMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.getClass();
        // The default is required by SQLite for a NOT NULL column and fills every existing row
        // with 'CENTER_CROP'.
        db.execSQL("ALTER TABLE fake_entity_status ADD COLUMN background_scale_type TEXT NOT NULL DEFAULT 'CENTER_CROP'");
    }

    public BackgroundScaleTypeMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
