package unnamed

import com.ixlefen.fakemessages.screens.font.imported.UserImportedFontActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

suspend fun importFontFile(activity: UserImportedFontActivity, fontName: String, file: File) {
    (activity.viewModelLazy.value as ImportedFontsViewModel).fetchTimestamped(fontName, file.path)
}

/**
 * Moves the import onto the IO dispatcher so file work stays off the caller's thread.
 */
suspend fun importFontFileInBackground(activity: UserImportedFontActivity, fontName: String, file: File) {
    withContext(Dispatchers.IO) {
        importFontFile(
            activity = activity,
            fontName = fontName,
            file = file
        )
    }
}
