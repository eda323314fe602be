/*
 * Wraps a story DAO in suspend calls. Index helpers turn nullable DAO results into the next or
 * previous free index, list helpers merge story rows into one list of messages or users, and the
 * other methods pass inserts straight to the DAO. The top-level insertStoryWithDate stamps a story
 * before inserting it through the same DAO.
 */
package unnamed

class CoroutineUtils (val dao: StoryEntityDaoImpl) {

    // Never returns a value above -1.
    suspend fun previousIndex(): Int {
        val minId: Int? = dao.minMessageId()
        // Only a negative lowest id gives that id minus one; zero, positive or null lowest ids all
        // give -1.
        return if ((minId ?: 0) < 0) minId!!.minus(1) else -1
    }

    suspend fun nextIndex(): Int {
        // An empty table gives a null index, so numbering starts at 0; a last index of 4 gives 5.
        val count: Int? = dao.lastMessageIndex()
        return (count ?: -1) +1
    }

    suspend fun nextIndexAfterSeparator(): Int {
        val count: Int? = dao.lastDateMessageIndex()
        return (count ?: -1) +1
    }

    suspend fun nextIndexOfMessages(): Int {
        val count: Int? = dao.countMessages()
        return (count ?: -1) +1
    }


    /**
     * Joins the messages of every returned story row, keeping the DAO's order.
     */
    suspend fun allMessages(id: Int): List<Message2> {
        val stories = dao.getStoryWithMessages(id = id)
        return ArrayList<Message2>().apply {
            stories.forEach { story ->
                addAll(story.messages)
            }
        }
    }

    suspend fun messagesInGroup(id: Int, groupIndex: Int): List<Message2> {
        val stories = dao.getStoryWithMessages(id = id)

        // Keeps only messages whose groupIndex equals the argument; if none match, the result is
        // an empty list.
        return ArrayList<Message2>().apply {
            stories.forEach { story ->
                story.messages
                    .filter { it.groupIndex == groupIndex  }
                    .let { addAll(it) }
            }
        }
    }

    suspend fun usersForStories(id: Int): List<TwitterUser> {
        val storyUsers = dao.getUsersForStories(id = id)

        // Sorting descending on isYou puts the self user first, and the stable sort keeps the
        // DAO's order among the rest.
        return buildList {
            storyUsers.forEach { su ->
                @Suppress("UNCHECKED_CAST") addAll(su.users as List<TwitterUser>)
            }
        }.sortedByDescending { it.isYou }
    }
    
    suspend fun insertDateSeparator(separator: DateSeparatorItem) {
        dao.insertDateSeparator(separator)
    }

    suspend fun insertMessageWithDate(message: Message2) {
        dao.insertMessageWithDate(message)
    }

    suspend fun upsertUserAndStory(user: TwitterUser, story: Story) {
        dao.upsertUserAndStory(user, story)
    }

    suspend fun countUsers(): Int {
        val value = dao.countUsers()
        // A null count gives 0, and a count of 3 gives 4.
        return value?.plus(1) ?: 0
    }

    suspend fun insertMessageInContext(message: Message2) {
        dao.insertMessageInContext(message)
    }

    suspend fun insertMessage(message: Message2) {
        dao.insertMessage(message)
    }

    suspend fun ensureSelfUser(user: TwitterUser) {
        // A user with id 0 is marked as the self user on the caller's own object before the DAO
        // call.
        if (user.id == 0 && !user.isYou) user.isYou = true
        dao.ensureInitialSelfUser(user)
    }

}

suspend fun insertStoryWithDate(
    utils: CoroutineUtils,
    story: Story,
) {
    // The caller's story is changed in place, so it still carries the new updatedAt after the
    // insert.
    val date = DateUtils.now()
    story.updatedAt = date

    utils.dao.insertStory(story)
}
