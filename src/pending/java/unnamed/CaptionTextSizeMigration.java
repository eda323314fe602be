package unnamed;

public final class CaptionTextSizeMigration extends Migration {
    public CaptionTextSizeMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(PreferenceDatabase db) {
        db.getClass();
        // Existing captions get text_size 30. The NOT NULL column can only be added with that
        // default.
        db.execSql(
                "ALTER TABLE fake_entity_caption ADD COLUMN text_size INTEGER NOT NULL DEFAULT 30"
        );
    }
}
