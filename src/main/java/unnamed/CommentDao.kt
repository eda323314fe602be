package unnamed

import androidx.lifecycle.LiveData

class CommentDao(@JvmField val database: FakeEntityCommentDao) {

    fun observeComments(entity: FakeFeedEntity): LiveData<*> {
        val id = entity.feedId
        val typeName = entity.app.name
        // The cast requires the implementation class; any other FakeEntityCommentDao fails here.
        val dao = database as FeedConverters
        val query = FakeEntityCommentQuery(id, dao, typeName)
        // The LiveData re-runs the query whenever fake_entity_comment is invalidated.
        return dao.database.invalidationTracker.createLiveData(arrayOf("fake_entity_comment"), false, query)
    }

    suspend fun countComments(hasMore: Boolean): Int {
        // The highest stored feed_id, -1 when there is none, so an empty table gives 0 with hasMore,
        // 1 without; a highest id of 5 gives 6 or 7.
        return ((database).countComments() ?: -1) + if (hasMore) 1 else 2
    }

    suspend fun insertComment(entity: FakeFeedEntity) {
        // updatedAt is overwritten on the passed entity itself before insertion.
        entity.updatedAt = DateUtils.now()
        (database).insertComment(entity)
    }
}
