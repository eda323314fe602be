package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Type 0 writes, 1 updates and any other type deletes the post. The argument must be a
 * SQLiteConnection.
 */
public final class ListenerForwarder implements Function1 {

    public final int type;
    public final PostDatabase database;
    public final TwitterPost twitterPost;

    public ListenerForwarder(PostDatabase database, TwitterPost twitterPost, int type) {
        this.type = type;
        this.database = database;
        this.twitterPost = twitterPost;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        UnitResult unit = UnitResult.INSTANCE;
        TwitterPost twitterPost = this.twitterPost;
        PostDatabase database = this.database;
        SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
        switch (type) {
            case 0:
                database.postWriter.writePost(sqlDatabase, twitterPost);

                return unit;
            case 1:
                database.postUpdater.applyPost(sqlDatabase, twitterPost);

                return unit;
            default:
                database.postDeleter.writePost(sqlDatabase, twitterPost);

                return unit;
        }
    }
}
