/*
 * Looks up the avatar file for a user id, stores it and the id in the view model's status, and
 * persists the status through the item repository. It then calls the request's onSynced on the
 * main thread. The public entry runs this on the IO dispatcher, and the lambda class forwards to
 * that entry.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun StoryViewModel.loadMessage(index: Int, item: SyncRequest) {
    val avatarFile = sender.findById(index)
    status.avatarFile = avatarFile
    status.userId = index
    itemRepository.updateTimestampOf(status, true)
    // onSynced runs only after the repository update has returned, and it is switched to the main
    // dispatcher.
    withContext(Dispatchers.Main) {
        item.onSynced()
    }
}

suspend fun StoryViewModel.loadMessageInBackground(index: Int, item: SyncRequest) = withContext(Dispatchers.IO) {
    loadMessage(index, item)
}

/** The block that ResultBridge launches for a status's own user: (view model, user id, request, completion, kind). */
class LoadMessageSuspendLambda(private val owner: StoryViewModel, private val userId: Int, private val request: SyncRequest,
                               completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = owner.loadMessageInBackground(userId, request)
}
