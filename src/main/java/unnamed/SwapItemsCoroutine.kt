/*
 * Moves a notification to a new position by passing second's index to first and giving second the
 * new position, then writes both rows to the database in a single Room transaction.
 */
package unnamed

internal suspend fun swapItemsCoroutine(first: Notification, second: Notification, newPosition: Int, launcher: LockScreenViewModel) {
    first.index = second.index
    second.index = newPosition
    val repository = launcher.repository
    val items = ListUtils2.arrayToList(arrayOf(first, second))
    val dao = repository.dao
    val database = dao.database
    // Arguments are (database, read-only false, in-transaction true), so both index updates are
    // written together or not at all.
    androidx.room.util.performSuspending(database, false, true, MultiActionLambda(21, dao, items) as (androidx.sqlite.SQLiteConnection) -> Any?)
}
