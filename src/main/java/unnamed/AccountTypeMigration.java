/*
 * Room migration that adds a non-null account_type text column to fake_entity_post.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AccountTypeMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.getClass();
        // SQLite refuses a NOT NULL column without a default, so existing rows get 'NORMAL'.
        db.execSQL("ALTER TABLE fake_entity_post ADD COLUMN account_type TEXT NOT NULL DEFAULT 'NORMAL'");
    }

    public AccountTypeMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
