package unnamed

import com.ixlefen.fakemessages.screens.font.imported.UserImportedFontActivity

import kotlinx.coroutines.CoroutineScope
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

/**
 * The block that ResultBridge launches once the picked font file is copied into custom_fonts:
 * (activity, file name, file, completion, kind); kind 1 imports on IO.
 */
class ImportFontFileCoroutine(
    private val activity: UserImportedFontActivity,
    private val fontName: String,
    private val file: File,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        if (kind == 1) importFontFileInBackground(activity, fontName, file) else importFontFile(activity, fontName, file)
}
