package unnamed

import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRefresher(
    val start: IGProfileActivity,
    var pos: Int,
    val item: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * pos defaults to 0 and only matters for steps 8 and the fallback. The profile menus
     * (MenuItemClickHandler) pass no completion.
     */
    constructor(start: IGProfileActivity, item: Int) : this(start, 0, item)

    constructor(start: IGProfileActivity, completion: Any?, item: Int) : this(start, 0, item)

    // Even steps change and store the profile's user (RefreshAction) and then update the UI on the
    // main dispatcher; the odd steps run the matching even step on the IO dispatcher.
    override suspend fun invoke(scope: CoroutineScope) {
        when (item) {
            0 -> {
                start.viewModel.loadUser(RefreshAction(4))
                withContext(Dispatchers.Main, ProfileUiUpdate(start, null, 0))
            }

            // Each odd step up to 7 runs the even step just below it, for example 1 runs 0 and 3
            // runs 2.
            1 -> withContext(Dispatchers.IO, ProfileRefresher(start, 0))

            2 -> {
                start.viewModel.loadUser(RefreshAction(5))
                withContext(Dispatchers.Main, ProfileUiUpdate(start, null, 1))
            }

            3 -> withContext(Dispatchers.IO, ProfileRefresher(start, 2))

            4 -> {
                start.viewModel.loadUser(RefreshAction(6))
                withContext(Dispatchers.Main, ProfileUiUpdate(start, null, 2))
            }

            5 -> withContext(Dispatchers.IO, ProfileRefresher(start, 4))

            6 -> {
                start.viewModel.loadUser(RefreshAction(7))
                withContext(Dispatchers.Main, ProfileUiUpdate(start, null, 3))
            }

            7 -> withContext(Dispatchers.IO, ProfileRefresher(start, 6))

            8 -> {
                // With a null adapter nothing is notified.
                start.binding.getPostsAdapter()?.notifyItemChanged(pos)
            }

            // Step 9 does the refresh itself, and step 10 runs it on the IO dispatcher.
            9 -> {
                start.viewModel.loadUser(RefreshAction(8))
                withContext(Dispatchers.Main, ProfileUiUpdate(start, null, 6))
            }

            10 -> withContext(Dispatchers.IO, ProfileRefresher(start, 9))

            else -> {
                // Any item outside 0 to 10 only notifies the adapter at pos.
                start.binding.getPostsAdapter()?.notifyItemChanged(pos)
            }
        }
    }
}
