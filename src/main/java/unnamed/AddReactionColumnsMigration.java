/*
 * Room migration that adds two nullable text columns, reaction and custom_reaction_emoji, to
 * fake_entity_message, so existing rows get NULL; both statements go to
 * HashUtils.executeStatements.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddReactionColumnsMigration extends Migration {
    @Override
    public void migrate(SupportSQLiteDatabase db) {
        String str = "ALTER TABLE fake_entity_message ADD COLUMN reaction TEXT";
        String str2 = "ALTER TABLE fake_entity_message ADD COLUMN custom_reaction_emoji TEXT";
        HashUtils.executeStatements(db, str, str2);
    }

    public AddReactionColumnsMigration(int i, int i2) {
        super(i, i2);
    }
}
