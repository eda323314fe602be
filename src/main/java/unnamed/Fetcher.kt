/*
 * Reads and writes font entities through source.database, wrapping each call in performSuspending
 * as either a read-only block or a write inside a transaction.
 */
package unnamed

import androidx.room.util.performSuspending

class Fetcher(
    val source: SaveConfig,
) {
    /** Returns the highest stored id plus one, or 0 when nothing is stored. */
    suspend fun nextId(): Int {
        // A stored maximum of 7 gives 8.
        val maxId = performSuspending(source.database, true, false, MaxIdBlock(0)) as Int?
        return (maxId ?: -1) + 1
    }

    suspend fun getById(id: Int): Any? {
        val source = this.source
        return performSuspending(source.database, true, false, FakeEntityQueryCallable(id, 1, source))
    }

    suspend fun save(entity: FontEntity) {
        // The entity is stamped before the write, so the stored row carries the save time.
        entity.usedAt = DateUtils.getCurrentDate()
        val source = this.source
        performSuspending(source.database, false, true, SaveFileBlock(source, entity, 0))
    }
}
