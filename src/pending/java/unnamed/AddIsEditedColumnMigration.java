package unnamed;

public final class AddIsEditedColumnMigration extends Migration {
    @Override
    public void migrate(PreferenceDatabase db) {
        // NOT NULL DEFAULT 0 gives rows that already exist a value of 0.
        String str = "ALTER TABLE fake_entity_message ADD COLUMN is_edited INTEGER NOT NULL DEFAULT 0";
        db.execSql(str);
    }

    public AddIsEditedColumnMigration(int i, int i2) {
        super(i, i2);
    }
}
