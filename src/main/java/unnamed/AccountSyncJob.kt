/*
 * Updates a story's status with a linked account, then tells the request on the main dispatcher.
 * The kind set by the secondary constructor picks the path: 0 runs the sync on the caller's
 * dispatcher, and any other value first switches to IO.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountSyncJob internal constructor(private val owner: StoryViewModel, private val linkedAccountId: Int, private val request: SyncRequest) : suspend (CoroutineScope) -> Unit {
	private var kind = 0

	/** The form that ResultBridge launches: (view model, account id, request, completion, kind); kind 1 syncs on IO. */
	constructor(owner: StoryViewModel, linkedAccountId: Int, request: SyncRequest, completion: Any?, kind: Int) : this(owner, linkedAccountId, request) {
		this.kind = kind
	}

	/**
	 * Any kind other than 0 takes the IO path, not just 1.
	 */
	override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) syncAccount() else launchSync()

	internal suspend fun syncAccount() {
		val user = owner.sender.findById(linkedAccountId)
		// Both fields are set on the status before it goes to updateTimestampOf, so that call gets
		// the new account.
		owner.status.backgroundFile = user
		owner.status.repostUserId = linkedAccountId
		owner.itemRepository.updateTimestampOf(owner.status, true)

		// onSynced runs only after the repository call returns.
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
