package unnamed;

public final class AddTextStyleMigration extends DatabaseMigration {
   public AddTextStyleMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(PreferenceDatabase database) {
      database.getClass();
      // The NOT NULL column needs a default so existing rows can be filled; old stories get
      // 'NORMAL'.
      database.execSql("ALTER TABLE fake_entity_story ADD COLUMN text_style TEXT NOT NULL DEFAULT 'NORMAL'");
   }
}
