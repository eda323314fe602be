package unnamed;

public final class PinnedDateMigration
extends Migration {
    @Override
    public final void migrate(PreferenceDatabase remoteDatabase) {
        // Adds a nullable integer column; existing rows get null for pinned_date.
        remoteDatabase.execSql("ALTER TABLE fake_entity_user ADD COLUMN pinned_date INTEGER");
    }

    public PinnedDateMigration(int n, int n2) {
        super(n, n2);
    }
}
