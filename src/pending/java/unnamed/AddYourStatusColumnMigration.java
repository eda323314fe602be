package unnamed;

public final class AddYourStatusColumnMigration extends Migration
{
    public AddYourStatusColumnMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }
    
    @Override
    public final void migrate(final PreferenceDatabase preferenceDatabase) {
        // Existing status rows read as 0, meaning not flagged, after the migration.
        preferenceDatabase.execSql("ALTER TABLE fake_entity_status ADD COLUMN is_your_status INTEGER NOT NULL DEFAULT 0");
    }
}
