/*
 * Saves the contact on the IO dispatcher, then calls onUserSaved on the main thread after the save
 * returns.
 */
package unnamed

import com.ixlefen.fakemessages.screens.x.profile.XProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileSetupTask(activity: XProfileActivity, contact: TwitterUser) = withContext(Dispatchers.IO) {
    activity.saveUser(contact)
    withContext(Dispatchers.Main) {
        activity.onUserSaved()
    }
}
