/*
 * Picks one of two CacheCleanupTask modes and suspends until it finishes on the IO dispatcher:
 * mode 0 runs task 0, and any other mode runs task 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Runs the cleanup task of the given mode on the IO dispatcher.
 */
class CacheCleanupSuspendLambda(
    private val mode: Int,
    completion: Continuation<*>?,
    private val manager: CacheManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> withContext(Dispatchers.IO, CacheCleanupTask(0, null, manager))
            else -> withContext(Dispatchers.IO, CacheCleanupTask(1, null, manager))
        }
    }
}
