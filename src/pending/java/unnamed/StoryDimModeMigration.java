package unnamed;

public final class StoryDimModeMigration extends MigrationBase {
   @Override
   public final void migrate(PreferenceDatabase db) {
      // Existing rows get is_dim_mode 0 because NOT NULL columns added this way need a default.
      db.execSql("ALTER TABLE fake_entity_story ADD COLUMN is_dim_mode INTEGER NOT NULL DEFAULT 0");
   }

   public StoryDimModeMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
