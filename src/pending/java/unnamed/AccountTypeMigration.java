package unnamed;

/**
 * Existing post rows get 'NORMAL', needed because the column is NOT NULL.
 */
public final class AccountTypeMigration extends Migration {
    @Override
    public final void migrate(PreferenceDatabase db) {
        db.getClass();
        db.execSql("ALTER TABLE fake_entity_post ADD COLUMN account_type TEXT NOT NULL DEFAULT 'NORMAL'");
    }

    public AccountTypeMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
