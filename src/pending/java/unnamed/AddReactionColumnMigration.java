package unnamed;

public final class AddReactionColumnMigration extends SchemaMigration {
    public AddReactionColumnMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void apply(PreferenceDatabase db) {
        db.getClass();
        // Existing rows get 1 for the new column because NOT NULL needs a default to alter a
        // populated table.
        db.execSQL("ALTER TABLE fake_entity_message ADD COLUMN is_your_reaction INTEGER NOT NULL DEFAULT 1");
    }

}
