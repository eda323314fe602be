package unnamed;

public final class AddLeftUserIdMigration extends Migration {
    @Override
    public final void migrate(PreferenceDatabase database) {
        database.getClass();
        // Existing story rows get 0 in the new column.
        database.execSql("ALTER TABLE fake_entity_story ADD COLUMN left_user_id INTEGER DEFAULT 0");
    }

    public AddLeftUserIdMigration(int i, int i2) {
        super(i, i2);
    }
}
