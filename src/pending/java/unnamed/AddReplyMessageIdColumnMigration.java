package unnamed;

public final class AddReplyMessageIdColumnMigration extends Migration
{
    public AddReplyMessageIdColumnMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }
    
    @Override
    public final void migrate(final PreferenceDatabase preferenceDatabase) {
        // Nullable with no default, so existing rows get NULL.
        preferenceDatabase.execSql("ALTER TABLE fake_entity_message ADD COLUMN reply_message_id INTEGER");
    }
}
