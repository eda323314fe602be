/*
 * Runs a chat-loading database action for one source. Variant 0 does the work in the caller's
 * context, and any other variant switches to Dispatchers.IO once and re-enters with variant 0.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundTaskCoroutine(private val repository: ConversationManager, private val source: ChatSource,
                              private val variant: Int) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                val dao = repository.repository.dao
                DatabaseCalls.perform(
                    LoadChatAction(dao, source, 2),
                    dao.database,
                    false,
                    true
                )
            }

            else -> withContext(Dispatchers.IO) {
                BackgroundTaskCoroutine(repository, source, 0)()
            }
        }
    }
}
