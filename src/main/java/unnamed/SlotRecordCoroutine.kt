/*
 * Saves a font as a new repository row and attaches it to the preview slot being edited. The new
 * row holds a fresh id, the font's family, the file path for the given variant and the current
 * time. Its id then goes into the time or date font field, chosen by the textTarget ordinal, and
 * the matching state is updated before the preview is saved.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SlotRecordCoroutine(
    val viewModel: PreviewViewModel,
    val font: FontItem,
    val name: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The when has only an else branch, so it just binds the fresh id to key.
        when (val key = viewModel.repository.nextId()) {
            else -> {
                // The downloaded file (variant [name]) becomes a font row, as XFontViewModel.selectFont
                // stores a Google font.
                val file = FontViewModel.getFontFile(font, UiUtils.getApplicationInstance(), name)
                // When no file is found, the row is stored with a null path.
                val fontEntity = FontEntity(key, font.model.family, file?.path, java.util.Date())
                viewModel.repository.save(fontEntity)
                // Remember the new key for the slot being edited
                when (viewModel.textTarget.ordinal) {
                    0 -> {
                        // If preview is null, only the state is updated, but savePreview below
                        // still runs.
                        viewModel.preview?.timeFontId = key
                        viewModel.primaryFontState.value = fontEntity
                    }
                    1 -> {
                        viewModel.preview?.dateFontId = key
                        viewModel.secondaryFontState.value = fontEntity
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                viewModel.savePreview()
            }
        }

    }



}
