/*
 * This suspend function object writes the given MessageStyle2 through the view model's loader when
 * a coroutine invokes it, and returns once updateStyle does.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Writes the changed common settings (text size steps) back to their row. */
class StyleUpdateCoroutine(
    private val viewModel: ChatLoader,
    private val style: MessageStyle2,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loader.updateStyle(style)
    }
}
