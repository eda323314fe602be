/*
 * Sends every value from a source's flow into its collector and returns when the flow completes,
 * either on the caller's dispatcher or switched to the default one.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun fetchAndStoreCoroutine(source: WorkerSource) {
    val collector = source.collector
    val flow = source.flow
    collector.emitAll(flow)
}

internal suspend fun fetchAndStoreOnDefault(source: WorkerSource) {
    withContext(DefaultDispatcherHolder.instance) {
        fetchAndStoreCoroutine(source)
    }
}
