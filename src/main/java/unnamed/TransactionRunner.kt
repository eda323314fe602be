/*
 * Runs a suspend block inside a Room transaction through withTransaction and discards its result.
 */
package unnamed

import com.ixlefen.fakemessages.db.database.FakeRoomDatabase
import androidx.room.withTransaction

class TransactionRunner(val database: FakeRoomDatabase) {

    suspend fun runInTransaction(block: suspend () -> Any?) {
        database.withTransaction {
            block.invoke()
        }
    }
}
