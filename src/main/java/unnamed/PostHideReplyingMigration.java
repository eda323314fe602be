/*
 * Room migration that adds a non-null integer column hide_replying_to_username to fake_entity_post
 * and sets it to 1 on existing rows, for the version range given to the constructor.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PostHideReplyingMigration extends Migration {
   @Override
   public final void migrate(SupportSQLiteDatabase db) {
      db.execSQL("ALTER TABLE fake_entity_post ADD COLUMN hide_replying_to_username INTEGER NOT NULL DEFAULT 1");
   }

   public PostHideReplyingMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
