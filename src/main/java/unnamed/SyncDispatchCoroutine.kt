/*
 * Runs tag database work as a suspending block chosen by mode, with modes other than 0 and 2
 * re-entering this class on the IO dispatcher. Mode 0 passes the dao and target to ClickHandler2
 * inside a writable Room transaction. Mode 2 reads the tag rows, sets isChecked so that only the
 * target's row is checked, or clears every check when target is null, and then updates each row.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncDispatchCoroutine(
    val owner: MessageSource,
    val target: ChatsTagEntity?,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form that the Java callers build: (owner, tag, completion, mode). */
    constructor(owner: MessageSource, target: ChatsTagEntity?, completion: Any?, mode: Int) : this(owner, target, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val dao = owner.store.dao
                performSuspending(dao.db, false, true, ClickHandler2(dao, target, 1) as (SQLiteConnection) -> Any?)
            }
            1 -> {
                withContext(Dispatchers.IO, SyncDispatchCoroutine(owner, target, 0))
            }
            2 -> {
                        val source = owner.store
                        // The read is read-only and runs outside a transaction, and its result is
                        // cast to a tag list.
                        val chatsList = performSuspending(source.dao.db, true, false, DispatchFunction3(8) as (SQLiteConnection) -> Any?) as List<ChatsTagEntity>

                        // No tag given: clear every selection, if any is set
                        if (target == null) {
                            // Returns without any writes when no row is checked.
                            if (chatsList.isEmpty() || !chatsList.any { it.isChecked }) return
                            chatsList.forEach { it.isChecked = false }
                            val dao = source.dao
                            chatsList.forEach { dao.update(it) }
                        } else {
                            // Example: with target id 3 and rows 1, 3 and 5, only row 3 ends up
                            // checked; if no row has id 3, every row is unchecked.
                            chatsList.forEach { chat ->
                                chat.isChecked = chat.chatsTagId == target.chatsTagId
                            }
                            val dao = source.dao
                            // Each row is written one at a time, including rows whose flag did not
                            // change.
                            chatsList.forEach { dao.update(it) }
                        }

            }
            else -> {
                // Any mode other than 0, 1 or 2 runs the mode 2 work on IO.
                withContext(Dispatchers.IO, SyncDispatchCoroutine(owner, target, 2))
            }
        }

    }

}
