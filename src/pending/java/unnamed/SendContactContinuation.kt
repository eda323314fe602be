/*
 * Passes the contact message data to the activity's messages view model, which adds it.
 * invokeOnDefault, the only public entry, runs this on the Default dispatcher.
 */
package unnamed

import com.ixlefen.fakemessages.models.SendContactMessageData
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendContactContinuation(
    private val activity: MessagesCreatorActivity,
    private val data: SendContactMessageData
) {
    private suspend fun invoke() {
        val viewModel = activity.messagesViewModel()
        viewModel.addContactMessage(data)
    }

    suspend fun invokeOnDefault() {
        withContext(Dispatchers.Default) {
            this@SendContactContinuation.invoke()
        }
    }
}
