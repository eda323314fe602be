/*
 * Runs comment database work through Room's performSuspending, with writes done inside a
 * transaction and the count query run read-only.
 */
package unnamed

import androidx.room.util.performSuspending

class MessageActionHandler(private val repository: FeedConverters) {
    suspend fun runAction(comment: CommentEntity) {
        comment.prepare()
        performSuspending(repository.database, false, true, DelegatingInvoker(repository, comment, 0))
    }

    suspend fun countReactions(): Int {
        // A null result yields 0; a last value of 4 yields 5.
        val last = performSuspending(repository.database, true, false, DispatchFunction3(11)) as Int?
        val nextId = (last ?: -1) + 1
        return nextId
    }

    suspend fun stampTime(comment: CommentEntity) {
        val now = DateUtils.now()
        // updatedAt is set before the write so that the stored row carries the new time.
        comment.updatedAt = now
        performSuspending(repository.database, false, true, DelegatingInvoker(repository, comment, 1))
    }

    /** Deletes the comment's row (the Instagram feed's comment menu, through ActionContinuation). */
    suspend fun deleteComment(comment: CommentEntity) {
        performSuspending(repository.database, false, true) { connection -> EntityUpdateDeleteAdapter(9).handle(connection, comment) }
    }
}
