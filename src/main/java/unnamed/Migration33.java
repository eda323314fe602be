/*
 * Room migration between the two schema versions given to its constructor; its migrate step only
 * adds the highlight table.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration33 extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // IF NOT EXISTS lets this run on a database that already has the table without an error,
        // and `index` is backquoted because it is an SQL keyword.
        final String sql = ("CREATE TABLE IF NOT EXISTS `fake_entity_ig_profile_highlight` (\n" +
    "    `ig_profile_highlight_id` INTEGER NOT NULL,\n" +
    "    `index` INTEGER NOT NULL,\n" +
    "    `updated_at` INTEGER NOT NULL,\n" +
    "    `user_id` INTEGER NOT NULL,\n" +
    "    `photos` TEXT,\n" +
    "    `name` TEXT,\n" +
    "    PRIMARY KEY(`ig_profile_highlight_id`)\n" +
    "    )");
        database.execSQL(sql);
    }

    public Migration33(final int i, final int i2) {
        super(i, i2);
    }
}
