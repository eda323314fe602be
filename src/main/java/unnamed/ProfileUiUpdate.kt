/*
 * Coroutine body whose only step rebinds the whole profile from the view model's current user.
 */
package unnamed

import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The Main-thread step after the profile's user changed (ProfileRefresher): every kind shows the
 * stored user on the profile again, its story ring and large image included.
 */
class ProfileUiUpdate(
    private val activity: IGProfileActivity,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The user is read when the step runs, not when it is built, so the profile shows what is
        // stored at that moment; kind does not change the work.
        activity.binding.bindProfile(activity.viewModel.getProfile(), activity)
    }
}
