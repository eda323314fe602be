package com.ixlefen.fakemessages.db.database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.room.Room;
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
        FakeRoomDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FakeRoomDatabase.class)
                .allowMainThreadQueries()
                .build();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        try (Cursor c = db.query("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name LIKE 'fake_entity_%'")) {
            c.moveToFirst();
            assertEquals(24, c.getInt(0));
        }
        db.execSQL("INSERT INTO fake_entity_passcode (passcode, question, answer) VALUES ('1234', 'q', 'a')");
        database.clearAllTables();
        try (Cursor c = db.query("SELECT count(*) FROM fake_entity_passcode")) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        database.close();
    }
}
