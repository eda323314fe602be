/*
 * Saves chat data through the message list controller's database: uploadImage first writes the
 * chat's image to a file named after its chat id on the IO dispatcher, then runs a write
 * transaction. nextSequence reads one value and returns the next integer after it.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatImageUploader(
    private val repository: MessageListController,
) {
    suspend fun uploadImage(entity: ChatEntity) {
        val url = entity.imagePath
        if (url != null) {
            // For chatId 7 the file is "chat_7.png", so a later image for the same chat reuses
            // that name.
            val name = MixedUtils.joinThreeStrings("chat_", entity.chatId.toString(), ".png")
            withContext(Dispatchers.IO) { TextUtils2.saveImage(url, name) }
        }
        performSuspending(repository.database, false, true, ChatDaoBlock(repository, entity, 0))
    }

    suspend fun nextSequence(): Int {
        // A null result yields 0 and a stored 4 yields 5.
        val current = performSuspending(repository.database, true, false, DispatchFunction3(5)) as Int?
        return (current ?: -1) + 1
    }

    /** Every chat in list order, as a flow that follows the table (the chats screen's list). */
    fun observeChats() = repository.observeChats()

    suspend fun performUpload(entity: ChatEntity) {
        performSuspending(repository.database, false, true, ChatDaoBlock(repository, entity, 1))
    }
}
