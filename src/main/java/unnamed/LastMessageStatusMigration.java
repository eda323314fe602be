/*
 * Room migration that adds two columns to fake_entity_story: an is_new integer flag defaulting to
 * 0 and a last_message_status text defaulting to 'SEEN', so existing rows get filled values.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LastMessageStatusMigration extends Migration {
   public LastMessageStatusMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      HashUtils.executeStatements(database, "ALTER TABLE fake_entity_story ADD COLUMN is_new INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE fake_entity_story ADD COLUMN last_message_status TEXT NOT NULL DEFAULT 'SEEN'");
   }
}
