/*
 * Hands a picked URI's text to the notifications screen's view model, then redraws the
 * conversation list on the main thread; any kind other than 0 reruns this as kind 0 on the IO
 * dispatcher.
 */
package unnamed

import android.net.Uri
import com.ixlefen.fakemessages.screens.notifications.NotificationsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationsUriLoader(
    private val kind: Int,
    private val uri: Uri,
    private val activity: NotificationsActivity,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val action = uri.toString()
                activity.viewModel.updateText(action, false)
                // The list's wallpaper row is drawn again with the stored picture.
                withContext(Dispatchers.Main) {
                    (activity.supportFragmentManager.findFragmentByTag("ConversationFragment") as? ConversationFragment)
                        ?.getAdapter()?.notifyDataSetChanged()
                }
            }
            else -> {
                // Only the text update runs on IO, because the redraw still switches to Main.
                withContext(Dispatchers.IO) {
                    NotificationsUriLoader(0, uri, activity).run()
                }
            }
        }
    }
}
