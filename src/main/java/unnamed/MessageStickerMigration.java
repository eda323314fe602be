/*
 * Adds a non-null integer column mark_as_sticker to the message table, defaulting to 0 so existing
 * rows receive a value.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MessageStickerMigration extends Migration {
    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE fake_entity_message ADD COLUMN mark_as_sticker INTEGER NOT NULL DEFAULT 0");
    }

    public MessageStickerMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
