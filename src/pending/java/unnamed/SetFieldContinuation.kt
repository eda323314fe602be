/*
 * Kind 0 sets the notification's time to name and hands the notification to the repository; other
 * kinds do the same on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SetFieldContinuation(owner: RelativeTimeViewModel, name: String, kind: Int) {
    if (kind == 0) {
        owner.getNotification().time = name
        owner.repository.dispatchItem(owner.getNotification())
    } else {
        withContext(Dispatchers.IO) {
            SetFieldContinuation(owner, name, 0)
        }
    }
}
