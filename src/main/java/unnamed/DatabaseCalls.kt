/*
 * Exposes Room's performSuspending as a static member of an object, so Java callers need no
 * instance. The block comes first in the argument list.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Runs a DAO step on one of the database's connections (BackgroundTaskCoroutine,
 * ProfileLoadCoroutine2): read-only or not, and inside a transaction when asked, which commits
 * or rolls back the step as a whole.
 */
object DatabaseCalls {
    @JvmStatic
    suspend fun <R> perform(block: (SQLiteConnection) -> R, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(database, isReadOnly, inTransaction, block)
}
