package unnamed

import androidx.lifecycle.LiveData

class SizeConfigEmitter(
    private val database: XPostItemMapper
) {

    suspend fun emitAll(source: EntitySource) {
        val items = source.items()
        items.forEach {
            // Every stored item gets repostUser 1. An empty source inserts nothing.
            val entity = EntityItem(
                user = it,
                owner = source,
                ownerId = it.key(),
                repostUser = 1
            )
            database.insert(entity)
        }
    }
    fun observeSizeConfig(): LiveData<SizeConfigEntity?> {
        // Reads only the "X_POST" size config row.
        return database.getSizeConfig("X_POST")
    }
}
