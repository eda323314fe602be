/*
 * Room migration that adds thread_type to fake_entity_post. The column is NOT NULL, so it needs
 * the default, and every existing row gets 'NONE' when the column is added.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddThreadTypeMigration extends Migration {
   @Override
   public final void migrate(SupportSQLiteDatabase db) {
      db.execSQL("ALTER TABLE fake_entity_post ADD COLUMN thread_type TEXT NOT NULL DEFAULT 'NONE'");
   }

   public AddThreadTypeMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
