/*
 * Runs post queries and writes on the Room database held by the DAO object. nextId reads on a
 * read-only connection, the observe methods return Room flows that query again whenever
 * fake_entity_post changes, and the writes run in a write transaction. runOne builds a new upsert
 * adapter on each call from the DAO's insert and update adapters.
 */
package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * The posts' repository (MyApplication.getDataSource) over the post DAO: the post screens number
 * a new post, watch one post and write it back.
 */
class PageLoader2(@JvmField val dao: AppDatabase2) {

    /** One more than the highest post_id, or 0 while there is no post. */
    suspend fun nextId(): Int {
        // Read-only and outside a transaction, because this call only reads one aggregate.
        val current = performSuspending(dao.database, true, false) { connection ->
            val statement = connection.prepare("SELECT MAX(post_id) FROM fake_entity_post")
            try {
                // MAX over an empty table still returns one row, holding NULL, and that maps to
                // null here. The statement is closed in finally even if reading throws.
                if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
            } finally {
                statement.close()
            }
        }
        // An empty table gives -1 + 1 = 0, and a highest id of 7 gives 8. The long is narrowed to
        // int before the addition.
        return (current ?: -1) + 1
    }

    /** The post with this id, read again whenever fake_entity_post changes. */
    fun observePostChanges(postId: Int): Flow<TwitterPost?> =
        createFlow(dao.database, false, arrayOf("fake_entity_post"), PostQueries(postId, dao, -1)) as Flow<TwitterPost?>

    /** The top-level posts that quote no other, most recently updated first. */
    fun observePosts(): Flow<List<TwitterPost>> =
        createFlow(dao.database, false, arrayOf("fake_entity_post"), PostListQuery(dao, 0)) as Flow<List<TwitterPost>>

    /** Writes the post: a new post_id is inserted, a stored one is written over in place. */
    suspend fun runOne(post: TwitterPost) {
        performSuspending(dao.database, false, true) { connection ->
            EntityUpsertAdapter(dao.postWriter, dao.postUpdater).upsert(connection, post)
        }
    }

    suspend fun update(post: TwitterPost) {
        performSuspending(dao.database, false, true) { connection -> dao.postUpdater.handle(connection, post) }
    }
}
