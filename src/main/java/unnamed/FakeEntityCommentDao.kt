package unnamed

/**
 * What CommentDao (the feed repository) asks of the feed DAO; FeedConverters implements it.
 */
interface FakeEntityCommentDao {

    /** Highest comment_id so far, or null while fake_entity_comment is empty. */
    suspend fun countComments(): Int?

    /** Inserts the feed post into fake_entity_feed. */
    suspend fun insertComment(entity: FakeFeedEntity)
}
