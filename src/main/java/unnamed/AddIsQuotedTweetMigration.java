/*
 * Room migration that adds a non-null is_quoted_tweet integer column to fake_entity_post, so every
 * existing row gets 0.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddIsQuotedTweetMigration extends Migration {
   public AddIsQuotedTweetMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE fake_entity_post ADD COLUMN is_quoted_tweet INTEGER NOT NULL DEFAULT 0");
   }
}
