/*
 * Describes a ten-table SQLite schema and serves six DAO objects over it. e() builds the open
 * helper: its callback creates every table plus a room_master_table row when the database is
 * created, drops the ten tables in b(), stores the opened database in d(), and in g() compares
 * each live table with an expected column description, stopping at the first mismatch. d() passes
 * the same ten table names to m_2, so that list, the CREATE statements and g() must change
 * together. f(), h() and i() declare no automatic migrations and no type converters. Each DAO
 * getter builds its DAO once, lazily, under a lock on this database object, and passes the
 * database to the DAO's constructor.
 */
package com.ixlefen.fakemessages.room.database;

import android.content.Context;

import h1.f;
import h1.m_2;
import h1.t_2;
import h1.u_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.CachedWallpaperDao;
import dao.CachedWallpaperDao_Impl;
import dao.CommonSettingsDao;
import dao.CommonSettingsDao_Impl;
import dao.LockScreenDao;
import dao.LockScreenDao_Impl;
import dao.MessageDao;
import dao.MessageDao_Impl;
import dao.NotificationDao;
import dao.NotificationDao_Impl;
import dao.StatusDao;
import dao.StatusDao_Impl;

/**
 * Supplies the overrides that FakeRoomDatabase requires: the table list in d(), the open helper in
 * e(), the empty migration and converter declarations, and one lazily built instance of each of
 * the six DAOs.
 */
public final class FakeRoomDatabase_Impl extends FakeRoomDatabase {
  /**
   * Caches for the six DAO getters below; null until the matching getter runs for the first time.
   * volatile lets a thread that reads a non-null value without taking the lock see the fully
   * constructed DAO.
   */
  public volatile MessageDao_Impl _messageDao;

  public volatile CommonSettingsDao_Impl _commonSettingsDao;

  public volatile StatusDao_Impl _statusDao;

  public volatile LockScreenDao_Impl _lockScreenDao;

  public volatile NotificationDao_Impl _notificationDao;

  public volatile CachedWallpaperDao_Impl _cachedWallpaperDao;

  // Invalidation tracker over all entity tables.
  @Override
  public final m_2 d() {
    // Both maps are empty because the schema declares no shadow tables and no views; only plain
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The ten names appear in the same order as the CREATE statements in a() below. A table that
    // is added to the schema but left out of this list would still be created, but m_2 would never
    // receive its name.
    return new m_2(this, _shadowTablesMap, _viewTables, "fake_entity_user","fake_entity_story","fake_entity_message","fake_entity_story_user_cross_ref","fake_entity_date_time_separator","fake_entity_common_settings","fake_entity_lock_screen","fake_entity_notification","fake_entity_cached_wallpaper","fake_entity_status");
  }

  // Open helper that creates, drops and validates the schema at version 31.
  @Override
  public final l1.d_2 e(f config) {
    // The anonymous delegate is built with schema version 31, and after it come two hash strings.
    // The first string is identical to the identity_hash that a() writes into room_master_table,
    // so a change to one must be mirrored in the other.
    final u_2 _openCallback = new u_2(config, new u_2.a_2(31) {
      // Creates every table and records the identity hash.
      @Override
      public final void a(m1.c_2 db) {
        // Each statement uses IF NOT EXISTS, so running a() against a file that already holds a
        // table leaves that table untouched instead of failing. Every table declares its own
        // primary key and no foreign keys or indexes, which is why g() expects empty foreign-key
        // and index sets.
        db.o("CREATE TABLE IF NOT EXISTS `fake_entity_user` (`user_id` INTEGER NOT NULL, `color` TEXT NOT NULL, `is_your` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_verified` INTEGER NOT NULL, `avatar_path` TEXT, `is_male` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        db.o("CREATE TABLE IF NOT EXISTS `fake_entity_story` (`story_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `app_name` TEXT NOT NULL, `group_name` TEXT, `group_avatar_path` TEXT, `is_default_group_info` INTEGER NOT NULL, `is_group` INTEGER NOT NULL, `is_use_default_wallpaper` INTEGER NOT NULL, `wallpaper_path` TEXT, `date_time` INTEGER, `is_new` INTEGER NOT NULL, `last_message_status` TEXT NOT NULL, `is_dim_mode` INTEGER NOT NULL, `note` TEXT, `is_default_noted` INTEGER NOT NULL, `is_default_subtitle` INTEGER NOT NULL, `subtitle` TEXT, `scene_ratio` TEXT NOT NULL, PRIMARY KEY(`story_id`))");
        db.o("CREATE TABLE IF NOT EXISTS `fake_entity_message` (`message_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `story_id` INTEGER NOT NULL, `content` TEXT NOT NULL, `additional_content` TEXT, `is_photo` INTEGER NOT NULL, `is_system` INTEGER NOT NULL, `is_reply_status` INTEGER NOT NULL, `status_content` TEXT, `status_owner_id` INTEGER, `mark_as_sticker` INTEGER NOT NULL, `giphy_media_id` TEXT, `status` TEXT NOT NULL, `custom_status` TEXT, `reply_message_id` INTEGER, `date_time` INTEGER, `assigned_emoji` TEXT, `mask_as_deleted` INTEGER NOT NULL, PRIMARY KEY(`message_id`))");
        // This is the only table with a composite primary key, so a given (story_id, user_id) pair
        // can be stored once; inserting the same pair again breaks the key constraint.
        db.o("CREATE TABLE IF NOT EXISTS `fake_entity_story_user_cross_ref` (`story_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`story_id`, `user_id`))");
        db.o("CREATE TABLE IF NOT EXISTS `fake_entity_date_time_separator` (`date_time_separator_id` INTEGER NOT NULL, `message_owner_id` INTEGER NOT NULL, `type` TEXT, `date_time` INTEGER, `custom_format` TEXT, `is_twelve_hour` INTEGER NOT NULL, PRIMARY KEY(`date_time_separator_id`))");
        db.o("CREATE TABLE IF NOT EXISTS `fake_entity_common_settings` (`common_settings_id` INTEGER NOT NULL, `text_size_difference` INTEGER NOT NULL, `title_text_size_difference` INTEGER NOT NULL, `header_icon_size_difference` INTEGER NOT NULL, `username_text_size_difference` INTEGER NOT NULL, `user_avatar_size_difference` INTEGER NOT NULL, `separator_text_size_difference` INTEGER NOT NULL, `single_emoji_text_size_difference` INTEGER NOT NULL, `bottom_text_size_difference` INTEGER NOT NULL, `input_bar_icons_size_difference` INTEGER NOT NULL, `input_bar_placeholder_difference` INTEGER NOT NULL, `is_rabbit_status_bar` INTEGER NOT NULL, PRIMARY KEY(`common_settings_id`))");
        db.o("CREATE TABLE IF NOT EXISTS `fake_entity_lock_screen` (`lock_screen_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `time` INTEGER, `date` INTEGER, `is_locked` INTEGER NOT NULL, `is_twelve_hour` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `wallpaper_path` TEXT, `default_wallpaper_path` TEXT, `is_use_default_wallpaper` INTEGER NOT NULL, `note` TEXT, `is_default_noted` INTEGER NOT NULL, `notification_count` INTEGER NOT NULL, `is_rabbit_status_bar` INTEGER NOT NULL, `show_notification_center` INTEGER NOT NULL, PRIMARY KEY(`lock_screen_id`))");
        // index is an SQL keyword, so the column is quoted in backticks; unquoted, the statement
        // would not parse. Both user_id and date_time may be null here, while lock_screen_id may
        // not.
        db.o("CREATE TABLE IF NOT EXISTS `fake_entity_notification` (`notification_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `user_id` INTEGER, `lock_screen_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `date_time` INTEGER, `app_name` TEXT NOT NULL, `time` TEXT NOT NULL, `stack` INTEGER NOT NULL, `subtitle` TEXT, `contain_subtitle` INTEGER NOT NULL, `custom_app_icon_path` TEXT, PRIMARY KEY(`notification_id`))");
        db.o("CREATE TABLE IF NOT EXISTS `fake_entity_cached_wallpaper` (`cached_wallpaper_id` INTEGER NOT NULL, `path` TEXT, PRIMARY KEY(`cached_wallpaper_id`))");
        // fake_entity_status also has an `index` column that relies on backtick quoting, and it is
        // the only table with the background_scale_type and views columns, both TEXT NOT NULL.
        db.o("CREATE TABLE IF NOT EXISTS `fake_entity_status` (`status_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `status_bar_time` INTEGER, `app_name` TEXT NOT NULL, `avatar_path` TEXT, `username` TEXT NOT NULL, `status_time` INTEGER, `background_path` TEXT, `status` TEXT NOT NULL, `views` TEXT NOT NULL, `status_count` INTEGER NOT NULL, `index` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `note` TEXT, `background_scale_type` TEXT NOT NULL, `show_eye_icon` INTEGER NOT NULL, `show_more_button` INTEGER NOT NULL, PRIMARY KEY(`status_id`))");
        // The bookkeeping table is created after the ten data tables and is not listed in d(), so
        // m_2 never receives its name.
        db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed key 42 overwrites any earlier row that has that id.
        // Calling a() again therefore leaves one row rather than adding a duplicate.
        db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '274174eca7894de45aa20658c058fcde')");
      }

      // Drops every table.
      @Override
      public final void b(m1.c_2 db) {
        // The drops run in the same order as the creates. Each uses IF EXISTS, so a table that is
        // already missing does not abort the sequence. room_master_table is not dropped here.
        db.o("DROP TABLE IF EXISTS `fake_entity_user`");
        db.o("DROP TABLE IF EXISTS `fake_entity_story`");
        db.o("DROP TABLE IF EXISTS `fake_entity_message`");
        db.o("DROP TABLE IF EXISTS `fake_entity_story_user_cross_ref`");
        db.o("DROP TABLE IF EXISTS `fake_entity_date_time_separator`");
        db.o("DROP TABLE IF EXISTS `fake_entity_common_settings`");
        db.o("DROP TABLE IF EXISTS `fake_entity_lock_screen`");
        db.o("DROP TABLE IF EXISTS `fake_entity_notification`");
        db.o("DROP TABLE IF EXISTS `fake_entity_cached_wallpaper`");
        db.o("DROP TABLE IF EXISTS `fake_entity_status`");
        List<? extends t_2.b_2> _callbacks = FakeRoomDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (t_2.b_2 _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      // Notifies the registered callbacks that the database was created.
      @Override
      public final void c(m1.c_2 db) {
        // The list is null-checked, so when no callbacks are registered nothing happens; otherwise
        // each callback's a() receives the new database in list order.
        List<? extends t_2.b_2> _callbacks = FakeRoomDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (t_2.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      // Keeps the opened database and notifies the registered callbacks.
      @Override
      public final void d(m1.c_2 db) {
        // The field is assigned before l(db) and before the callbacks run, so those calls already
        // find it set to the opened database.
        FakeRoomDatabase_Impl.this.a = db;
        FakeRoomDatabase_Impl.this.l(db);
        List<? extends t_2.b_2> _callbacks = FakeRoomDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (t_2.b_2 _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      // Nothing to do before a migration.
      @Override
      public final void e() {
      }

      @Override
      public final void f(m1.c_2 db) {
        e8.t_2.b(db);
      }

      // Compares the expected schema of each table with the one found in the database.
      @Override
      public final u_2.b_2 g(m1.c_2 db) {
        // The first constructor argument mirrors the PRIMARY KEY clause: 1 for user_id, 0 for the
        // other columns. The boolean mirrors NOT NULL: avatar_path is the only column declared
        // without NOT NULL, and it is the only entry here with false. The map capacity equals the
        // column count, 7; HashMap rounds this to 8 buckets and grows once when the seventh entry
        // is added, which affects speed only.
        final HashMap<String, j1.a_2.a_3> _columnsFakeEntityUser = new HashMap<String, j1.a_2.a_3>(7);
        _columnsFakeEntityUser.put("user_id", new j1.a_2.a_3(1, "user_id", "INTEGER", null, true, 1));
        _columnsFakeEntityUser.put("color", new j1.a_2.a_3(0, "color", "TEXT", null, true, 1));
        _columnsFakeEntityUser.put("is_your", new j1.a_2.a_3(0, "is_your", "INTEGER", null, true, 1));
        _columnsFakeEntityUser.put("name", new j1.a_2.a_3(0, "name", "TEXT", null, true, 1));
        _columnsFakeEntityUser.put("is_verified", new j1.a_2.a_3(0, "is_verified", "INTEGER", null, true, 1));
        _columnsFakeEntityUser.put("avatar_path", new j1.a_2.a_3(0, "avatar_path", "TEXT", null, false, 1));
        _columnsFakeEntityUser.put("is_male", new j1.a_2.a_3(0, "is_male", "INTEGER", null, true, 1));
        // The empty sets match the CREATE statement for fake_entity_user, which declares no
        // foreign keys and no indexes.
        final HashSet _foreignKeysFakeEntityUser = new HashSet(0);
        final HashSet _indicesFakeEntityUser = new HashSet(0);
        final j1.a_2 _infoFakeEntityUser = new j1.a_2("fake_entity_user", _columnsFakeEntityUser, _foreignKeysFakeEntityUser, _indicesFakeEntityUser);
        // The live description is read from db under the same table name, so a table missing from
        // the file or altered by an earlier version shows up in the comparison.
        final j1.a_2 _existingFakeEntityUser = j1.a_2.a(db, "fake_entity_user");
        // A mismatch returns immediately with false and a message that names the table, the entity
        // class, and both descriptions; tables later in the sequence are not checked. For example,
        // if fake_entity_user matches but fake_entity_story has an extra column, only
        // fake_entity_story is reported.
        if (!_infoFakeEntityUser.equals(_existingFakeEntityUser)) {
          return new u_2.b_2(false, "fake_entity_user(com.ixlefen.fakemessages.room.tables.User).\n"
                  + " Expected:\n" + _infoFakeEntityUser + "\n"
                  + " Found:\n" + _existingFakeEntityUser);
        }
        // There are 18 columns. The six nullable ones are group_name, group_avatar_path,
        // wallpaper_path, date_time, note and subtitle, and each has false as its fifth argument,
        // matching the CREATE statement.
        final HashMap<String, j1.a_2.a_3> _columnsFakeEntityStory = new HashMap<String, j1.a_2.a_3>(18);
        _columnsFakeEntityStory.put("story_id", new j1.a_2.a_3(1, "story_id", "INTEGER", null, true, 1));
        _columnsFakeEntityStory.put("updated_at", new j1.a_2.a_3(0, "updated_at", "INTEGER", null, true, 1));
        _columnsFakeEntityStory.put("app_name", new j1.a_2.a_3(0, "app_name", "TEXT", null, true, 1));
        _columnsFakeEntityStory.put("group_name", new j1.a_2.a_3(0, "group_name", "TEXT", null, false, 1));
        _columnsFakeEntityStory.put("group_avatar_path", new j1.a_2.a_3(0, "group_avatar_path", "TEXT", null, false, 1));
        _columnsFakeEntityStory.put("is_default_group_info", new j1.a_2.a_3(0, "is_default_group_info", "INTEGER", null, true, 1));
        _columnsFakeEntityStory.put("is_group", new j1.a_2.a_3(0, "is_group", "INTEGER", null, true, 1));
        _columnsFakeEntityStory.put("is_use_default_wallpaper", new j1.a_2.a_3(0, "is_use_default_wallpaper", "INTEGER", null, true, 1));
        _columnsFakeEntityStory.put("wallpaper_path", new j1.a_2.a_3(0, "wallpaper_path", "TEXT", null, false, 1));
        _columnsFakeEntityStory.put("date_time", new j1.a_2.a_3(0, "date_time", "INTEGER", null, false, 1));
        _columnsFakeEntityStory.put("is_new", new j1.a_2.a_3(0, "is_new", "INTEGER", null, true, 1));
        _columnsFakeEntityStory.put("last_message_status", new j1.a_2.a_3(0, "last_message_status", "TEXT", null, true, 1));
        _columnsFakeEntityStory.put("is_dim_mode", new j1.a_2.a_3(0, "is_dim_mode", "INTEGER", null, true, 1));
        _columnsFakeEntityStory.put("note", new j1.a_2.a_3(0, "note", "TEXT", null, false, 1));
        _columnsFakeEntityStory.put("is_default_noted", new j1.a_2.a_3(0, "is_default_noted", "INTEGER", null, true, 1));
        _columnsFakeEntityStory.put("is_default_subtitle", new j1.a_2.a_3(0, "is_default_subtitle", "INTEGER", null, true, 1));
        _columnsFakeEntityStory.put("subtitle", new j1.a_2.a_3(0, "subtitle", "TEXT", null, false, 1));
        _columnsFakeEntityStory.put("scene_ratio", new j1.a_2.a_3(0, "scene_ratio", "TEXT", null, true, 1));
        final HashSet _foreignKeysFakeEntityStory = new HashSet(0);
        final HashSet _indicesFakeEntityStory = new HashSet(0);
        final j1.a_2 _infoFakeEntityStory = new j1.a_2("fake_entity_story", _columnsFakeEntityStory, _foreignKeysFakeEntityStory, _indicesFakeEntityStory);
        final j1.a_2 _existingFakeEntityStory = j1.a_2.a(db, "fake_entity_story");
        if (!_infoFakeEntityStory.equals(_existingFakeEntityStory)) {
          return new u_2.b_2(false, "fake_entity_story(com.ixlefen.fakemessages.room.tables.Story).\n"
                  + " Expected:\n" + _infoFakeEntityStory + "\n"
                  + " Found:\n" + _existingFakeEntityStory);
        }
        // There are 18 columns with message_id as the key. Columns that refer to other rows, such
        // as reply_message_id and status_owner_id, are nullable INTEGER columns with no
        // foreign-key entries, because the expected foreign-key set stays empty.
        final HashMap<String, j1.a_2.a_3> _columnsFakeEntityMessage = new HashMap<String, j1.a_2.a_3>(18);
        _columnsFakeEntityMessage.put("message_id", new j1.a_2.a_3(1, "message_id", "INTEGER", null, true, 1));
        _columnsFakeEntityMessage.put("user_id", new j1.a_2.a_3(0, "user_id", "INTEGER", null, true, 1));
        _columnsFakeEntityMessage.put("story_id", new j1.a_2.a_3(0, "story_id", "INTEGER", null, true, 1));
        _columnsFakeEntityMessage.put("content", new j1.a_2.a_3(0, "content", "TEXT", null, true, 1));
        _columnsFakeEntityMessage.put("additional_content", new j1.a_2.a_3(0, "additional_content", "TEXT", null, false, 1));
        _columnsFakeEntityMessage.put("is_photo", new j1.a_2.a_3(0, "is_photo", "INTEGER", null, true, 1));
        _columnsFakeEntityMessage.put("is_system", new j1.a_2.a_3(0, "is_system", "INTEGER", null, true, 1));
        _columnsFakeEntityMessage.put("is_reply_status", new j1.a_2.a_3(0, "is_reply_status", "INTEGER", null, true, 1));
        _columnsFakeEntityMessage.put("status_content", new j1.a_2.a_3(0, "status_content", "TEXT", null, false, 1));
        _columnsFakeEntityMessage.put("status_owner_id", new j1.a_2.a_3(0, "status_owner_id", "INTEGER", null, false, 1));
        _columnsFakeEntityMessage.put("mark_as_sticker", new j1.a_2.a_3(0, "mark_as_sticker", "INTEGER", null, true, 1));
        _columnsFakeEntityMessage.put("giphy_media_id", new j1.a_2.a_3(0, "giphy_media_id", "TEXT", null, false, 1));
        _columnsFakeEntityMessage.put("status", new j1.a_2.a_3(0, "status", "TEXT", null, true, 1));
        _columnsFakeEntityMessage.put("custom_status", new j1.a_2.a_3(0, "custom_status", "TEXT", null, false, 1));
        _columnsFakeEntityMessage.put("reply_message_id", new j1.a_2.a_3(0, "reply_message_id", "INTEGER", null, false, 1));
        _columnsFakeEntityMessage.put("date_time", new j1.a_2.a_3(0, "date_time", "INTEGER", null, false, 1));
        _columnsFakeEntityMessage.put("assigned_emoji", new j1.a_2.a_3(0, "assigned_emoji", "TEXT", null, false, 1));
        _columnsFakeEntityMessage.put("mask_as_deleted", new j1.a_2.a_3(0, "mask_as_deleted", "INTEGER", null, true, 1));
        final HashSet _foreignKeysFakeEntityMessage = new HashSet(0);
        final HashSet _indicesFakeEntityMessage = new HashSet(0);
        final j1.a_2 _infoFakeEntityMessage = new j1.a_2("fake_entity_message", _columnsFakeEntityMessage, _foreignKeysFakeEntityMessage, _indicesFakeEntityMessage);
        final j1.a_2 _existingFakeEntityMessage = j1.a_2.a(db, "fake_entity_message");
        if (!_infoFakeEntityMessage.equals(_existingFakeEntityMessage)) {
          return new u_2.b_2(false, "fake_entity_message(com.ixlefen.fakemessages.room.tables.Message).\n"
                  + " Expected:\n" + _infoFakeEntityMessage + "\n"
                  + " Found:\n" + _existingFakeEntityMessage);
        }
        // The key positions 1 for story_id and 2 for user_id follow the order of PRIMARY
        // KEY(`story_id`, `user_id`). If that order were swapped in the CREATE statement but not
        // here, this check would fail.
        final HashMap<String, j1.a_2.a_3> _columnsFakeEntityStoryUserCrossRef = new HashMap<String, j1.a_2.a_3>(2);
        _columnsFakeEntityStoryUserCrossRef.put("story_id", new j1.a_2.a_3(1, "story_id", "INTEGER", null, true, 1));
        _columnsFakeEntityStoryUserCrossRef.put("user_id", new j1.a_2.a_3(2, "user_id", "INTEGER", null, true, 1));
        final HashSet _foreignKeysFakeEntityStoryUserCrossRef = new HashSet(0);
        final HashSet _indicesFakeEntityStoryUserCrossRef = new HashSet(0);
        final j1.a_2 _infoFakeEntityStoryUserCrossRef = new j1.a_2("fake_entity_story_user_cross_ref", _columnsFakeEntityStoryUserCrossRef, _foreignKeysFakeEntityStoryUserCrossRef, _indicesFakeEntityStoryUserCrossRef);
        final j1.a_2 _existingFakeEntityStoryUserCrossRef = j1.a_2.a(db, "fake_entity_story_user_cross_ref");
        if (!_infoFakeEntityStoryUserCrossRef.equals(_existingFakeEntityStoryUserCrossRef)) {
          return new u_2.b_2(false, "fake_entity_story_user_cross_ref(com.ixlefen.fakemessages.room.tables.relations.StoryUserCrossRef).\n"
                  + " Expected:\n" + _infoFakeEntityStoryUserCrossRef + "\n"
                  + " Found:\n" + _existingFakeEntityStoryUserCrossRef);
        }
        // There are 6 columns. type, date_time and custom_format are nullable; message_owner_id
        // and is_twelve_hour are NOT NULL.
        final HashMap<String, j1.a_2.a_3> _columnsFakeEntityDateTimeSeparator = new HashMap<String, j1.a_2.a_3>(6);
        _columnsFakeEntityDateTimeSeparator.put("date_time_separator_id", new j1.a_2.a_3(1, "date_time_separator_id", "INTEGER", null, true, 1));
        _columnsFakeEntityDateTimeSeparator.put("message_owner_id", new j1.a_2.a_3(0, "message_owner_id", "INTEGER", null, true, 1));
        _columnsFakeEntityDateTimeSeparator.put("type", new j1.a_2.a_3(0, "type", "TEXT", null, false, 1));
        _columnsFakeEntityDateTimeSeparator.put("date_time", new j1.a_2.a_3(0, "date_time", "INTEGER", null, false, 1));
        _columnsFakeEntityDateTimeSeparator.put("custom_format", new j1.a_2.a_3(0, "custom_format", "TEXT", null, false, 1));
        _columnsFakeEntityDateTimeSeparator.put("is_twelve_hour", new j1.a_2.a_3(0, "is_twelve_hour", "INTEGER", null, true, 1));
        final HashSet _foreignKeysFakeEntityDateTimeSeparator = new HashSet(0);
        final HashSet _indicesFakeEntityDateTimeSeparator = new HashSet(0);
        final j1.a_2 _infoFakeEntityDateTimeSeparator = new j1.a_2("fake_entity_date_time_separator", _columnsFakeEntityDateTimeSeparator, _foreignKeysFakeEntityDateTimeSeparator, _indicesFakeEntityDateTimeSeparator);
        final j1.a_2 _existingFakeEntityDateTimeSeparator = j1.a_2.a(db, "fake_entity_date_time_separator");
        if (!_infoFakeEntityDateTimeSeparator.equals(_existingFakeEntityDateTimeSeparator)) {
          return new u_2.b_2(false, "fake_entity_date_time_separator(com.ixlefen.fakemessages.room.tables.DateTimeSeparator).\n"
                  + " Expected:\n" + _infoFakeEntityDateTimeSeparator + "\n"
                  + " Found:\n" + _existingFakeEntityDateTimeSeparator);
        }
        // All 12 columns are NOT NULL INTEGER, so every entry has true as its fifth argument and a
        // key position of 0, except common_settings_id.
        final HashMap<String, j1.a_2.a_3> _columnsFakeEntityCommonSettings = new HashMap<String, j1.a_2.a_3>(12);
        _columnsFakeEntityCommonSettings.put("common_settings_id", new j1.a_2.a_3(1, "common_settings_id", "INTEGER", null, true, 1));
        _columnsFakeEntityCommonSettings.put("text_size_difference", new j1.a_2.a_3(0, "text_size_difference", "INTEGER", null, true, 1));
        _columnsFakeEntityCommonSettings.put("title_text_size_difference", new j1.a_2.a_3(0, "title_text_size_difference", "INTEGER", null, true, 1));
        _columnsFakeEntityCommonSettings.put("header_icon_size_difference", new j1.a_2.a_3(0, "header_icon_size_difference", "INTEGER", null, true, 1));
        _columnsFakeEntityCommonSettings.put("username_text_size_difference", new j1.a_2.a_3(0, "username_text_size_difference", "INTEGER", null, true, 1));
        _columnsFakeEntityCommonSettings.put("user_avatar_size_difference", new j1.a_2.a_3(0, "user_avatar_size_difference", "INTEGER", null, true, 1));
        _columnsFakeEntityCommonSettings.put("separator_text_size_difference", new j1.a_2.a_3(0, "separator_text_size_difference", "INTEGER", null, true, 1));
        _columnsFakeEntityCommonSettings.put("single_emoji_text_size_difference", new j1.a_2.a_3(0, "single_emoji_text_size_difference", "INTEGER", null, true, 1));
        _columnsFakeEntityCommonSettings.put("bottom_text_size_difference", new j1.a_2.a_3(0, "bottom_text_size_difference", "INTEGER", null, true, 1));
        _columnsFakeEntityCommonSettings.put("input_bar_icons_size_difference", new j1.a_2.a_3(0, "input_bar_icons_size_difference", "INTEGER", null, true, 1));
        _columnsFakeEntityCommonSettings.put("input_bar_placeholder_difference", new j1.a_2.a_3(0, "input_bar_placeholder_difference", "INTEGER", null, true, 1));
        _columnsFakeEntityCommonSettings.put("is_rabbit_status_bar", new j1.a_2.a_3(0, "is_rabbit_status_bar", "INTEGER", null, true, 1));
        final HashSet _foreignKeysFakeEntityCommonSettings = new HashSet(0);
        final HashSet _indicesFakeEntityCommonSettings = new HashSet(0);
        final j1.a_2 _infoFakeEntityCommonSettings = new j1.a_2("fake_entity_common_settings", _columnsFakeEntityCommonSettings, _foreignKeysFakeEntityCommonSettings, _indicesFakeEntityCommonSettings);
        final j1.a_2 _existingFakeEntityCommonSettings = j1.a_2.a(db, "fake_entity_common_settings");
        if (!_infoFakeEntityCommonSettings.equals(_existingFakeEntityCommonSettings)) {
          return new u_2.b_2(false, "fake_entity_common_settings(com.ixlefen.fakemessages.room.tables.CommonSettings).\n"
                  + " Expected:\n" + _infoFakeEntityCommonSettings + "\n"
                  + " Found:\n" + _existingFakeEntityCommonSettings);
        }
        // There are 15 columns. time, date, wallpaper_path, default_wallpaper_path and note are
        // the nullable ones.
        final HashMap<String, j1.a_2.a_3> _columnsFakeEntityLockScreen = new HashMap<String, j1.a_2.a_3>(15);
        _columnsFakeEntityLockScreen.put("lock_screen_id", new j1.a_2.a_3(1, "lock_screen_id", "INTEGER", null, true, 1));
        _columnsFakeEntityLockScreen.put("updated_at", new j1.a_2.a_3(0, "updated_at", "INTEGER", null, true, 1));
        _columnsFakeEntityLockScreen.put("time", new j1.a_2.a_3(0, "time", "INTEGER", null, false, 1));
        _columnsFakeEntityLockScreen.put("date", new j1.a_2.a_3(0, "date", "INTEGER", null, false, 1));
        _columnsFakeEntityLockScreen.put("is_locked", new j1.a_2.a_3(0, "is_locked", "INTEGER", null, true, 1));
        _columnsFakeEntityLockScreen.put("is_twelve_hour", new j1.a_2.a_3(0, "is_twelve_hour", "INTEGER", null, true, 1));
        _columnsFakeEntityLockScreen.put("is_new", new j1.a_2.a_3(0, "is_new", "INTEGER", null, true, 1));
        _columnsFakeEntityLockScreen.put("wallpaper_path", new j1.a_2.a_3(0, "wallpaper_path", "TEXT", null, false, 1));
        _columnsFakeEntityLockScreen.put("default_wallpaper_path", new j1.a_2.a_3(0, "default_wallpaper_path", "TEXT", null, false, 1));
        _columnsFakeEntityLockScreen.put("is_use_default_wallpaper", new j1.a_2.a_3(0, "is_use_default_wallpaper", "INTEGER", null, true, 1));
        _columnsFakeEntityLockScreen.put("note", new j1.a_2.a_3(0, "note", "TEXT", null, false, 1));
        _columnsFakeEntityLockScreen.put("is_default_noted", new j1.a_2.a_3(0, "is_default_noted", "INTEGER", null, true, 1));
        _columnsFakeEntityLockScreen.put("notification_count", new j1.a_2.a_3(0, "notification_count", "INTEGER", null, true, 1));
        _columnsFakeEntityLockScreen.put("is_rabbit_status_bar", new j1.a_2.a_3(0, "is_rabbit_status_bar", "INTEGER", null, true, 1));
        _columnsFakeEntityLockScreen.put("show_notification_center", new j1.a_2.a_3(0, "show_notification_center", "INTEGER", null, true, 1));
        final HashSet _foreignKeysFakeEntityLockScreen = new HashSet(0);
        final HashSet _indicesFakeEntityLockScreen = new HashSet(0);
        final j1.a_2 _infoFakeEntityLockScreen = new j1.a_2("fake_entity_lock_screen", _columnsFakeEntityLockScreen, _foreignKeysFakeEntityLockScreen, _indicesFakeEntityLockScreen);
        final j1.a_2 _existingFakeEntityLockScreen = j1.a_2.a(db, "fake_entity_lock_screen");
        if (!_infoFakeEntityLockScreen.equals(_existingFakeEntityLockScreen)) {
          return new u_2.b_2(false, "fake_entity_lock_screen(com.ixlefen.fakemessages.room.tables.LockScreen).\n"
                  + " Expected:\n" + _infoFakeEntityLockScreen + "\n"
                  + " Found:\n" + _existingFakeEntityLockScreen);
        }
        // There are 13 columns. time is TEXT here, while the lock-screen table stores time as
        // INTEGER, so each table's expected types must match its own CREATE statement.
        final HashMap<String, j1.a_2.a_3> _columnsFakeEntityNotification = new HashMap<String, j1.a_2.a_3>(13);
        _columnsFakeEntityNotification.put("notification_id", new j1.a_2.a_3(1, "notification_id", "INTEGER", null, true, 1));
        _columnsFakeEntityNotification.put("index", new j1.a_2.a_3(0, "index", "INTEGER", null, true, 1));
        _columnsFakeEntityNotification.put("user_id", new j1.a_2.a_3(0, "user_id", "INTEGER", null, false, 1));
        _columnsFakeEntityNotification.put("lock_screen_id", new j1.a_2.a_3(0, "lock_screen_id", "INTEGER", null, true, 1));
        _columnsFakeEntityNotification.put("title", new j1.a_2.a_3(0, "title", "TEXT", null, true, 1));
        _columnsFakeEntityNotification.put("body", new j1.a_2.a_3(0, "body", "TEXT", null, true, 1));
        _columnsFakeEntityNotification.put("date_time", new j1.a_2.a_3(0, "date_time", "INTEGER", null, false, 1));
        _columnsFakeEntityNotification.put("app_name", new j1.a_2.a_3(0, "app_name", "TEXT", null, true, 1));
        _columnsFakeEntityNotification.put("time", new j1.a_2.a_3(0, "time", "TEXT", null, true, 1));
        _columnsFakeEntityNotification.put("stack", new j1.a_2.a_3(0, "stack", "INTEGER", null, true, 1));
        _columnsFakeEntityNotification.put("subtitle", new j1.a_2.a_3(0, "subtitle", "TEXT", null, false, 1));
        _columnsFakeEntityNotification.put("contain_subtitle", new j1.a_2.a_3(0, "contain_subtitle", "INTEGER", null, true, 1));
        _columnsFakeEntityNotification.put("custom_app_icon_path", new j1.a_2.a_3(0, "custom_app_icon_path", "TEXT", null, false, 1));
        final HashSet _foreignKeysFakeEntityNotification = new HashSet(0);
        final HashSet _indicesFakeEntityNotification = new HashSet(0);
        final j1.a_2 _infoFakeEntityNotification = new j1.a_2("fake_entity_notification", _columnsFakeEntityNotification, _foreignKeysFakeEntityNotification, _indicesFakeEntityNotification);
        final j1.a_2 _existingFakeEntityNotification = j1.a_2.a(db, "fake_entity_notification");
        if (!_infoFakeEntityNotification.equals(_existingFakeEntityNotification)) {
          return new u_2.b_2(false, "fake_entity_notification(com.ixlefen.fakemessages.room.tables.Notification).\n"
                  + " Expected:\n" + _infoFakeEntityNotification + "\n"
                  + " Found:\n" + _existingFakeEntityNotification);
        }
        // This is the smallest table with its own key: cached_wallpaper_id plus a nullable path,
        // giving a capacity of 2.
        final HashMap<String, j1.a_2.a_3> _columnsFakeEntityCachedWallpaper = new HashMap<String, j1.a_2.a_3>(2);
        _columnsFakeEntityCachedWallpaper.put("cached_wallpaper_id", new j1.a_2.a_3(1, "cached_wallpaper_id", "INTEGER", null, true, 1));
        _columnsFakeEntityCachedWallpaper.put("path", new j1.a_2.a_3(0, "path", "TEXT", null, false, 1));
        final HashSet _foreignKeysFakeEntityCachedWallpaper = new HashSet(0);
        final HashSet _indicesFakeEntityCachedWallpaper = new HashSet(0);
        final j1.a_2 _infoFakeEntityCachedWallpaper = new j1.a_2("fake_entity_cached_wallpaper", _columnsFakeEntityCachedWallpaper, _foreignKeysFakeEntityCachedWallpaper, _indicesFakeEntityCachedWallpaper);
        final j1.a_2 _existingFakeEntityCachedWallpaper = j1.a_2.a(db, "fake_entity_cached_wallpaper");
        if (!_infoFakeEntityCachedWallpaper.equals(_existingFakeEntityCachedWallpaper)) {
          return new u_2.b_2(false, "fake_entity_cached_wallpaper(com.ixlefen.fakemessages.room.tables.CachedWallpaper).\n"
                  + " Expected:\n" + _infoFakeEntityCachedWallpaper + "\n"
                  + " Found:\n" + _existingFakeEntityCachedWallpaper);
        }
        // There are 17 columns, the last table in the sequence. Its nullable columns are
        // status_bar_time, avatar_path, status_time, background_path and note.
        final HashMap<String, j1.a_2.a_3> _columnsFakeEntityStatus = new HashMap<String, j1.a_2.a_3>(17);
        _columnsFakeEntityStatus.put("status_id", new j1.a_2.a_3(1, "status_id", "INTEGER", null, true, 1));
        _columnsFakeEntityStatus.put("updated_at", new j1.a_2.a_3(0, "updated_at", "INTEGER", null, true, 1));
        _columnsFakeEntityStatus.put("status_bar_time", new j1.a_2.a_3(0, "status_bar_time", "INTEGER", null, false, 1));
        _columnsFakeEntityStatus.put("app_name", new j1.a_2.a_3(0, "app_name", "TEXT", null, true, 1));
        _columnsFakeEntityStatus.put("avatar_path", new j1.a_2.a_3(0, "avatar_path", "TEXT", null, false, 1));
        _columnsFakeEntityStatus.put("username", new j1.a_2.a_3(0, "username", "TEXT", null, true, 1));
        _columnsFakeEntityStatus.put("status_time", new j1.a_2.a_3(0, "status_time", "INTEGER", null, false, 1));
        _columnsFakeEntityStatus.put("background_path", new j1.a_2.a_3(0, "background_path", "TEXT", null, false, 1));
        _columnsFakeEntityStatus.put("status", new j1.a_2.a_3(0, "status", "TEXT", null, true, 1));
        _columnsFakeEntityStatus.put("views", new j1.a_2.a_3(0, "views", "TEXT", null, true, 1));
        _columnsFakeEntityStatus.put("status_count", new j1.a_2.a_3(0, "status_count", "INTEGER", null, true, 1));
        _columnsFakeEntityStatus.put("index", new j1.a_2.a_3(0, "index", "INTEGER", null, true, 1));
        _columnsFakeEntityStatus.put("duration", new j1.a_2.a_3(0, "duration", "INTEGER", null, true, 1));
        _columnsFakeEntityStatus.put("note", new j1.a_2.a_3(0, "note", "TEXT", null, false, 1));
        _columnsFakeEntityStatus.put("background_scale_type", new j1.a_2.a_3(0, "background_scale_type", "TEXT", null, true, 1));
        _columnsFakeEntityStatus.put("show_eye_icon", new j1.a_2.a_3(0, "show_eye_icon", "INTEGER", null, true, 1));
        _columnsFakeEntityStatus.put("show_more_button", new j1.a_2.a_3(0, "show_more_button", "INTEGER", null, true, 1));
        final HashSet _foreignKeysFakeEntityStatus = new HashSet(0);
        final HashSet _indicesFakeEntityStatus = new HashSet(0);
        final j1.a_2 _infoFakeEntityStatus = new j1.a_2("fake_entity_status", _columnsFakeEntityStatus, _foreignKeysFakeEntityStatus, _indicesFakeEntityStatus);
        final j1.a_2 _existingFakeEntityStatus = j1.a_2.a(db, "fake_entity_status");
        if (!_infoFakeEntityStatus.equals(_existingFakeEntityStatus)) {
          return new u_2.b_2(false, "fake_entity_status(com.ixlefen.fakemessages.room.tables.Status).\n"
                  + " Expected:\n" + _infoFakeEntityStatus + "\n"
                  + " Found:\n" + _existingFakeEntityStatus);
        }
        // This point is reached only when all ten tables match their expected descriptions; then
        // the result is true with no message.
        return new u_2.b_2(true, null);
      }
    }, "274174eca7894de45aa20658c058fcde", "be9e9f6c9ee99e0b7992f3f8f3dc0525");
    // The Context comes from the configuration object. Together with config.b and the open
    // callback, it forms the helper configuration. The final false argument is passed as given.
    final Context context = config.a;
    final l1.d_2.b_2 _sqliteConfig = new l1.d_2.b_2(context, config.b, _openCallback, false);
    // The helper itself is produced by config.c from that configuration, so this method does not
    // choose the helper class.
    final l1.d_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  // No automatic migrations.
  @Override
  public final List<? extends i1.a_2> f(LinkedHashMap autoMigrationSpecs) {
    // The LinkedHashMap argument is ignored. The returned list is empty and fixed-size, since
    // Arrays.asList over a zero-length array cannot grow.
    return Arrays.asList(new i1.a_2[0]);
  }

  // No auto-migration specs are required.
  @Override
  public final Set<Class<Object>> h() {
    // Each call returns a new, empty, mutable HashSet, so callers never share the instance.
    final Set<Class<Object>> _autoMigrationSpecs = new HashSet<Class<Object>>();
    return _autoMigrationSpecs;
  }

  // None of the DAOs needs a type converter.
  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    // Each of the six DAO interfaces maps to Collections.emptyList(), which is immutable. The map
    // has exactly one key per DAO getter below.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
    _typeConvertersMap.put(CommonSettingsDao.class, Collections.emptyList());
    _typeConvertersMap.put(StatusDao.class, Collections.emptyList());
    _typeConvertersMap.put(LockScreenDao.class, Collections.emptyList());
    _typeConvertersMap.put(CachedWallpaperDao.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Uses double-checked lazy creation: the unlocked read returns a cached DAO quickly, and only
   * the first callers reach the lock.
   */
  @Override
  public final CachedWallpaperDao cachedWallpaperDao() {
    if (_cachedWallpaperDao != null) {
      return _cachedWallpaperDao;
    } else {
      // Every getter locks the same database object, so first calls to different getters run one
      // at a time, not in parallel.
      synchronized(this) {
        // The second null check is needed because two threads can both see null at the first
        // check. For example, thread A creates the DAO inside the lock; thread B then enters,
        // finds it already set, and returns the same instance.
        if(_cachedWallpaperDao == null) {
          _cachedWallpaperDao = new CachedWallpaperDao_Impl(this);
        }
        return _cachedWallpaperDao;
      }
    }
  }

  /**
   * Follows the same lazy pattern as cachedWallpaperDao(), keeping one StatusDao_Impl for the
   * lifetime of this database object.
   */
  @Override
  public final StatusDao statusDao() {
    if (_statusDao != null) {
      return _statusDao;
    } else {
      synchronized(this) {
        if(_statusDao == null) {
          _statusDao = new StatusDao_Impl(this);
        }
        return _statusDao;
      }
    }
  }

  /**
   * Uses the same pattern; the lock-screen DAO receives this database in its constructor and is
   * reused on every later call.
   */
  @Override
  public final LockScreenDao lockScreenDao() {
    if (_lockScreenDao != null) {
      return _lockScreenDao;
    } else {
      synchronized(this) {
        if(_lockScreenDao == null) {
          _lockScreenDao = new LockScreenDao_Impl(this);
        }
        return _lockScreenDao;
      }
    }
  }

  /**
   * Uses the same pattern. Because the field is volatile, a caller that skips the lock still sees
   * the notification DAO fully built.
   */
  @Override
  public final NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Uses the same pattern for the common-settings DAO; a null field means it has not yet been
   * requested.
   */
  @Override
  public final CommonSettingsDao commonSettingsDao() {
    if (_commonSettingsDao != null) {
      return _commonSettingsDao;
    } else {
      synchronized(this) {
        if(_commonSettingsDao == null) {
          _commonSettingsDao = new CommonSettingsDao_Impl(this);
        }
        return _commonSettingsDao;
      }
    }
  }

  /**
   * Uses the same pattern for the message DAO; repeated or concurrent calls all return the single
   * MessageDao_Impl built on first use.
   */
  @Override
  public final MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
