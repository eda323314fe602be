/*
 * Checks the migration chain by building a minimal version-7 database by hand, running each step's
 * migrate on it in order and reading column defaults back; no Room database class is involved,
 * only the raw open helper.
 */
package com.ixlefen.fakemessages.room.database;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MigrationTest {

    /** A database at version 7 holds the message table that step 8 to 9 alters. */
    private static SupportSQLiteDatabase openAtVersion7() {
        // A null name makes the helper open an in-memory database, so each call starts empty and
        // leaves no file.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication())
                .name(null)
                .callback(new SupportSQLiteOpenHelper.Callback(7) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE fake_entity_message (message_id INTEGER NOT NULL, PRIMARY KEY(message_id))");
                    }

                    // Never called: a fresh in-memory database is created directly at version 7.
                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build();
        return new FrameworkSQLiteOpenHelperFactory().create(configuration).getWritableDatabase();
    }

    @Test
    public void upgradeFrom7To13GivesNotificationsTheirDefaults() {
        SupportSQLiteDatabase db = openAtVersion7();
        Migration[] steps = {new Migration7To8(), new Migration8To9(), new Migration9To10(),
                new Migration10To11(), new Migration11To12(), new Migration12To13()};
        // Steps are applied straight to the connection, with no version bookkeeping from Room
        // around them.
        for (Migration step : steps) {
            step.migrate(db);
        }
        ContentValues values = new ContentValues();
        values.put("notification_id", 1);
        // index is an SQL keyword, so the column name is quoted; every other column is left to its
        // default.
        values.put("`index`", 0);
        db.insert("fake_entity_notification", SQLiteDatabase.CONFLICT_ABORT, values);

        try (Cursor c = db.query("SELECT lock_screen_id, title, app_name, time, stack FROM fake_entity_notification")) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
            assertEquals("", c.getString(1));
            assertEquals("MESSAGES", c.getString(2));
            assertEquals("Now", c.getString(3));
            assertEquals(0, c.getInt(4));
        }
        // Selecting is_system fails if the column is missing, so the empty result still shows that
        // a step added it.
        try (Cursor c = db.query("SELECT is_system FROM fake_entity_message")) {
            assertEquals(0, c.getCount());
        }
    }
}
