// Left out of unnamed/SlotRecordCoroutine.kt (cut verbatim): invoke as another version had it. It
// writes a font row FontEntity(generateRandomKey, fontItemId, fontItemName) under a key from
// fontDao.generateRandomKey(), saves that key as the edited slot's font (viewModel.slot,
// preview.firstKey / secondKey, savePreview()) and puts the row first in viewModel.recentFonts.
// This version's FontEntity is a font-file row (fontId, family, path, usedAt, …) and FontItem has no
// details; the build's invoke does the same under this version's names (repository.nextId / save,
// textTarget, the lock screen's timeFontId / dateFontId, savePreview()). The recent-font list stays
// out: nothing of this version holds or reads such a list.
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a suspend block. The scope argument is never read, and all state comes from viewModel,
 * font and name given at construction.
 */
class SlotRecordCoroutine(
    val viewModel: PreviewViewModel,
    val font: FontItem,
    val name: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // recentFonts is read once at the start, and the same LiveData object is updated at the
        // end.
        val recentFonts = viewModel.recentFonts
        // The when has only an else branch, so it just binds the generated key for the steps
        // below. Every key takes the same path, whatever its value.
        when (val key = viewModel.fontDao.generateRandomKey()) {
            else -> {
                // The row pairs the new key with the font's details id and with the name passed to
                // the constructor.
                val fontEntity = FontEntity(
                    generateRandomKey = key,
                    fontItemId = font.details.id,
                    fontItemName = name
                )
                // The row is inserted before the slot key is saved, so the saved preview only
                // points at a key that was written.
                viewModel.fontDao.insert(fontEntity)
                // Remember the new key for the slot being edited
                when (viewModel.slot.ordinal) {
                    // Ordinal 0 writes firstKey and ordinal 1 writes secondKey. Any other ordinal
                    // throws before savePreview, so nothing is saved for it even though the row is
                    // already inserted.
                    0 -> viewModel.preview.firstKey = key
                    1 -> viewModel.preview.secondKey = key
                    else -> throw NoWhenBranchMatchedException()
                }
                // savePreview runs only after the key is stored in preview, so the saved preview
                // carries the new key.
                viewModel.savePreview()

                // Prepends to the current list, or to a new one when none is set; the cast assumes
                // the stored list is mutable.
                val fontList = recentFonts.value ?: mutableListOf()
                val mutableList = fontList as MutableList<FontEntity>
                // Index 0 puts the newest font first. An entry already in the list is not removed,
                // so the same font can appear twice.
                mutableList.add(0, fontEntity)
                val liveData = recentFonts
                // Reassigning the value is what notifies observers, since adding in place does
                // not.
                liveData.value = mutableList
            }
        }

    }



}
