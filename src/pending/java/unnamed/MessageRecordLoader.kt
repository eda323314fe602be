/*
 * Saves a chat comment when kind is 0; for any other kind it re-runs the same work as a kind 0
 * loader inside withContext on CoroutineContextHolder.instance.
 */
package unnamed

class MessageRecordLoader(private val commentId: Comment?, private val position: Int,
    private val messageText: String, private val isThinking: Boolean,
    private val repository: MessageRepository3, private val kind: Int
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val handler = repository.actionHandler
                // An existing comment is updated in place with the position, text, flag and
                // current time. Otherwise a new one is built that uses countReactions as both of
                // its first two ids, with the current user as author. Either way the comment goes
                // to stampTime.
                if (commentId != null) {
                    commentId.position = position
                    commentId.date = DateUtils.now()
                    commentId.messageText = messageText
                    commentId.highlighted = isThinking
                    handler.stampTime(commentId)
                } else {
                    val nextMessageId = handler.countReactions()
                    val message = Comment(
                        nextMessageId, nextMessageId, DateUtils.now(),
                        repository.currentUser.id, position, messageText, isThinking
                    )
                    handler.stampTime(message)
                }
            }
            else -> AdTaskLambda.withContext(CoroutineContextHolder.instance) {
                MessageRecordLoader(commentId, position, messageText, isThinking, repository, 0).run()
            }
        }
    }
}
