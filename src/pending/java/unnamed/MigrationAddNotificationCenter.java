package unnamed;

public final class MigrationAddNotificationCenter extends Migration {

  public MigrationAddNotificationCenter(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public final void migrate(PreferenceDatabase db) {
    // NOT NULL requires the DEFAULT 1 so that existing rows get a value.
    db.execSql("ALTER TABLE fake_entity_lock_screen ADD COLUMN show_notification_center INTEGER NOT NULL DEFAULT 1");
  }
}
