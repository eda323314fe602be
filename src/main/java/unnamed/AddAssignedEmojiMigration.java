/*
 * Room migration that adds a nullable text column, assigned_emoji, to fake_entity_message;
 * existing rows get null in it.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddAssignedEmojiMigration extends Migration {
   @Override
   public final void migrate(SupportSQLiteDatabase db) {
      db.execSQL("ALTER TABLE fake_entity_message ADD COLUMN assigned_emoji TEXT");
   }

   public AddAssignedEmojiMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
