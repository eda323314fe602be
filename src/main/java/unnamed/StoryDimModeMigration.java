/*
 * Room migration that adds a non-null integer column is_dim_mode to fake_entity_story and sets it
 * to 0 on existing rows, for the version range given to the constructor.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class StoryDimModeMigration extends Migration {
   @Override
   public final void migrate(SupportSQLiteDatabase db) {
      db.execSQL("ALTER TABLE fake_entity_story ADD COLUMN is_dim_mode INTEGER NOT NULL DEFAULT 0");
   }

   public StoryDimModeMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
