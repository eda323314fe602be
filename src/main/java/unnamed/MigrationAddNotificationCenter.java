/*
 * Schema migration that adds a show_notification_center column to fake_entity_lock_screen.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationAddNotificationCenter extends Migration {

  public MigrationAddNotificationCenter(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public final void migrate(SupportSQLiteDatabase db) {
    // SQLite only lets ALTER TABLE add a NOT NULL column when it has a default, so every existing
    // row gets 1.
    db.execSQL("ALTER TABLE fake_entity_lock_screen ADD COLUMN show_notification_center INTEGER NOT NULL DEFAULT 1");
  }
}
