/*
 * Variant 0 inserts the model's feed form through commentDao and then calls BindingUpdateTask with
 * 4 on the main thread. Any other variant reruns variant 0 on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SuspendLoadLambda {
    suspend fun SuspendLoadLambda(
        model: MessageRepository3,
        sourceArg: ConsumerDispatcher,
        variant: Int
    ) {
        when (variant) {
            0 -> {
                model.commentDao.insertComment(model.toFeed())
                withContext(Dispatchers.Main) {
                    BindingUpdateTask.BindingUpdateTask(sourceArg, model, 4)
                }
            }

            else -> {
                // Running variant 0 on IO puts the insert there and still finishes on Main.
                withContext(Dispatchers.IO) {
                    SuspendLoadLambda.SuspendLoadLambda(model, sourceArg, 0)
                }
            }
        }
    }
}
