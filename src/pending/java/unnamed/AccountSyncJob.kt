package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountSyncJob internal constructor(private val owner: StoryViewModel, private val linkedAccountId: Int, private val request: SyncRequest) {
	/**
	 * The story is updated off the main thread, and onSynced runs on Main only after update
	 * returns.
	 */
	internal suspend fun syncAccount() {
		val user = owner.sender.find(linkedAccountId)
		owner.story().user = user
		owner.story().userId = linkedAccountId
		owner.items.update(owner.story(), true)

		withContext(Dispatchers.Main) {
			request.onSynced()
		}
	}

	internal suspend fun launchSync() {
		withContext(Dispatchers.IO) {
			syncAccount()
		}
	}
}
