package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 0 runs the action on the caller's dispatcher; any other kind moves the same call onto the
 * IO dispatcher.
 */
suspend fun ActionContinuation(model: MessageRepository3, scope: Comment, kind: Int) {
    if (kind == 0) {
        model.actionHandler.runAction(scope)
    } else {
        withContext(Dispatchers.IO) {
            model.actionHandler.runAction(scope)
        }
    }
}
