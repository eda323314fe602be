/*
 * Room migration that adds a text_style column to fake_entity_story between the two given schema
 * versions.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddTextStyleMigration extends Migration {
   public AddTextStyleMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      database.getClass();
      // SQLite rejects adding a NOT NULL column without a default, so existing rows get 'NORMAL'.
      database.execSQL("ALTER TABLE fake_entity_story ADD COLUMN text_style TEXT NOT NULL DEFAULT 'NORMAL'");
   }
}
