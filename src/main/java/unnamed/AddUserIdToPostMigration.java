/*
 * Room migration that adds an integer user_id column to fake_entity_post; existing rows get NULL
 * because the column has no default.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddUserIdToPostMigration extends Migration {
   public AddUserIdToPostMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE fake_entity_post ADD COLUMN user_id INTEGER");
   }
}
