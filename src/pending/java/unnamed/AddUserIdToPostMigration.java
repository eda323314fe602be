package unnamed;

public final class AddUserIdToPostMigration extends Migration {
   public AddUserIdToPostMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(PreferenceDatabase database) {
      // The column is nullable with no default, so existing posts get null.
      database.execSql("ALTER TABLE fake_entity_post ADD COLUMN user_id INTEGER");
   }
}
