// Members of unnamed.SizeConfigEmitter left out of the build: nothing in this version calls emitAll,
// and the default size of each X post element that it would store is written nowhere in the tree
// (EntitySource has no items(); the row is EntityFlowItem(item, type, size, unit)).
package unnamed

/**
 * Writes one EntityItem per source item through the given mapper, in the order items() returns
 * them.
 */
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
            // Inserts run one at a time. If one throws, the later items are not inserted and the
            // earlier ones stay.
            database.insert(entity)
        }
    }
}
