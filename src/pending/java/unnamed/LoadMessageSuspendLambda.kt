package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on whatever dispatcher the caller uses. Only item.onLoaded is switched to Main, because it
 * may touch views.
 */
private suspend fun StoryViewModel.loadMessage(index: Int, item: SquareItem) {
    val avatarFile = messageRepository.deleteById(index)
    message.avatarFile = avatarFile
    message.colorIndex = index
    itemRepository.updateTimestampOf(message, true)
    withContext(Dispatchers.Main) {
        item.onLoaded()
    }
}

/**
 * Repository work runs on IO; loadMessage hops back to Main only for the callback.
 */
suspend fun StoryViewModel.loadMessageInBackground(index: Int, item: SquareItem) = withContext(Dispatchers.IO) {
    loadMessage(index, item)
}
