/*
 * Schema migration that adds two nullable INTEGER columns, regular_font_id and bold_font_id, to
 * fake_entity_story; existing rows get NULL in both.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationAddFontIds extends Migration {

  public MigrationAddFontIds(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public final void migrate(SupportSQLiteDatabase db) {
    HashUtils.executeStatements(db, "ALTER TABLE fake_entity_story ADD COLUMN regular_font_id INTEGER", "ALTER TABLE fake_entity_story ADD COLUMN bold_font_id INTEGER");
  }
}
