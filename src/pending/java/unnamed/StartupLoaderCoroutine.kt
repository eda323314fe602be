package unnamed

import kotlinx.coroutines.withContext

internal suspend fun startupLoaderCoroutine(repository: BaseBindingFragment) {
    // The data loader finishes before the ad refresh loop starts on its dispatcher.
    val loader = repository.dataLoader()
    loader.load()
    CoroutineBuilders.runInContext(DispatchersHolder.dispatcher, AdRefreshLoop(repository, null, 19))
}

internal suspend fun startupLoaderOnDefault(repository: BaseBindingFragment) {
    withContext(DefaultDispatcherHolder.instance) {
        startupLoaderCoroutine(repository)
    }
}
