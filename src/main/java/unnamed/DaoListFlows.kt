/*
 * Extension functions that turn four list queries into Room flows. Each one hands createFlow the
 * database, false for a read outside a transaction, the table to watch and a query body, and Room
 * runs the body again whenever that table changes. The chat query's body is written out here and
 * maps every row to a ChatEntity by column name. The casts assume each body returns a list of the
 * stated element type.
 */
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import kotlinx.coroutines.flow.Flow

// The list queries of the story, status and user DAOs (their Room bodies are DispatchLambda 17,
// 16 and 23) and of the chat DAO, as flows that Room reads again whenever the table changes.

/** Every story, most recently updated first. */
fun StoryEntityDaoImpl.observeStories(): Flow<List<Story>> =
    createFlow(__db, false, arrayOf("fake_entity_story"), DispatchLambda(17, this)) as Flow<List<Story>>

/** Every status, most recently updated first. */
fun StoreHolder.observeStatuses(): Flow<List<Message3>> =
    createFlow(database, false, arrayOf("fake_entity_status"), DispatchLambda(16, this)) as Flow<List<Message3>>

/** Every user, the most recently pinned first, then by id. */
fun UserDao.observeUsers(): Flow<List<TwitterUser>> =
    createFlow(database, false, arrayOf("fake_entity_user"), DispatchLambda(23, this)) as Flow<List<TwitterUser>>

/** Every chat of the chats list (fake_entity_chat), in list order. */
fun MessageListController.observeChats(): Flow<List<ChatEntity>> =
    createFlow(database, false, arrayOf("fake_entity_chat")) { connection ->
        val s = connection.prepare("SELECT * FROM fake_entity_chat ORDER BY `index`")
        // try/finally closes the statement even when a column lookup or an enum parse throws.
        try {
            // Columns are found by name, so a missing column throws IllegalArgumentException
            // instead of reading the wrong index.
            fun col(name: String) = getColumnIndexOrThrow(s, name)
            // text returns null for SQL NULL; title and subtitle are read with getText directly
            // and are expected to hold values.
            fun text(name: String): String? = col(name).let { if (s.isNull(it)) null else s.getText(it) }
            // Integer columns are read as Long and narrowed with toInt; flag treats any nonzero
            // value as true.
            fun int(name: String) = s.getLong(col(name)).toInt()
            fun flag(name: String) = s.getLong(col(name)) != 0L
            val chats = ArrayList<ChatEntity>()
            // step moves to the next row and returns false after the last one, so an empty table
            // gives an empty list.
            while (s.step()) {
                // updated_at holds a number that DateConverter turns into a Date. stats and
                // preview hold enum names, and a name no constant matches makes valueOf throw,
                // which ends this read of the flow.
                chats.add(ChatEntity(int("chat_id"), int("index"), DateConverter.toDate(s.getLong(col("updated_at"))),
                    text("date_time"), text("image_path"), flag("is_circle_crop"), s.getText(col("title")), text("sender"),
                    s.getText(col("subtitle")), ChatStatsType.valueOf(s.getText(col("stats"))),
                    ChatPreviewType.valueOf(s.getText(col("preview"))), flag("is_pinned"), flag("is_disappearing_message"),
                    int("status_count"), text("unread"), flag("show_unread"), flag("tagged")))
            }
            chats
        } finally {
            s.close()
        }
    }
