/*
 * A Room migration between the given versions that adds a required scene_ratio text column to
 * fake_entity_story and fills existing rows with 'DEFAULT'.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SceneRatioMigration extends Migration {
   @Override
   public final void migrate(SupportSQLiteDatabase db) {
      db.getClass();
      db.execSQL("ALTER TABLE fake_entity_story ADD COLUMN scene_ratio TEXT NOT NULL DEFAULT 'DEFAULT'");
   }

   public SceneRatioMigration(int from,int to) {
      super(from,to);
   }
}
