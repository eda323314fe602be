/*
 * Ties an item store to a caption repository: it deletes a group with its captions, hands out next
 * indexes and positions, and stamps update times.
 */
package unnamed

class ItemRepository(
    private val store: ItemStore,
    @JvmField val scope: CaptionRepository
) {
    suspend fun syncItems(group: Message3) {
        // Captions matched by the group's statusId go first, then the group.
        scope.findAllIdxByCaptionGroupId(group.statusId).forEach { caption ->
            scope.delete(caption)
        }
        store.delete(group)
    }

    // With no rows yet, the numbering starts at 0
    suspend fun getNextIndex(): Int {
        return (scope.lastIndex() ?: -1) + 1
    }

    suspend fun getNextPosition(): Int {
        // A last position of 4 gives 5; an empty store gives 0.
        return (store.lastPosition() ?: -1) + 1
    }

    suspend fun findCaption(idx: Int) = scope.findCaptionsByIdx(idx).firstOrNull()?.caption

    suspend fun updateTimestampOf(group: Message3, refreshDate: Boolean) {
        if (refreshDate) {
            group.updatedAt = DateUtils.now()
        }
        store.updateTimestamp(group)
    }

    suspend fun updateEntryTime(caption: Caption) {
        caption.updatedAt = DateUtils.now()
        scope.updateTimeStamp(caption)
    }
}
