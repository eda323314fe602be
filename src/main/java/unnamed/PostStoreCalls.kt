/*
 * Each function wraps one DAO block in Room's performSuspending on the post DAO's database. The
 * read runs read-only outside a transaction, and the delete runs writable inside one.
 */
package unnamed

import androidx.room.util.performSuspending

/*
 * The post screens' single reads and deletes on the posts' repository (PageLoader2): one post
 * read by id, one post deleted through the post DAO's ListenerForwarder block.
 */

/** The post with this id, or null when none is stored. */
suspend fun PageLoader2.findPost(postId: Int): TwitterPost? =
    performSuspending(dao.database, true, false, PostQueries(postId, dao, -1)) as TwitterPost?

suspend fun PageLoader2.delete(post: TwitterPost) {
    performSuspending(dao.database, false, true, ListenerForwarder(dao, post, 2))
}
