package unnamed

import com.ixlefen.fakemessages.models.Separator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The separator is updated off the main thread, and only that one position is reloaded on Main.
 * A null separator removes the one at that position.
 */
suspend fun SeparatorLoadTask(presenter: ChatFragment, separator: Separator?, position: Int) = withContext(Dispatchers.IO) {
    val viewModel = presenter.viewModel
    viewModel.updateSeparator(separator, position)
    withContext(Dispatchers.Main) {
        presenter.reloadAdapter(position)
    }
}

/** The launchable form that SeparatorClickListener builds: (fragment, separator, position, completion, kind). */
class SeparatorLoadTask(
    private val presenter: ChatFragment,
    private val separator: Separator?,
    private val position: Int,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SeparatorLoadTask(presenter, separator, position)
}
