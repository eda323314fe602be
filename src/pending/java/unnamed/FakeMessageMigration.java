package unnamed;

public final class FakeMessageMigration extends DatabaseMigration {
    public FakeMessageMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public void migrate(PreferenceDatabase db) {
        // Existing rows get is_call 0; view_once_media stays null.
        LayoutInflaterUtils.execAll(db, "ALTER TABLE fake_entity_message ADD COLUMN is_call INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE fake_entity_message ADD COLUMN view_once_media TEXT");
    }
}
