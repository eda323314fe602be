/*
 * Wraps the tag DAO's database with two Room queries: a flow that re-runs whenever the tags table
 * changes, and a one-off read used to number a new tag.
 */
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/**
 * The chat list's tags (fake_entity_chats_tag) over their DAO: the chats screen's view model
 * (MessageSource) reads it as its repository and store, numbers a new tag with [nextIndex] and
 * writes it through [dao].
 */
class TagPreferences(@JvmField val dao: ChatsTagDao) {

    /** Every tag (the DAO's list query, DispatchFunction3 7), as a flow that follows the table. */
    @Suppress("UNCHECKED_CAST")
    fun observeTags(): Flow<List<ChatsTagEntity>> = createFlow(dao.database, false, arrayOf("fake_entity_chats_tag"),
        DispatchFunction3(7) as (SQLiteConnection) -> Any?) as Flow<List<ChatsTagEntity>>

    /** One more than the highest chats_tag_id, or 0 while there is no tag. */
    suspend fun nextIndex(): Int {
        // Runs read-only and outside a transaction. A null result means no rows, so with no tags
        // this gives -1 + 1 = 0, and with a highest id of 4 it gives 5.
        val current = performSuspending(dao.database, true, false, DispatchFunction3(9)) as Int?
        return (current ?: -1) + 1
    }
}
