/*
 * Sends the message through the view model's repository, then hands it to the scope's launchSend.
 * Kinds 0 and 2 do these two steps in place. Kind 1 runs kind 0 on the IO dispatcher, and any
 * other kind runs kind 2 there.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatMessageSendCoroutine(
    private val source: ChatViewModel,
    private val message: TwitterUser,
    // Selects which of the merged coroutine bodies runs
    private val kind: Int,
) {
    suspend fun invoke() {
        when (kind) {
            0 -> {
                source.repository.sendMessage(message)
                source.scope.launchSend(message)
            }
            1 -> withContext(Dispatchers.IO) {
                ChatMessageSendCoroutine(source, message, 0).invoke()
            }
            2 -> {
                source.repository.sendMessage(message)
                source.scope.launchSend(message)
            }
            else -> withContext(Dispatchers.IO) {
                ChatMessageSendCoroutine(source, message, 2).invoke()
            }
        }
    }
}
