/*
 * Saves a font entity through the view model's repository, then reloads; the background variant
 * runs both steps on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SyncRequestLambda(viewModel: PreviewViewModel, entity: FakeFontEntity) {
  viewModel.repository.save(entity)
  viewModel.reload()
}

suspend fun SyncRequestInBackgroundLambda(viewModel: PreviewViewModel, entity: FakeFontEntity) {
  withContext(Dispatchers.IO) {
    SyncRequestLambda(viewModel, entity)
  }
}
