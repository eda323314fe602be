/*
 * Holds two suspend blocks that the editor runs in a coroutine scope. Both change the view model's
 * notification through updateNotification with a Consumer. The first saves the form or removes the
 * avatar. The second copies a picked image into the app's files off the main thread and then
 * points the notification at it.
 */
package unnamed

import com.ixlefen.fakemessages.screens.notification.NotificationEditorActivity
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * NotificationEditorActivity's stores: kind 3 saves the form (ConsumerDispatcher kind 15 copies the
 * fields into the notification) and posts it to actionState, which closes the editor; kind 1
 * drops the custom avatar (its file and cached bitmap) and stores the notification without it.
 */
class NotificationEditorCoroutine(
    private val activity: NotificationEditorActivity,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModel()
        // Any kind other than 3 takes the avatar-removal branch.
        if (kind == 3) {
            val saved = viewModel.updateNotification(ConsumerDispatcher(15, activity) as Consumer<Notification>)
            // The value returned by updateNotification is what gets posted, so
            // NotificationEditorObserver closes the editor with that notification as its result.
            viewModel.actionState.value.postValue(saved)
        } else {
            viewModel.updateNotification(Consumer { notification ->
                val path = notification.avatarPath
                // The file name is rebuilt from the id in the same pattern the image copier
                // writes, so id 7 gives noti_avatar_7.png. With no stored path nothing is deleted,
                // but both fields are still cleared.
                if (path != null) TextUtils2.deleteImage(path, "noti_avatar_${notification.id}.png")
                notification.avatarPath = null
                notification.avatarBitmap = null
            })
        }
    }
}

/**
 * Stores the image picked in NotificationEditorActivity: kind 1 as the custom app icon (the
 * notification's app becomes OTHERS), kind 3 as the avatar. The picked content is copied into the
 * app's files under the notification's file name, and that folder becomes the stored path.
 */
class ImageObserverCoroutine(
    private val activity: NotificationEditorActivity,
    private val uri: android.net.Uri,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModel()
        val notification = viewModel.notification
        // Any kind other than 1 writes the avatar name, the same name the removal branch above
        // deletes.
        val fileName = if (kind == 1) notification.customAppIconFileName else "noti_avatar_${notification.id}.png"
        val folder = activity.filesDir
        // The copy runs on the IO dispatcher. If openInputStream returns null, copied is false and
        // the method returns before touching the notification.
        val copied = withContext(Dispatchers.IO) {
            activity.contentResolver.openInputStream(uri)?.use { input ->
                java.io.File(folder, fileName).outputStream().use { input.copyTo(it) }
            } != null
        }
        if (!copied) return
        // Runs only after a successful copy, with the same folder and file name that were just
        // written.
        TextUtils2.evict(folder.path, fileName)
        viewModel.updateNotification(Consumer {
            if (kind == 1) {
                it.customAppIconPath = folder.path
                // The old bitmap is cleared next to the new path, so the previously held image is
                // not kept with the new file.
                it.appIconBitmap = null
                it.appName = com.ixlefen.fakemessages.models.MessageApp.OTHERS.name
            } else {
                it.avatarPath = folder.path
                it.avatarBitmap = null
            }
        })
    }
}
