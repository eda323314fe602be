/*
 * Sets the current story's theme to app, chooses a matching wallpaper, stores the story through
 * the repository, and then refreshes the activity on the main thread. Mode 0 does this work in the
 * caller's coroutine context. Any other mode runs a mode-0 instance inside Dispatchers.IO, so the
 * repository call leaves the calling thread while the refresh still switches back to Main.
 */
package unnamed

import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TelegramWallpaper
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperApplyCoroutine(
    private val activity: MessagesCreatorActivity,
    private val app: MessageApp,
    private val mode: Int,
) {
    suspend fun run() {
        if (mode == 0) {
            val viewModel = activity.viewModel
            with(viewModel.currentStory()) {
                theme = app
                // Two apps get a specific wallpaper, and every other app falls back to DEFAULT.
                telegramWallpaper =
                    when (app) {
                        MessageApp.TELEGRAM -> TelegramWallpaper.WARM_WINTER_SWEET_LOVE
                        MessageApp.WHATSAPP -> TelegramWallpaper.WHATSAPP_2026
                        else -> TelegramWallpaper.DEFAULT
                    }
            }
            viewModel.repository.fetchAndStore(viewModel.currentStory())
            withContext(Dispatchers.Main) {
                RefreshCoroutine(activity, 10).run()
            }
        } else {
            withContext(Dispatchers.IO) {
                WallpaperApplyCoroutine(activity, app, 0).run()
            }
        }
    }
}
