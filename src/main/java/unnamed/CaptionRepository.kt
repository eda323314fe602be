/*
 * A Room DAO for captions. Writes run through performSuspending with isReadOnly false and
 * inTransaction true; reads run read-only without a transaction. Each call delegates to an adapter
 * or to a query function built around this repository. fetchRelations fills a LongSparseArray,
 * keyed by caption id, with font rows from one IN query, and hands large key sets to Room's
 * chunking helper.
 */
package unnamed

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection

/**
 * DAO of the captions on a status (fake_entity_caption, keyed by status_id), with the font row
 * each caption may own. Its queries are CaptionQueryFunction (0 and 2: the captions of a status,
 * 1: one caption with its font) and DispatchFunction3(4) (highest caption_id).
 */
class CaptionRepository(@JvmField val database: RoomDatabase) {

    /**
     * Built with kind 0. The row reading below calls DateConverter.toDate statically.
     */
    @JvmField
    val dateConverter = DateConverter(0)

    @JvmField
    val insertAdapter = FakeEntityInsertionAdapter(0, this)

    @JvmField
    val deleteAdapter = EntityUpdateDeleteAdapter(0)

    @JvmField
    val updateAdapter = EntityUpdateDeleteAdapter(1, this)

    suspend fun insert(caption: Caption) {
        // Insert, delete and updateTimeStamp each run as one write transaction, so a failure
        // leaves the table unchanged.
        performSuspending(database, false, true) { _connection ->
            insertAdapter.insert(_connection, caption)
        }
    }

    suspend fun delete(caption: Caption) {
        performSuspending(database, false, true) { _connection ->
            deleteAdapter.handle(_connection, caption)
        }
    }

    suspend fun updateTimeStamp(caption: Caption) {
        // BoundDispatcher receives this repository and the caption, and does the work on the
        // transaction's connection.
        performSuspending(database, false, true, BoundDispatcher(this, caption, 0))
    }

    /** Highest caption_id so far, or null while the table is empty. */
    suspend fun lastIndex(): Int? =
        performSuspending(database, true, false, DispatchFunction3(4)) as Int?

    @Suppress("UNCHECKED_CAST")
    suspend fun findAllIdxByCaptionGroupId(statusId: Int): List<Caption> =
        performSuspending(database, true, false, CaptionQueryFunction(statusId, this, 0)) as List<Caption>

    @Suppress("UNCHECKED_CAST")
    suspend fun findCaptionsByIdx(captionId: Int): List<CaptionWithLink> =
        performSuspending(database, true, false, CaptionQueryFunction(captionId, this, 1)) as List<CaptionWithLink>

    /**
     * Fills map (caption_id → font) with the font rows whose caption_id is a key; keys without a
     * font keep null. More than 999 keys are loaded in chunks through MultiActionLambda kind 1.
     */
    fun fetchRelations(_connection: SQLiteConnection, _map: LongSparseArray<FontEntity?>) {
        // An empty map loads nothing, which also avoids building an empty IN () list.
        if (_map.isEmpty()) {
            return
        }
        // Above 999 keys the map is split; each chunk comes back through MultiActionLambda kind 1
        // with the same connection and lands in this same method with a smaller map.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, false, MultiActionLambda(1, this, _connection) as (LongSparseArray<FontEntity?>) -> Unit)
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `font_id`,`family`,`path`,`used_at`,`is_user_import`,`caption_id` FROM `fake_entity_font` WHERE `caption_id` IN (")
        // One ? per key, comma-separated: three keys give IN (?,?,?).
        appendPlaceholders(_stringBuilder, _map.size())
        _stringBuilder.append(")")
        val _stmt = _connection.prepare(_stringBuilder.toString())
        // SQLite arguments are numbered from 1 while keyAt counts from 0, hence the separate
        // counter.
        var _argIndex = 1
        for (_index in 0 until _map.size()) {
            _stmt.bindLong(_argIndex, _map.keyAt(_index))
            _argIndex++
        }
        try {
            // The key column is found by name. A result of -1 ends the load with the map
            // untouched, and the finally block still closes the statement.
            val _itemKeyIndex = getColumnIndex(_stmt, "caption_id")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                // A row whose caption_id is null cannot match any key, so it is skipped.
                if (_stmt.isNull(_itemKeyIndex)) {
                    continue
                }
                val _tmpKey = _stmt.getLong(_itemKeyIndex)
                // Only requested keys are written. If two font rows share a caption_id, the later
                // row replaces the earlier.
                if (_map.containsKey(_tmpKey)) {
                    // Columns are read by position in the SELECT: 0 font_id, 1 family, 2 path, 3
                    // used_at, 4 is_user_import, 5 caption_id. A null used_at passes null to
                    // toDate.
                    val _tmpUsedAt = DateConverter.toDate(if (_stmt.isNull(3)) null else _stmt.getLong(3))
                    val _tmpCaptionId: Int? = if (_stmt.isNull(5)) null else _stmt.getLong(5).toInt()
                    // is_user_import is stored as an integer, and any non-zero value reads as
                    // true.
                    _map.put(_tmpKey, FontEntity(_stmt.getLong(0).toInt(), _stmt.getText(1), _stmt.getText(2), _tmpUsedAt, _stmt.getLong(4).toInt() != 0, _tmpCaptionId))
                }
            }
        } finally {
            // Closed in finally, so the statement is released even when stepping throws or the
            // method returns early.
            _stmt.close()
        }
    }
}
