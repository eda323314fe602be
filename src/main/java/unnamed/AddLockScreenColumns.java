/*
 * Room migration that adds seven lock-screen columns for the time and date colors, the time and
 * date text sizes, and the wallpaper. The version range comes from the constructor arguments.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddLockScreenColumns extends Migration {
  public AddLockScreenColumns(int start, int end) {
    super(start, end);
  }

  @Override
  public final void migrate(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE fake_entity_lock_screen ADD COLUMN time_default_color TEXT");
    database.execSQL("ALTER TABLE fake_entity_lock_screen ADD COLUMN custom_time_color TEXT");
    // SQLite's ADD COLUMN needs a default for a NOT NULL column, so existing rows get a size of 80
    // here, 22 for the date and 'IOS_18' for the wallpaper.
    database.execSQL("ALTER TABLE fake_entity_lock_screen ADD COLUMN time_text_size REAL NOT NULL DEFAULT 80");
    database.execSQL("ALTER TABLE fake_entity_lock_screen ADD COLUMN date_default_color TEXT");
    database.execSQL("ALTER TABLE fake_entity_lock_screen ADD COLUMN custom_date_color TEXT");
    database.execSQL("ALTER TABLE fake_entity_lock_screen ADD COLUMN date_text_size REAL NOT NULL DEFAULT 22");
    database.execSQL("ALTER TABLE fake_entity_lock_screen ADD COLUMN wallpaper TEXT NOT NULL DEFAULT 'IOS_18'");
  }
}
