package unnamed;

public final class FontColumnsMigration extends Migration {
   public FontColumnsMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(PreferenceDatabase database) {
      // NOT NULL with DEFAULT 0 lets existing rows be filled when the columns are added.
      MigrationSql.execAll(database, "ALTER TABLE fake_entity_story ADD COLUMN apply_custom_font_for_header INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE fake_entity_story ADD COLUMN apply_custom_font_for_footer INTEGER NOT NULL DEFAULT 0");
   }
}
