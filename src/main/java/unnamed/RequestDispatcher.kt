/*
 * Forwards lock screen and notification operations to the DAO, running each one through Room's
 * performSuspending on the DAO's database. The two flags passed there are isReadOnly and
 * inTransaction. Queries use (true, false), and writes use (false, true), so each write runs in
 * its own transaction.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Every method goes through repository, the lock screen DAO, and runs on its database.
 */
class RequestDispatcher(val repository: LockScreenDaoImpl) {

    /** The name that LockScreenViewModel reads the DAO under. */
    val dao: LockScreenDaoImpl get() = repository

    suspend fun submitRequest(request: LockScreenEntity) {
        val id = request.lockScreenId
        val database = (repository as LockScreenDaoImpl).database
        // This call and the write below are two separate transactions, so if the write fails, this
        // call's effect is already committed.
        performSuspending(database, false, true, StoryDaoCallable(id, 7) as (SQLiteConnection) -> Any?)
        val dao = repository as LockScreenDaoImpl
        performSuspending(dao.database, false, true, RequestWriteCall(dao, request, 0) as (SQLiteConnection) -> Any?)
    }

    suspend fun submitItem(item: Notification) {
        // Images are loaded before the write starts, so that work happens outside the transaction.
        item.loadImages()
        val dao = repository as LockScreenDaoImpl
        performSuspending(dao.database, false, true, ItemWriteCall(dao, item, 1) as (SQLiteConnection) -> Any?)
    }

    suspend fun flagItemsPending() {
        val dao = repository as LockScreenDaoImpl
        val items = performSuspending(dao.database, true, false, EntityQueryFunction(dao, 2) as (SQLiteConnection) -> List<Notification>)
        // An empty query result skips the write transaction entirely.
        if (items.isNotEmpty()) {
            // The app name is changed on the in-memory items, and the whole list is then written
            // back in a single batch transaction.
            for (item in items) item.appName = "X"
            performSuspending(dao.database, false, true, BatchTask(21, dao, items) as (SQLiteConnection) -> Any?)
        }
    }

    suspend fun nextIndex(): Int {
        val last: Int? = performSuspending((repository as LockScreenDaoImpl).database, true, false, IndexQuery(19) as (SQLiteConnection) -> Int?)
        // This gives one past the stored maximum, starting at zero. For example, no rows gives
        // null, so -1 + 1 = 0, and a last value of 4 gives 5.
        return (last ?: -1) + 1
    }

    suspend fun nextPosition(): Int {
        val last: Int? = performSuspending((repository as LockScreenDaoImpl).database, true, false, IndexQuery(18) as (SQLiteConnection) -> Int?)
        return (last ?: -1) + 1
    }

    suspend fun stampRequest(request: LockScreenEntity, stamp: Boolean) {
        if (stamp) {
            // The update time is stamped only when stamp is true; otherwise the existing value is
            // written unchanged.
            request.updatedAt = DateUtils.now()
        }
        val dao = repository as LockScreenDaoImpl
        performSuspending(dao.database, false, true, RequestWriteCall(dao, request, 1) as (SQLiteConnection) -> Any?)
    }

    /**
     * Unlike submitItem, this does not load images first, and it uses write kind 2.
     */
    suspend fun dispatchItem(item: Notification) {
        val dao = repository as LockScreenDaoImpl
        performSuspending(dao.database, false, true, ItemWriteCall(dao, item, 2) as (SQLiteConnection) -> Any?)
    }
}
