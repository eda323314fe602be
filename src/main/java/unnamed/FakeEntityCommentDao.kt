package unnamed

/**
 * What CommentDao (the feed repository) asks of the feed DAO; FeedConverters implements it.
 */
interface FakeEntityCommentDao {

    /** Highest comment_id so far, or null while fake_entity_comment is empty. */
    suspend fun countComments(): Int?

    /** Stores the feed post in fake_entity_feed (inserted, or updated when stored). */
    suspend fun insertComment(entity: FakeFeedEntity)
}
