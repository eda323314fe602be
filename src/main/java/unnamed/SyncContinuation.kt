/*
 * Passes the manager's item list to its store's processItems, either on the caller's context or
 * moved onto the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SyncContinuation(private val manager: ConversationManager) {

    suspend fun syncItems() {
        manager.store.processItems(manager.items)
    }

    suspend fun syncInBackground() {
        // withContext suspends the caller until processing finishes on the IO pool.
        withContext(Dispatchers.IO) {
            manager.store.processItems(manager.items)
        }
    }
}

// The store's flagged-items save (ItemQueueProcessor.processSavedItems) in the form written above.
private suspend fun ItemQueueProcessor.processItems(items: ArrayList<IGProfileMedia>) = items.processSavedItems()
