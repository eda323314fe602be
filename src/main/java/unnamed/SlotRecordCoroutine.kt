package unnamed

import kotlinx.coroutines.CoroutineScope

class SlotRecordCoroutine(
    val viewModel: PreviewViewModel,
    val font: FontItem,
    val name: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Remember the picked font for the slot being edited, then hand the style to the sheet's
        // observers.
        when (viewModel.textTarget.ordinal) {
            0 -> {
                viewModel.textStyle.primaryFontName = name
                viewModel.primaryFontState.value = name
            }
            1 -> {
                viewModel.textStyle.secondaryFontName = name
                viewModel.secondaryFontState.value = name
            }
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.previewStyle.value = viewModel.textStyle

    }



}
