package unnamed

import com.ixlefen.fakemessages.screens.instagram.editor.FeedEditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedEditorSaveCoroutine(
    val activity: FeedEditorActivity,
    val username: String,
    val handle: String,
    val caption: String,
    val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                // The save runs on the calling dispatcher, expected to be IO via the else branch,
                // then the follow-up collector is switched to Main.
                activity.viewModel.loadFeed(FeedSaveRequest(username, handle, caption, activity))
                withContext(Dispatchers.Main) {
                    ProfileCollector(activity, null, 3).run()
                }
            }

            else -> {
                withContext(Dispatchers.IO) {
                    FeedEditorSaveCoroutine(activity, username, handle, caption, 0).run()
                }
            }
        }
    }
}
