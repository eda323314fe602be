package unnamed;

import com.ixlefen.fakemessages.db.database.FakeRoomDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Creates, drops and validates the 24 entity tables behind FakeRoomDatabase_Impl. Each table
 * appears in three places, onCreate, onUpgrade and onValidate, and all three must stay in step.
 */
public final class FakeDbOpenHelperDelegate extends DatabaseCallback {
    public final FakeRoomDatabase_Impl database;

    /**
     * Holds the database so that onOpen can forward the open event to it.
     */
    public FakeDbOpenHelperDelegate(FakeRoomDatabase_Impl fakeRoomDatabase_Impl) {
        // The first hash must equal the identity_hash written into room_master_table at line 44.
        // Whenever any table below changes, update both strings, this version number, the CREATE
        // statement and the matching onValidate block together, or validation fails on open.
        super(129, "bfbb9ff804e0b64cde3bfe6890307d53", "0998c884b4c037ecc847aa7ad95f0fb9");
        this.database = fakeRoomDatabase_Impl;
    }

    @Override
    public final void onCreate(SqlDatabase sqlDatabase) {
        // IF NOT EXISTS lets this statement run against a file that already holds the table
        // without failing. An existing table keeps its old columns, which onValidate then detects.
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_user` (`user_id` INTEGER NOT NULL, `color` TEXT NOT NULL, `is_your` INTEGER NOT NULL, `name` TEXT NOT NULL, `username` TEXT, `is_verified` INTEGER NOT NULL, `account_type` TEXT NOT NULL, `avatar_path` TEXT, `is_male` INTEGER NOT NULL, `cover_image_path` TEXT, `bio` TEXT, `category` TEXT, `location` TEXT, `website` TEXT, `joined_date` INTEGER, `following` TEXT, `followers` TEXT, `your_profile_ui` INTEGER NOT NULL, `following_state` TEXT NOT NULL, `tweets` TEXT, `twitter_profile_location_color` TEXT NOT NULL, `is_use_large_image` INTEGER NOT NULL, `large_image_path` TEXT, `ig_tab_bar_avatar` TEXT, `followed_by` TEXT, `and_followed_by` TEXT, `followed_by_avatar_path` TEXT, `hide_followed_by` INTEGER NOT NULL, `pinned_date` INTEGER, `has_stories` INTEGER NOT NULL, `has_close_friend_stories` INTEGER NOT NULL, `tweet_font` TEXT, `tweet_font_weight` TEXT, `regular_font_id` INTEGER, `bold_font_id` INTEGER, `heavy_font_id` INTEGER, PRIMARY KEY(`user_id`))");
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_story` (`story_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `app` TEXT, `group_name` TEXT, `group_avatar_path` TEXT, `is_default_group_info` INTEGER NOT NULL, `is_group` INTEGER NOT NULL, `is_use_default_wallpaper` INTEGER NOT NULL, `wallpaper_path` TEXT, `date_time` INTEGER, `is_new` INTEGER NOT NULL, `last_message_status` TEXT NOT NULL, `is_dim_mode` INTEGER NOT NULL, `note` TEXT, `is_default_noted` INTEGER NOT NULL, `is_default_subtitle` INTEGER NOT NULL, `subtitle` TEXT, `scene_ratio` TEXT NOT NULL, `receiver_type` TEXT, `messages_new_font` INTEGER NOT NULL, `unread_messages` TEXT, `background_color` TEXT, `use_photo_wallpaper` INTEGER NOT NULL, `custom_theme` INTEGER NOT NULL, `messenger_theme` TEXT NOT NULL, `inputting_text` TEXT, `tag` TEXT, `autocomplete_suggestion` TEXT NOT NULL, `emoji` TEXT, `font_id` INTEGER, `text_style` TEXT NOT NULL, `sf_font` TEXT, `apply_custom_font_for_header` INTEGER NOT NULL, `apply_custom_font_for_footer` INTEGER NOT NULL, `telegram_wallpaper` TEXT NOT NULL, `light_font_id` INTEGER, `regular_font_id` INTEGER, `medium_font_id` INTEGER, `semibold_font_id` INTEGER, `bold_font_id` INTEGER, `heavy_font_id` INTEGER, `font_type` TEXT, `right_user_id` INTEGER, PRIMARY KEY(`story_id`))");
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_message` (`message_id` INTEGER NOT NULL, `message_index` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `story_id` INTEGER NOT NULL, `content` TEXT NOT NULL, `additional_content` TEXT, `is_photo` INTEGER NOT NULL, `is_system` INTEGER NOT NULL, `is_reply_status` INTEGER NOT NULL, `status_content` TEXT, `status_owner_id` INTEGER, `mark_as_sticker` INTEGER NOT NULL, `giphy_media_id` TEXT, `is_audio` INTEGER NOT NULL, `is_listened` INTEGER NOT NULL, `status` TEXT NOT NULL, `custom_status` TEXT, `reply_message_id` INTEGER, `date_time` INTEGER, `assigned_emoji` TEXT, `mask_as_deleted` INTEGER NOT NULL, `is_send_contact` INTEGER NOT NULL, `is_whatsapp_account` INTEGER NOT NULL, `is_missed_call` INTEGER NOT NULL, `is_missed_video_call` INTEGER NOT NULL, `reaction` TEXT, `custom_reaction_emoji` TEXT, `is_your_reaction` INTEGER NOT NULL, `is_unread_messages_separator` INTEGER NOT NULL, `is_edited` INTEGER NOT NULL, `is_pinned` INTEGER NOT NULL, `is_pinned_on_top` INTEGER NOT NULL, `is_call` INTEGER NOT NULL, `view_once_media` TEXT, `mask_as_forwarded` INTEGER NOT NULL, `photos` TEXT, `is_starred` INTEGER NOT NULL, `link_preview_url` TEXT, `layout_aspect_ratio` TEXT, PRIMARY KEY(`message_id`))");
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_story_user_cross_ref` (`story_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`story_id`, `user_id`))");
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_date_time_separator` (`date_time_separator_id` INTEGER NOT NULL, `message_owner_id` INTEGER NOT NULL, `type` TEXT, `date_time` INTEGER, `custom_format` TEXT, `is_twelve_hour` INTEGER NOT NULL, PRIMARY KEY(`date_time_separator_id`))");
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_common_settings` (`common_settings_id` INTEGER NOT NULL, `text_size_difference` INTEGER NOT NULL, `title_text_size_difference` INTEGER NOT NULL, `header_icon_size_difference` INTEGER NOT NULL, `username_text_size_difference` INTEGER NOT NULL, `user_avatar_size_difference` INTEGER NOT NULL, `separator_text_size_difference` INTEGER NOT NULL, `single_emoji_text_size_difference` INTEGER NOT NULL, `bottom_text_size_difference` INTEGER NOT NULL, `input_bar_icons_size_difference` INTEGER NOT NULL, `input_bar_placeholder_difference` INTEGER NOT NULL, `is_rabbit_status_bar` INTEGER NOT NULL, `status_bar` TEXT NOT NULL, `text_style` TEXT NOT NULL, PRIMARY KEY(`common_settings_id`))");
        // time_text_size and date_text_size are REAL, so they must be validated as REAL at lines
        // 291 and 294.
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_lock_screen` (`lock_screen_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `time` INTEGER, `date` INTEGER, `is_locked` INTEGER NOT NULL, `is_twelve_hour` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `wallpaper_path` TEXT, `default_wallpaper_path` TEXT, `is_use_default_wallpaper` INTEGER NOT NULL, `note` TEXT, `is_default_noted` INTEGER NOT NULL, `notification_count` INTEGER NOT NULL, `is_rabbit_status_bar` INTEGER NOT NULL, `show_notification_center` INTEGER NOT NULL, `old_ios_notification_ui` INTEGER NOT NULL, `tag` TEXT, `text_style` TEXT NOT NULL, `notifications_layout` TEXT NOT NULL, `time_font_id` INTEGER, `date_font_id` INTEGER, `time_default_color` TEXT, `custom_time_color` TEXT, `time_text_size` REAL NOT NULL, `date_default_color` TEXT, `custom_date_color` TEXT, `date_text_size` REAL NOT NULL, `wallpaper` TEXT NOT NULL, `layout_date_first` INTEGER NOT NULL, `hide_lock_icon` INTEGER NOT NULL, PRIMARY KEY(`lock_screen_id`))");
        // `index` is a SQL keyword, so it is quoted with backticks here and in every other table
        // that uses it.
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_notification` (`notification_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `user_id` INTEGER, `lock_screen_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `date_time` INTEGER, `app_name` TEXT NOT NULL, `time` TEXT NOT NULL, `stack` INTEGER NOT NULL, `subtitle` TEXT, `contain_subtitle` INTEGER NOT NULL, `custom_app_icon_path` TEXT, `avatar_path` TEXT, PRIMARY KEY(`notification_id`))");
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_status` (`status_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `status_bar_time` INTEGER, `app_name` TEXT NOT NULL, `avatar_path` TEXT, `username` TEXT NOT NULL, `status_time` INTEGER, `background_path` TEXT, `status` TEXT NOT NULL, `views` TEXT NOT NULL, `status_count` INTEGER NOT NULL, `index` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `note` TEXT, `background_scale_type` TEXT NOT NULL, `show_eye_icon` INTEGER NOT NULL, `show_more_button` INTEGER NOT NULL, `did_insert_first_suggestion` INTEGER NOT NULL, `suggestions` TEXT, `show_suggestions` INTEGER NOT NULL, `time_ago` TEXT, `privacy` TEXT NOT NULL, `hide_subtitle` INTEGER NOT NULL, `subtitle` TEXT NOT NULL, `is_liked` INTEGER NOT NULL, `is_your_status` INTEGER NOT NULL, `tag` TEXT, `video_path` TEXT, `is_close_friend` INTEGER NOT NULL, `user_id` INTEGER, `repost_user_id` INTEGER, PRIMARY KEY(`status_id`))");
        // AUTOINCREMENT makes SQLite never reuse a color_id, even after rows are deleted.
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_color` (`color_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `color_type` TEXT NOT NULL, `hex_code` TEXT NOT NULL, `use_default` INTEGER NOT NULL, `message_id` INTEGER, `story_id` INTEGER, `user_id` INTEGER)");
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_home_screen` (`home_screen_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `time` INTEGER, `background_path` TEXT, `is_status_bar_light` INTEGER, `is_notification_light` INTEGER NOT NULL, PRIMARY KEY(`home_screen_id`))");
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_post` (`post_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `avatar_path` TEXT, `profile_name` TEXT, `username` TEXT, `content` TEXT, `photos` TEXT, `is_your_tweet` INTEGER NOT NULL, `time` INTEGER NOT NULL, `date` INTEGER NOT NULL, `views` TEXT, `show_activity` INTEGER NOT NULL, `replied` TEXT, `likes` TEXT, `retweets` TEXT, `quotes` TEXT, `note` TEXT, `is_retweeted` INTEGER, `is_liked` INTEGER NOT NULL, `is_bookmarked` INTEGER NOT NULL, `is_dim_mode` INTEGER NOT NULL, `account_type` TEXT NOT NULL, `bookmarks` TEXT, `replied_for_post_id` INTEGER, `user_id` INTEGER, `multi_interaction_lines` INTEGER NOT NULL, `thread_type` TEXT NOT NULL, `hide_bottom_separator` INTEGER NOT NULL, `hide_replying_to_username` INTEGER NOT NULL, `hide_bookmarks` INTEGER NOT NULL, `twitter_for_ios` INTEGER NOT NULL, `quoted_tweet_id` INTEGER, `is_quoted_tweet` INTEGER NOT NULL, `from_earth` INTEGER NOT NULL, `replying_to` TEXT, `is_twitter_circle` INTEGER NOT NULL, `tag` TEXT, `is_reposts` INTEGER NOT NULL, `first_interactions` TEXT NOT NULL, `second_interactions` TEXT NOT NULL, `sort_replies` TEXT, `show_dividers` INTEGER NOT NULL, `reactions_layout` TEXT NOT NULL, `time_format` TEXT, `date_format` TEXT NOT NULL, `tweet_font` TEXT, `tweet_font_weight` TEXT, `regular_font_id` INTEGER, `bold_font_id` INTEGER, `view_quotes` TEXT NOT NULL, PRIMARY KEY(`post_id`))");
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_caption` (`caption_id` INTEGER NOT NULL, `caption_index` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `content` TEXT NOT NULL, `d_x` REAL NOT NULL, `d_y` REAL NOT NULL, `background_color` TEXT, `text_color` TEXT, `text_size` INTEGER NOT NULL, `edge_insets` TEXT, `font_id` INTEGER, PRIMARY KEY(`caption_id`))");
        // The table name is spelled "cress_ref", and it must be spelled the same way in the DROP
        // at line 62 and in the validation at line 455.
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_post_user_cress_ref` (`post_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `retweet_date` INTEGER NOT NULL, PRIMARY KEY(`post_id`, `user_id`))");
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_feed` (`feed_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `note` TEXT, `content` TEXT, `photos` TEXT, `is_your_feed` INTEGER NOT NULL, `date` INTEGER NOT NULL, `is_liked` INTEGER NOT NULL, `location` TEXT, `is_suggested_for_you` INTEGER NOT NULL, `is_sponsored` INTEGER NOT NULL, `likes` TEXT, `comments` TEXT, `max_display_comments` INTEGER NOT NULL, `display_user_comments` INTEGER, `media_ratio` TEXT, `tag` TEXT, `is_hide_liked_by_layout` INTEGER NOT NULL, `liked_by_avatars` TEXT, `liked_by_text` TEXT, `liked_by_others_text` TEXT, `app` TEXT NOT NULL, `image_orientation` TEXT NOT NULL, `reactions` TEXT NOT NULL, `privacy` TEXT NOT NULL, `time` TEXT, `stats` TEXT, `reaction` TEXT, PRIMARY KEY(`feed_id`))");
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_comment` (`comment_id` INTEGER NOT NULL, `comment_index` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `feed_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `content` TEXT NOT NULL, `is_liked` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `app` TEXT NOT NULL, `reactions` TEXT NOT NULL, `reactions_text` TEXT, `reaction` TEXT, `time` TEXT, `image_path` TEXT, PRIMARY KEY(`comment_id`))");
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_ig_profile_media` (`ig_profile_media_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `photos` TEXT, `media_type` TEXT NOT NULL, `views` TEXT, PRIMARY KEY(`ig_profile_media_id`))");
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_ig_profile_highlight` (`ig_profile_highlight_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `photos` TEXT, `name` TEXT, PRIMARY KEY(`ig_profile_highlight_id`))");
        // As with fake_entity_color, passcode_id values are never reused because of AUTOINCREMENT.
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_passcode` (`passcode_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `passcode` TEXT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL)");
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_size_config` (`item` TEXT NOT NULL, `type` TEXT NOT NULL, `size` REAL NOT NULL, `unit` INTEGER NOT NULL, PRIMARY KEY(`item`, `type`))");
        // date_time is TEXT in this table, unlike the INTEGER date_time columns in other tables.
        // The validation at line 557 expects TEXT.
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_chat` (`chat_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `date_time` TEXT, `image_path` TEXT, `is_circle_crop` INTEGER NOT NULL, `title` TEXT NOT NULL, `sender` TEXT, `subtitle` TEXT NOT NULL, `stats` TEXT NOT NULL, `preview` TEXT NOT NULL, `is_pinned` INTEGER NOT NULL, `is_disappearing_message` INTEGER NOT NULL, `status_count` INTEGER NOT NULL, `unread` TEXT, `show_unread` INTEGER NOT NULL, `tagged` INTEGER NOT NULL, PRIMARY KEY(`chat_id`))");
        // The only table with a foreign key. Deleting a caption row also deletes every font row
        // whose caption_id points to it. A null caption_id is never checked against
        // fake_entity_caption.
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_font` (`font_id` INTEGER NOT NULL, `family` TEXT NOT NULL, `path` TEXT NOT NULL, `used_at` INTEGER, `is_user_import` INTEGER NOT NULL, `caption_id` INTEGER, PRIMARY KEY(`font_id`), FOREIGN KEY(`caption_id`) REFERENCES `fake_entity_caption`(`caption_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_chats_tag` (`chats_tag_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_checked` INTEGER NOT NULL, PRIMARY KEY(`chats_tag_id`))");
        // The primary key is the url text itself, so inserting a second row with the same url
        // conflicts instead of creating a new row.
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS `fake_entity_link_preview` (`url` TEXT NOT NULL, `title` TEXT, `description` TEXT, `image_path` TEXT, `custom_image_path` TEXT, `root_domain` TEXT, `image_width` INTEGER, `image_height` INTEGER, `background_color` TEXT, `icon_path` TEXT, `custom_icon_path` TEXT, `icon_width` INTEGER, `icon_height` INTEGER, `show_as_icon` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        // This table has no backticks and no NOT NULL, and onValidate does not check it.
        SqlHelper.execute(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Always writes the single row with id 42. INSERT OR REPLACE overwrites that row rather
        // than adding another, so the table holds one identity hash at most.
        SqlHelper.execute(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bfbb9ff804e0b64cde3bfe6890307d53')");
    }

    @Override
    public final void onUpgrade(SqlDatabase sqlDatabase) {
        // Upgrading drops every entity table, so all stored user data is lost. room_master_table
        // is left in place, and nothing in this method recreates the tables.
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_user`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_story`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_message`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_story_user_cross_ref`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_date_time_separator`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_common_settings`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_lock_screen`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_notification`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_status`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_color`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_home_screen`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_post`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_caption`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_post_user_cress_ref`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_feed`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_comment`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_ig_profile_media`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_ig_profile_highlight`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_passcode`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_size_config`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_chat`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_font`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_chats_tag`");
        SqlHelper.execute(sqlDatabase, "DROP TABLE IF EXISTS `fake_entity_link_preview`");
    }

    /**
     * Downgrades perform no schema changes here.
     */
    @Override
    public final void onDowngrade(SqlDatabase sqlDatabase) {
    }

    @Override
    public final void onOpen(SqlDatabase sqlDatabase) {
        SqlHelper.execute(sqlDatabase, "PRAGMA foreign_keys = ON");
        this.database.onOpened(sqlDatabase);
    }

    /**
     * No per-connection settings are applied before the database is opened.
     */
    @Override
    public final void onConfigure(SqlDatabase sqlDatabase) {
    }

    /**
     * Called with the database being closed. The connection helper is handed the same instance.
     */
    @Override
    public final void onClose(SqlDatabase sqlDatabase) {
        ConnectionUtils.prepare(sqlDatabase);
    }

    // Compares each expected table schema with the one found in the database.
    @Override
    public final CursorResult onValidate(SqlDatabase sqlDatabase) {
        // Each block below builds the expected column map for one table, reads the actual schema
        // from the file, and compares the two with equals. Column order in the map follows the
        // CREATE statement.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // A first argument of 1 marks the single primary-key column. The last argument is true
        // exactly where the column is declared NOT NULL.
        linkedHashMap.put("user_id", new ColumnSpec(1, 1, "user_id", "INTEGER", null, true));
        linkedHashMap.put("color", new ColumnSpec(0, 1, "color", "TEXT", null, true));
        linkedHashMap.put("is_your", new ColumnSpec(0, 1, "is_your", "INTEGER", null, true));
        linkedHashMap.put("name", new ColumnSpec(0, 1, "name", "TEXT", null, true));
        linkedHashMap.put("username", new ColumnSpec(0, 1, "username", "TEXT", null, false));
        linkedHashMap.put("is_verified", new ColumnSpec(0, 1, "is_verified", "INTEGER", null, true));
        linkedHashMap.put("account_type", new ColumnSpec(0, 1, "account_type", "TEXT", null, true));
        linkedHashMap.put("avatar_path", new ColumnSpec(0, 1, "avatar_path", "TEXT", null, false));
        linkedHashMap.put("is_male", new ColumnSpec(0, 1, "is_male", "INTEGER", null, true));
        linkedHashMap.put("cover_image_path", new ColumnSpec(0, 1, "cover_image_path", "TEXT", null, false));
        linkedHashMap.put("bio", new ColumnSpec(0, 1, "bio", "TEXT", null, false));
        linkedHashMap.put("category", new ColumnSpec(0, 1, "category", "TEXT", null, false));
        linkedHashMap.put("location", new ColumnSpec(0, 1, "location", "TEXT", null, false));
        linkedHashMap.put("website", new ColumnSpec(0, 1, "website", "TEXT", null, false));
        linkedHashMap.put("joined_date", new ColumnSpec(0, 1, "joined_date", "INTEGER", null, false));
        linkedHashMap.put("following", new ColumnSpec(0, 1, "following", "TEXT", null, false));
        linkedHashMap.put("followers", new ColumnSpec(0, 1, "followers", "TEXT", null, false));
        linkedHashMap.put("your_profile_ui", new ColumnSpec(0, 1, "your_profile_ui", "INTEGER", null, true));
        linkedHashMap.put("following_state", new ColumnSpec(0, 1, "following_state", "TEXT", null, true));
        linkedHashMap.put("tweets", new ColumnSpec(0, 1, "tweets", "TEXT", null, false));
        linkedHashMap.put("twitter_profile_location_color", new ColumnSpec(0, 1, "twitter_profile_location_color", "TEXT", null, true));
        linkedHashMap.put("is_use_large_image", new ColumnSpec(0, 1, "is_use_large_image", "INTEGER", null, true));
        linkedHashMap.put("large_image_path", new ColumnSpec(0, 1, "large_image_path", "TEXT", null, false));
        linkedHashMap.put("ig_tab_bar_avatar", new ColumnSpec(0, 1, "ig_tab_bar_avatar", "TEXT", null, false));
        linkedHashMap.put("followed_by", new ColumnSpec(0, 1, "followed_by", "TEXT", null, false));
        linkedHashMap.put("and_followed_by", new ColumnSpec(0, 1, "and_followed_by", "TEXT", null, false));
        linkedHashMap.put("followed_by_avatar_path", new ColumnSpec(0, 1, "followed_by_avatar_path", "TEXT", null, false));
        linkedHashMap.put("hide_followed_by", new ColumnSpec(0, 1, "hide_followed_by", "INTEGER", null, true));
        linkedHashMap.put("pinned_date", new ColumnSpec(0, 1, "pinned_date", "INTEGER", null, false));
        linkedHashMap.put("has_stories", new ColumnSpec(0, 1, "has_stories", "INTEGER", null, true));
        linkedHashMap.put("has_close_friend_stories", new ColumnSpec(0, 1, "has_close_friend_stories", "INTEGER", null, true));
        linkedHashMap.put("tweet_font", new ColumnSpec(0, 1, "tweet_font", "TEXT", null, false));
        linkedHashMap.put("tweet_font_weight", new ColumnSpec(0, 1, "tweet_font_weight", "TEXT", null, false));
        linkedHashMap.put("regular_font_id", new ColumnSpec(0, 1, "regular_font_id", "INTEGER", null, false));
        linkedHashMap.put("bold_font_id", new ColumnSpec(0, 1, "bold_font_id", "INTEGER", null, false));
        // putColumn adds the final column to the map and returns the set passed as the third
        // argument. The column map and the CREATE statement at line 19 must list the same columns
        // with the same types and nullability.
        TableSpec tableSpec = new TableSpec("fake_entity_user", linkedHashMap, SchemaUtils.putColumn(linkedHashMap, "heavy_font_id", new ColumnSpec(0, 1, "heavy_font_id", "INTEGER", null, false)), new LinkedHashSet());
        TableSpec found = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_user");
        // Returns on the first mismatch, so the tables after it are not compared. The message
        // includes both the expected and the found spec for diagnosis.
        if (!tableSpec.equals(found)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_user(com.ixlefen.fakemessages.db.tables.User).\n Expected:\n", tableSpec, "\n Found:\n", found), false);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("story_id", new ColumnSpec(1, 1, "story_id", "INTEGER", null, true));
        linkedHashMap2.put("updated_at", new ColumnSpec(0, 1, "updated_at", "INTEGER", null, true));
        linkedHashMap2.put("app", new ColumnSpec(0, 1, "app", "TEXT", null, false));
        linkedHashMap2.put("group_name", new ColumnSpec(0, 1, "group_name", "TEXT", null, false));
        linkedHashMap2.put("group_avatar_path", new ColumnSpec(0, 1, "group_avatar_path", "TEXT", null, false));
        linkedHashMap2.put("is_default_group_info", new ColumnSpec(0, 1, "is_default_group_info", "INTEGER", null, true));
        linkedHashMap2.put("is_group", new ColumnSpec(0, 1, "is_group", "INTEGER", null, true));
        linkedHashMap2.put("is_use_default_wallpaper", new ColumnSpec(0, 1, "is_use_default_wallpaper", "INTEGER", null, true));
        linkedHashMap2.put("wallpaper_path", new ColumnSpec(0, 1, "wallpaper_path", "TEXT", null, false));
        linkedHashMap2.put("date_time", new ColumnSpec(0, 1, "date_time", "INTEGER", null, false));
        linkedHashMap2.put("is_new", new ColumnSpec(0, 1, "is_new", "INTEGER", null, true));
        linkedHashMap2.put("last_message_status", new ColumnSpec(0, 1, "last_message_status", "TEXT", null, true));
        linkedHashMap2.put("is_dim_mode", new ColumnSpec(0, 1, "is_dim_mode", "INTEGER", null, true));
        linkedHashMap2.put("note", new ColumnSpec(0, 1, "note", "TEXT", null, false));
        linkedHashMap2.put("is_default_noted", new ColumnSpec(0, 1, "is_default_noted", "INTEGER", null, true));
        linkedHashMap2.put("is_default_subtitle", new ColumnSpec(0, 1, "is_default_subtitle", "INTEGER", null, true));
        linkedHashMap2.put("subtitle", new ColumnSpec(0, 1, "subtitle", "TEXT", null, false));
        linkedHashMap2.put("scene_ratio", new ColumnSpec(0, 1, "scene_ratio", "TEXT", null, true));
        linkedHashMap2.put("receiver_type", new ColumnSpec(0, 1, "receiver_type", "TEXT", null, false));
        linkedHashMap2.put("messages_new_font", new ColumnSpec(0, 1, "messages_new_font", "INTEGER", null, true));
        linkedHashMap2.put("unread_messages", new ColumnSpec(0, 1, "unread_messages", "TEXT", null, false));
        linkedHashMap2.put("background_color", new ColumnSpec(0, 1, "background_color", "TEXT", null, false));
        linkedHashMap2.put("use_photo_wallpaper", new ColumnSpec(0, 1, "use_photo_wallpaper", "INTEGER", null, true));
        linkedHashMap2.put("custom_theme", new ColumnSpec(0, 1, "custom_theme", "INTEGER", null, true));
        linkedHashMap2.put("messenger_theme", new ColumnSpec(0, 1, "messenger_theme", "TEXT", null, true));
        linkedHashMap2.put("inputting_text", new ColumnSpec(0, 1, "inputting_text", "TEXT", null, false));
        linkedHashMap2.put("tag", new ColumnSpec(0, 1, "tag", "TEXT", null, false));
        linkedHashMap2.put("autocomplete_suggestion", new ColumnSpec(0, 1, "autocomplete_suggestion", "TEXT", null, true));
        linkedHashMap2.put("emoji", new ColumnSpec(0, 1, "emoji", "TEXT", null, false));
        linkedHashMap2.put("font_id", new ColumnSpec(0, 1, "font_id", "INTEGER", null, false));
        linkedHashMap2.put("text_style", new ColumnSpec(0, 1, "text_style", "TEXT", null, true));
        linkedHashMap2.put("sf_font", new ColumnSpec(0, 1, "sf_font", "TEXT", null, false));
        linkedHashMap2.put("apply_custom_font_for_header", new ColumnSpec(0, 1, "apply_custom_font_for_header", "INTEGER", null, true));
        linkedHashMap2.put("apply_custom_font_for_footer", new ColumnSpec(0, 1, "apply_custom_font_for_footer", "INTEGER", null, true));
        linkedHashMap2.put("telegram_wallpaper", new ColumnSpec(0, 1, "telegram_wallpaper", "TEXT", null, true));
        linkedHashMap2.put("light_font_id", new ColumnSpec(0, 1, "light_font_id", "INTEGER", null, false));
        linkedHashMap2.put("regular_font_id", new ColumnSpec(0, 1, "regular_font_id", "INTEGER", null, false));
        linkedHashMap2.put("medium_font_id", new ColumnSpec(0, 1, "medium_font_id", "INTEGER", null, false));
        linkedHashMap2.put("semibold_font_id", new ColumnSpec(0, 1, "semibold_font_id", "INTEGER", null, false));
        linkedHashMap2.put("bold_font_id", new ColumnSpec(0, 1, "bold_font_id", "INTEGER", null, false));
        linkedHashMap2.put("heavy_font_id", new ColumnSpec(0, 1, "heavy_font_id", "INTEGER", null, false));
        linkedHashMap2.put("font_type", new ColumnSpec(0, 1, "font_type", "TEXT", null, false));
        TableSpec tableSpec2 = new TableSpec("fake_entity_story", linkedHashMap2, SchemaUtils.putColumn(linkedHashMap2, "right_user_id", new ColumnSpec(0, 1, "right_user_id", "INTEGER", null, false)), new LinkedHashSet());
        TableSpec found2 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_story");
        if (!tableSpec2.equals(found2)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_story(com.ixlefen.fakemessages.db.tables.Story).\n Expected:\n", tableSpec2, "\n Found:\n", found2), false);
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("message_id", new ColumnSpec(1, 1, "message_id", "INTEGER", null, true));
        linkedHashMap3.put("message_index", new ColumnSpec(0, 1, "message_index", "INTEGER", null, true));
        linkedHashMap3.put("user_id", new ColumnSpec(0, 1, "user_id", "INTEGER", null, true));
        linkedHashMap3.put("story_id", new ColumnSpec(0, 1, "story_id", "INTEGER", null, true));
        linkedHashMap3.put("content", new ColumnSpec(0, 1, "content", "TEXT", null, true));
        linkedHashMap3.put("additional_content", new ColumnSpec(0, 1, "additional_content", "TEXT", null, false));
        linkedHashMap3.put("is_photo", new ColumnSpec(0, 1, "is_photo", "INTEGER", null, true));
        linkedHashMap3.put("is_system", new ColumnSpec(0, 1, "is_system", "INTEGER", null, true));
        linkedHashMap3.put("is_reply_status", new ColumnSpec(0, 1, "is_reply_status", "INTEGER", null, true));
        linkedHashMap3.put("status_content", new ColumnSpec(0, 1, "status_content", "TEXT", null, false));
        linkedHashMap3.put("status_owner_id", new ColumnSpec(0, 1, "status_owner_id", "INTEGER", null, false));
        linkedHashMap3.put("mark_as_sticker", new ColumnSpec(0, 1, "mark_as_sticker", "INTEGER", null, true));
        linkedHashMap3.put("giphy_media_id", new ColumnSpec(0, 1, "giphy_media_id", "TEXT", null, false));
        linkedHashMap3.put("is_audio", new ColumnSpec(0, 1, "is_audio", "INTEGER", null, true));
        linkedHashMap3.put("is_listened", new ColumnSpec(0, 1, "is_listened", "INTEGER", null, true));
        linkedHashMap3.put("status", new ColumnSpec(0, 1, "status", "TEXT", null, true));
        linkedHashMap3.put("custom_status", new ColumnSpec(0, 1, "custom_status", "TEXT", null, false));
        linkedHashMap3.put("reply_message_id", new ColumnSpec(0, 1, "reply_message_id", "INTEGER", null, false));
        linkedHashMap3.put("date_time", new ColumnSpec(0, 1, "date_time", "INTEGER", null, false));
        linkedHashMap3.put("assigned_emoji", new ColumnSpec(0, 1, "assigned_emoji", "TEXT", null, false));
        linkedHashMap3.put("mask_as_deleted", new ColumnSpec(0, 1, "mask_as_deleted", "INTEGER", null, true));
        linkedHashMap3.put("is_send_contact", new ColumnSpec(0, 1, "is_send_contact", "INTEGER", null, true));
        linkedHashMap3.put("is_whatsapp_account", new ColumnSpec(0, 1, "is_whatsapp_account", "INTEGER", null, true));
        linkedHashMap3.put("is_missed_call", new ColumnSpec(0, 1, "is_missed_call", "INTEGER", null, true));
        linkedHashMap3.put("is_missed_video_call", new ColumnSpec(0, 1, "is_missed_video_call", "INTEGER", null, true));
        linkedHashMap3.put("reaction", new ColumnSpec(0, 1, "reaction", "TEXT", null, false));
        linkedHashMap3.put("custom_reaction_emoji", new ColumnSpec(0, 1, "custom_reaction_emoji", "TEXT", null, false));
        linkedHashMap3.put("is_your_reaction", new ColumnSpec(0, 1, "is_your_reaction", "INTEGER", null, true));
        linkedHashMap3.put("is_unread_messages_separator", new ColumnSpec(0, 1, "is_unread_messages_separator", "INTEGER", null, true));
        linkedHashMap3.put("is_edited", new ColumnSpec(0, 1, "is_edited", "INTEGER", null, true));
        linkedHashMap3.put("is_pinned", new ColumnSpec(0, 1, "is_pinned", "INTEGER", null, true));
        linkedHashMap3.put("is_pinned_on_top", new ColumnSpec(0, 1, "is_pinned_on_top", "INTEGER", null, true));
        linkedHashMap3.put("is_call", new ColumnSpec(0, 1, "is_call", "INTEGER", null, true));
        linkedHashMap3.put("view_once_media", new ColumnSpec(0, 1, "view_once_media", "TEXT", null, false));
        linkedHashMap3.put("mask_as_forwarded", new ColumnSpec(0, 1, "mask_as_forwarded", "INTEGER", null, true));
        linkedHashMap3.put("photos", new ColumnSpec(0, 1, "photos", "TEXT", null, false));
        linkedHashMap3.put("is_starred", new ColumnSpec(0, 1, "is_starred", "INTEGER", null, true));
        linkedHashMap3.put("link_preview_url", new ColumnSpec(0, 1, "link_preview_url", "TEXT", null, false));
        TableSpec tableSpec3 = new TableSpec("fake_entity_message", linkedHashMap3, SchemaUtils.putColumn(linkedHashMap3, "layout_aspect_ratio", new ColumnSpec(0, 1, "layout_aspect_ratio", "TEXT", null, false)), new LinkedHashSet());
        TableSpec found3 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_message");
        if (!tableSpec3.equals(found3)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_message(com.ixlefen.fakemessages.db.tables.Message).\n Expected:\n", tableSpec3, "\n Found:\n", found3), false);
        }
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("story_id", new ColumnSpec(1, 1, "story_id", "INTEGER", null, true));
        // Composite key. The positions 1 and 2 follow the order of PRIMARY KEY(`story_id`,
        // `user_id`) in the CREATE statement, so swapping them breaks validation.
        TableSpec tableSpec4 = new TableSpec("fake_entity_story_user_cross_ref", linkedHashMap4, SchemaUtils.putColumn(linkedHashMap4, "user_id", new ColumnSpec(2, 1, "user_id", "INTEGER", null, true)), new LinkedHashSet());
        TableSpec found4 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_story_user_cross_ref");
        if (!tableSpec4.equals(found4)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_story_user_cross_ref(com.ixlefen.fakemessages.db.tables.relations.StoryUserCrossRef).\n Expected:\n", tableSpec4, "\n Found:\n", found4), false);
        }
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("date_time_separator_id", new ColumnSpec(1, 1, "date_time_separator_id", "INTEGER", null, true));
        linkedHashMap5.put("message_owner_id", new ColumnSpec(0, 1, "message_owner_id", "INTEGER", null, true));
        linkedHashMap5.put("type", new ColumnSpec(0, 1, "type", "TEXT", null, false));
        linkedHashMap5.put("date_time", new ColumnSpec(0, 1, "date_time", "INTEGER", null, false));
        linkedHashMap5.put("custom_format", new ColumnSpec(0, 1, "custom_format", "TEXT", null, false));
        TableSpec tableSpec5 = new TableSpec("fake_entity_date_time_separator", linkedHashMap5, SchemaUtils.putColumn(linkedHashMap5, "is_twelve_hour", new ColumnSpec(0, 1, "is_twelve_hour", "INTEGER", null, true)), new LinkedHashSet());
        TableSpec found5 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_date_time_separator");
        if (!tableSpec5.equals(found5)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_date_time_separator(com.ixlefen.fakemessages.db.tables.DateTimeSeparator).\n Expected:\n", tableSpec5, "\n Found:\n", found5), false);
        }
        LinkedHashMap linkedHashMap6 = new LinkedHashMap();
        linkedHashMap6.put("common_settings_id", new ColumnSpec(1, 1, "common_settings_id", "INTEGER", null, true));
        linkedHashMap6.put("text_size_difference", new ColumnSpec(0, 1, "text_size_difference", "INTEGER", null, true));
        linkedHashMap6.put("title_text_size_difference", new ColumnSpec(0, 1, "title_text_size_difference", "INTEGER", null, true));
        linkedHashMap6.put("header_icon_size_difference", new ColumnSpec(0, 1, "header_icon_size_difference", "INTEGER", null, true));
        linkedHashMap6.put("username_text_size_difference", new ColumnSpec(0, 1, "username_text_size_difference", "INTEGER", null, true));
        linkedHashMap6.put("user_avatar_size_difference", new ColumnSpec(0, 1, "user_avatar_size_difference", "INTEGER", null, true));
        linkedHashMap6.put("separator_text_size_difference", new ColumnSpec(0, 1, "separator_text_size_difference", "INTEGER", null, true));
        linkedHashMap6.put("single_emoji_text_size_difference", new ColumnSpec(0, 1, "single_emoji_text_size_difference", "INTEGER", null, true));
        linkedHashMap6.put("bottom_text_size_difference", new ColumnSpec(0, 1, "bottom_text_size_difference", "INTEGER", null, true));
        linkedHashMap6.put("input_bar_icons_size_difference", new ColumnSpec(0, 1, "input_bar_icons_size_difference", "INTEGER", null, true));
        linkedHashMap6.put("input_bar_placeholder_difference", new ColumnSpec(0, 1, "input_bar_placeholder_difference", "INTEGER", null, true));
        linkedHashMap6.put("is_rabbit_status_bar", new ColumnSpec(0, 1, "is_rabbit_status_bar", "INTEGER", null, true));
        linkedHashMap6.put("status_bar", new ColumnSpec(0, 1, "status_bar", "TEXT", null, true));
        TableSpec tableSpec6 = new TableSpec("fake_entity_common_settings", linkedHashMap6, SchemaUtils.putColumn(linkedHashMap6, "text_style", new ColumnSpec(0, 1, "text_style", "TEXT", null, true)), new LinkedHashSet());
        TableSpec found6 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_common_settings");
        if (!tableSpec6.equals(found6)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_common_settings(com.ixlefen.fakemessages.db.tables.CommonSettings).\n Expected:\n", tableSpec6, "\n Found:\n", found6), false);
        }
        LinkedHashMap linkedHashMap7 = new LinkedHashMap();
        linkedHashMap7.put("lock_screen_id", new ColumnSpec(1, 1, "lock_screen_id", "INTEGER", null, true));
        linkedHashMap7.put("updated_at", new ColumnSpec(0, 1, "updated_at", "INTEGER", null, true));
        linkedHashMap7.put("time", new ColumnSpec(0, 1, "time", "INTEGER", null, false));
        linkedHashMap7.put("date", new ColumnSpec(0, 1, "date", "INTEGER", null, false));
        linkedHashMap7.put("is_locked", new ColumnSpec(0, 1, "is_locked", "INTEGER", null, true));
        linkedHashMap7.put("is_twelve_hour", new ColumnSpec(0, 1, "is_twelve_hour", "INTEGER", null, true));
        linkedHashMap7.put("is_new", new ColumnSpec(0, 1, "is_new", "INTEGER", null, true));
        linkedHashMap7.put("wallpaper_path", new ColumnSpec(0, 1, "wallpaper_path", "TEXT", null, false));
        linkedHashMap7.put("default_wallpaper_path", new ColumnSpec(0, 1, "default_wallpaper_path", "TEXT", null, false));
        linkedHashMap7.put("is_use_default_wallpaper", new ColumnSpec(0, 1, "is_use_default_wallpaper", "INTEGER", null, true));
        linkedHashMap7.put("note", new ColumnSpec(0, 1, "note", "TEXT", null, false));
        linkedHashMap7.put("is_default_noted", new ColumnSpec(0, 1, "is_default_noted", "INTEGER", null, true));
        linkedHashMap7.put("notification_count", new ColumnSpec(0, 1, "notification_count", "INTEGER", null, true));
        linkedHashMap7.put("is_rabbit_status_bar", new ColumnSpec(0, 1, "is_rabbit_status_bar", "INTEGER", null, true));
        linkedHashMap7.put("show_notification_center", new ColumnSpec(0, 1, "show_notification_center", "INTEGER", null, true));
        linkedHashMap7.put("old_ios_notification_ui", new ColumnSpec(0, 1, "old_ios_notification_ui", "INTEGER", null, true));
        linkedHashMap7.put("tag", new ColumnSpec(0, 1, "tag", "TEXT", null, false));
        linkedHashMap7.put("text_style", new ColumnSpec(0, 1, "text_style", "TEXT", null, true));
        linkedHashMap7.put("notifications_layout", new ColumnSpec(0, 1, "notifications_layout", "TEXT", null, true));
        linkedHashMap7.put("time_font_id", new ColumnSpec(0, 1, "time_font_id", "INTEGER", null, false));
        linkedHashMap7.put("date_font_id", new ColumnSpec(0, 1, "date_font_id", "INTEGER", null, false));
        linkedHashMap7.put("time_default_color", new ColumnSpec(0, 1, "time_default_color", "TEXT", null, false));
        linkedHashMap7.put("custom_time_color", new ColumnSpec(0, 1, "custom_time_color", "TEXT", null, false));
        linkedHashMap7.put("time_text_size", new ColumnSpec(0, 1, "time_text_size", "REAL", null, true));
        linkedHashMap7.put("date_default_color", new ColumnSpec(0, 1, "date_default_color", "TEXT", null, false));
        linkedHashMap7.put("custom_date_color", new ColumnSpec(0, 1, "custom_date_color", "TEXT", null, false));
        linkedHashMap7.put("date_text_size", new ColumnSpec(0, 1, "date_text_size", "REAL", null, true));
        linkedHashMap7.put("wallpaper", new ColumnSpec(0, 1, "wallpaper", "TEXT", null, true));
        linkedHashMap7.put("layout_date_first", new ColumnSpec(0, 1, "layout_date_first", "INTEGER", null, true));
        TableSpec tableSpec7 = new TableSpec("fake_entity_lock_screen", linkedHashMap7, SchemaUtils.putColumn(linkedHashMap7, "hide_lock_icon", new ColumnSpec(0, 1, "hide_lock_icon", "INTEGER", null, true)), new LinkedHashSet());
        TableSpec found7 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_lock_screen");
        if (!tableSpec7.equals(found7)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_lock_screen(com.ixlefen.fakemessages.db.tables.LockScreen).\n Expected:\n", tableSpec7, "\n Found:\n", found7), false);
        }
        LinkedHashMap linkedHashMap8 = new LinkedHashMap();
        linkedHashMap8.put("notification_id", new ColumnSpec(1, 1, "notification_id", "INTEGER", null, true));
        linkedHashMap8.put("index", new ColumnSpec(0, 1, "index", "INTEGER", null, true));
        linkedHashMap8.put("user_id", new ColumnSpec(0, 1, "user_id", "INTEGER", null, false));
        linkedHashMap8.put("lock_screen_id", new ColumnSpec(0, 1, "lock_screen_id", "INTEGER", null, true));
        linkedHashMap8.put("title", new ColumnSpec(0, 1, "title", "TEXT", null, true));
        linkedHashMap8.put("body", new ColumnSpec(0, 1, "body", "TEXT", null, true));
        linkedHashMap8.put("date_time", new ColumnSpec(0, 1, "date_time", "INTEGER", null, false));
        linkedHashMap8.put("app_name", new ColumnSpec(0, 1, "app_name", "TEXT", null, true));
        linkedHashMap8.put("time", new ColumnSpec(0, 1, "time", "TEXT", null, true));
        linkedHashMap8.put("stack", new ColumnSpec(0, 1, "stack", "INTEGER", null, true));
        linkedHashMap8.put("subtitle", new ColumnSpec(0, 1, "subtitle", "TEXT", null, false));
        linkedHashMap8.put("contain_subtitle", new ColumnSpec(0, 1, "contain_subtitle", "INTEGER", null, true));
        linkedHashMap8.put("custom_app_icon_path", new ColumnSpec(0, 1, "custom_app_icon_path", "TEXT", null, false));
        TableSpec tableSpec8 = new TableSpec("fake_entity_notification", linkedHashMap8, SchemaUtils.putColumn(linkedHashMap8, "avatar_path", new ColumnSpec(0, 1, "avatar_path", "TEXT", null, false)), new LinkedHashSet());
        TableSpec found8 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_notification");
        if (!tableSpec8.equals(found8)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_notification(com.ixlefen.fakemessages.db.tables.Notification).\n Expected:\n", tableSpec8, "\n Found:\n", found8), false);
        }
        LinkedHashMap linkedHashMap9 = new LinkedHashMap();
        linkedHashMap9.put("status_id", new ColumnSpec(1, 1, "status_id", "INTEGER", null, true));
        linkedHashMap9.put("updated_at", new ColumnSpec(0, 1, "updated_at", "INTEGER", null, true));
        linkedHashMap9.put("status_bar_time", new ColumnSpec(0, 1, "status_bar_time", "INTEGER", null, false));
        linkedHashMap9.put("app_name", new ColumnSpec(0, 1, "app_name", "TEXT", null, true));
        linkedHashMap9.put("avatar_path", new ColumnSpec(0, 1, "avatar_path", "TEXT", null, false));
        linkedHashMap9.put("username", new ColumnSpec(0, 1, "username", "TEXT", null, true));
        linkedHashMap9.put("status_time", new ColumnSpec(0, 1, "status_time", "INTEGER", null, false));
        linkedHashMap9.put("background_path", new ColumnSpec(0, 1, "background_path", "TEXT", null, false));
        linkedHashMap9.put("status", new ColumnSpec(0, 1, "status", "TEXT", null, true));
        linkedHashMap9.put("views", new ColumnSpec(0, 1, "views", "TEXT", null, true));
        linkedHashMap9.put("status_count", new ColumnSpec(0, 1, "status_count", "INTEGER", null, true));
        linkedHashMap9.put("index", new ColumnSpec(0, 1, "index", "INTEGER", null, true));
        linkedHashMap9.put("duration", new ColumnSpec(0, 1, "duration", "INTEGER", null, true));
        linkedHashMap9.put("note", new ColumnSpec(0, 1, "note", "TEXT", null, false));
        linkedHashMap9.put("background_scale_type", new ColumnSpec(0, 1, "background_scale_type", "TEXT", null, true));
        linkedHashMap9.put("show_eye_icon", new ColumnSpec(0, 1, "show_eye_icon", "INTEGER", null, true));
        linkedHashMap9.put("show_more_button", new ColumnSpec(0, 1, "show_more_button", "INTEGER", null, true));
        linkedHashMap9.put("did_insert_first_suggestion", new ColumnSpec(0, 1, "did_insert_first_suggestion", "INTEGER", null, true));
        linkedHashMap9.put("suggestions", new ColumnSpec(0, 1, "suggestions", "TEXT", null, false));
        linkedHashMap9.put("show_suggestions", new ColumnSpec(0, 1, "show_suggestions", "INTEGER", null, true));
        linkedHashMap9.put("time_ago", new ColumnSpec(0, 1, "time_ago", "TEXT", null, false));
        linkedHashMap9.put("privacy", new ColumnSpec(0, 1, "privacy", "TEXT", null, true));
        linkedHashMap9.put("hide_subtitle", new ColumnSpec(0, 1, "hide_subtitle", "INTEGER", null, true));
        linkedHashMap9.put("subtitle", new ColumnSpec(0, 1, "subtitle", "TEXT", null, true));
        linkedHashMap9.put("is_liked", new ColumnSpec(0, 1, "is_liked", "INTEGER", null, true));
        linkedHashMap9.put("is_your_status", new ColumnSpec(0, 1, "is_your_status", "INTEGER", null, true));
        linkedHashMap9.put("tag", new ColumnSpec(0, 1, "tag", "TEXT", null, false));
        linkedHashMap9.put("video_path", new ColumnSpec(0, 1, "video_path", "TEXT", null, false));
        linkedHashMap9.put("is_close_friend", new ColumnSpec(0, 1, "is_close_friend", "INTEGER", null, true));
        linkedHashMap9.put("user_id", new ColumnSpec(0, 1, "user_id", "INTEGER", null, false));
        TableSpec tableSpec9 = new TableSpec("fake_entity_status", linkedHashMap9, SchemaUtils.putColumn(linkedHashMap9, "repost_user_id", new ColumnSpec(0, 1, "repost_user_id", "INTEGER", null, false)), new LinkedHashSet());
        TableSpec found9 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_status");
        if (!tableSpec9.equals(found9)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_status(com.ixlefen.fakemessages.db.tables.Status).\n Expected:\n", tableSpec9, "\n Found:\n", found9), false);
        }
        LinkedHashMap linkedHashMap10 = new LinkedHashMap();
        linkedHashMap10.put("color_id", new ColumnSpec(1, 1, "color_id", "INTEGER", null, true));
        linkedHashMap10.put("color_type", new ColumnSpec(0, 1, "color_type", "TEXT", null, true));
        linkedHashMap10.put("hex_code", new ColumnSpec(0, 1, "hex_code", "TEXT", null, true));
        linkedHashMap10.put("use_default", new ColumnSpec(0, 1, "use_default", "INTEGER", null, true));
        linkedHashMap10.put("message_id", new ColumnSpec(0, 1, "message_id", "INTEGER", null, false));
        linkedHashMap10.put("story_id", new ColumnSpec(0, 1, "story_id", "INTEGER", null, false));
        TableSpec tableSpec10 = new TableSpec("fake_entity_color", linkedHashMap10, SchemaUtils.putColumn(linkedHashMap10, "user_id", new ColumnSpec(0, 1, "user_id", "INTEGER", null, false)), new LinkedHashSet());
        TableSpec found10 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_color");
        if (!tableSpec10.equals(found10)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_color(com.ixlefen.fakemessages.db.tables.Color).\n Expected:\n", tableSpec10, "\n Found:\n", found10), false);
        }
        LinkedHashMap linkedHashMap11 = new LinkedHashMap();
        linkedHashMap11.put("home_screen_id", new ColumnSpec(1, 1, "home_screen_id", "INTEGER", null, true));
        linkedHashMap11.put("updated_at", new ColumnSpec(0, 1, "updated_at", "INTEGER", null, true));
        linkedHashMap11.put("time", new ColumnSpec(0, 1, "time", "INTEGER", null, false));
        linkedHashMap11.put("background_path", new ColumnSpec(0, 1, "background_path", "TEXT", null, false));
        // is_status_bar_light is nullable while is_notification_light is not, matching line 29.
        linkedHashMap11.put("is_status_bar_light", new ColumnSpec(0, 1, "is_status_bar_light", "INTEGER", null, false));
        TableSpec tableSpec11 = new TableSpec("fake_entity_home_screen", linkedHashMap11, SchemaUtils.putColumn(linkedHashMap11, "is_notification_light", new ColumnSpec(0, 1, "is_notification_light", "INTEGER", null, true)), new LinkedHashSet());
        TableSpec found11 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_home_screen");
        if (!tableSpec11.equals(found11)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_home_screen(com.ixlefen.fakemessages.db.tables.HomeScreen).\n Expected:\n", tableSpec11, "\n Found:\n", found11), false);
        }
        LinkedHashMap linkedHashMap12 = new LinkedHashMap();
        linkedHashMap12.put("post_id", new ColumnSpec(1, 1, "post_id", "INTEGER", null, true));
        linkedHashMap12.put("updated_at", new ColumnSpec(0, 1, "updated_at", "INTEGER", null, true));
        linkedHashMap12.put("avatar_path", new ColumnSpec(0, 1, "avatar_path", "TEXT", null, false));
        linkedHashMap12.put("profile_name", new ColumnSpec(0, 1, "profile_name", "TEXT", null, false));
        linkedHashMap12.put("username", new ColumnSpec(0, 1, "username", "TEXT", null, false));
        linkedHashMap12.put("content", new ColumnSpec(0, 1, "content", "TEXT", null, false));
        linkedHashMap12.put("photos", new ColumnSpec(0, 1, "photos", "TEXT", null, false));
        linkedHashMap12.put("is_your_tweet", new ColumnSpec(0, 1, "is_your_tweet", "INTEGER", null, true));
        linkedHashMap12.put("time", new ColumnSpec(0, 1, "time", "INTEGER", null, true));
        linkedHashMap12.put("date", new ColumnSpec(0, 1, "date", "INTEGER", null, true));
        linkedHashMap12.put("views", new ColumnSpec(0, 1, "views", "TEXT", null, false));
        linkedHashMap12.put("show_activity", new ColumnSpec(0, 1, "show_activity", "INTEGER", null, true));
        linkedHashMap12.put("replied", new ColumnSpec(0, 1, "replied", "TEXT", null, false));
        linkedHashMap12.put("likes", new ColumnSpec(0, 1, "likes", "TEXT", null, false));
        linkedHashMap12.put("retweets", new ColumnSpec(0, 1, "retweets", "TEXT", null, false));
        linkedHashMap12.put("quotes", new ColumnSpec(0, 1, "quotes", "TEXT", null, false));
        linkedHashMap12.put("note", new ColumnSpec(0, 1, "note", "TEXT", null, false));
        // is_retweeted is the only nullable flag in fake_entity_post, as declared at line 30.
        linkedHashMap12.put("is_retweeted", new ColumnSpec(0, 1, "is_retweeted", "INTEGER", null, false));
        linkedHashMap12.put("is_liked", new ColumnSpec(0, 1, "is_liked", "INTEGER", null, true));
        linkedHashMap12.put("is_bookmarked", new ColumnSpec(0, 1, "is_bookmarked", "INTEGER", null, true));
        linkedHashMap12.put("is_dim_mode", new ColumnSpec(0, 1, "is_dim_mode", "INTEGER", null, true));
        linkedHashMap12.put("account_type", new ColumnSpec(0, 1, "account_type", "TEXT", null, true));
        linkedHashMap12.put("bookmarks", new ColumnSpec(0, 1, "bookmarks", "TEXT", null, false));
        linkedHashMap12.put("replied_for_post_id", new ColumnSpec(0, 1, "replied_for_post_id", "INTEGER", null, false));
        linkedHashMap12.put("user_id", new ColumnSpec(0, 1, "user_id", "INTEGER", null, false));
        linkedHashMap12.put("multi_interaction_lines", new ColumnSpec(0, 1, "multi_interaction_lines", "INTEGER", null, true));
        linkedHashMap12.put("thread_type", new ColumnSpec(0, 1, "thread_type", "TEXT", null, true));
        linkedHashMap12.put("hide_bottom_separator", new ColumnSpec(0, 1, "hide_bottom_separator", "INTEGER", null, true));
        linkedHashMap12.put("hide_replying_to_username", new ColumnSpec(0, 1, "hide_replying_to_username", "INTEGER", null, true));
        linkedHashMap12.put("hide_bookmarks", new ColumnSpec(0, 1, "hide_bookmarks", "INTEGER", null, true));
        linkedHashMap12.put("twitter_for_ios", new ColumnSpec(0, 1, "twitter_for_ios", "INTEGER", null, true));
        linkedHashMap12.put("quoted_tweet_id", new ColumnSpec(0, 1, "quoted_tweet_id", "INTEGER", null, false));
        linkedHashMap12.put("is_quoted_tweet", new ColumnSpec(0, 1, "is_quoted_tweet", "INTEGER", null, true));
        linkedHashMap12.put("from_earth", new ColumnSpec(0, 1, "from_earth", "INTEGER", null, true));
        linkedHashMap12.put("replying_to", new ColumnSpec(0, 1, "replying_to", "TEXT", null, false));
        linkedHashMap12.put("is_twitter_circle", new ColumnSpec(0, 1, "is_twitter_circle", "INTEGER", null, true));
        linkedHashMap12.put("tag", new ColumnSpec(0, 1, "tag", "TEXT", null, false));
        linkedHashMap12.put("is_reposts", new ColumnSpec(0, 1, "is_reposts", "INTEGER", null, true));
        linkedHashMap12.put("first_interactions", new ColumnSpec(0, 1, "first_interactions", "TEXT", null, true));
        linkedHashMap12.put("second_interactions", new ColumnSpec(0, 1, "second_interactions", "TEXT", null, true));
        linkedHashMap12.put("sort_replies", new ColumnSpec(0, 1, "sort_replies", "TEXT", null, false));
        linkedHashMap12.put("show_dividers", new ColumnSpec(0, 1, "show_dividers", "INTEGER", null, true));
        linkedHashMap12.put("reactions_layout", new ColumnSpec(0, 1, "reactions_layout", "TEXT", null, true));
        linkedHashMap12.put("time_format", new ColumnSpec(0, 1, "time_format", "TEXT", null, false));
        linkedHashMap12.put("date_format", new ColumnSpec(0, 1, "date_format", "TEXT", null, true));
        linkedHashMap12.put("tweet_font", new ColumnSpec(0, 1, "tweet_font", "TEXT", null, false));
        linkedHashMap12.put("tweet_font_weight", new ColumnSpec(0, 1, "tweet_font_weight", "TEXT", null, false));
        linkedHashMap12.put("regular_font_id", new ColumnSpec(0, 1, "regular_font_id", "INTEGER", null, false));
        linkedHashMap12.put("bold_font_id", new ColumnSpec(0, 1, "bold_font_id", "INTEGER", null, false));
        TableSpec tableSpec12 = new TableSpec("fake_entity_post", linkedHashMap12, SchemaUtils.putColumn(linkedHashMap12, "view_quotes", new ColumnSpec(0, 1, "view_quotes", "TEXT", null, true)), new LinkedHashSet());
        TableSpec found12 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_post");
        if (!tableSpec12.equals(found12)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_post(com.ixlefen.fakemessages.db.tables.Post).\n Expected:\n", tableSpec12, "\n Found:\n", found12), false);
        }
        LinkedHashMap linkedHashMap13 = new LinkedHashMap();
        linkedHashMap13.put("caption_id", new ColumnSpec(1, 1, "caption_id", "INTEGER", null, true));
        linkedHashMap13.put("caption_index", new ColumnSpec(0, 1, "caption_index", "INTEGER", null, true));
        linkedHashMap13.put("updated_at", new ColumnSpec(0, 1, "updated_at", "INTEGER", null, true));
        linkedHashMap13.put("status_id", new ColumnSpec(0, 1, "status_id", "INTEGER", null, true));
        linkedHashMap13.put("content", new ColumnSpec(0, 1, "content", "TEXT", null, true));
        linkedHashMap13.put("d_x", new ColumnSpec(0, 1, "d_x", "REAL", null, true));
        linkedHashMap13.put("d_y", new ColumnSpec(0, 1, "d_y", "REAL", null, true));
        linkedHashMap13.put("background_color", new ColumnSpec(0, 1, "background_color", "TEXT", null, false));
        linkedHashMap13.put("text_color", new ColumnSpec(0, 1, "text_color", "TEXT", null, false));
        linkedHashMap13.put("text_size", new ColumnSpec(0, 1, "text_size", "INTEGER", null, true));
        linkedHashMap13.put("edge_insets", new ColumnSpec(0, 1, "edge_insets", "TEXT", null, false));
        TableSpec tableSpec13 = new TableSpec("fake_entity_caption", linkedHashMap13, SchemaUtils.putColumn(linkedHashMap13, "font_id", new ColumnSpec(0, 1, "font_id", "INTEGER", null, false)), new LinkedHashSet());
        TableSpec found13 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_caption");
        if (!tableSpec13.equals(found13)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_caption(com.ixlefen.fakemessages.db.tables.Caption).\n Expected:\n", tableSpec13, "\n Found:\n", found13), false);
        }
        LinkedHashMap linkedHashMap14 = new LinkedHashMap();
        // Composite key in the order post_id, user_id, matching line 32. retweet_date is not part
        // of the key.
        linkedHashMap14.put("post_id", new ColumnSpec(1, 1, "post_id", "INTEGER", null, true));
        linkedHashMap14.put("user_id", new ColumnSpec(2, 1, "user_id", "INTEGER", null, true));
        TableSpec tableSpec14 = new TableSpec("fake_entity_post_user_cress_ref", linkedHashMap14, SchemaUtils.putColumn(linkedHashMap14, "retweet_date", new ColumnSpec(0, 1, "retweet_date", "INTEGER", null, true)), new LinkedHashSet());
        TableSpec found14 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_post_user_cress_ref");
        if (!tableSpec14.equals(found14)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_post_user_cress_ref(com.ixlefen.fakemessages.db.tables.relations.PostUserCrossRef).\n Expected:\n", tableSpec14, "\n Found:\n", found14), false);
        }
        LinkedHashMap linkedHashMap15 = new LinkedHashMap();
        linkedHashMap15.put("feed_id", new ColumnSpec(1, 1, "feed_id", "INTEGER", null, true));
        linkedHashMap15.put("updated_at", new ColumnSpec(0, 1, "updated_at", "INTEGER", null, true));
        linkedHashMap15.put("user_id", new ColumnSpec(0, 1, "user_id", "INTEGER", null, true));
        linkedHashMap15.put("note", new ColumnSpec(0, 1, "note", "TEXT", null, false));
        linkedHashMap15.put("content", new ColumnSpec(0, 1, "content", "TEXT", null, false));
        linkedHashMap15.put("photos", new ColumnSpec(0, 1, "photos", "TEXT", null, false));
        linkedHashMap15.put("is_your_feed", new ColumnSpec(0, 1, "is_your_feed", "INTEGER", null, true));
        linkedHashMap15.put("date", new ColumnSpec(0, 1, "date", "INTEGER", null, true));
        linkedHashMap15.put("is_liked", new ColumnSpec(0, 1, "is_liked", "INTEGER", null, true));
        linkedHashMap15.put("location", new ColumnSpec(0, 1, "location", "TEXT", null, false));
        linkedHashMap15.put("is_suggested_for_you", new ColumnSpec(0, 1, "is_suggested_for_you", "INTEGER", null, true));
        linkedHashMap15.put("is_sponsored", new ColumnSpec(0, 1, "is_sponsored", "INTEGER", null, true));
        linkedHashMap15.put("likes", new ColumnSpec(0, 1, "likes", "TEXT", null, false));
        linkedHashMap15.put("comments", new ColumnSpec(0, 1, "comments", "TEXT", null, false));
        linkedHashMap15.put("max_display_comments", new ColumnSpec(0, 1, "max_display_comments", "INTEGER", null, true));
        linkedHashMap15.put("display_user_comments", new ColumnSpec(0, 1, "display_user_comments", "INTEGER", null, false));
        linkedHashMap15.put("media_ratio", new ColumnSpec(0, 1, "media_ratio", "TEXT", null, false));
        linkedHashMap15.put("tag", new ColumnSpec(0, 1, "tag", "TEXT", null, false));
        linkedHashMap15.put("is_hide_liked_by_layout", new ColumnSpec(0, 1, "is_hide_liked_by_layout", "INTEGER", null, true));
        linkedHashMap15.put("liked_by_avatars", new ColumnSpec(0, 1, "liked_by_avatars", "TEXT", null, false));
        linkedHashMap15.put("liked_by_text", new ColumnSpec(0, 1, "liked_by_text", "TEXT", null, false));
        linkedHashMap15.put("liked_by_others_text", new ColumnSpec(0, 1, "liked_by_others_text", "TEXT", null, false));
        linkedHashMap15.put("app", new ColumnSpec(0, 1, "app", "TEXT", null, true));
        linkedHashMap15.put("image_orientation", new ColumnSpec(0, 1, "image_orientation", "TEXT", null, true));
        linkedHashMap15.put("reactions", new ColumnSpec(0, 1, "reactions", "TEXT", null, true));
        linkedHashMap15.put("privacy", new ColumnSpec(0, 1, "privacy", "TEXT", null, true));
        linkedHashMap15.put("time", new ColumnSpec(0, 1, "time", "TEXT", null, false));
        linkedHashMap15.put("stats", new ColumnSpec(0, 1, "stats", "TEXT", null, false));
        TableSpec tableSpec15 = new TableSpec("fake_entity_feed", linkedHashMap15, SchemaUtils.putColumn(linkedHashMap15, "reaction", new ColumnSpec(0, 1, "reaction", "TEXT", null, false)), new LinkedHashSet());
        TableSpec found15 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_feed");
        if (!tableSpec15.equals(found15)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_feed(com.ixlefen.fakemessages.db.tables.Feed).\n Expected:\n", tableSpec15, "\n Found:\n", found15), false);
        }
        LinkedHashMap linkedHashMap16 = new LinkedHashMap();
        linkedHashMap16.put("comment_id", new ColumnSpec(1, 1, "comment_id", "INTEGER", null, true));
        linkedHashMap16.put("comment_index", new ColumnSpec(0, 1, "comment_index", "INTEGER", null, true));
        linkedHashMap16.put("updated_at", new ColumnSpec(0, 1, "updated_at", "INTEGER", null, true));
        linkedHashMap16.put("feed_id", new ColumnSpec(0, 1, "feed_id", "INTEGER", null, true));
        linkedHashMap16.put("user_id", new ColumnSpec(0, 1, "user_id", "INTEGER", null, true));
        linkedHashMap16.put("content", new ColumnSpec(0, 1, "content", "TEXT", null, true));
        linkedHashMap16.put("is_liked", new ColumnSpec(0, 1, "is_liked", "INTEGER", null, true));
        linkedHashMap16.put("like_count", new ColumnSpec(0, 1, "like_count", "INTEGER", null, true));
        linkedHashMap16.put("app", new ColumnSpec(0, 1, "app", "TEXT", null, true));
        linkedHashMap16.put("reactions", new ColumnSpec(0, 1, "reactions", "TEXT", null, true));
        linkedHashMap16.put("reactions_text", new ColumnSpec(0, 1, "reactions_text", "TEXT", null, false));
        linkedHashMap16.put("reaction", new ColumnSpec(0, 1, "reaction", "TEXT", null, false));
        linkedHashMap16.put("time", new ColumnSpec(0, 1, "time", "TEXT", null, false));
        TableSpec tableSpec16 = new TableSpec("fake_entity_comment", linkedHashMap16, SchemaUtils.putColumn(linkedHashMap16, "image_path", new ColumnSpec(0, 1, "image_path", "TEXT", null, false)), new LinkedHashSet());
        TableSpec found16 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_comment");
        if (!tableSpec16.equals(found16)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_comment(com.ixlefen.fakemessages.db.tables.Comment).\n Expected:\n", tableSpec16, "\n Found:\n", found16), false);
        }
        LinkedHashMap linkedHashMap17 = new LinkedHashMap();
        linkedHashMap17.put("ig_profile_media_id", new ColumnSpec(1, 1, "ig_profile_media_id", "INTEGER", null, true));
        linkedHashMap17.put("index", new ColumnSpec(0, 1, "index", "INTEGER", null, true));
        linkedHashMap17.put("user_id", new ColumnSpec(0, 1, "user_id", "INTEGER", null, true));
        linkedHashMap17.put("photos", new ColumnSpec(0, 1, "photos", "TEXT", null, false));
        linkedHashMap17.put("media_type", new ColumnSpec(0, 1, "media_type", "TEXT", null, true));
        TableSpec tableSpec17 = new TableSpec("fake_entity_ig_profile_media", linkedHashMap17, SchemaUtils.putColumn(linkedHashMap17, "views", new ColumnSpec(0, 1, "views", "TEXT", null, false)), new LinkedHashSet());
        TableSpec found17 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_ig_profile_media");
        if (!tableSpec17.equals(found17)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_ig_profile_media(com.ixlefen.fakemessages.db.tables.IGProfileMedia).\n Expected:\n", tableSpec17, "\n Found:\n", found17), false);
        }
        LinkedHashMap linkedHashMap18 = new LinkedHashMap();
        linkedHashMap18.put("ig_profile_highlight_id", new ColumnSpec(1, 1, "ig_profile_highlight_id", "INTEGER", null, true));
        linkedHashMap18.put("index", new ColumnSpec(0, 1, "index", "INTEGER", null, true));
        linkedHashMap18.put("updated_at", new ColumnSpec(0, 1, "updated_at", "INTEGER", null, true));
        linkedHashMap18.put("user_id", new ColumnSpec(0, 1, "user_id", "INTEGER", null, true));
        linkedHashMap18.put("photos", new ColumnSpec(0, 1, "photos", "TEXT", null, false));
        TableSpec tableSpec18 = new TableSpec("fake_entity_ig_profile_highlight", linkedHashMap18, SchemaUtils.putColumn(linkedHashMap18, "name", new ColumnSpec(0, 1, "name", "TEXT", null, false)), new LinkedHashSet());
        TableSpec found18 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_ig_profile_highlight");
        if (!tableSpec18.equals(found18)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_ig_profile_highlight(com.ixlefen.fakemessages.db.tables.IGProfileHighlight).\n Expected:\n", tableSpec18, "\n Found:\n", found18), false);
        }
        LinkedHashMap linkedHashMap19 = new LinkedHashMap();
        linkedHashMap19.put("passcode_id", new ColumnSpec(1, 1, "passcode_id", "INTEGER", null, true));
        linkedHashMap19.put("passcode", new ColumnSpec(0, 1, "passcode", "TEXT", null, true));
        linkedHashMap19.put("question", new ColumnSpec(0, 1, "question", "TEXT", null, true));
        TableSpec tableSpec19 = new TableSpec("fake_entity_passcode", linkedHashMap19, SchemaUtils.putColumn(linkedHashMap19, "answer", new ColumnSpec(0, 1, "answer", "TEXT", null, true)), new LinkedHashSet());
        TableSpec found19 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_passcode");
        if (!tableSpec19.equals(found19)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_passcode(com.ixlefen.fakemessages.db.tables.Passcode).\n Expected:\n", tableSpec19, "\n Found:\n", found19), false);
        }
        LinkedHashMap linkedHashMap20 = new LinkedHashMap();
        // Both key columns are TEXT. Their positions 1 and 2 follow PRIMARY KEY(`item`, `type`).
        linkedHashMap20.put("item", new ColumnSpec(1, 1, "item", "TEXT", null, true));
        linkedHashMap20.put("type", new ColumnSpec(2, 1, "type", "TEXT", null, true));
        linkedHashMap20.put("size", new ColumnSpec(0, 1, "size", "REAL", null, true));
        TableSpec tableSpec20 = new TableSpec("fake_entity_size_config", linkedHashMap20, SchemaUtils.putColumn(linkedHashMap20, "unit", new ColumnSpec(0, 1, "unit", "INTEGER", null, true)), new LinkedHashSet());
        TableSpec found20 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_size_config");
        if (!tableSpec20.equals(found20)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_size_config(com.ixlefen.fakemessages.db.tables.SizeConfig).\n Expected:\n", tableSpec20, "\n Found:\n", found20), false);
        }
        LinkedHashMap linkedHashMap21 = new LinkedHashMap();
        linkedHashMap21.put("chat_id", new ColumnSpec(1, 1, "chat_id", "INTEGER", null, true));
        linkedHashMap21.put("index", new ColumnSpec(0, 1, "index", "INTEGER", null, true));
        linkedHashMap21.put("updated_at", new ColumnSpec(0, 1, "updated_at", "INTEGER", null, true));
        linkedHashMap21.put("date_time", new ColumnSpec(0, 1, "date_time", "TEXT", null, false));
        linkedHashMap21.put("image_path", new ColumnSpec(0, 1, "image_path", "TEXT", null, false));
        linkedHashMap21.put("is_circle_crop", new ColumnSpec(0, 1, "is_circle_crop", "INTEGER", null, true));
        linkedHashMap21.put("title", new ColumnSpec(0, 1, "title", "TEXT", null, true));
        linkedHashMap21.put("sender", new ColumnSpec(0, 1, "sender", "TEXT", null, false));
        linkedHashMap21.put("subtitle", new ColumnSpec(0, 1, "subtitle", "TEXT", null, true));
        linkedHashMap21.put("stats", new ColumnSpec(0, 1, "stats", "TEXT", null, true));
        linkedHashMap21.put("preview", new ColumnSpec(0, 1, "preview", "TEXT", null, true));
        linkedHashMap21.put("is_pinned", new ColumnSpec(0, 1, "is_pinned", "INTEGER", null, true));
        linkedHashMap21.put("is_disappearing_message", new ColumnSpec(0, 1, "is_disappearing_message", "INTEGER", null, true));
        linkedHashMap21.put("status_count", new ColumnSpec(0, 1, "status_count", "INTEGER", null, true));
        linkedHashMap21.put("unread", new ColumnSpec(0, 1, "unread", "TEXT", null, false));
        linkedHashMap21.put("show_unread", new ColumnSpec(0, 1, "show_unread", "INTEGER", null, true));
        TableSpec tableSpec21 = new TableSpec("fake_entity_chat", linkedHashMap21, SchemaUtils.putColumn(linkedHashMap21, "tagged", new ColumnSpec(0, 1, "tagged", "INTEGER", null, true)), new LinkedHashSet());
        TableSpec found21 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_chat");
        if (!tableSpec21.equals(found21)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_chat(com.ixlefen.fakemessages.db.tables.Chat).\n Expected:\n", tableSpec21, "\n Found:\n", found21), false);
        }
        LinkedHashMap linkedHashMap22 = new LinkedHashMap();
        linkedHashMap22.put("font_id", new ColumnSpec(1, 1, "font_id", "INTEGER", null, true));
        linkedHashMap22.put("family", new ColumnSpec(0, 1, "family", "TEXT", null, true));
        linkedHashMap22.put("path", new ColumnSpec(0, 1, "path", "TEXT", null, true));
        linkedHashMap22.put("used_at", new ColumnSpec(0, 1, "used_at", "INTEGER", null, false));
        linkedHashMap22.put("is_user_import", new ColumnSpec(0, 1, "is_user_import", "INTEGER", null, true));
        // putColumn adds the last column and returns a set. Here that set receives the foreign key
        // for this table, while every other table passes it through unchanged.
        LinkedHashSet foreignKeys = SchemaUtils.putColumn(linkedHashMap22, "caption_id", new ColumnSpec(0, 1, "caption_id", "INTEGER", null, false));
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, and
        // the local and referenced columns. They must stay equal to the FOREIGN KEY clause at line
        // 40, or validation reports a mismatch.
        foreignKeys.add(new ForeignKeySpec("fake_entity_caption", "CASCADE", "NO ACTION", SingleListFactory.listOf("caption_id"), SingleListFactory.listOf("caption_id")));
        TableSpec tableSpec22 = new TableSpec("fake_entity_font", linkedHashMap22, foreignKeys, new LinkedHashSet());
        TableSpec found22 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_font");
        if (!tableSpec22.equals(found22)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_font(com.ixlefen.fakemessages.db.tables.Font).\n Expected:\n", tableSpec22, "\n Found:\n", found22), false);
        }
        LinkedHashMap linkedHashMap23 = new LinkedHashMap();
        linkedHashMap23.put("chats_tag_id", new ColumnSpec(1, 1, "chats_tag_id", "INTEGER", null, true));
        linkedHashMap23.put("index", new ColumnSpec(0, 1, "index", "INTEGER", null, true));
        linkedHashMap23.put("name", new ColumnSpec(0, 1, "name", "TEXT", null, true));
        TableSpec tableSpec23 = new TableSpec("fake_entity_chats_tag", linkedHashMap23, SchemaUtils.putColumn(linkedHashMap23, "is_checked", new ColumnSpec(0, 1, "is_checked", "INTEGER", null, true)), new LinkedHashSet());
        TableSpec found23 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_chats_tag");
        if (!tableSpec23.equals(found23)) {
            return new CursorResult(DateLabelUtils.concat("fake_entity_chats_tag(com.ixlefen.fakemessages.db.tables.ChatsTag).\n Expected:\n", tableSpec23, "\n Found:\n", found23), false);
        }
        LinkedHashMap linkedHashMap24 = new LinkedHashMap();
        linkedHashMap24.put("url", new ColumnSpec(1, 1, "url", "TEXT", null, true));
        linkedHashMap24.put("title", new ColumnSpec(0, 1, "title", "TEXT", null, false));
        linkedHashMap24.put("description", new ColumnSpec(0, 1, "description", "TEXT", null, false));
        linkedHashMap24.put("image_path", new ColumnSpec(0, 1, "image_path", "TEXT", null, false));
        linkedHashMap24.put("custom_image_path", new ColumnSpec(0, 1, "custom_image_path", "TEXT", null, false));
        linkedHashMap24.put("root_domain", new ColumnSpec(0, 1, "root_domain", "TEXT", null, false));
        linkedHashMap24.put("image_width", new ColumnSpec(0, 1, "image_width", "INTEGER", null, false));
        linkedHashMap24.put("image_height", new ColumnSpec(0, 1, "image_height", "INTEGER", null, false));
        linkedHashMap24.put("background_color", new ColumnSpec(0, 1, "background_color", "TEXT", null, false));
        linkedHashMap24.put("icon_path", new ColumnSpec(0, 1, "icon_path", "TEXT", null, false));
        linkedHashMap24.put("custom_icon_path", new ColumnSpec(0, 1, "custom_icon_path", "TEXT", null, false));
        linkedHashMap24.put("icon_width", new ColumnSpec(0, 1, "icon_width", "INTEGER", null, false));
        linkedHashMap24.put("icon_height", new ColumnSpec(0, 1, "icon_height", "INTEGER", null, false));
        TableSpec tableSpec24 = new TableSpec("fake_entity_link_preview", linkedHashMap24, SchemaUtils.putColumn(linkedHashMap24, "show_as_icon", new ColumnSpec(0, 1, "show_as_icon", "INTEGER", null, true)), new LinkedHashSet());
        TableSpec found24 = SqlHelper.readTableSpec(sqlDatabase, "fake_entity_link_preview");
        // This check is inverted compared with the ones above, because it is the last table.
        // Success is returned only after all 24 tables have matched.
        if (tableSpec24.equals(found24)) {
            return new CursorResult(null, true);
        }
        // This message is reached only when fake_entity_link_preview alone differs, since every
        // earlier table has already matched.
        return new CursorResult(DateLabelUtils.concat("fake_entity_link_preview(com.ixlefen.fakemessages.db.tables.LinkPreview).\n Expected:\n", tableSpec24, "\n Found:\n", found24), false);
    }
}
