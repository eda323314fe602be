package unnamed

import androidx.lifecycle.LiveData
import androidx.room.util.performSuspending

class SizeConfigEmitter(
    private val database: XPostItemMapper
) {

    fun observeSizeConfig(): LiveData<List<EntityFlowItem>> {
        // Reads only the "X_POST" size config rows.
        @Suppress("UNCHECKED_CAST")
        return database.state.invalidationTracker.createLiveData(arrayOf("fake_entity_size_config"), false,
            CallbackTwo(2, "X_POST", database) as (androidx.sqlite.SQLiteConnection) -> List<EntityFlowItem>)
    }

    /** Stores one size row: inserted, or written over the stored row of its (item, type). */
    suspend fun upsert(row: EntityFlowItem) {
        performSuspending(database.state, false, true) { connection -> database.updater.upsert(connection, row) }
    }
}
