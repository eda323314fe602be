/*
 * Saves the post being edited and hands it back to the screen that opened the editor. Variant 0
 * builds a FeedSaveRequest from the username, handle and caption and passes it to the view model's
 * loadFeed. It then switches to the main dispatcher to set the result and finish. Any other
 * variant runs that same variant-0 work on the IO dispatcher.
 */
package unnamed

import android.app.Activity
import android.content.Intent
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
                val feed = activity.viewModel.loadFeed(FeedSaveRequest(username, handle, caption, activity))
                // The saved post goes back to the caller under FEED_KEY and the editor closes.
                withContext(Dispatchers.Main) {
                    // setResult must come before finish, or the caller receives no result.
                    activity.setResult(Activity.RESULT_OK, Intent().putExtra("FEED_KEY", feed))
                    activity.finish()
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
