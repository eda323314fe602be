/*
 * Passes story and message updates straight to the DAO and adds no logic, threading or error
 * handling of its own.
 */
package unnamed

/**
 * The chats' repository (MyApplication.getChatRepository): the chat screens observe a story
 * through [dao] and write the story and its messages back through it.
 */
class MessageRepository(@JvmField val dao: StoryEntityDaoImpl) {

    suspend fun updateStory(story: Story) {
        dao.updateStory(story)
    }

    suspend fun updateMessage(message: Message2) {
        dao.updateMessage(message)
    }
}
