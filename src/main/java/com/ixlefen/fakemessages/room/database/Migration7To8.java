/*
 * Creates the lock-screen and notification tables for the 7-to-8 upgrade; later steps add columns
 * to both, so this step must run before them.
 */
package com.ixlefen.fakemessages.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration7To8 extends Migration {
    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        // Among the NOT NULL columns, only lock_screen_id and updated_at lack defaults, so an
        // insert must supply both. is_use_default_wallpaper defaults to 1, and the other four
        // flags and notification_count default to 0.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `fake_entity_lock_screen` (\n" +
                        "    `lock_screen_id` INTEGER NOT NULL,\n" +
                        "    `updated_at` INTEGER NOT NULL,\n" +
                        "    `time` INTEGER,\n" +
                        "    `date` INTEGER,\n" +
                        "    `is_locked` INTEGER NOT NULL DEFAULT 0,\n" +
                        "    `is_twelve_hour` INTEGER NOT NULL DEFAULT 0,\n" +
                        "    `is_new` INTEGER NOT NULL DEFAULT 0,\n" +
                        "    `wallpaper_path` TEXT,\n" +
                        "    `is_use_default_wallpaper` INTEGER NOT NULL DEFAULT 1,\n" +
                        "    `note` TEXT,\n" +
                        "    `is_default_noted` INTEGER NOT NULL DEFAULT 0,\n" +
                        "    `notification_count` INTEGER NOT NULL DEFAULT 0,\n" +
                        "    PRIMARY KEY(`lock_screen_id`)\n" +
                        ")");

        // lock_screen_id defaults to 0 and is a plain integer with no foreign key declared.
        // `index` is back-quoted since INDEX is an SQL keyword, and because it is NOT NULL without
        // a default, every insert must set it. An insert that gives only the id and index gets
        // app_name 'MESSAGES' and time 'Now'.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `fake_entity_notification` (\n" +
                        "    `notification_id` INTEGER NOT NULL,\n" +
                        "    `index` INTEGER NOT NULL,\n" +
                        "    `user_id` INTEGER,\n" +
                        "    `lock_screen_id` INTEGER NOT NULL DEFAULT 0,\n" +
                        "    `title` TEXT NOT NULL DEFAULT '',\n" +
                        "    `body` TEXT NOT NULL DEFAULT '',\n" +
                        "    `date_time` INTEGER,\n" +
                        "    `app_name` TEXT NOT NULL DEFAULT 'MESSAGES',\n" +
                        "    `time` TEXT NOT NULL DEFAULT 'Now',\n" +
                        "    PRIMARY KEY(`notification_id`)\n" +
                        ")");
    }
}
