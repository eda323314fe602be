package unnamed;

public final class AddTwitterCircleColumnMigration extends MigrationBase {
    public AddTwitterCircleColumnMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(SqliteDatabase sqliteDatabase) {
        // Existing post rows get is_twitter_circle = 0; a NOT NULL column added to a filled table
        // needs this default.
        sqliteDatabase.execSql("ALTER TABLE fake_entity_post ADD COLUMN is_twitter_circle INTEGER NOT NULL DEFAULT 0");
    }
}
