package unnamed

import androidx.room.util.performSuspending

/*
 * The post screens' writes and single reads on the posts' repository (PageLoader2): one post
 * inserted, updated or deleted through the post DAO's ListenerForwarder blocks, one post read by id.
 */

/** The post with this id, or null when none is stored. */
suspend fun PageLoader2.findPost(postId: Int): TwitterPost? =
    performSuspending(dao.database, true, false, PostQueries(postId, dao, -1)) as TwitterPost?

suspend fun PageLoader2.insert(post: TwitterPost) {
    performSuspending(dao.database, false, true, ListenerForwarder(dao, post, 0))
}

suspend fun PageLoader2.delete(post: TwitterPost) {
    performSuspending(dao.database, false, true, ListenerForwarder(dao, post, 2))
}
