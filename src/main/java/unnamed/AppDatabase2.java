/*
 * Holds the database and the statement adapters for posts and their links, and fills a map from
 * users to posts. populateTweets runs one PostQueries query per user id on the given connection
 * and appends the rows to that user's list. The caller therefore builds the map beforehand, with a
 * list for every key.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

/**
 * DAO of fake_entity_post and fake_entity_post_user_cress_ref: the adapters that write posts and
 * their retweet links, and the relation loader that fills users' posts.
 */
public final class AppDatabase2 {
    public final RoomDatabase database;

    /** Converter handle of the post dates (the conversions themselves are static). */
    public final DateConverter dateConverter = new DateConverter(12);

    /** INSERT of fake_entity_post (kind 12). */
    public final FakeEntityInsertionAdapter postWriter = new FakeEntityInsertionAdapter(12);

    /** UPDATE of fake_entity_post (kind 28). */
    public final EntityUpdateDeleteAdapter postUpdater = new EntityUpdateDeleteAdapter(28);

    /** DELETE of fake_entity_post (kind 25). */
    public final EntityUpdateDeleteAdapter postDeleter = new EntityUpdateDeleteAdapter(25);

    /** INSERT OR REPLACE of fake_entity_post_user_cress_ref (kind 11). */
    public final FakeEntityInsertionAdapter insertAdapter = new FakeEntityInsertionAdapter(11);

    /** DELETE of fake_entity_post_user_cress_ref (kind 26). */
    public final EntityUpdateDeleteAdapter deleteAdapter = new EntityUpdateDeleteAdapter(26);

    public AppDatabase2(RoomDatabase database) {
        this.database = database;
    }

    /** Adds to each user id's list the posts whose user_id is that id. */
    public final void populateTweets(SQLiteConnection db, LongSparseArray<List<TwitterPost>> tweetsByUser) {
        // Every key must already hold a non-null list; a user with no posts keeps its list as it
        // was.
        for (int i = 0; i < tweetsByUser.size(); i++) {
            long userId = tweetsByUser.keyAt(i);
            // Each key gets its own query, so n users cost n queries on the same connection.
            List<TwitterPost> posts = (List<TwitterPost>) new PostQueries((int) userId, this, 2).invoke(db);
            // addAll appends, so posts already in a list stay there, and calling this twice adds
            // the same posts again.
            tweetsByUser.valueAt(i).addAll(posts);
        }
    }
}
