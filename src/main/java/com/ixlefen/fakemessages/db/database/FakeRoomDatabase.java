/*
 * Gives the process one shared Room database over the app's chat data. getDatabase builds it
 * lazily with the caller's callback and the MIGRATIONS table of schema steps. Each MIGRATION_x_y
 * field holds one step object. For every version step it covers, the array uses either one of
 * those fields or a migration class built with explicit from and to versions. Static fields
 * initialise top to bottom, so the fields the array names already exist when it is built, and
 * callers reach the DAO through commonSettingsDao on the shared instance.
 */
package com.ixlefen.fakemessages.db.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;

import com.ixlefen.fakemessages.room.database.*;

import unnamed.AddAssignedEmojiMigration;
import unnamed.AddReactionColumnsMigration;
import unnamed.FontColumnsMigration;
import unnamed.LastMessageStatusMigration;
import unnamed.MigrationAddCaptionColumns;
import unnamed.MigrationAddFontIds;
import unnamed.MigrationAddNotificationSubtitle;
import unnamed.StoryNoteMigration;
import unnamed.AddHideBookmarksMigration;
import unnamed.AddLeftUserIdMigration;
import unnamed.AddLockScreenColumns;
import unnamed.AddMultiInteractionLinesMigration;
import unnamed.AddRabbitStatusBarMigration;
import unnamed.AddReactionColumnMigration;
import unnamed.AddReplyMessageIdColumnMigration;
import unnamed.AddShowEyeIconMigration;
import unnamed.AddStarredColumnMigration;
import unnamed.AddTextStyleMigration;
import unnamed.AddThreadTypeMigration;
import unnamed.AddUserIdToPostMigration;
import unnamed.AddYourStatusColumnMigration;
import unnamed.BackgroundScaleTypeMigration;
import unnamed.CachedWallpaperMigration;
import unnamed.CommonSettingsDao;
import unnamed.CreateDateTimeSeparatorMigration;
import unnamed.CreateSizeConfigTableMigration;
import unnamed.FakeEntityPostTwitterMigration;
import unnamed.FakeEntityStatusMigration;
import unnamed.GifMediaMigration;
import unnamed.LockScreenTableMigration;
import unnamed.MessageStickerMigration;
import unnamed.MigrationAddNotificationCenter;
import unnamed.MigrationCreateCommonSettings;
import unnamed.PostHideReplyingMigration;
import unnamed.SceneRatioMigration;
import unnamed.StoryDimModeMigration;
import unnamed.StoryRightUserMigration;

/**
 * Room database holding the app's entities (FakeRoomDatabase_Impl, schema version 129). The
 * builder registers the schema steps that the tree holds (MIGRATIONS); no chain reaches 129 yet,
 * as the steps 123 to 129 and others are in no file (README). Work that runs when the database is
 * created goes through DatabaseCallback2.
 */
public abstract class FakeRoomDatabase extends RoomDatabase {

    /**
     * Volatile so a shared instance written on one thread is visible to readers on others, such as
     * the open callback.
     */
    public static volatile FakeRoomDatabase INSTANCE;

    /**
     * An empty holder with no members; every entry point is a static member of FakeRoomDatabase
     * itself.
     */
    public static final Companion Companion = new Companion();

    /** The common chat settings (fake_entity_common_settings). */
    public abstract CommonSettingsDao commonSettingsDao();

    public static final class Companion {}

    /** The file that holds the database in the app's databases folder. */
    public static final String DATABASE_NAME = "fake_room_database";

    /**
     * The one database of the process, built on first use. INSTANCE is set as soon as the builder
     * returns, before anything opens the file, so the callback's onCreate finds it.
     */
    public static FakeRoomDatabase getDatabase(Context context, RoomDatabase.Callback callback) {
        // Reads the volatile field once into a local, so the already-built case costs one read and
        // takes no lock.
        FakeRoomDatabase database = INSTANCE;
        if (database != null) {
            return database;
        }
        // Locks on the class and checks again, because two threads can both see null above.
        // Without this second check each would build its own database: thread A builds and sets
        // INSTANCE, then thread B gets the lock, finds it set and returns A's object.
        synchronized (FakeRoomDatabase.class) {
            if (INSTANCE == null) {
                // Uses the application context so the shared object keeps no Activity alive. The
                // callback is attached only on this first build; later calls get the existing
                // database, and their context and callback are ignored. Room looks in MIGRATIONS
                // for a path from the version on disk to the current one. No destructive fallback
                // is set here, so a version that no registered step leads from makes opening
                // throw.
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(), FakeRoomDatabase.class, DATABASE_NAME)
                        .addCallback(callback)
                        .addMigrations(MIGRATIONS)
                        .build();
            }
            // Returns inside the lock, so a caller that waited here sees the value the winning
            // thread stored.
            return INSTANCE;
        }
    }

    /**
     * Each migration covers exactly one version step; Room chains them, so an upgrade from 5 to 31
     * runs every step from 5 up in order.
     */
    public static final Migration1To2 MIGRATION_1_2 = new Migration1To2();

    public static final Migration2To3 MIGRATION_2_3 = new Migration2To3();

    public static final Migration3To4 MIGRATION_3_4 = new Migration3To4();

    public static final Migration4To5 MIGRATION_4_5 = new Migration4To5();

    public static final Migration5To6 MIGRATION_5_6 = new Migration5To6();

    public static final Migration6To7 MIGRATION_6_7 = new Migration6To7();

    /**
     * MIGRATIONS takes this field and MIGRATION_8_9 as its 7 to 8 and 8 to 9 steps; for the steps
     * from 1 to 7 it uses classes constructed with explicit versions instead.
     */
    public static final Migration7To8 MIGRATION_7_8 = new Migration7To8();

    public static final Migration8To9 MIGRATION_8_9 = new Migration8To9();

    public static final Migration9To10 MIGRATION_9_10 = new Migration9To10();

    public static final Migration10To11 MIGRATION_10_11 = new Migration10To11();

    public static final Migration11To12 MIGRATION_11_12 = new Migration11To12();

    public static final Migration12To13 MIGRATION_12_13 = new Migration12To13();

    public static final Migration13To14 MIGRATION_13_14 = new Migration13To14();

    public static final Migration14To15 MIGRATION_14_15 = new Migration14To15();

    public static final Migration15To16 MIGRATION_15_16 = new Migration15To16();

    public static final Migration16To17 MIGRATION_16_17 = new Migration16To17();

    public static final Migration17To18 MIGRATION_17_18 = new Migration17To18();

    public static final Migration18To19 MIGRATION_18_19 = new Migration18To19();

    public static final Migration19To20 MIGRATION_19_20 = new Migration19To20();

    public static final Migration20To21 MIGRATION_20_21 = new Migration20To21();

    public static final Migration21To22 MIGRATION_21_22 = new Migration21To22();

    public static final Migration22To23 MIGRATION_22_23 = new Migration22To23();

    public static final Migration23To24 MIGRATION_23_24 = new Migration23To24();

    public static final Migration24To25 MIGRATION_24_25 = new Migration24To25();

    public static final Migration25To26 MIGRATION_25_26 = new Migration25To26();

    public static final Migration26To27 MIGRATION_26_27 = new Migration26To27();

    public static final Migration27To28 MIGRATION_27_28 = new Migration27To28();

    public static final Migration28To29 MIGRATION_28_29 = new Migration28To29();

    public static final Migration29To30 MIGRATION_29_30 = new Migration29To30();

    /**
     * Keep these fields declared above MIGRATIONS: static initialisers run top to bottom, so an
     * array entry naming a field declared later would be stored as null. Room keeps one migration
     * per start and end pair, the later one registered replacing the earlier, so each entry in the
     * array needs its own pair.
     */
    public static final Migration30To31 MIGRATION_30_31 = new Migration30To31();

    /**
     * The steps that the builder registers: this version's own classes at the versions that
     * IndexedFactory and MigrationFactory give them, or, in 1 to 31, at the step whose SQL they
     * repeat; the other version's classes (room.database) for the steps of 1 to 31 that this
     * version holds under no other name (7 to 8, 8 to 9, 12 to 14, 17 to 18, 19 to 22, 25 to 26,
     * 28 to 31).
     */
    public static final Migration[] MIGRATIONS = {
            new LastMessageStatusMigration(1, 2), new StoryDimModeMigration(2, 3), new CreateDateTimeSeparatorMigration(3, 4),
            new MigrationCreateCommonSettings(4, 5), new StoryNoteMigration(5, 6), new AddRabbitStatusBarMigration(6, 7),
            MIGRATION_7_8, MIGRATION_8_9, new LockScreenTableMigration(9, 10), new CachedWallpaperMigration(10, 11),
            new FakeEntityStatusMigration(11, 12), MIGRATION_12_13, MIGRATION_13_14,
            new BackgroundScaleTypeMigration(14, 15), new MessageStickerMigration(15, 16),
            new AddShowEyeIconMigration(16, 17), MIGRATION_17_18, new GifMediaMigration(18, 19), MIGRATION_19_20,
            MIGRATION_20_21, MIGRATION_21_22, new MigrationAddNotificationSubtitle(22, 23), new SceneRatioMigration(23, 24),
            new AddReplyMessageIdColumnMigration(24, 25), MIGRATION_25_26, new MigrationAddNotificationCenter(26, 27),
            new AddAssignedEmojiMigration(27, 28), MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31,
            new AddUserIdToPostMigration(43, 44), new AddMultiInteractionLinesMigration(46, 47),
            new AddYourStatusColumnMigration(48, 49), new AddThreadTypeMigration(50, 51),
            new PostHideReplyingMigration(53, 54), new AddReactionColumnsMigration(60, 61), new AddReactionColumnMigration(61, 62),
            new AddHideBookmarksMigration(62, 63), new FakeEntityPostTwitterMigration(63, 64),
            new CreateSizeConfigTableMigration(99, 100), new AddTextStyleMigration(105, 106),
            new AddLockScreenColumns(110, 111), new FontColumnsMigration(111, 112),
            new MigrationAddCaptionColumns(114, 115), new AddStarredColumnMigration(117, 118), new MigrationAddFontIds(119, 120),
            new AddLeftUserIdMigration(121, 122), new StoryRightUserMigration(122, 123)};

}
