/*
 * Builds, clears and checks the SQLite schema of a Room database through Room's open-delegate
 * callbacks. createAllTables runs one CREATE TABLE IF NOT EXISTS per entity table and then records
 * the schema hash in room_master_table, while dropAllTables removes the same 24 entity tables.
 * onOpen turns on foreign-key enforcement before passing the connection to the owning database
 * object. onValidateSchema rebuilds the expected description of every table, reads the live one
 * from the connection and stops at the first difference, so the SQL strings and the column specs
 * must be kept in step whenever a table changes.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.collections.CollectionsKt;

import com.ixlefen.fakemessages.db.database.FakeRoomDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Each entity table appears three times in this class: in createAllTables, in dropAllTables and in
 * onValidateSchema. Adding, renaming or retyping a column means editing the CREATE statement and
 * the matching TableInfo.Column together, or validation reports a mismatch on the next open.
 */
public final class FakeDbOpenHelperDelegate extends RoomOpenDelegate {
    public final FakeRoomDatabase_Impl database;

    /**
     * Takes the owning database so that onOpen can hand connections back to it; the version and
     * the hash strings are fixed here and do not come from the argument.
     */
    public FakeDbOpenHelperDelegate(FakeRoomDatabase_Impl fakeRoomDatabase_Impl) {
        // The first argument is the schema version handed to RoomOpenDelegate, and the first
        // string is the identity hash. That hash must equal the value that createAllTables writes
        // into room_master_table; if one is edited without the other, the stored hash and the
        // expected hash no longer agree. The second string is passed to the superclass unchanged.
        super(129, "bfbb9ff804e0b64cde3bfe6890307d53", "09ff5466a165ceb7c965e779f2f0cc34");
        this.database = fakeRoomDatabase_Impl;
    }

    /**
     * Runs the CREATE statements in a fixed order on the given connection, one table per
     * statement, and writes the hash row last. Because each statement uses IF NOT EXISTS, running
     * it on a database that already has a table leaves that table, its rows and its old shape
     * untouched. A column added here therefore reaches only newly created tables, and only
     * onValidateSchema would catch a stale layout.
     */
    @Override
    public final void createAllTables(SQLiteConnection sqlDatabase) {
        // User rows are keyed by `user_id` alone, and the PRIMARY KEY clause gives that column key
        // position 1 in onValidateSchema. Nullability matters as well: `name` is TEXT NOT NULL
        // while `username` is plain TEXT, so the spec marks them notNull true and false, and
        // adding or dropping a NOT NULL in only one of the two places makes validation fail.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_user` (`user_id` INTEGER NOT NULL, `color` TEXT NOT NULL, `is_your` INTEGER NOT NULL, `name` TEXT NOT NULL, `username` TEXT, `is_verified` INTEGER NOT NULL, `account_type` TEXT NOT NULL, `avatar_path` TEXT, `is_male` INTEGER NOT NULL, `cover_image_path` TEXT, `bio` TEXT, `category` TEXT, `location` TEXT, `website` TEXT, `joined_date` INTEGER, `following` TEXT, `followers` TEXT, `your_profile_ui` INTEGER NOT NULL, `following_state` TEXT NOT NULL, `tweets` TEXT, `twitter_profile_location_color` TEXT NOT NULL, `is_use_large_image` INTEGER NOT NULL, `large_image_path` TEXT, `ig_tab_bar_avatar` TEXT, `followed_by` TEXT, `and_followed_by` TEXT, `followed_by_avatar_path` TEXT, `hide_followed_by` INTEGER NOT NULL, `pinned_date` INTEGER, `has_stories` INTEGER NOT NULL, `has_close_friend_stories` INTEGER NOT NULL, `tweet_font` TEXT, `tweet_font_weight` TEXT, `regular_font_id` INTEGER, `bold_font_id` INTEGER, `heavy_font_id` INTEGER, PRIMARY KEY(`user_id`))");
        // Story rows carry a run of nullable INTEGER font-id columns and `right_user_id`, none
        // with a FOREIGN KEY clause, so SQLite neither checks these values against another table
        // nor clears them when rows elsewhere are deleted.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_story` (`story_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `app` TEXT, `group_name` TEXT, `group_avatar_path` TEXT, `is_default_group_info` INTEGER NOT NULL, `is_group` INTEGER NOT NULL, `is_use_default_wallpaper` INTEGER NOT NULL, `wallpaper_path` TEXT, `date_time` INTEGER, `is_new` INTEGER NOT NULL, `last_message_status` TEXT NOT NULL, `is_dim_mode` INTEGER NOT NULL, `note` TEXT, `is_default_noted` INTEGER NOT NULL, `is_default_subtitle` INTEGER NOT NULL, `subtitle` TEXT, `scene_ratio` TEXT NOT NULL, `receiver_type` TEXT, `messages_new_font` INTEGER NOT NULL, `unread_messages` TEXT, `background_color` TEXT, `use_photo_wallpaper` INTEGER NOT NULL, `custom_theme` INTEGER NOT NULL, `messenger_theme` TEXT NOT NULL, `inputting_text` TEXT, `tag` TEXT, `autocomplete_suggestion` TEXT NOT NULL, `emoji` TEXT, `font_id` INTEGER, `text_style` TEXT NOT NULL, `sf_font` TEXT, `apply_custom_font_for_header` INTEGER NOT NULL, `apply_custom_font_for_footer` INTEGER NOT NULL, `telegram_wallpaper` TEXT NOT NULL, `light_font_id` INTEGER, `regular_font_id` INTEGER, `medium_font_id` INTEGER, `semibold_font_id` INTEGER, `bold_font_id` INTEGER, `heavy_font_id` INTEGER, `font_type` TEXT, `right_user_id` INTEGER, PRIMARY KEY(`story_id`))");
        // `user_id` and `story_id` are NOT NULL integers here but carry no FOREIGN KEY clause, so
        // SQLite leaves message rows in place when a story or user row with that id is deleted.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_message` (`message_id` INTEGER NOT NULL, `message_index` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `story_id` INTEGER NOT NULL, `content` TEXT NOT NULL, `additional_content` TEXT, `is_photo` INTEGER NOT NULL, `is_system` INTEGER NOT NULL, `is_reply_status` INTEGER NOT NULL, `status_content` TEXT, `status_owner_id` INTEGER, `mark_as_sticker` INTEGER NOT NULL, `giphy_media_id` TEXT, `is_audio` INTEGER NOT NULL, `is_listened` INTEGER NOT NULL, `status` TEXT NOT NULL, `custom_status` TEXT, `reply_message_id` INTEGER, `date_time` INTEGER, `assigned_emoji` TEXT, `mask_as_deleted` INTEGER NOT NULL, `is_send_contact` INTEGER NOT NULL, `is_whatsapp_account` INTEGER NOT NULL, `is_missed_call` INTEGER NOT NULL, `is_missed_video_call` INTEGER NOT NULL, `reaction` TEXT, `custom_reaction_emoji` TEXT, `is_your_reaction` INTEGER NOT NULL, `is_unread_messages_separator` INTEGER NOT NULL, `is_edited` INTEGER NOT NULL, `is_pinned` INTEGER NOT NULL, `is_pinned_on_top` INTEGER NOT NULL, `is_call` INTEGER NOT NULL, `view_once_media` TEXT, `mask_as_forwarded` INTEGER NOT NULL, `photos` TEXT, `is_starred` INTEGER NOT NULL, `link_preview_url` TEXT, `layout_aspect_ratio` TEXT, PRIMARY KEY(`message_id`))");
        // A link table with a composite key. PRIMARY KEY(`story_id`, `user_id`) lets one story id
        // pair with many user ids and the reverse, while inserting the same pair twice violates
        // the key. The order inside the clause sets key positions 1 and 2, which the spec repeats.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_story_user_cross_ref` (`story_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`story_id`, `user_id`))");
        // `is_twelve_hour` is INTEGER NOT NULL, the usual SQLite storage for a 0/1 flag because
        // SQLite has no boolean type, while `date_time` stays nullable; `message_owner_id` is a
        // plain integer with no reference constraint.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_date_time_separator` (`date_time_separator_id` INTEGER NOT NULL, `message_owner_id` INTEGER NOT NULL, `type` TEXT, `date_time` INTEGER, `custom_format` TEXT, `is_twelve_hour` INTEGER NOT NULL, PRIMARY KEY(`date_time_separator_id`))");
        // Every column of this table is NOT NULL, so an insert must supply a value for each
        // size-difference column. The spec mirrors this with notNull true throughout.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_common_settings` (`common_settings_id` INTEGER NOT NULL, `text_size_difference` INTEGER NOT NULL, `title_text_size_difference` INTEGER NOT NULL, `header_icon_size_difference` INTEGER NOT NULL, `username_text_size_difference` INTEGER NOT NULL, `user_avatar_size_difference` INTEGER NOT NULL, `separator_text_size_difference` INTEGER NOT NULL, `single_emoji_text_size_difference` INTEGER NOT NULL, `bottom_text_size_difference` INTEGER NOT NULL, `input_bar_icons_size_difference` INTEGER NOT NULL, `input_bar_placeholder_difference` INTEGER NOT NULL, `is_rabbit_status_bar` INTEGER NOT NULL, `status_bar` TEXT NOT NULL, `text_style` TEXT NOT NULL, PRIMARY KEY(`common_settings_id`))");
        // `time_text_size` and `date_text_size` are the only REAL columns of this table. The spec
        // declares them as "REAL" as well, so switching either one to INTEGER in only one place
        // changes its affinity and fails the comparison.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_lock_screen` (`lock_screen_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `time` INTEGER, `date` INTEGER, `is_locked` INTEGER NOT NULL, `is_twelve_hour` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `wallpaper_path` TEXT, `default_wallpaper_path` TEXT, `is_use_default_wallpaper` INTEGER NOT NULL, `note` TEXT, `is_default_noted` INTEGER NOT NULL, `notification_count` INTEGER NOT NULL, `is_rabbit_status_bar` INTEGER NOT NULL, `show_notification_center` INTEGER NOT NULL, `old_ios_notification_ui` INTEGER NOT NULL, `tag` TEXT, `text_style` TEXT NOT NULL, `notifications_layout` TEXT NOT NULL, `time_font_id` INTEGER, `date_font_id` INTEGER, `time_default_color` TEXT, `custom_time_color` TEXT, `time_text_size` REAL NOT NULL, `date_default_color` TEXT, `custom_date_color` TEXT, `date_text_size` REAL NOT NULL, `wallpaper` TEXT NOT NULL, `layout_date_first` INTEGER NOT NULL, `hide_lock_icon` INTEGER NOT NULL, PRIMARY KEY(`lock_screen_id`))");
        // `index` is backquoted because INDEX is an SQL keyword, and without the quotes the
        // statement would not parse. `user_id` is nullable here, unlike in fake_entity_message,
        // and `time` is TEXT, whereas the lock-screen `time` column is INTEGER.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_notification` (`notification_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `user_id` INTEGER, `lock_screen_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `date_time` INTEGER, `app_name` TEXT NOT NULL, `time` TEXT NOT NULL, `stack` INTEGER NOT NULL, `subtitle` TEXT, `contain_subtitle` INTEGER NOT NULL, `custom_app_icon_path` TEXT, `avatar_path` TEXT, PRIMARY KEY(`notification_id`))");
        // Status rows keep two nullable, unconstrained user-id columns, `user_id` and
        // `repost_user_id`. `username` here is TEXT NOT NULL, the reverse of the user table, so
        // the two specs differ on that column's notNull flag.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_status` (`status_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `status_bar_time` INTEGER, `app_name` TEXT NOT NULL, `avatar_path` TEXT, `username` TEXT NOT NULL, `status_time` INTEGER, `background_path` TEXT, `status` TEXT NOT NULL, `views` TEXT NOT NULL, `status_count` INTEGER NOT NULL, `index` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `note` TEXT, `background_scale_type` TEXT NOT NULL, `show_eye_icon` INTEGER NOT NULL, `show_more_button` INTEGER NOT NULL, `did_insert_first_suggestion` INTEGER NOT NULL, `suggestions` TEXT, `show_suggestions` INTEGER NOT NULL, `time_ago` TEXT, `privacy` TEXT NOT NULL, `hide_subtitle` INTEGER NOT NULL, `subtitle` TEXT NOT NULL, `is_liked` INTEGER NOT NULL, `is_your_status` INTEGER NOT NULL, `tag` TEXT, `video_path` TEXT, `is_close_friend` INTEGER NOT NULL, `user_id` INTEGER, `repost_user_id` INTEGER, PRIMARY KEY(`status_id`))");
        // The key is declared inline as INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns
        // `color_id` when an insert leaves it null and does not reuse the id of a deleted row. The
        // three nullable id columns that follow are plain integers with no constraint.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_color` (`color_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `color_type` TEXT NOT NULL, `hex_code` TEXT NOT NULL, `use_default` INTEGER NOT NULL, `message_id` INTEGER, `story_id` INTEGER, `user_id` INTEGER)");
        // `is_status_bar_light` is a nullable INTEGER while `is_notification_light` is NOT NULL,
        // so only the former may hold NULL; the spec mirrors this with notNull false and true.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_home_screen` (`home_screen_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `time` INTEGER, `background_path` TEXT, `is_status_bar_light` INTEGER, `is_notification_light` INTEGER NOT NULL, PRIMARY KEY(`home_screen_id`))");
        // Post rows are keyed by `post_id`. The other nullable integer id columns, such as
        // `replied_for_post_id`, `quoted_tweet_id` and `user_id`, have no FOREIGN KEY clause, so
        // SQLite stores whatever integer is given.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_post` (`post_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `avatar_path` TEXT, `profile_name` TEXT, `username` TEXT, `content` TEXT, `photos` TEXT, `is_your_tweet` INTEGER NOT NULL, `time` INTEGER NOT NULL, `date` INTEGER NOT NULL, `views` TEXT, `show_activity` INTEGER NOT NULL, `replied` TEXT, `likes` TEXT, `retweets` TEXT, `quotes` TEXT, `note` TEXT, `is_retweeted` INTEGER, `is_liked` INTEGER NOT NULL, `is_bookmarked` INTEGER NOT NULL, `is_dim_mode` INTEGER NOT NULL, `account_type` TEXT NOT NULL, `bookmarks` TEXT, `replied_for_post_id` INTEGER, `user_id` INTEGER, `multi_interaction_lines` INTEGER NOT NULL, `thread_type` TEXT NOT NULL, `hide_bottom_separator` INTEGER NOT NULL, `hide_replying_to_username` INTEGER NOT NULL, `hide_bookmarks` INTEGER NOT NULL, `twitter_for_ios` INTEGER NOT NULL, `quoted_tweet_id` INTEGER, `is_quoted_tweet` INTEGER NOT NULL, `from_earth` INTEGER NOT NULL, `replying_to` TEXT, `is_twitter_circle` INTEGER NOT NULL, `tag` TEXT, `is_reposts` INTEGER NOT NULL, `first_interactions` TEXT NOT NULL, `second_interactions` TEXT NOT NULL, `sort_replies` TEXT, `show_dividers` INTEGER NOT NULL, `reactions_layout` TEXT NOT NULL, `time_format` TEXT, `date_format` TEXT NOT NULL, `tweet_font` TEXT, `tweet_font_weight` TEXT, `regular_font_id` INTEGER, `bold_font_id` INTEGER, `view_quotes` TEXT NOT NULL, PRIMARY KEY(`post_id`))");
        // Created before fake_entity_font, whose `caption_id` foreign key references this table's
        // `caption_id`. SQLite needs the parent column to be a primary key or to carry a unique
        // index for that reference to work on writes, and PRIMARY KEY(`caption_id`) provides that.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_caption` (`caption_id` INTEGER NOT NULL, `caption_index` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `content` TEXT NOT NULL, `d_x` REAL NOT NULL, `d_y` REAL NOT NULL, `background_color` TEXT, `text_color` TEXT, `text_size` INTEGER NOT NULL, `edge_insets` TEXT, `font_id` INTEGER, PRIMARY KEY(`caption_id`))");
        // Composite key on (`post_id`, `user_id`) plus a NOT NULL `retweet_date`, so each pair
        // appears at most once and must carry a date. The table name must stay exactly the same in
        // the drop statement and in the validation lookup.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_post_user_cress_ref` (`post_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `retweet_date` INTEGER NOT NULL, PRIMARY KEY(`post_id`, `user_id`))");
        // Of the TEXT columns, only `app`, `image_orientation`, `reactions` and `privacy` are NOT
        // NULL; the rest accept NULL. An insert that leaves one of those four empty fails with a
        // constraint error.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_feed` (`feed_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `note` TEXT, `content` TEXT, `photos` TEXT, `is_your_feed` INTEGER NOT NULL, `date` INTEGER NOT NULL, `is_liked` INTEGER NOT NULL, `location` TEXT, `is_suggested_for_you` INTEGER NOT NULL, `is_sponsored` INTEGER NOT NULL, `likes` TEXT, `comments` TEXT, `max_display_comments` INTEGER NOT NULL, `display_user_comments` INTEGER, `media_ratio` TEXT, `tag` TEXT, `is_hide_liked_by_layout` INTEGER NOT NULL, `liked_by_avatars` TEXT, `liked_by_text` TEXT, `liked_by_others_text` TEXT, `app` TEXT NOT NULL, `image_orientation` TEXT NOT NULL, `reactions` TEXT NOT NULL, `privacy` TEXT NOT NULL, `time` TEXT, `stats` TEXT, `reaction` TEXT, PRIMARY KEY(`feed_id`))");
        // Comments refer to a feed row through `feed_id` and carry their own `comment_index`.
        // Neither is a declared foreign key, so deleting a feed row leaves the rows with that
        // `feed_id` in place.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_comment` (`comment_id` INTEGER NOT NULL, `comment_index` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `feed_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `content` TEXT NOT NULL, `is_liked` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `app` TEXT NOT NULL, `reactions` TEXT NOT NULL, `reactions_text` TEXT, `reaction` TEXT, `time` TEXT, `image_path` TEXT, PRIMARY KEY(`comment_id`))");
        // Keyed by `ig_profile_media_id` alone. `index` and `user_id` are NOT NULL but not unique,
        // so several rows may share one position value for the same user.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_ig_profile_media` (`ig_profile_media_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `photos` TEXT, `media_type` TEXT NOT NULL, `views` TEXT, PRIMARY KEY(`ig_profile_media_id`))");
        // Same key style as the media table, plus `updated_at` and a nullable `name`; the schema
        // likewise allows duplicate `index` values for the same user.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_ig_profile_highlight` (`ig_profile_highlight_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `photos` TEXT, `name` TEXT, PRIMARY KEY(`ig_profile_highlight_id`))");
        // Like the color table, the key is INTEGER PRIMARY KEY AUTOINCREMENT. All three text
        // columns are NOT NULL, so a row can be stored only with passcode, question and answer all
        // present.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_passcode` (`passcode_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `passcode` TEXT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL)");
        // The only table here keyed by two TEXT columns. PRIMARY KEY(`item`, `type`) makes a
        // second row with the same pair conflict, and the spec gives `item` key position 1 and
        // `type` key position 2.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_size_config` (`item` TEXT NOT NULL, `type` TEXT NOT NULL, `size` REAL NOT NULL, `unit` INTEGER NOT NULL, PRIMARY KEY(`item`, `type`))");
        // `date_time` is TEXT here, whereas the story, message and separator tables store
        // `date_time` as INTEGER; this table's spec uses "TEXT" to match.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_chat` (`chat_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `date_time` TEXT, `image_path` TEXT, `is_circle_crop` INTEGER NOT NULL, `title` TEXT NOT NULL, `sender` TEXT, `subtitle` TEXT NOT NULL, `stats` TEXT NOT NULL, `preview` TEXT NOT NULL, `is_pinned` INTEGER NOT NULL, `is_disappearing_message` INTEGER NOT NULL, `status_count` INTEGER NOT NULL, `unread` TEXT, `show_unread` INTEGER NOT NULL, `tagged` INTEGER NOT NULL, PRIMARY KEY(`chat_id`))");
        // The one table with a FOREIGN KEY. `caption_id` references fake_entity_caption with ON
        // DELETE CASCADE, so once foreign keys are on, deleting a caption deletes the font rows
        // that point to it. `caption_id` is nullable, and SQLite does not check a NULL value
        // against the parent table.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_font` (`font_id` INTEGER NOT NULL, `family` TEXT NOT NULL, `path` TEXT NOT NULL, `used_at` INTEGER, `is_user_import` INTEGER NOT NULL, `caption_id` INTEGER, PRIMARY KEY(`font_id`), FOREIGN KEY(`caption_id`) REFERENCES `fake_entity_caption`(`caption_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A small table of four NOT NULL columns keyed by `chats_tag_id`, with `index` again
        // backquoted because of the keyword clash.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_chats_tag` (`chats_tag_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_checked` INTEGER NOT NULL, PRIMARY KEY(`chats_tag_id`))");
        // Keyed by the TEXT column `url` rather than an integer, so a second row with the same URL
        // string conflicts with the first; `show_as_icon` is the only NOT NULL column besides the
        // key.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_link_preview` (`url` TEXT NOT NULL, `title` TEXT, `description` TEXT, `image_path` TEXT, `custom_image_path` TEXT, `root_domain` TEXT, `image_width` INTEGER, `image_height` INTEGER, `background_color` TEXT, `icon_path` TEXT, `custom_icon_path` TEXT, `icon_width` INTEGER, `icon_height` INTEGER, `show_as_icon` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        // Room's bookkeeping table holds one row with the schema hash. It is created after the
        // entity tables and is not dropped by dropAllTables.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on primary key `id` 42 overwrites any existing row instead of adding
        // another, so repeated runs leave a single row. The hash text must equal the identity hash
        // given to the constructor, because Room compares the two when it opens an existing
        // database file.
        SQLite.execSQL(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bfbb9ff804e0b64cde3bfe6890307d53')");
    }

    /**
     * Drops each of the 24 entity tables that createAllTables creates; IF EXISTS makes each
     * statement harmless when that table is already gone. room_master_table is left in place, and
     * a later createAllTables replaces its row.
     */
    @Override
    public final void dropAllTables(SQLiteConnection sqlDatabase) {
        // The order follows createAllTables. A table added there should also be dropped here;
        // otherwise a destructive reset leaves it behind, and the next CREATE TABLE IF NOT EXISTS
        // keeps its old layout.
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_user`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_story`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_message`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_story_user_cross_ref`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_date_time_separator`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_common_settings`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_lock_screen`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_notification`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_status`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_color`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_home_screen`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_post`");
        // fake_entity_caption is dropped before fake_entity_font, its child table. With foreign
        // keys enabled, SQLite runs an implicit delete on a table being dropped, so the cascade
        // removes the matching fake_entity_font rows just before that table is dropped in turn.
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_caption`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_post_user_cress_ref`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_feed`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_comment`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_ig_profile_media`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_ig_profile_highlight`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_passcode`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_size_config`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_chat`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_font`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_chats_tag`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_link_preview`");
    }

    /**
     * Nothing more to do once createAllTables has run.
     */
    @Override
    public final void onCreate(SQLiteConnection sqlDatabase) {
    }

    /**
     * Runs each time Room opens a connection. It first enables foreign-key enforcement and then
     * notifies the owning database, and that order is kept on purpose.
     */
    @Override
    public final void onOpen(SQLiteConnection sqlDatabase) {
        // SQLite keeps foreign-key enforcement off by default, and the setting belongs to one
        // connection, so it has to be set on every open. Without it, the ON DELETE CASCADE on
        // fake_entity_font would not fire and font rows would outlive their caption.
        SQLite.execSQL(sqlDatabase, "PRAGMA foreign_keys = ON");
        this.database.onOpened(sqlDatabase);
    }

    /**
     * Nothing to do after a migration.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection sqlDatabase) {
    }

    /**
     * Before a migration, drops Room's FTS sync triggers (this schema has no FTS tables).
     */
    @Override
    public final void onPreMigrate(SQLiteConnection sqlDatabase) {
        DBUtil.dropFtsSyncTriggers(sqlDatabase);
    }

    // Compares each expected table schema with the one found in the database.
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection sqlDatabase) {
        // Each table is checked with the same three steps: fill a LinkedHashMap with the expected
        // columns, wrap it in a TableInfo together with foreign-key and index sets, and compare
        // that with TableInfo.read. The first mismatch returns at once, so the tables later in the
        // order are not checked in that run.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // TableInfo.Column takes the name, the declared type, notNull, the primary-key position, a
        // default value and one further int. Position 1 marks `user_id` as the single key column,
        // and 0 on every other column means it is not part of the key. The null default matches
        // the CREATE statements, which declare no DEFAULT clauses.
        linkedHashMap.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
        linkedHashMap.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        linkedHashMap.put("is_your", new TableInfo.Column("is_your", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // `username` is passed with notNull false because the CREATE statement declares it as
        // plain TEXT. If the SQL gained NOT NULL without this flag changing, SQLite would report
        // notNull true and the comparison would fail.
        linkedHashMap.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        linkedHashMap.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("account_type", new TableInfo.Column("account_type", "TEXT", true, 0, null, 1));
        linkedHashMap.put("avatar_path", new TableInfo.Column("avatar_path", "TEXT", false, 0, null, 1));
        linkedHashMap.put("is_male", new TableInfo.Column("is_male", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("cover_image_path", new TableInfo.Column("cover_image_path", "TEXT", false, 0, null, 1));
        linkedHashMap.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, 1));
        linkedHashMap.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        linkedHashMap.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        linkedHashMap.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
        linkedHashMap.put("joined_date", new TableInfo.Column("joined_date", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("following", new TableInfo.Column("following", "TEXT", false, 0, null, 1));
        linkedHashMap.put("followers", new TableInfo.Column("followers", "TEXT", false, 0, null, 1));
        linkedHashMap.put("your_profile_ui", new TableInfo.Column("your_profile_ui", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("following_state", new TableInfo.Column("following_state", "TEXT", true, 0, null, 1));
        linkedHashMap.put("tweets", new TableInfo.Column("tweets", "TEXT", false, 0, null, 1));
        linkedHashMap.put("twitter_profile_location_color", new TableInfo.Column("twitter_profile_location_color", "TEXT", true, 0, null, 1));
        linkedHashMap.put("is_use_large_image", new TableInfo.Column("is_use_large_image", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("large_image_path", new TableInfo.Column("large_image_path", "TEXT", false, 0, null, 1));
        linkedHashMap.put("ig_tab_bar_avatar", new TableInfo.Column("ig_tab_bar_avatar", "TEXT", false, 0, null, 1));
        linkedHashMap.put("followed_by", new TableInfo.Column("followed_by", "TEXT", false, 0, null, 1));
        linkedHashMap.put("and_followed_by", new TableInfo.Column("and_followed_by", "TEXT", false, 0, null, 1));
        linkedHashMap.put("followed_by_avatar_path", new TableInfo.Column("followed_by_avatar_path", "TEXT", false, 0, null, 1));
        linkedHashMap.put("hide_followed_by", new TableInfo.Column("hide_followed_by", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("pinned_date", new TableInfo.Column("pinned_date", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("has_stories", new TableInfo.Column("has_stories", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("has_close_friend_stories", new TableInfo.Column("has_close_friend_stories", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("tweet_font", new TableInfo.Column("tweet_font", "TEXT", false, 0, null, 1));
        linkedHashMap.put("tweet_font_weight", new TableInfo.Column("tweet_font_weight", "TEXT", false, 0, null, 1));
        linkedHashMap.put("regular_font_id", new TableInfo.Column("regular_font_id", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("bold_font_id", new TableInfo.Column("bold_font_id", "INTEGER", false, 0, null, 1));
        // The last column goes through SchemaUtils.putColumn together with the map, and the set it
        // returns becomes the expected foreign keys. The fourth argument, an empty set, says the
        // table has no indices. fake_entity_user declares no FOREIGN KEY, so the expected
        // foreign-key set must hold nothing for equality to hold.
        TableInfo tableSpec = new TableInfo("fake_entity_user", linkedHashMap, SchemaUtils.putColumn(linkedHashMap, "heavy_font_id", new TableInfo.Column("heavy_font_id", "INTEGER", false, 0, null, 1)), new LinkedHashSet());
        // Reads the live description of the table from the connection, as SQLite reports it, so it
        // can be compared with the spec built above.
        TableInfo found = TableInfo.read(sqlDatabase, "fake_entity_user");
        // A difference in any column name, nullability, key position or type affinity, or in the
        // foreign keys, makes the two descriptions unequal.
        if (!tableSpec.equals(found)) {
            // The failure message names the table and its entity class and prints both
            // descriptions, so a maintainer can compare Expected with Found line by line.
            // Returning here skips all the remaining tables.
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_user(com.ixlefen.fakemessages.db.tables.User).\n Expected:\n" + tableSpec + "\n Found:\n" + found);
        }
        // Story spec: the long run of nullable INTEGER font-id columns must match the CREATE
        // statement one for one, because a column present in only one place changes the set of
        // column names.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("story_id", new TableInfo.Column("story_id", "INTEGER", true, 1, null, 1));
        linkedHashMap2.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("app", new TableInfo.Column("app", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("group_avatar_path", new TableInfo.Column("group_avatar_path", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("is_default_group_info", new TableInfo.Column("is_default_group_info", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("is_group", new TableInfo.Column("is_group", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("is_use_default_wallpaper", new TableInfo.Column("is_use_default_wallpaper", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("wallpaper_path", new TableInfo.Column("wallpaper_path", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("date_time", new TableInfo.Column("date_time", "INTEGER", false, 0, null, 1));
        linkedHashMap2.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("last_message_status", new TableInfo.Column("last_message_status", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("is_dim_mode", new TableInfo.Column("is_dim_mode", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("is_default_noted", new TableInfo.Column("is_default_noted", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("is_default_subtitle", new TableInfo.Column("is_default_subtitle", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("scene_ratio", new TableInfo.Column("scene_ratio", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("receiver_type", new TableInfo.Column("receiver_type", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("messages_new_font", new TableInfo.Column("messages_new_font", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("unread_messages", new TableInfo.Column("unread_messages", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("use_photo_wallpaper", new TableInfo.Column("use_photo_wallpaper", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("custom_theme", new TableInfo.Column("custom_theme", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("messenger_theme", new TableInfo.Column("messenger_theme", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("inputting_text", new TableInfo.Column("inputting_text", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("autocomplete_suggestion", new TableInfo.Column("autocomplete_suggestion", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("emoji", new TableInfo.Column("emoji", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("font_id", new TableInfo.Column("font_id", "INTEGER", false, 0, null, 1));
        linkedHashMap2.put("text_style", new TableInfo.Column("text_style", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("sf_font", new TableInfo.Column("sf_font", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("apply_custom_font_for_header", new TableInfo.Column("apply_custom_font_for_header", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("apply_custom_font_for_footer", new TableInfo.Column("apply_custom_font_for_footer", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("telegram_wallpaper", new TableInfo.Column("telegram_wallpaper", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("light_font_id", new TableInfo.Column("light_font_id", "INTEGER", false, 0, null, 1));
        linkedHashMap2.put("regular_font_id", new TableInfo.Column("regular_font_id", "INTEGER", false, 0, null, 1));
        linkedHashMap2.put("medium_font_id", new TableInfo.Column("medium_font_id", "INTEGER", false, 0, null, 1));
        linkedHashMap2.put("semibold_font_id", new TableInfo.Column("semibold_font_id", "INTEGER", false, 0, null, 1));
        linkedHashMap2.put("bold_font_id", new TableInfo.Column("bold_font_id", "INTEGER", false, 0, null, 1));
        linkedHashMap2.put("heavy_font_id", new TableInfo.Column("heavy_font_id", "INTEGER", false, 0, null, 1));
        linkedHashMap2.put("font_type", new TableInfo.Column("font_type", "TEXT", false, 0, null, 1));
        TableInfo tableSpec2 = new TableInfo("fake_entity_story", linkedHashMap2, SchemaUtils.putColumn(linkedHashMap2, "right_user_id", new TableInfo.Column("right_user_id", "INTEGER", false, 0, null, 1)), new LinkedHashSet());
        // If fake_entity_story is missing or was created from an older statement, this read
        // reflects that and the spec above will not match.
        TableInfo found2 = TableInfo.read(sqlDatabase, "fake_entity_story");
        if (!tableSpec2.equals(found2)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_story(com.ixlefen.fakemessages.db.tables.Story).\n Expected:\n" + tableSpec2 + "\n Found:\n" + found2);
        }
        // Message spec: `message_index`, `user_id` and `story_id` are notNull true, matching their
        // NOT NULL in the SQL, while `status_owner_id` and `reply_message_id` are nullable.
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 1, null, 1));
        linkedHashMap3.put("message_index", new TableInfo.Column("message_index", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("story_id", new TableInfo.Column("story_id", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("additional_content", new TableInfo.Column("additional_content", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("is_photo", new TableInfo.Column("is_photo", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("is_system", new TableInfo.Column("is_system", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("is_reply_status", new TableInfo.Column("is_reply_status", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("status_content", new TableInfo.Column("status_content", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("status_owner_id", new TableInfo.Column("status_owner_id", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("mark_as_sticker", new TableInfo.Column("mark_as_sticker", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("giphy_media_id", new TableInfo.Column("giphy_media_id", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("is_audio", new TableInfo.Column("is_audio", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("is_listened", new TableInfo.Column("is_listened", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("custom_status", new TableInfo.Column("custom_status", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("reply_message_id", new TableInfo.Column("reply_message_id", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("date_time", new TableInfo.Column("date_time", "INTEGER", false, 0, null, 1));
        linkedHashMap3.put("assigned_emoji", new TableInfo.Column("assigned_emoji", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("mask_as_deleted", new TableInfo.Column("mask_as_deleted", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("is_send_contact", new TableInfo.Column("is_send_contact", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("is_whatsapp_account", new TableInfo.Column("is_whatsapp_account", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("is_missed_call", new TableInfo.Column("is_missed_call", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("is_missed_video_call", new TableInfo.Column("is_missed_video_call", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("reaction", new TableInfo.Column("reaction", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("custom_reaction_emoji", new TableInfo.Column("custom_reaction_emoji", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("is_your_reaction", new TableInfo.Column("is_your_reaction", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("is_unread_messages_separator", new TableInfo.Column("is_unread_messages_separator", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("is_edited", new TableInfo.Column("is_edited", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("is_pinned", new TableInfo.Column("is_pinned", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("is_pinned_on_top", new TableInfo.Column("is_pinned_on_top", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("is_call", new TableInfo.Column("is_call", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("view_once_media", new TableInfo.Column("view_once_media", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("mask_as_forwarded", new TableInfo.Column("mask_as_forwarded", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("is_starred", new TableInfo.Column("is_starred", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("link_preview_url", new TableInfo.Column("link_preview_url", "TEXT", false, 0, null, 1));
        // `layout_aspect_ratio` closes the message spec as nullable TEXT. Like the other tables
        // apart from fake_entity_font, the returned set is used without adding a foreign key,
        // because fake_entity_message declares none.
        TableInfo tableSpec3 = new TableInfo("fake_entity_message", linkedHashMap3, SchemaUtils.putColumn(linkedHashMap3, "layout_aspect_ratio", new TableInfo.Column("layout_aspect_ratio", "TEXT", false, 0, null, 1)), new LinkedHashSet());
        TableInfo found3 = TableInfo.read(sqlDatabase, "fake_entity_message");
        if (!tableSpec3.equals(found3)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_message(com.ixlefen.fakemessages.db.tables.Message).\n Expected:\n" + tableSpec3 + "\n Found:\n" + found3);
        }
        // The cross-reference spec has only two columns, so the first is put directly and the
        // second goes through SchemaUtils.putColumn.
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("story_id", new TableInfo.Column("story_id", "INTEGER", true, 1, null, 1));
        // Key position 2 for `user_id` follows its place in PRIMARY KEY(`story_id`, `user_id`).
        // Swapping the order in the SQL would make SQLite report positions 2 and 1, and the
        // comparison would fail even though the same two columns form the key.
        TableInfo tableSpec4 = new TableInfo("fake_entity_story_user_cross_ref", linkedHashMap4, SchemaUtils.putColumn(linkedHashMap4, "user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, 1)), new LinkedHashSet());
        TableInfo found4 = TableInfo.read(sqlDatabase, "fake_entity_story_user_cross_ref");
        if (!tableSpec4.equals(found4)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_story_user_cross_ref(com.ixlefen.fakemessages.db.tables.relations.StoryUserCrossRef).\n Expected:\n" + tableSpec4 + "\n Found:\n" + found4);
        }
        // Separator spec: only `date_time_separator_id`, `message_owner_id` and `is_twelve_hour`
        // are notNull true, matching the three NOT NULL columns in the SQL.
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("date_time_separator_id", new TableInfo.Column("date_time_separator_id", "INTEGER", true, 1, null, 1));
        linkedHashMap5.put("message_owner_id", new TableInfo.Column("message_owner_id", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("date_time", new TableInfo.Column("date_time", "INTEGER", false, 0, null, 1));
        linkedHashMap5.put("custom_format", new TableInfo.Column("custom_format", "TEXT", false, 0, null, 1));
        TableInfo tableSpec5 = new TableInfo("fake_entity_date_time_separator", linkedHashMap5, SchemaUtils.putColumn(linkedHashMap5, "is_twelve_hour", new TableInfo.Column("is_twelve_hour", "INTEGER", true, 0, null, 1)), new LinkedHashSet());
        TableInfo found5 = TableInfo.read(sqlDatabase, "fake_entity_date_time_separator");
        if (!tableSpec5.equals(found5)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_date_time_separator(com.ixlefen.fakemessages.db.tables.DateTimeSeparator).\n Expected:\n" + tableSpec5 + "\n Found:\n" + found5);
        }
        // Common-settings spec: every column is notNull true because every column of that CREATE
        // statement is NOT NULL, and `common_settings_id` holds key position 1.
        LinkedHashMap linkedHashMap6 = new LinkedHashMap();
        linkedHashMap6.put("common_settings_id", new TableInfo.Column("common_settings_id", "INTEGER", true, 1, null, 1));
        linkedHashMap6.put("text_size_difference", new TableInfo.Column("text_size_difference", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("title_text_size_difference", new TableInfo.Column("title_text_size_difference", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("header_icon_size_difference", new TableInfo.Column("header_icon_size_difference", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("username_text_size_difference", new TableInfo.Column("username_text_size_difference", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("user_avatar_size_difference", new TableInfo.Column("user_avatar_size_difference", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("separator_text_size_difference", new TableInfo.Column("separator_text_size_difference", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("single_emoji_text_size_difference", new TableInfo.Column("single_emoji_text_size_difference", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("bottom_text_size_difference", new TableInfo.Column("bottom_text_size_difference", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("input_bar_icons_size_difference", new TableInfo.Column("input_bar_icons_size_difference", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("input_bar_placeholder_difference", new TableInfo.Column("input_bar_placeholder_difference", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("is_rabbit_status_bar", new TableInfo.Column("is_rabbit_status_bar", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("status_bar", new TableInfo.Column("status_bar", "TEXT", true, 0, null, 1));
        TableInfo tableSpec6 = new TableInfo("fake_entity_common_settings", linkedHashMap6, SchemaUtils.putColumn(linkedHashMap6, "text_style", new TableInfo.Column("text_style", "TEXT", true, 0, null, 1)), new LinkedHashSet());
        TableInfo found6 = TableInfo.read(sqlDatabase, "fake_entity_common_settings");
        if (!tableSpec6.equals(found6)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_common_settings(com.ixlefen.fakemessages.db.tables.CommonSettings).\n Expected:\n" + tableSpec6 + "\n Found:\n" + found6);
        }
        // Lock-screen spec: `time` and `date` are nullable INTEGER columns here, while
        // `updated_at` and the flag columns are notNull true.
        LinkedHashMap linkedHashMap7 = new LinkedHashMap();
        linkedHashMap7.put("lock_screen_id", new TableInfo.Column("lock_screen_id", "INTEGER", true, 1, null, 1));
        linkedHashMap7.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        linkedHashMap7.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        linkedHashMap7.put("is_locked", new TableInfo.Column("is_locked", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("is_twelve_hour", new TableInfo.Column("is_twelve_hour", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("wallpaper_path", new TableInfo.Column("wallpaper_path", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("default_wallpaper_path", new TableInfo.Column("default_wallpaper_path", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("is_use_default_wallpaper", new TableInfo.Column("is_use_default_wallpaper", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("is_default_noted", new TableInfo.Column("is_default_noted", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("notification_count", new TableInfo.Column("notification_count", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("is_rabbit_status_bar", new TableInfo.Column("is_rabbit_status_bar", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("show_notification_center", new TableInfo.Column("show_notification_center", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("old_ios_notification_ui", new TableInfo.Column("old_ios_notification_ui", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("text_style", new TableInfo.Column("text_style", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("notifications_layout", new TableInfo.Column("notifications_layout", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("time_font_id", new TableInfo.Column("time_font_id", "INTEGER", false, 0, null, 1));
        linkedHashMap7.put("date_font_id", new TableInfo.Column("date_font_id", "INTEGER", false, 0, null, 1));
        linkedHashMap7.put("time_default_color", new TableInfo.Column("time_default_color", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("custom_time_color", new TableInfo.Column("custom_time_color", "TEXT", false, 0, null, 1));
        // "REAL" here and in `date_text_size` below must stay in line with the REAL in the SQL. An
        // INTEGER declaration has a different affinity and would fail equality.
        linkedHashMap7.put("time_text_size", new TableInfo.Column("time_text_size", "REAL", true, 0, null, 1));
        linkedHashMap7.put("date_default_color", new TableInfo.Column("date_default_color", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("custom_date_color", new TableInfo.Column("custom_date_color", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("date_text_size", new TableInfo.Column("date_text_size", "REAL", true, 0, null, 1));
        linkedHashMap7.put("wallpaper", new TableInfo.Column("wallpaper", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("layout_date_first", new TableInfo.Column("layout_date_first", "INTEGER", true, 0, null, 1));
        TableInfo tableSpec7 = new TableInfo("fake_entity_lock_screen", linkedHashMap7, SchemaUtils.putColumn(linkedHashMap7, "hide_lock_icon", new TableInfo.Column("hide_lock_icon", "INTEGER", true, 0, null, 1)), new LinkedHashSet());
        TableInfo found7 = TableInfo.read(sqlDatabase, "fake_entity_lock_screen");
        if (!tableSpec7.equals(found7)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_lock_screen(com.ixlefen.fakemessages.db.tables.LockScreen).\n Expected:\n" + tableSpec7 + "\n Found:\n" + found7);
        }
        // Notification spec: `lock_screen_id` is notNull true while `user_id` is false, both taken
        // from the SQL, so a notification row may exist without a user id.
        LinkedHashMap linkedHashMap8 = new LinkedHashMap();
        linkedHashMap8.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", true, 1, null, 1));
        // The map key and the column name are plain "index". The backquotes in the CREATE
        // statement are only SQL quoting and are not part of the name SQLite reports.
        linkedHashMap8.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
        linkedHashMap8.put("lock_screen_id", new TableInfo.Column("lock_screen_id", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("date_time", new TableInfo.Column("date_time", "INTEGER", false, 0, null, 1));
        linkedHashMap8.put("app_name", new TableInfo.Column("app_name", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("stack", new TableInfo.Column("stack", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("contain_subtitle", new TableInfo.Column("contain_subtitle", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("custom_app_icon_path", new TableInfo.Column("custom_app_icon_path", "TEXT", false, 0, null, 1));
        TableInfo tableSpec8 = new TableInfo("fake_entity_notification", linkedHashMap8, SchemaUtils.putColumn(linkedHashMap8, "avatar_path", new TableInfo.Column("avatar_path", "TEXT", false, 0, null, 1)), new LinkedHashSet());
        TableInfo found8 = TableInfo.read(sqlDatabase, "fake_entity_notification");
        if (!tableSpec8.equals(found8)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_notification(com.ixlefen.fakemessages.db.tables.Notification).\n Expected:\n" + tableSpec8 + "\n Found:\n" + found8);
        }
        // Status spec: both `user_id` and `repost_user_id` are notNull false, so a status row may
        // have neither of them set.
        LinkedHashMap linkedHashMap9 = new LinkedHashMap();
        linkedHashMap9.put("status_id", new TableInfo.Column("status_id", "INTEGER", true, 1, null, 1));
        linkedHashMap9.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("status_bar_time", new TableInfo.Column("status_bar_time", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("app_name", new TableInfo.Column("app_name", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("avatar_path", new TableInfo.Column("avatar_path", "TEXT", false, 0, null, 1));
        // notNull is true here, unlike for `username` in the user spec, because fake_entity_status
        // declares this column TEXT NOT NULL.
        linkedHashMap9.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("status_time", new TableInfo.Column("status_time", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("background_path", new TableInfo.Column("background_path", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("views", new TableInfo.Column("views", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("status_count", new TableInfo.Column("status_count", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("background_scale_type", new TableInfo.Column("background_scale_type", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("show_eye_icon", new TableInfo.Column("show_eye_icon", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("show_more_button", new TableInfo.Column("show_more_button", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("did_insert_first_suggestion", new TableInfo.Column("did_insert_first_suggestion", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("suggestions", new TableInfo.Column("suggestions", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("show_suggestions", new TableInfo.Column("show_suggestions", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("time_ago", new TableInfo.Column("time_ago", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("privacy", new TableInfo.Column("privacy", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("hide_subtitle", new TableInfo.Column("hide_subtitle", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("is_your_status", new TableInfo.Column("is_your_status", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("video_path", new TableInfo.Column("video_path", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("is_close_friend", new TableInfo.Column("is_close_friend", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
        TableInfo tableSpec9 = new TableInfo("fake_entity_status", linkedHashMap9, SchemaUtils.putColumn(linkedHashMap9, "repost_user_id", new TableInfo.Column("repost_user_id", "INTEGER", false, 0, null, 1)), new LinkedHashSet());
        TableInfo found9 = TableInfo.read(sqlDatabase, "fake_entity_status");
        if (!tableSpec9.equals(found9)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_status(com.ixlefen.fakemessages.db.tables.Status).\n Expected:\n" + tableSpec9 + "\n Found:\n" + found9);
        }
        LinkedHashMap linkedHashMap10 = new LinkedHashMap();
        // SQLite reports an inline INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL column as an INTEGER
        // that is not null and has key position 1, so the AUTOINCREMENT keyword itself has no
        // counterpart in this spec.
        linkedHashMap10.put("color_id", new TableInfo.Column("color_id", "INTEGER", true, 1, null, 1));
        linkedHashMap10.put("color_type", new TableInfo.Column("color_type", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("hex_code", new TableInfo.Column("hex_code", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("use_default", new TableInfo.Column("use_default", "INTEGER", true, 0, null, 1));
        linkedHashMap10.put("message_id", new TableInfo.Column("message_id", "INTEGER", false, 0, null, 1));
        linkedHashMap10.put("story_id", new TableInfo.Column("story_id", "INTEGER", false, 0, null, 1));
        // `user_id` closes the color spec as a nullable INTEGER, matching the three optional id
        // columns in the SQL.
        TableInfo tableSpec10 = new TableInfo("fake_entity_color", linkedHashMap10, SchemaUtils.putColumn(linkedHashMap10, "user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1)), new LinkedHashSet());
        TableInfo found10 = TableInfo.read(sqlDatabase, "fake_entity_color");
        if (!tableSpec10.equals(found10)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_color(com.ixlefen.fakemessages.db.tables.Color).\n Expected:\n" + tableSpec10 + "\n Found:\n" + found10);
        }
        LinkedHashMap linkedHashMap11 = new LinkedHashMap();
        linkedHashMap11.put("home_screen_id", new TableInfo.Column("home_screen_id", "INTEGER", true, 1, null, 1));
        linkedHashMap11.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        linkedHashMap11.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        linkedHashMap11.put("background_path", new TableInfo.Column("background_path", "TEXT", false, 0, null, 1));
        // notNull false lets the column store NULL besides 0 and 1; the spec must keep false as
        // long as the SQL omits NOT NULL.
        linkedHashMap11.put("is_status_bar_light", new TableInfo.Column("is_status_bar_light", "INTEGER", false, 0, null, 1));
        TableInfo tableSpec11 = new TableInfo("fake_entity_home_screen", linkedHashMap11, SchemaUtils.putColumn(linkedHashMap11, "is_notification_light", new TableInfo.Column("is_notification_light", "INTEGER", true, 0, null, 1)), new LinkedHashSet());
        TableInfo found11 = TableInfo.read(sqlDatabase, "fake_entity_home_screen");
        if (!tableSpec11.equals(found11)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_home_screen(com.ixlefen.fakemessages.db.tables.HomeScreen).\n Expected:\n" + tableSpec11 + "\n Found:\n" + found11);
        }
        // Post spec: `time` and `date` are notNull true INTEGER columns here, unlike the nullable
        // ones in the lock-screen spec.
        LinkedHashMap linkedHashMap12 = new LinkedHashMap();
        linkedHashMap12.put("post_id", new TableInfo.Column("post_id", "INTEGER", true, 1, null, 1));
        linkedHashMap12.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("avatar_path", new TableInfo.Column("avatar_path", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("profile_name", new TableInfo.Column("profile_name", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("is_your_tweet", new TableInfo.Column("is_your_tweet", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("show_activity", new TableInfo.Column("show_activity", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("replied", new TableInfo.Column("replied", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("retweets", new TableInfo.Column("retweets", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("quotes", new TableInfo.Column("quotes", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        // `is_retweeted` is the only is_ column of the post spec with notNull false, matching the
        // plain INTEGER in the SQL.
        linkedHashMap12.put("is_retweeted", new TableInfo.Column("is_retweeted", "INTEGER", false, 0, null, 1));
        linkedHashMap12.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("is_bookmarked", new TableInfo.Column("is_bookmarked", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("is_dim_mode", new TableInfo.Column("is_dim_mode", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("account_type", new TableInfo.Column("account_type", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("bookmarks", new TableInfo.Column("bookmarks", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("replied_for_post_id", new TableInfo.Column("replied_for_post_id", "INTEGER", false, 0, null, 1));
        linkedHashMap12.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
        linkedHashMap12.put("multi_interaction_lines", new TableInfo.Column("multi_interaction_lines", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("thread_type", new TableInfo.Column("thread_type", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("hide_bottom_separator", new TableInfo.Column("hide_bottom_separator", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("hide_replying_to_username", new TableInfo.Column("hide_replying_to_username", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("hide_bookmarks", new TableInfo.Column("hide_bookmarks", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("twitter_for_ios", new TableInfo.Column("twitter_for_ios", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("quoted_tweet_id", new TableInfo.Column("quoted_tweet_id", "INTEGER", false, 0, null, 1));
        linkedHashMap12.put("is_quoted_tweet", new TableInfo.Column("is_quoted_tweet", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("from_earth", new TableInfo.Column("from_earth", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("replying_to", new TableInfo.Column("replying_to", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("is_twitter_circle", new TableInfo.Column("is_twitter_circle", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("is_reposts", new TableInfo.Column("is_reposts", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("first_interactions", new TableInfo.Column("first_interactions", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("second_interactions", new TableInfo.Column("second_interactions", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("sort_replies", new TableInfo.Column("sort_replies", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("show_dividers", new TableInfo.Column("show_dividers", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("reactions_layout", new TableInfo.Column("reactions_layout", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("time_format", new TableInfo.Column("time_format", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("date_format", new TableInfo.Column("date_format", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("tweet_font", new TableInfo.Column("tweet_font", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("tweet_font_weight", new TableInfo.Column("tweet_font_weight", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("regular_font_id", new TableInfo.Column("regular_font_id", "INTEGER", false, 0, null, 1));
        linkedHashMap12.put("bold_font_id", new TableInfo.Column("bold_font_id", "INTEGER", false, 0, null, 1));
        // `view_quotes` is NOT NULL TEXT and the last post column, so it is passed with notNull
        // true.
        TableInfo tableSpec12 = new TableInfo("fake_entity_post", linkedHashMap12, SchemaUtils.putColumn(linkedHashMap12, "view_quotes", new TableInfo.Column("view_quotes", "TEXT", true, 0, null, 1)), new LinkedHashSet());
        TableInfo found12 = TableInfo.read(sqlDatabase, "fake_entity_post");
        if (!tableSpec12.equals(found12)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_post(com.ixlefen.fakemessages.db.tables.Post).\n Expected:\n" + tableSpec12 + "\n Found:\n" + found12);
        }
        // Caption spec: `d_x` and `d_y` are REAL NOT NULL while `text_size` is INTEGER, and each
        // type string must match the SQL declaration.
        LinkedHashMap linkedHashMap13 = new LinkedHashMap();
        linkedHashMap13.put("caption_id", new TableInfo.Column("caption_id", "INTEGER", true, 1, null, 1));
        linkedHashMap13.put("caption_index", new TableInfo.Column("caption_index", "INTEGER", true, 0, null, 1));
        linkedHashMap13.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        linkedHashMap13.put("status_id", new TableInfo.Column("status_id", "INTEGER", true, 0, null, 1));
        linkedHashMap13.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        linkedHashMap13.put("d_x", new TableInfo.Column("d_x", "REAL", true, 0, null, 1));
        linkedHashMap13.put("d_y", new TableInfo.Column("d_y", "REAL", true, 0, null, 1));
        linkedHashMap13.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, 1));
        linkedHashMap13.put("text_color", new TableInfo.Column("text_color", "TEXT", false, 0, null, 1));
        linkedHashMap13.put("text_size", new TableInfo.Column("text_size", "INTEGER", true, 0, null, 1));
        linkedHashMap13.put("edge_insets", new TableInfo.Column("edge_insets", "TEXT", false, 0, null, 1));
        // The caption spec lists no foreign keys even though fake_entity_font points at this
        // table. SQLite lists a foreign key only on the table that declares it, so the parent side
        // stays empty.
        TableInfo tableSpec13 = new TableInfo("fake_entity_caption", linkedHashMap13, SchemaUtils.putColumn(linkedHashMap13, "font_id", new TableInfo.Column("font_id", "INTEGER", false, 0, null, 1)), new LinkedHashSet());
        TableInfo found13 = TableInfo.read(sqlDatabase, "fake_entity_caption");
        if (!tableSpec13.equals(found13)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_caption(com.ixlefen.fakemessages.db.tables.Caption).\n Expected:\n" + tableSpec13 + "\n Found:\n" + found13);
        }
        LinkedHashMap linkedHashMap14 = new LinkedHashMap();
        linkedHashMap14.put("post_id", new TableInfo.Column("post_id", "INTEGER", true, 1, null, 1));
        // Key position 2 matches `user_id`'s place after `post_id` in the composite PRIMARY KEY
        // clause.
        linkedHashMap14.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, 1));
        // `retweet_date` is notNull true but has key position 0, because it is outside the
        // (`post_id`, `user_id`) key.
        TableInfo tableSpec14 = new TableInfo("fake_entity_post_user_cress_ref", linkedHashMap14, SchemaUtils.putColumn(linkedHashMap14, "retweet_date", new TableInfo.Column("retweet_date", "INTEGER", true, 0, null, 1)), new LinkedHashSet());
        TableInfo found14 = TableInfo.read(sqlDatabase, "fake_entity_post_user_cress_ref");
        if (!tableSpec14.equals(found14)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_post_user_cress_ref(com.ixlefen.fakemessages.db.tables.relations.PostUserCrossRef).\n Expected:\n" + tableSpec14 + "\n Found:\n" + found14);
        }
        // Feed spec: `user_id` is notNull true here, while the post spec gives its own `user_id`
        // false.
        LinkedHashMap linkedHashMap15 = new LinkedHashMap();
        linkedHashMap15.put("feed_id", new TableInfo.Column("feed_id", "INTEGER", true, 1, null, 1));
        linkedHashMap15.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        linkedHashMap15.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        linkedHashMap15.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        linkedHashMap15.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        linkedHashMap15.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, 1));
        linkedHashMap15.put("is_your_feed", new TableInfo.Column("is_your_feed", "INTEGER", true, 0, null, 1));
        linkedHashMap15.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        linkedHashMap15.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", true, 0, null, 1));
        linkedHashMap15.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        linkedHashMap15.put("is_suggested_for_you", new TableInfo.Column("is_suggested_for_you", "INTEGER", true, 0, null, 1));
        linkedHashMap15.put("is_sponsored", new TableInfo.Column("is_sponsored", "INTEGER", true, 0, null, 1));
        linkedHashMap15.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, 1));
        linkedHashMap15.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, 1));
        linkedHashMap15.put("max_display_comments", new TableInfo.Column("max_display_comments", "INTEGER", true, 0, null, 1));
        linkedHashMap15.put("display_user_comments", new TableInfo.Column("display_user_comments", "INTEGER", false, 0, null, 1));
        linkedHashMap15.put("media_ratio", new TableInfo.Column("media_ratio", "TEXT", false, 0, null, 1));
        linkedHashMap15.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        linkedHashMap15.put("is_hide_liked_by_layout", new TableInfo.Column("is_hide_liked_by_layout", "INTEGER", true, 0, null, 1));
        linkedHashMap15.put("liked_by_avatars", new TableInfo.Column("liked_by_avatars", "TEXT", false, 0, null, 1));
        linkedHashMap15.put("liked_by_text", new TableInfo.Column("liked_by_text", "TEXT", false, 0, null, 1));
        linkedHashMap15.put("liked_by_others_text", new TableInfo.Column("liked_by_others_text", "TEXT", false, 0, null, 1));
        linkedHashMap15.put("app", new TableInfo.Column("app", "TEXT", true, 0, null, 1));
        linkedHashMap15.put("image_orientation", new TableInfo.Column("image_orientation", "TEXT", true, 0, null, 1));
        linkedHashMap15.put("reactions", new TableInfo.Column("reactions", "TEXT", true, 0, null, 1));
        linkedHashMap15.put("privacy", new TableInfo.Column("privacy", "TEXT", true, 0, null, 1));
        linkedHashMap15.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        linkedHashMap15.put("stats", new TableInfo.Column("stats", "TEXT", false, 0, null, 1));
        TableInfo tableSpec15 = new TableInfo("fake_entity_feed", linkedHashMap15, SchemaUtils.putColumn(linkedHashMap15, "reaction", new TableInfo.Column("reaction", "TEXT", false, 0, null, 1)), new LinkedHashSet());
        TableInfo found15 = TableInfo.read(sqlDatabase, "fake_entity_feed");
        if (!tableSpec15.equals(found15)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_feed(com.ixlefen.fakemessages.db.tables.Feed).\n Expected:\n" + tableSpec15 + "\n Found:\n" + found15);
        }
        // Comment spec: `feed_id`, `user_id`, `content`, `app` and `reactions` are notNull true,
        // mirroring the NOT NULL columns of the SQL.
        LinkedHashMap linkedHashMap16 = new LinkedHashMap();
        linkedHashMap16.put("comment_id", new TableInfo.Column("comment_id", "INTEGER", true, 1, null, 1));
        linkedHashMap16.put("comment_index", new TableInfo.Column("comment_index", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("feed_id", new TableInfo.Column("feed_id", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        linkedHashMap16.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("app", new TableInfo.Column("app", "TEXT", true, 0, null, 1));
        linkedHashMap16.put("reactions", new TableInfo.Column("reactions", "TEXT", true, 0, null, 1));
        linkedHashMap16.put("reactions_text", new TableInfo.Column("reactions_text", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("reaction", new TableInfo.Column("reaction", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        TableInfo tableSpec16 = new TableInfo("fake_entity_comment", linkedHashMap16, SchemaUtils.putColumn(linkedHashMap16, "image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, 1)), new LinkedHashSet());
        TableInfo found16 = TableInfo.read(sqlDatabase, "fake_entity_comment");
        if (!tableSpec16.equals(found16)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_comment(com.ixlefen.fakemessages.db.tables.Comment).\n Expected:\n" + tableSpec16 + "\n Found:\n" + found16);
        }
        // Media spec: `media_type` is notNull true while `photos` and `views` are nullable TEXT.
        LinkedHashMap linkedHashMap17 = new LinkedHashMap();
        linkedHashMap17.put("ig_profile_media_id", new TableInfo.Column("ig_profile_media_id", "INTEGER", true, 1, null, 1));
        linkedHashMap17.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        linkedHashMap17.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        linkedHashMap17.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("media_type", new TableInfo.Column("media_type", "TEXT", true, 0, null, 1));
        TableInfo tableSpec17 = new TableInfo("fake_entity_ig_profile_media", linkedHashMap17, SchemaUtils.putColumn(linkedHashMap17, "views", new TableInfo.Column("views", "TEXT", false, 0, null, 1)), new LinkedHashSet());
        TableInfo found17 = TableInfo.read(sqlDatabase, "fake_entity_ig_profile_media");
        if (!tableSpec17.equals(found17)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_ig_profile_media(com.ixlefen.fakemessages.db.tables.IGProfileMedia).\n Expected:\n" + tableSpec17 + "\n Found:\n" + found17);
        }
        // Highlight spec: `user_id` and `index` are notNull true, and `photos` and `name` are
        // nullable TEXT.
        LinkedHashMap linkedHashMap18 = new LinkedHashMap();
        linkedHashMap18.put("ig_profile_highlight_id", new TableInfo.Column("ig_profile_highlight_id", "INTEGER", true, 1, null, 1));
        linkedHashMap18.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        linkedHashMap18.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        linkedHashMap18.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        linkedHashMap18.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, 1));
        TableInfo tableSpec18 = new TableInfo("fake_entity_ig_profile_highlight", linkedHashMap18, SchemaUtils.putColumn(linkedHashMap18, "name", new TableInfo.Column("name", "TEXT", false, 0, null, 1)), new LinkedHashSet());
        TableInfo found18 = TableInfo.read(sqlDatabase, "fake_entity_ig_profile_highlight");
        if (!tableSpec18.equals(found18)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_ig_profile_highlight(com.ixlefen.fakemessages.db.tables.IGProfileHighlight).\n Expected:\n" + tableSpec18 + "\n Found:\n" + found18);
        }
        // Passcode spec: all four columns are notNull true, and `passcode_id` holds key position 1
        // as SQLite reports for the inline AUTOINCREMENT key.
        LinkedHashMap linkedHashMap19 = new LinkedHashMap();
        linkedHashMap19.put("passcode_id", new TableInfo.Column("passcode_id", "INTEGER", true, 1, null, 1));
        linkedHashMap19.put("passcode", new TableInfo.Column("passcode", "TEXT", true, 0, null, 1));
        linkedHashMap19.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        TableInfo tableSpec19 = new TableInfo("fake_entity_passcode", linkedHashMap19, SchemaUtils.putColumn(linkedHashMap19, "answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1)), new LinkedHashSet());
        TableInfo found19 = TableInfo.read(sqlDatabase, "fake_entity_passcode");
        if (!tableSpec19.equals(found19)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_passcode(com.ixlefen.fakemessages.db.tables.Passcode).\n Expected:\n" + tableSpec19 + "\n Found:\n" + found19);
        }
        LinkedHashMap linkedHashMap20 = new LinkedHashMap();
        // Unlike the integer keys elsewhere, the key columns here are TEXT, and `item` at position
        // 1 must stay first in the SQL's PRIMARY KEY clause.
        linkedHashMap20.put("item", new TableInfo.Column("item", "TEXT", true, 1, null, 1));
        // Position 2 marks `type` as the second part of the composite key; changing the clause
        // order in the SQL would fail this check.
        linkedHashMap20.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, 1));
        linkedHashMap20.put("size", new TableInfo.Column("size", "REAL", true, 0, null, 1));
        TableInfo tableSpec20 = new TableInfo("fake_entity_size_config", linkedHashMap20, SchemaUtils.putColumn(linkedHashMap20, "unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, 1)), new LinkedHashSet());
        TableInfo found20 = TableInfo.read(sqlDatabase, "fake_entity_size_config");
        if (!tableSpec20.equals(found20)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_size_config(com.ixlefen.fakemessages.db.tables.SizeConfig).\n Expected:\n" + tableSpec20 + "\n Found:\n" + found20);
        }
        // Chat spec: `title`, `subtitle`, `stats` and `preview` are notNull true TEXT, and
        // `unread` and `sender` are nullable.
        LinkedHashMap linkedHashMap21 = new LinkedHashMap();
        linkedHashMap21.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 1, null, 1));
        linkedHashMap21.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        linkedHashMap21.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        // "TEXT" here, unlike the INTEGER `date_time` in the story and message specs, because this
        // table declares the column as TEXT.
        linkedHashMap21.put("date_time", new TableInfo.Column("date_time", "TEXT", false, 0, null, 1));
        linkedHashMap21.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, 1));
        linkedHashMap21.put("is_circle_crop", new TableInfo.Column("is_circle_crop", "INTEGER", true, 0, null, 1));
        linkedHashMap21.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        linkedHashMap21.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, 1));
        linkedHashMap21.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
        linkedHashMap21.put("stats", new TableInfo.Column("stats", "TEXT", true, 0, null, 1));
        linkedHashMap21.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
        linkedHashMap21.put("is_pinned", new TableInfo.Column("is_pinned", "INTEGER", true, 0, null, 1));
        linkedHashMap21.put("is_disappearing_message", new TableInfo.Column("is_disappearing_message", "INTEGER", true, 0, null, 1));
        linkedHashMap21.put("status_count", new TableInfo.Column("status_count", "INTEGER", true, 0, null, 1));
        linkedHashMap21.put("unread", new TableInfo.Column("unread", "TEXT", false, 0, null, 1));
        linkedHashMap21.put("show_unread", new TableInfo.Column("show_unread", "INTEGER", true, 0, null, 1));
        TableInfo tableSpec21 = new TableInfo("fake_entity_chat", linkedHashMap21, SchemaUtils.putColumn(linkedHashMap21, "tagged", new TableInfo.Column("tagged", "INTEGER", true, 0, null, 1)), new LinkedHashSet());
        TableInfo found21 = TableInfo.read(sqlDatabase, "fake_entity_chat");
        if (!tableSpec21.equals(found21)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_chat(com.ixlefen.fakemessages.db.tables.Chat).\n Expected:\n" + tableSpec21 + "\n Found:\n" + found21);
        }
        // Font spec: the only table whose foreign-key set gets an entry; the columns are built in
        // the usual way.
        LinkedHashMap linkedHashMap22 = new LinkedHashMap();
        linkedHashMap22.put("font_id", new TableInfo.Column("font_id", "INTEGER", true, 1, null, 1));
        linkedHashMap22.put("family", new TableInfo.Column("family", "TEXT", true, 0, null, 1));
        linkedHashMap22.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        linkedHashMap22.put("used_at", new TableInfo.Column("used_at", "INTEGER", false, 0, null, 1));
        linkedHashMap22.put("is_user_import", new TableInfo.Column("is_user_import", "INTEGER", true, 0, null, 1));
        // The set returned for the last column is kept in a variable so that the foreign key can
        // be added before the TableInfo is built.
        LinkedHashSet foreignKeys = SchemaUtils.putColumn(linkedHashMap22, "caption_id", new TableInfo.Column("caption_id", "INTEGER", false, 0, null, 1));
        // The arguments are the parent table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns. "CASCADE" and "NO ACTION" mirror ON DELETE CASCADE
        // and ON UPDATE NO ACTION in the SQL, and swapping them would describe a different key and
        // fail equality.
        foreignKeys.add(new TableInfo.ForeignKey("fake_entity_caption", "CASCADE", "NO ACTION", CollectionsKt.listOf("caption_id"), CollectionsKt.listOf("caption_id")));
        // Indices stay an empty set. SQLite does not index a foreign-key column on its own, and
        // the SQL declares no index.
        TableInfo tableSpec22 = new TableInfo("fake_entity_font", linkedHashMap22, foreignKeys, new LinkedHashSet());
        TableInfo found22 = TableInfo.read(sqlDatabase, "fake_entity_font");
        if (!tableSpec22.equals(found22)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_font(com.ixlefen.fakemessages.db.tables.Font).\n Expected:\n" + tableSpec22 + "\n Found:\n" + found22);
        }
        // Chats-tag spec: all four columns are notNull true, matching the NOT NULL on each column
        // of the SQL.
        LinkedHashMap linkedHashMap23 = new LinkedHashMap();
        linkedHashMap23.put("chats_tag_id", new TableInfo.Column("chats_tag_id", "INTEGER", true, 1, null, 1));
        linkedHashMap23.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        linkedHashMap23.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        TableInfo tableSpec23 = new TableInfo("fake_entity_chats_tag", linkedHashMap23, SchemaUtils.putColumn(linkedHashMap23, "is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0, null, 1)), new LinkedHashSet());
        TableInfo found23 = TableInfo.read(sqlDatabase, "fake_entity_chats_tag");
        if (!tableSpec23.equals(found23)) {
            return new RoomOpenDelegate.ValidationResult(false, "fake_entity_chats_tag(com.ixlefen.fakemessages.db.tables.ChatsTag).\n Expected:\n" + tableSpec23 + "\n Found:\n" + found23);
        }
        LinkedHashMap linkedHashMap24 = new LinkedHashMap();
        // `url` is TEXT with key position 1 and notNull true, matching TEXT NOT NULL together with
        // PRIMARY KEY(`url`).
        linkedHashMap24.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
        linkedHashMap24.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        linkedHashMap24.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        linkedHashMap24.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, 1));
        linkedHashMap24.put("custom_image_path", new TableInfo.Column("custom_image_path", "TEXT", false, 0, null, 1));
        linkedHashMap24.put("root_domain", new TableInfo.Column("root_domain", "TEXT", false, 0, null, 1));
        linkedHashMap24.put("image_width", new TableInfo.Column("image_width", "INTEGER", false, 0, null, 1));
        linkedHashMap24.put("image_height", new TableInfo.Column("image_height", "INTEGER", false, 0, null, 1));
        linkedHashMap24.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, 1));
        linkedHashMap24.put("icon_path", new TableInfo.Column("icon_path", "TEXT", false, 0, null, 1));
        linkedHashMap24.put("custom_icon_path", new TableInfo.Column("custom_icon_path", "TEXT", false, 0, null, 1));
        linkedHashMap24.put("icon_width", new TableInfo.Column("icon_width", "INTEGER", false, 0, null, 1));
        linkedHashMap24.put("icon_height", new TableInfo.Column("icon_height", "INTEGER", false, 0, null, 1));
        TableInfo tableSpec24 = new TableInfo("fake_entity_link_preview", linkedHashMap24, SchemaUtils.putColumn(linkedHashMap24, "show_as_icon", new TableInfo.Column("show_as_icon", "INTEGER", true, 0, null, 1)), new LinkedHashSet());
        TableInfo found24 = TableInfo.read(sqlDatabase, "fake_entity_link_preview");
        // The condition is inverted for the last table. A match here means all 24 tables passed,
        // so this is the only path that returns success.
        if (tableSpec24.equals(found24)) {
            // Success carries a null message, since only a failed check has a difference to
            // report.
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        // Reached only when the link-preview table differs, after every earlier table has matched.
        return new RoomOpenDelegate.ValidationResult(false, "fake_entity_link_preview(com.ixlefen.fakemessages.db.tables.LinkPreview).\n Expected:\n" + tableSpec24 + "\n Found:\n" + found24);
    }
}
