/*
 * Room migration that adds a nullable integer reply_message_id column to the fake_entity_message
 * table, between the versions given to the constructor.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddReplyMessageIdColumnMigration extends Migration
{
    public AddReplyMessageIdColumnMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }
    
    @Override
    public final void migrate(final SupportSQLiteDatabase preferenceDatabase) {
        // The column has no NOT NULL and no default, so rows that already exist read NULL here.
        preferenceDatabase.execSQL("ALTER TABLE fake_entity_message ADD COLUMN reply_message_id INTEGER");
    }
}
