/*
 * Room migration that adds two non-null integer flags for custom header and footer fonts to
 * fake_entity_story, with existing rows set to 0.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FontColumnsMigration extends Migration {
   public FontColumnsMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      // Both ALTER statements go through HashUtils.executeStatements; SQLite only accepts an added
      // NOT NULL column when it carries a default.
      HashUtils.executeStatements(database, "ALTER TABLE fake_entity_story ADD COLUMN apply_custom_font_for_header INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE fake_entity_story ADD COLUMN apply_custom_font_for_footer INTEGER NOT NULL DEFAULT 0");
   }
}
