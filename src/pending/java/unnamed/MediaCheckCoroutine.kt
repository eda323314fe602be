/*
 * Checks a GIF media through the chat's editor model and passes the result to the chat's GIF state
 * update. Kind 0 runs the check on the caller's dispatcher. Any other kind reruns kind 0 inside
 * Dispatchers.IO, so the check happens there while the update still switches to Main.
 */
package unnamed

import com.giphy.sdk.core.models.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaCheckCoroutine(
    private val chat: ChatFragment,
    private val media: Media,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val rv = chat.messageEditorViewModel
                val booleanValue = rv.updateGifMessage(media)
                withContext(Dispatchers.Main) {
                    // The Boolean from the check becomes showSnackBar, and the update runs on Main
                    // whatever dispatcher did the check.
                    chat.updateGifState(showSnackBar = booleanValue)
                }
            }
            else -> {
                withContext(Dispatchers.IO) {
                    MediaCheckCoroutine(chat, media, 0).run()
                }
            }
        }
    }
}
