package unnamed

class MessageActionHandler(private val repository: MessageRepository) {
    suspend fun runAction(comment: CommentEntity) {
        comment.prepare()
        runOn(repository.database, false, true, CommentWriteTask(repository, comment, 0))
    }

    suspend fun countReactions(): Int {
        // QueryBlock 11 yields the highest stored value or null; on an empty store -1 is used, so
        // the first value returned is 0.
        val last = runOn(repository.database, true, false, QueryBlock(11)) as Int?
        val nextId = (last ?: -1) + 1
        return nextId
    }

    /**
     * The timestamp is set on the entity before the write, so the stored row and the caller's
     * object agree.
     */
    suspend fun stampTime(comment: CommentEntity) {
        val now = DateUtils.now()
        comment.timestamp = now
        runOn(repository.database, false, true, CommentWriteTask(repository, comment, 1))
    }
}
