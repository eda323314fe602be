package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The comment menu's delete (TaskCallback kind 10): kind 0 deletes the comment on the caller's
 * dispatcher; any other kind moves the same call onto the IO dispatcher.
 */
suspend fun ActionContinuation(model: MessageRepository3, scope: CommentEntity, kind: Int) {
    if (kind == 0) {
        model.dispatcher.deleteComment(scope)
    } else {
        withContext(Dispatchers.IO) {
            model.dispatcher.deleteComment(scope)
        }
    }
}

/** The launchable form that the Java callers build: (model, comment, completion, kind). */
class ActionContinuation(
    private val model: MessageRepository3,
    private val scope: CommentEntity,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = ActionContinuation(model, scope, kind)
}
