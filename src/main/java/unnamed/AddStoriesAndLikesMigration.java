/*
 * Room migration that adds a has_stories flag to fake_entity_user and four columns to
 * fake_entity_feed: one non-null flag and three nullable text columns, each added in place with
 * ALTER TABLE.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddStoriesAndLikesMigration extends Migration {
   public AddStoriesAndLikesMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE fake_entity_user ADD COLUMN has_stories INTEGER NOT NULL DEFAULT 0");
      // Unlike has_stories, this flag defaults to 1, so existing feed rows start with it set.
      database.execSQL("ALTER TABLE fake_entity_feed ADD COLUMN is_hide_liked_by_layout INTEGER NOT NULL DEFAULT 1");
      database.execSQL("ALTER TABLE fake_entity_feed ADD COLUMN liked_by_avatars TEXT");
      database.execSQL("ALTER TABLE fake_entity_feed ADD COLUMN liked_by_text TEXT");
      database.execSQL("ALTER TABLE fake_entity_feed ADD COLUMN liked_by_others_text TEXT");
   }
}
