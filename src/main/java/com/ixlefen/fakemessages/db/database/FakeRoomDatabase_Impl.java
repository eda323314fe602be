/*
 * Concrete Room database that Room's builder instantiates for FakeRoomDatabase. It names the
 * tables that the invalidation tracker watches and that clearAllTables empties, and it hands
 * schema work to FakeDbOpenHelperDelegate by passing itself. It also creates CommonSettingsDao
 * lazily, once per database. The table names appear twice, in createInvalidationTracker and
 * clearAllTables, and both lists must change together with the tables the schema creates.
 */
package com.ixlefen.fakemessages.db.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CommonSettingsDao;
import unnamed.FakeDbOpenHelperDelegate;

/**
 * Room database for the 24 entity tables. FakeDbOpenHelperDelegate creates, drops and validates
 * them at schema version 129.
 */
public final class FakeRoomDatabase_Impl extends FakeRoomDatabase {
  /**
   * Created lazily and published through this volatile field, so every thread sees a fully built
   * DAO; there is one per database object.
   */
  private volatile CommonSettingsDao _commonSettingsDao;

  // Invalidation tracker over all entity tables.
  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created in FakeDbOpenHelperDelegate.createAllTables. A
    // table left out of this list gets no change tracking.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fake_entity_user","fake_entity_story","fake_entity_message","fake_entity_story_user_cross_ref","fake_entity_date_time_separator","fake_entity_common_settings","fake_entity_lock_screen","fake_entity_notification","fake_entity_status","fake_entity_color","fake_entity_home_screen","fake_entity_post","fake_entity_caption","fake_entity_post_user_cress_ref","fake_entity_feed","fake_entity_comment","fake_entity_ig_profile_media","fake_entity_ig_profile_highlight","fake_entity_passcode","fake_entity_size_config","fake_entity_chat","fake_entity_font","fake_entity_chats_tag","fake_entity_link_preview");
  }

  // Open delegate that creates, drops and validates the schema.
  @Override
  protected final RoomOpenDelegate createOpenDelegate() {
    return new FakeDbOpenHelperDelegate(this);
  }

  /**
   * Called by FakeDbOpenHelperDelegate.onOpen once foreign keys are on, so the invalidation
   * tracker starts watching the tables on the opened connection.
   */
  public final void onOpened(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  // Deletes every row of every table; true because fake_entity_font has a foreign key.
  @Override
  public final void clearAllTables() {
    // With the flag true, Room relaxes foreign key checks while deleting, so the order of this
    // list need not follow references between tables.
    performClear(true, "fake_entity_user","fake_entity_story","fake_entity_message","fake_entity_story_user_cross_ref","fake_entity_date_time_separator","fake_entity_common_settings","fake_entity_lock_screen","fake_entity_notification","fake_entity_status","fake_entity_color","fake_entity_home_screen","fake_entity_post","fake_entity_caption","fake_entity_post_user_cress_ref","fake_entity_feed","fake_entity_comment","fake_entity_ig_profile_media","fake_entity_ig_profile_highlight","fake_entity_passcode","fake_entity_size_config","fake_entity_chat","fake_entity_font","fake_entity_chats_tag","fake_entity_link_preview");
  }

  // No automatic migrations.
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, so every schema upgrade has to come from the migrations registered on the builder in
    // FakeRoomDatabase.getDatabase.
    return new ArrayList<Migration>();
  }

  // No auto-migration specs are required.
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // The DAOs take their converters as plain objects, so none has to be supplied to the builder.
  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  @Override
  public final CommonSettingsDao commonSettingsDao() {
    // Fast path that takes no lock once the DAO exists.
    if (_commonSettingsDao != null) {
      return _commonSettingsDao;
    }
    // Locks on this database and checks again, so two threads racing on the first call share one
    // CommonSettingsDao instead of each making one.
    synchronized (this) {
      if (_commonSettingsDao == null) {
        _commonSettingsDao = new CommonSettingsDao(this);
      }
      return _commonSettingsDao;
    }
  }
}
