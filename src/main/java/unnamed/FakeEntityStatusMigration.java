/*
 * Room migration that creates fake_entity_status only if it is absent, so running it on a database
 * that already has the table does nothing.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FakeEntityStatusMigration extends Migration {
   @Override
   public final void migrate(SupportSQLiteDatabase db) {
      // Most columns are NOT NULL with defaults, so inserts may leave them out. status_id is the
      // primary key, and index and duration default to 0 and 5000.
      db.execSQL("CREATE TABLE IF NOT EXISTS `fake_entity_status` (\n`status_id` INTEGER NOT NULL,\n`updated_at` INTEGER NOT NULL,\n`status_bar_time` INTEGER,\n`app_name` TEXT NOT NULL DEFAULT 'WHATSAPP',\n`avatar_path` TEXT,\n`username` TEXT NOT NULL DEFAULT 'username',\n`status_time` INTEGER,\n`background_path` TEXT,\n`status` TEXT NOT NULL DEFAULT 'Tap me to change text!',\n`views` TEXT NOT NULL DEFAULT '0',\n`status_count` INTEGER NOT NULL DEFAULT 1,\n`index` INTEGER NOT NULL DEFAULT 0,\n`duration` INTEGER NOT NULL DEFAULT 5000,\n`note` TEXT,\nPRIMARY KEY (`status_id`)\n)");
   }

   public FakeEntityStatusMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
