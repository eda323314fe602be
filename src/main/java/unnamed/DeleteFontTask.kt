package unnamed

import kotlinx.coroutines.CoroutineScope

/** Deletes an imported font (the font list's delete item, CallbackDispatcher). */
class DeleteFontTask(
    private val viewModel: ImportedFontsViewModel,
    private val font: FontEntity,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.delete(font)
    }
}
