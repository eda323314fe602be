package unnamed

class ItemQueueProcessor(
    val dao: ComponentHolder,
) {

    /**
     * Clears the flag on every flagged item of the list and writes each
     * changed item to the database.
     */
    suspend fun ArrayList<IGProfileMedia>.processSavedItems() {
        // Updates run one after another, each awaited before the next flagged item is handled.
        for (item in this) {
            if (item.isSaved) {
                item.isSaved = false
                dao.update(item)
            }
        }
    }

    /**
     * Returns the value read from the database plus one, or 0 when none
     * is stored.
     */
    suspend fun resolveIncrementedId(): Int {
        // With no stored id, -1 makes the result 0. For example, a stored 7 gives 8.
        val lastId = dao.getLastId() ?: -1
        return lastId + 1
    }
}
