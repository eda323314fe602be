/*
 * Looks up each author one comment at a time, changes the given comments in place, and returns
 * that same list.
 */
package unnamed

/** Sets each comment's author from its user_id, for the comment rows' names and avatars (SyncOwner). */
suspend fun MessageRepository2.loadAuthors(comments: List<CommentEntity>): List<CommentEntity> {
    comments.forEach { it.author = findById(it.userId) }
    return comments
}
