/*
 * Function1 that applies a single post operation from its AppDatabase2 to the connection passed
 * in. The post and database are fixed at construction and only the connection varies per call.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Type 0 writes, 1 updates and any other type deletes the post. The argument must be a
 * SQLiteConnection.
 */
public final class ListenerForwarder implements Function1 {

    public final int type;
    public final AppDatabase2 database;
    public final TwitterPost twitterPost;

    public ListenerForwarder(AppDatabase2 database, TwitterPost twitterPost, int type) {
        this.type = type;
        this.database = database;
        this.twitterPost = twitterPost;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        UnitValue unit = UnitValue.instance;
        TwitterPost twitterPost = this.twitterPost;
        AppDatabase2 database = this.database;
        // Any argument that is not a SQLiteConnection throws ClassCastException here, before any
        // operation runs.
        SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
        switch (type) {
            case 0:
                // Every branch returns UnitValue.instance, not Kotlin's Unit, so callers get the
                // same object whichever operation ran.
                database.postWriter.insert(sqlDatabase, twitterPost);

                return unit;
            case 1:
                database.postUpdater.handle(sqlDatabase, twitterPost);

                return unit;
            default:
                database.postDeleter.handle(sqlDatabase, twitterPost);

                return unit;
        }
    }
}
