/*
 * Stores one profile media item, then refreshes the screen. The item is given to a ProfileRequest
 * built from the username and written through DatabaseCalls.perform with a ForwardingLambda over
 * the DAO. After that, a ProfileMediaUpdate for the index runs on the main dispatcher.
 */
package unnamed

import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IGProfileActivity.loadProfileMedia(model: IGProfileMedia, username: String, index: Int) {
    val messageDraftRepository = getConversationManager()
    val request = ProfileRequest(username, 3)
    request.accept(model)

    val repository = messageDraftRepository.store.dao
    val block = ForwardingLambda(repository, model, 1)
    val database = repository.repository
    DatabaseCalls.perform(block, database, false, true)

    // ProfileMediaUpdate is the block run on Main, and it starts only after DatabaseCalls.perform
    // has returned.
    withContext(Dispatchers.Main, ProfileMediaUpdate(this, index, null, 8))
}

// Background version
suspend fun IGProfileActivity.loadProfileMediaInBackground(model: IGProfileMedia, username: String, index: Int) = withContext(Dispatchers.IO) {
    loadProfileMedia(model, username, index)
}
