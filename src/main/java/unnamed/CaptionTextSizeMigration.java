/*
 * Room migration that adds a required integer text_size column to fake_entity_caption, so every
 * existing caption row starts with a text size of 30.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CaptionTextSizeMigration extends Migration {
    public CaptionTextSizeMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.getClass();
        db.execSQL(
                "ALTER TABLE fake_entity_caption ADD COLUMN text_size INTEGER NOT NULL DEFAULT 30"
        );
    }
}
