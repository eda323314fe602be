/*
 * One kind of suspend step that PreviewViewModel runs in a coroutine scope. The step republishes
 * the shared style, clears the stored font id of the text being edited, and saves the lock screen.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * PreviewViewModel's launched steps. Kind 2 (PreviewBinding's default button, after the target
 * text's size, font and colour were reset): the style goes out to previewStyle's observers and
 * the lock screen is stored without that text's font.
 */
class PreviewViewModelTask(
    private val viewModel: PreviewViewModel,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 2 throws.
        when (kind) {
            2 -> {
                viewModel.previewStyle.value = viewModel.textStyle
                // The text's stored font goes too, so that the reopened preview keeps the default.
                when (viewModel.textTarget) {
                    // The safe call leaves nothing to change while preview is null, and the save
                    // that follows then stores nothing.
                    PreviewTextTarget.PRIMARY -> viewModel.preview?.timeFontId = null
                    PreviewTextTarget.SECONDARY -> viewModel.preview?.dateFontId = null
                }
                viewModel.savePreview()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
