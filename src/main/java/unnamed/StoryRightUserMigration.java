/*
 * Rebuilds fake_entity_story in four SQL steps that must run in this order: create a temporary
 * table with the new schema, copy the rows, drop the old table, then rename the copy. The new
 * schema has no left_user_id column and gains a nullable right_user_id, and the copy moves each
 * story's left_user_id value into right_user_id. The remaining columns carry over unchanged, and
 * story_id stays the primary key.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class StoryRightUserMigration extends Migration {
   @Override
   public final void migrate(SupportSQLiteDatabase db) {
      // Every column of the target schema is declared here. Only right_user_id and the columns
      // without NOT NULL accept nulls, so this list must match what the entity expects after the
      // migration.
      db.execSQL("CREATE TABLE IF NOT EXISTS `fake_entity_story_tmp` (`story_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `app_name` TEXT NOT NULL, `group_name` TEXT, `group_avatar_path` TEXT, `is_default_group_info` INTEGER NOT NULL, `is_group` INTEGER NOT NULL, `is_use_default_wallpaper` INTEGER NOT NULL, `wallpaper_path` TEXT, `date_time` INTEGER, `is_new` INTEGER NOT NULL, `last_message_status` TEXT NOT NULL, `is_dim_mode` INTEGER NOT NULL, `note` TEXT, `is_default_noted` INTEGER NOT NULL, `is_default_subtitle` INTEGER NOT NULL, `subtitle` TEXT, `scene_ratio` TEXT NOT NULL, `receiver_type` TEXT, `messages_new_font` INTEGER NOT NULL, `unread_messages` TEXT, `background_color` TEXT, `use_photo_wallpaper` INTEGER NOT NULL, `custom_theme` INTEGER NOT NULL, `messenger_theme` TEXT NOT NULL, `inputting_text` TEXT, `tag` TEXT, `autocomplete_suggestion` TEXT NOT NULL, `emoji` TEXT, `font_id` INTEGER, `text_style` TEXT NOT NULL, `sf_font` TEXT, `apply_custom_font_for_header` INTEGER NOT NULL, `apply_custom_font_for_footer` INTEGER NOT NULL, `telegram_wallpaper` TEXT NOT NULL, `light_font_id` INTEGER, `regular_font_id` INTEGER, `medium_font_id` INTEGER, `semibold_font_id` INTEGER, `bold_font_id` INTEGER, `heavy_font_id` INTEGER, `font_type` TEXT,\n `right_user_id` INTEGER, PRIMARY KEY(`story_id`))");
      // INSERT ... SELECT pairs columns by position, not by name. The last selected column,
      // left_user_id, therefore fills right_user_id, for example a story with left_user_id 5 gets
      // right_user_id 5. OR IGNORE skips a row that breaks a constraint instead of aborting the
      // migration.
      db.execSQL("INSERT OR IGNORE INTO `fake_entity_story_tmp` (`story_id`,`updated_at`,`app_name`,`group_name`,`group_avatar_path`,`is_default_group_info`,`is_group`,`is_use_default_wallpaper`,`wallpaper_path`,`date_time`,`is_new`,`last_message_status`,`is_dim_mode`,`note`,`is_default_noted`,`is_default_subtitle`,`subtitle`,`scene_ratio`,`receiver_type`,`messages_new_font`,`unread_messages`,`background_color`,`use_photo_wallpaper`,`custom_theme`,`messenger_theme`,`inputting_text`,`tag`,`autocomplete_suggestion`,`emoji`,`font_id`,`text_style`,`sf_font`,`apply_custom_font_for_header`,`apply_custom_font_for_footer`,`telegram_wallpaper`,`light_font_id`,`regular_font_id`,`medium_font_id`,`semibold_font_id`,`bold_font_id`,`heavy_font_id`,`font_type`,`right_user_id`)\nSELECT `story_id`,`updated_at`,`app_name`,`group_name`,`group_avatar_path`,`is_default_group_info`,`is_group`,`is_use_default_wallpaper`,`wallpaper_path`,`date_time`,`is_new`,`last_message_status`,`is_dim_mode`,`note`,`is_default_noted`,`is_default_subtitle`,`subtitle`,`scene_ratio`,`receiver_type`,`messages_new_font`,`unread_messages`,`background_color`,`use_photo_wallpaper`,`custom_theme`,`messenger_theme`,`inputting_text`,`tag`,`autocomplete_suggestion`,`emoji`,`font_id`,`text_style`,`sf_font`,`apply_custom_font_for_header`,`apply_custom_font_for_footer`,`telegram_wallpaper`,`light_font_id`,`regular_font_id`,`medium_font_id`,`semibold_font_id`,`bold_font_id`,`heavy_font_id`,`font_type`,`left_user_id` FROM `fake_entity_story`");
      // The drop must come after the copy. Dropping first would leave nothing to copy and lose
      // every story row.
      db.execSQL("DROP TABLE `fake_entity_story`");
      // After the rename the rebuilt table has the original name, so existing queries run against
      // the new schema.
      db.execSQL("ALTER TABLE `fake_entity_story_tmp` RENAME TO `fake_entity_story`");
   }

   /**
    * The version pair comes from the caller and decides when Room runs this rebuild.
    */
   public StoryRightUserMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }
}
