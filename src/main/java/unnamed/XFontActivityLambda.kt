package unnamed

import androidx.room.util.performSuspending
import com.ixlefen.fakemessages.screens.font.xfont.XFontActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Queries the database off the main thread, then reports the result on Main, because both
 * callbacks belong to the activity's UI.
 */
private suspend fun XFontActivity.checkFontAvailability() {
    val source = viewModel.repository.source
    // The imported fonts only (FontQueryRunner kind 1): a stored Google font is not one of them.
    val isFontAvailable: Boolean =
        (performSuspending(source.database, true, false, FontQueryRunner(source, 1)) as List<*>).isNotEmpty()
    if (isFontAvailable) {
        withContext(Dispatchers.Main) {
            onFontsAvailable()
        }
    } else {
        withContext(Dispatchers.Main) {
            onFontsUnavailable()
        }
    }
}

/**
 * Moves the whole check onto IO. Calling this from a Main scope does not block the UI thread.
 */
suspend fun XFontActivity.runFontCheck() {
    withContext(Dispatchers.IO) {
        checkFontAvailability()
    }
}

/** The launchable form that XFontActivityCallback builds: (activity, completion, kind). */
class XFontActivityLambda(
    private val activity: XFontActivity,
    private val completion: Any?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.runFontCheck()
}
