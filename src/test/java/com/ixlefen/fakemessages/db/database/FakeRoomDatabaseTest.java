/*
 * Robolectric tests of the app's Room database: one builds it in memory and checks its table count
 * and that clearing empties a table, the other goes through the app's own singleton builder and
 * checks the schema version, what the creation callback sees in the singleton, and the file on
 * disk.
 */
package com.ixlefen.fakemessages.db.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FakeRoomDatabaseTest {

    @Test
    public void newDatabaseHoldsEveryTableAndClears() {
        // allowMainThreadQueries is needed because the test runs on the main thread, where Room
        // otherwise rejects queries and clearAllTables.
        FakeRoomDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FakeRoomDatabase.class)
                .allowMainThreadQueries()
                .build();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // Room's bookkeeping table and SQLite's internal tables lack this prefix, so only entity
        // tables are counted.
        try (Cursor c = db.query("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name LIKE 'fake_entity_%'")) {
            c.moveToFirst();
            assertEquals(24, c.getInt(0));
        }
        // One row goes in first, so the zero count below proves clearAllTables deleted something.
        db.execSQL("INSERT INTO fake_entity_passcode (passcode, question, answer) VALUES ('1234', 'q', 'a')");
        database.clearAllTables();
        try (Cursor c = db.query("SELECT count(*) FROM fake_entity_passcode")) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        database.close();
    }

    /**
     * The program's builder makes one database file at schema 129, and its creation callback
     * already finds that database in INSTANCE (DatabaseCallback2 reads it there).
     */
    @Test
    public void programsBuilderOpensOneDatabaseThatTheCreationCallbackFinds() {
        Context context = RuntimeEnvironment.getApplication();
        FakeRoomDatabase[] seenOnCreate = new FakeRoomDatabase[1];
        FakeRoomDatabase database = FakeRoomDatabase.getDatabase(context, new RoomDatabase.Callback() {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                seenOnCreate[0] = FakeRoomDatabase.INSTANCE;
            }
        });
        try {
            // getWritableDatabase forces the database open, so onCreate has run by the next
            // assertion.
            assertEquals(129, database.getOpenHelper().getWritableDatabase().getVersion());
            assertSame(database, seenOnCreate[0]);
            assertSame(database, FakeRoomDatabase.getDatabase(context, null));
            assertTrue(context.getDatabasePath(FakeRoomDatabase.DATABASE_NAME).exists());
        } finally {
            database.close();
            // Reset so the next test's getDatabase builds a fresh instance instead of returning a
            // closed one.
            FakeRoomDatabase.INSTANCE = null;
        }
    }
}
