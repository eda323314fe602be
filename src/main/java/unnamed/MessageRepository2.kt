package unnamed

import androidx.room.util.performSuspending

class MessageRepository2(private val dao: UserDao) {

    suspend fun insertMessage(style: TwitterUser) {
        dao.insert(style)
    }

    suspend fun nextId(): Int {
        // The next id is one past the largest stored id; an empty table gives 0.
        return (dao.maxId() ?: -1) + 1
    }

    suspend fun findById(id: Int) = dao.findById(id)

    /** Gives the post its author (editState): the stored user of its user_id, or null. */
    suspend fun attachAuthor(post: TwitterPost?) {
        post?.editState = post?.userId?.let { findById(it) }
    }

    /** Every user, the most recently pinned first, as a flow that follows the table. */
    fun observeUsers() = dao.observeUsers()

    /** Writes a changed user over its stored row (the UPDATE of fake_entity_user by user_id). */
    suspend fun updateUser(user: TwitterUser) {
        performSuspending(dao.database, false, true) { connection -> StatementBinderAdapter(3).handle(connection, user) }
    }
}
