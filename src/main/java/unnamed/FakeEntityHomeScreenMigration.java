/*
 * Room migration that creates the fake_entity_home_screen table, keyed by home_screen_id, for
 * whichever version range it is built with. It stores an update timestamp, an optional time and
 * background path, and two light-mode flags that default to 1.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FakeEntityHomeScreenMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Fails with a NullPointerException right away if no database is passed.
        database.getClass();
        // IF NOT EXISTS lets this run without error when the table is already there.
        // is_status_bar_light may hold NULL, while is_notification_light is NOT NULL. Both default
        // to 1 when a row is inserted without them.
        database.execSQL("CREATE TABLE IF NOT EXISTS `fake_entity_home_screen` (\n" +
                "`home_screen_id` INTEGER NOT NULL,\n" +
                "`updated_at` INTEGER NOT NULL,\n" +
                "`time` INTEGER,\n" +
                "`background_path` TEXT,\n" +
                "`is_status_bar_light` INTEGER DEFAULT 1,\n" +
                "`is_notification_light` INTEGER NOT NULL DEFAULT 1,\n" +
                "PRIMARY KEY (`home_screen_id`)\n" +
                ")");
    }

    public FakeEntityHomeScreenMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
