/*
 * Runs one of three editor view model jobs chosen by kind. Kind 0 reloads messages through the
 * message queue. Kind 1 saves users 0 and 1 for the current chat, then reloads. Any other kind
 * runs a write transaction keyed by the current chat's id.
 */
package unnamed

import androidx.room.util.performSuspending

class ChatLoadCoroutine(
    private val source: MessageEditorViewModel,
    // Selects which of the merged coroutine bodies runs
    private val kind: Int,
) {
    suspend fun invoke() {
        when (kind) {
            0 -> source.messageQueue.run(MessageReloadBlock(source, null))
            1 -> {
                val userRepository = source.userRepository
                val users = source.users
                // Make sure both chat participants exist, creating defaults when missing
                val first = userRepository.findUser(0)
                // User 0 always ends up with isMe set to true, whether it was found or newly
                // built.
                if (first != null) {
                    first.isMe = true
                    users.save(first, source.currentChat())
                } else {
                    val created = TwitterUser(0)
                    created.isMe = true
                    users.save(created, source.currentChat())
                }
                val second = userRepository.findUser(1)
                if (second != null) {
                    users.save(second, source.currentChat())
                } else {
                    // A new user 1 is marked as not me and given a default name, so the chat's
                    // other side always has a name.
                    val created = TwitterUser(1)
                    created.isMe = false
                    created.name = "User A"
                    users.save(created, source.currentChat())
                }
                // The reload runs only after both saves have finished, so it sees both users.
                source.reload()
            }
            else -> {
                val storyData = source.storyData
                val chatId = source.currentChat().id
                performSuspending(storyData.dao.database, false, true, ChatIdDaoBlock(chatId, 2))
            }
        }
    }
}
