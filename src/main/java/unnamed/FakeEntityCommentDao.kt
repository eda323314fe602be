package unnamed

/**
 * What CommentDao (the feed repository) asks of the feed DAO; FeedConverters implements it.
 */
interface FakeEntityCommentDao {

    /** Highest feed_id so far in fake_entity_feed, or null while it is empty. */
    suspend fun countComments(): Int?

    /** Stores the feed post in fake_entity_feed (inserted, or updated when stored). */
    suspend fun insertComment(entity: FakeFeedEntity)
}
