/*
 * A suspend lambda that runs ProfileDataConsumer(str, str2) on the profile and then passes the
 * profile to the dao's update method, reached through the activity's view model. kind picks the
 * dispatcher: 0 stays on the caller's, any other value switches to IO first.
 */
package unnamed

import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IGProfileLoader(
    val activity: IGProfileActivity,
    val profile: ChatSource,
    val str: String,
    val str2: String,
    val completion: Any?,
    // 0 saves on the caller's dispatcher; any other kind saves on the IO dispatcher.
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) loadProfile() else loadInBackground()
    }

    suspend fun loadInBackground() {
        withContext(Dispatchers.IO) {
            loadProfile()
        }
    }

    private suspend fun loadProfile() {
        val viewModel = activity.viewModel
        val consumer = ProfileDataConsumer(str, str2)

        // The consumer runs before update, so update receives the profile as the consumer left it.
        consumer.accept(profile)
        val repo = viewModel.repository.dao
        repo.update(profile)
    }
}
