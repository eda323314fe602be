/*
 * Adds a nullable text column sf_font to the story table, leaving existing rows at null because no
 * default is given.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class StorySfFontMigration extends Migration {
    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE fake_entity_story ADD COLUMN sf_font TEXT");
    }

    public StorySfFontMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
