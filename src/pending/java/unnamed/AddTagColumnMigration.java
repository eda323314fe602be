package unnamed;

public final class AddTagColumnMigration extends Migration {
    /**
     * Adds a nullable TEXT column "tag" to five tables, moving the schema from startVersion to
     * endVersion.
     */
    public AddTagColumnMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(PreferenceDatabase preferenceDatabase) {
        preferenceDatabase.getClass();
        // Each ALTER must run once only, because a second run fails on the duplicate column.
        preferenceDatabase.execSql("ALTER TABLE fake_entity_story ADD COLUMN tag TEXT");
        preferenceDatabase.execSql("ALTER TABLE fake_entity_lock_screen ADD COLUMN tag TEXT");
        preferenceDatabase.execSql("ALTER TABLE fake_entity_status ADD COLUMN tag TEXT");
        preferenceDatabase.execSql("ALTER TABLE fake_entity_post ADD COLUMN tag TEXT");
        preferenceDatabase.execSql("ALTER TABLE fake_entity_feed ADD COLUMN tag TEXT");
    }
}
