/*
 * Runs the fragment's data loader and then starts an ad refresh loop on a shared dispatcher. The
 * wrapper class picks whether this startup work runs on the caller's context or on
 * Dispatchers.Default.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startupLoaderCoroutine(repository: BaseBindingFragment) {
    val loader = repository.dataLoader()
    // Loading finishes before the refresh loop starts, because load suspends until it is done.
    loader.load()
    CoroutineBuilders.runInContext(DispatchersHolder.dispatcher, AdRefreshLoop(repository, null, 19))
}

internal suspend fun startupLoaderOnDefault(repository: BaseBindingFragment) {
    withContext(Dispatchers.Default) {
        startupLoaderCoroutine(repository)
    }
}

/** The launchable form that BaseBindingFragment builds: (fragment, completion, kind); kind 1 runs on Dispatchers.Default. */
class StartupLoaderCoroutine(
    private val repository: BaseBindingFragment,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Kind 0 runs on the caller's context, and any other value switches to Dispatchers.Default.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        if (kind == 0) startupLoaderCoroutine(repository) else startupLoaderOnDefault(repository)
}
