/*
 * Writes and reads the rows of one Room table of highlights. Insert and update each run their
 * adapter inside a suspending write transaction. The max-id query runs read-only without a
 * transaction. Every call works on the connection Room lends it for that call.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * DAO of the Instagram profile highlights (fake_entity_ig_profile_highlight, rows as ChatSource):
 * inserts, updates and deletes a highlight and reads the largest highlight id.
 */
class ChatStateHolder(@JvmField val database: RoomDatabase) {
    private val insertAdapter = FakeEntityInsertionAdapter(7)
    private val updateAdapter = EntityUpdateDeleteAdapter(17)
    /** Deletes a highlight's row by its id (LoadChatAction kind 2). */
    val deleteAdapter = EntityUpdateDeleteAdapter(16)

    /** Inserts a highlight; a row with the same id is replaced. */
    suspend fun insert(highlight: ChatSource) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, highlight) }
    }

    /** Writes a changed highlight over its row. */
    suspend fun update(highlight: ChatSource) {
        performSuspending(database, false, true) { connection -> updateAdapter.handle(connection, highlight) }
    }

    /** The largest ig_profile_highlight_id, or null while there is no row. */
    suspend fun countScheduleIndexes(): Int? = performSuspending(database, true, false) { connection ->
        val statement = connection.prepare("SELECT MAX(ig_profile_highlight_id) FROM fake_entity_ig_profile_highlight")
        try {
            // step() returns false when there is no row at all. MAX over an empty table still
            // yields one row whose value is NULL, so the isNull check is what returns null. For
            // example, ids 3 and 9 give 9.
            if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
        } finally {
            // Closed in finally, so the statement is released even when stepping or reading
            // throws.
            statement.close()
        }
    }
}
