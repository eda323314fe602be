/*
 * Fetches a count from the activity's view model repository on the IO dispatcher, then switches to
 * the main thread, where onCountLoaded checks ViewUtils.isContextValid on the activity before
 * doing anything.
 */
package unnamed

import com.ixlefen.fakemessages.screens.instagram.editor.FeedEditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedEditorLoader(private val activity: FeedEditorActivity) {

    // Reads the count on the IO dispatcher, then continues on the main thread.
    suspend fun load() {
        withContext(Dispatchers.IO) {
            loadCount()
        }
    }

    private suspend fun loadCount() {
        FeedEditorActivity.initMarker
        val count = activity.viewModel.repository.count()
        withContext(Dispatchers.Main) {
            onCountLoaded(count)
        }
    }

    private fun onCountLoaded(count: Int) {
        // The check runs after the IO wait, when the activity may already be gone.
        if (ViewUtils.isContextValid(activity)) {
            FeedEditorActivity.initMarker
        }
    }
}
