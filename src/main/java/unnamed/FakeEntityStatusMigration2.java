/*
 * Room migration that adds seven columns to fake_entity_status, one ALTER TABLE each: suggestions
 * and time_ago as nullable text, and the other five NOT NULL with defaults.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FakeEntityStatusMigration2 extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.getClass();
        db.execSQL(
                "ALTER TABLE fake_entity_status ADD COLUMN suggestions TEXT"
        );
        // SQLite only allows ADD COLUMN with NOT NULL when a non-null DEFAULT is given, and that
        // default also fills existing rows: 0 or 1 for the flags, 'PUBLIC' for privacy and fixed
        // subtitle text.
        db.execSQL(
                "ALTER TABLE fake_entity_status ADD COLUMN did_insert_first_suggestion INTEGER NOT NULL DEFAULT 0"
        );
        db.execSQL(
                "ALTER TABLE fake_entity_status ADD COLUMN show_suggestions INTEGER NOT NULL DEFAULT 1"
        );
        db.execSQL(
                "ALTER TABLE fake_entity_status ADD COLUMN time_ago TEXT"
        );
        db.execSQL(
                "ALTER TABLE fake_entity_status ADD COLUMN privacy TEXT NOT NULL DEFAULT 'PUBLIC'"
        );
        db.execSQL(
                "ALTER TABLE fake_entity_status ADD COLUMN hide_subtitle INTEGER NOT NULL DEFAULT 0"
        );
        db.execSQL(
                "ALTER TABLE fake_entity_status ADD COLUMN subtitle TEXT NOT NULL DEFAULT 'edit your subtitle'"
        );
    }

    public FakeEntityStatusMigration2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
