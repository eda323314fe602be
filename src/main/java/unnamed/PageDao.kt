package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * DAO of the custom colours (fake_entity_color, rows of TextStyle2) that PageLoader and the
 * message editor's styler read and write. The colour reads by story are StoryDaoCallable 1 and 3.
 */
class PageDao(@JvmField val database: RoomDatabase) {

    /** DELETE of one colour (kind 6). */
    @JvmField
    val deleteAdapter = EntityUpdateDeleteAdapter(6)

    /** INSERT (a colour id of 0 gets a new id) or, for a stored colour, UPDATE (kinds 3 and 8). */
    @JvmField
    val upsertAdapter = EntityUpsertAdapter(FakeEntityInsertionAdapter(3), EntityUpdateDeleteAdapter(8))

    /** The colours of one story. */
    suspend fun getColors(storyId: Int): List<TextStyle2> =
        performSuspending(database, true, false, StoryDaoCallable(storyId, 1)) as List<TextStyle2>

    /** The colours that one user (chat side) has in one story. */
    suspend fun getColors(storyId: Int, userId: Int): List<TextStyle2> = getColors(storyId).filter { it.userId == userId }

    /** The colours of one message. */
    suspend fun getMessageColors(messageId: Int): List<TextStyle2> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT color_id, color_type, hex_code, use_default, message_id, story_id, user_id FROM fake_entity_color WHERE message_id = ?")
            try {
                statement.bindLong(1, messageId.toLong())
                val list = ArrayList<TextStyle2>()
                while (statement.step()) {
                    list.add(TextStyle2(statement.getLong(0).toInt(), statement.getText(1), statement.getText(2),
                        statement.getLong(3) != 0L, nullableInt(statement, 4), nullableInt(statement, 5), nullableInt(statement, 6)))
                }
                list
            } finally {
                statement.close()
            }
        }

    private fun nullableInt(statement: SQLiteStatement, index: Int): Int? =
        if (statement.isNull(index)) null else statement.getLong(index).toInt()

    suspend fun deleteItem(item: TextStyle2) {
        performSuspending(database, false, true) { connection -> deleteAdapter.handle(connection, item) }
    }

    suspend fun saveItem(item: TextStyle2) {
        performSuspending(database, false, true) { connection -> upsertAdapter.upsert(connection, item) }
    }
}
