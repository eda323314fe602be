package unnamed;

/**
 * Adds a nullable default_wallpaper_path column to fake_entity_lock_screen; existing rows get
 * null.
 */
public final class LockScreenTableMigration extends Migration {
    public LockScreenTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(PreferenceDatabase db) {
        db.execSql("ALTER TABLE fake_entity_lock_screen ADD COLUMN default_wallpaper_path TEXT");
    }
}
