package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * PreviewViewModel's launched steps. Kind 2 (PreviewBinding's default button, after the target
 * text's size, font and colour were reset): the style goes out to previewStyle's observers.
 */
class PreviewViewModelTask(
    private val viewModel: PreviewViewModel,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> viewModel.previewStyle.value = viewModel.textStyle
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
