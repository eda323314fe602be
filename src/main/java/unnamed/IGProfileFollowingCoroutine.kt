/*
 * Loads the profile user with the given following state through the view model, then switches to
 * the Main dispatcher to update the activity's binding. Kind 0 runs this directly. Any other kind
 * first moves to the IO dispatcher and reruns the body as kind 0, so the load runs off the main
 * thread and only the binding returns to Main.
 */
package unnamed

import com.ixlefen.fakemessages.models.FollowingState
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IGProfileFollowingCoroutine(
    private val activity: IGProfileActivity,
    private val state: FollowingState,
    private val completion: Any?,
    // Selects which of the merged coroutine bodies runs
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                activity.viewModel.loadUser(ConsumerDispatcher(12, state))
                withContext(Dispatchers.Main, BindingUpdateTask(activity, state, null, 10))
            }
            else -> withContext(Dispatchers.IO) {
                IGProfileFollowingCoroutine(activity, state, null, 0).invoke(this)
            }
        }
    }
}
