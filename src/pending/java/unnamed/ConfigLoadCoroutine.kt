package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadConfigBlock(viewModel: PreviewViewModel) {
    // SuspendBlock is a compiled suspend lambda, run directly as the block
    withContext(Dispatchers.IO, SuspendBlock(viewModel, null, 12) as suspend CoroutineScope.() -> Any?)
}

suspend fun reloadPreview(viewModel: PreviewViewModel) {
    viewModel.reload()
}

/**
 * Same work as reloadPreview, but run on the IO dispatcher instead of the caller's thread.
 */
suspend fun reloadPreviewOnIo(viewModel: PreviewViewModel) {
    withContext(Dispatchers.IO) {
        viewModel.reload()
    }
}
