package unnamed

import com.ixlefen.fakemessages.screens.font.xfont.XFontActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Queries the database off the main thread, then reports the result on Main, because both
 * callbacks belong to the activity's UI.
 */
private suspend fun XFontActivity.checkFontAvailability() {
    val repository = viewModel.repository
    val isFontAvailable: Boolean = repository.nextId() > 0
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
