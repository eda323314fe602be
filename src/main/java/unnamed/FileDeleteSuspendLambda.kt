/*
 * Removes a stored font from disk and then from the database. It uses the same SaveFileBlock as
 * Fetcher.save, here with flag 1 instead of 0.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Mode 0 deletes the font file and its database row; any other mode runs mode 0 on the IO dispatcher.
 */
class FileDeleteSuspendLambda(
    private val src: TaggedEntityRepository,
    private val dest: FontEntity,
    completion: Continuation<*>?,
    private val switchingField: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (switchingField) {
            0 -> {
                val fetcher = src.fetcher
                // The exists check still lets the row be removed when the file is already gone.
                if (dest.file.exists()) {
                    dest.file.delete()
                }
                val source = fetcher.source
                // Runs as a write inside a transaction, after the file step has finished.
                performSuspending(source.database, false, true, SaveFileBlock(source, dest, 1))
            }

            else -> withContext(Dispatchers.IO, FileDeleteSuspendLambda(src, dest, null, 0))
        }
    }
}
