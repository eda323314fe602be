/*
 * The suspend operations a repository needs on status groups: delete one, read the highest
 * position, and refresh one group's timestamp.
 */
package unnamed

/**
 * The status DAO as ItemRepository sees it (StoreHolder implements it): a status row is deleted,
 * numbered and re-stamped through it.
 */
interface ItemStore {

    suspend fun delete(group: Message3)

    /** Highest status_id so far, or null while fake_entity_status is empty. */
    suspend fun lastPosition(): Int?

    suspend fun updateTimestamp(group: Message3)
}
