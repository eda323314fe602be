/*
 * Writes the changed user of the view model's current status through the sender on the IO
 * dispatcher. It then republishes the status from the caller's context, so observers see the new
 * user.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The status screens' user saves (BaseBindingFragment): after the background user (kind 2) or the
 * avatar user (kind 6) of the status took a new picture or name, the user row is stored and the
 * status shown again.
 */
class StatusViewModelTask(
    private val viewModel: StoryViewModel,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val status = viewModel.status
        // Kind 2 picks backgroundFile and every other kind picks avatarFile; with no such user,
        // nothing is saved or published.
        val user = (if (kind == 2) status.backgroundFile else status.avatarFile) ?: return
        withContext(Dispatchers.IO) { viewModel.sender.updateUser(user) }
        viewModel.publishStatus()
    }
}
