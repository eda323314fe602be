package unnamed;

public final class AddAssignedEmojiMigration extends Migration {
   @Override
   public final void migrate(PreferenceDatabase db) {
      // The new column is nullable, so existing rows get null.
      db.execSql("ALTER TABLE fake_entity_message ADD COLUMN assigned_emoji TEXT");
   }

   public AddAssignedEmojiMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
