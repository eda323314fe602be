/*
 * Extension functions on IGProfileActivity ask its viewModel to load a user by username, and each
 * public variant runs its private counterpart on Dispatchers.IO, suspending the caller until it
 * finishes.
 */
package unnamed

import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun IGProfileActivity.loadProfileUser(
    username: String,
) {
    // The three variants differ only in the second ProfileRequest argument, which is 2 here, 4 for
    // the refreshed load and 5 for the summary load.
    viewModel.loadUser(ProfileRequest(username, 2))
}


suspend fun IGProfileActivity.loadProfileUserOnIo(
    username: String,
) {
    withContext(Dispatchers.IO) {
        loadProfileUser(username)
    }
}


private suspend fun IGProfileActivity.loadProfileRefreshed(
    username: String,
) {
    viewModel.loadUser(ProfileRequest(username, 4))
    // Only the refreshed variant then switches to the main dispatcher to construct a ContentLoader
    // for the activity, after loadUser has returned.
    withContext(Dispatchers.Main) {
        ContentLoader(this@loadProfileRefreshed)
    }
}

suspend fun IGProfileActivity.loadProfileRefreshedOnIo(
    username: String,
) {
    withContext(Dispatchers.IO) {
        loadProfileRefreshed(username)
    }
}

private suspend fun IGProfileActivity.loadProfileSummary(
    username: String,
) {
    viewModel.loadUser(ProfileRequest(username, 5))
}

suspend fun IGProfileActivity.loadProfileSummaryOnIo(
    username: String,
) {
    withContext(Dispatchers.IO) {
        loadProfileSummary(username)
    }
}
