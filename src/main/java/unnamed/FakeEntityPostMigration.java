/*
 * Room migration that adds two non-null JSON text columns to fake_entity_post. first_interactions
 * defaults to a Gson-serialized list of four TweetInteraction values, and second_interactions
 * defaults to an empty JSON array.
 */
package unnamed;

import kotlin.text.StringsKt;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;
import com.ixlefen.fakemessages.models.TweetInteraction;

import java.util.ArrayList;

public final class FakeEntityPostMigration extends Migration {
   public FakeEntityPostMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      database.getClass();
      ArrayList interactions = ListUtils2.arrayListOf(new TweetInteraction[]{TweetInteraction.REPOSTS, TweetInteraction.QUOTES, TweetInteraction.LIKE, TweetInteraction.BOOKMARKS});
      // The JSON is spliced between single quotes as the column default, with "[]" used if Gson
      // returns null.
      String json = (new Gson()).toJson(interactions);
      String defaultValue = json;
      if (json == null) {
         defaultValue = "[]";
      }

      // Both ALTERs share one transaction; endTransaction in finally commits only after
      // setTransactionSuccessful, so a failure keeps neither column.
      database.beginTransaction();

      try {
         // trimIndent strips the wrapping newlines and indentation before execution.
         String sql = StringsKt.trimIndent("\n                ALTER TABLE fake_entity_post ADD COLUMN first_interactions TEXT NOT NULL DEFAULT '" + defaultValue + "'\n                ");
         database.execSQL(sql);
         database.execSQL("ALTER TABLE fake_entity_post ADD COLUMN second_interactions TEXT NOT NULL DEFAULT '[]'");
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }
}
