package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowErrorHandler(
    private val source: Any?
) {
    // On a flow error, the task is run again.
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        // The error is not inspected. A source that is not a PollingTask throws ClassCastException
        // here.
        val result = source as PollingTask
        result.run()
    }

    // The flag is ignored; the loader's result is returned as is.
    suspend operator fun invoke(loader: ContentLoader, flag: Boolean): Any? {
        return loader.load()
    }
}
