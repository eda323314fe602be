package unnamed;

public final class AddThreadTypeMigration extends Migration {
   @Override
   public final void migrate(PreferenceDatabase db) {
      db.execSql("ALTER TABLE fake_entity_post ADD COLUMN thread_type TEXT NOT NULL DEFAULT 'NONE'");
   }

   public AddThreadTypeMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
