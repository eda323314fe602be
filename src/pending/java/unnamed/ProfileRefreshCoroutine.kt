package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Variant 0 or 2 saves directly. Variant 1 re-runs as 0 on IO. Any other value re-runs as 2.
 */
class ProfileRefreshCoroutine(
    private val variant: Int,
    private val profile: TwitterUser,
    private val viewModel: FbPostViewModel,
) {

    suspend fun run(scope: CoroutineScope) {
        when (variant) {
            // Saves the user, then registers it in the photo store.
            0, 2 -> {
                viewModel.scope.insertMessage(profile)
                viewModel.photoStore.register(profile)
            }
            // Runs the matching save step on the IO dispatcher.
            else -> withContext(Dispatchers.IO) {
                // The inner variant is always 0 or 2, so the nested run never recurses again.
                ProfileRefreshCoroutine(if (variant == 1) 0 else 2, profile, viewModel).run(this)
            }
        }
    }
}
