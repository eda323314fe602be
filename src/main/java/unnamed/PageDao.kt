/*
 * Deletes and saves colour rows through Room adapters that are built once per DAO and shared by
 * every call. Each call runs in performSuspending on a writable connection inside a transaction.
 * The upsert tries the insert first and falls back to the update adapter when the insert hits a
 * unique-key conflict.
 */
package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * DAO of the custom colours (fake_entity_color, rows of TextStyle2) that PageLoader, the
 * message editor's styler, writes and deletes. The colour reads by story are StoryDaoCallable 1 and 3.
 */
class PageDao(@JvmField val database: RoomDatabase) {

    /** DELETE of one colour (kind 6). */
    @JvmField
    val deleteAdapter = EntityUpdateDeleteAdapter(6)

    /** INSERT (a colour id of 0 gets a new id) or, for a stored colour, UPDATE (kinds 3 and 8). */
    @JvmField
    val upsertAdapter = EntityUpsertAdapter(FakeEntityInsertionAdapter(3), EntityUpdateDeleteAdapter(8))

    suspend fun deleteItem(item: TextStyle2) {
        performSuspending(database, false, true) { connection -> deleteAdapter.handle(connection, item) }
    }

    suspend fun saveItem(item: TextStyle2) {
        performSuspending(database, false, true) { connection -> upsertAdapter.upsert(connection, item) }
    }
}
