package unnamed

import com.ixlefen.fakemessages.models.Separator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The separator is updated off the main thread, and only that one position is reloaded on Main.
 */
suspend fun SeparatorLoadTask(presenter: ChatFragment, separator: Separator, position: Int) = withContext(Dispatchers.IO) {
    val viewModel = presenter.viewModel
    viewModel.updateSeparator(separator, position)
    withContext(Dispatchers.Main) {
        presenter.reloadAdapter(position)
    }
}
