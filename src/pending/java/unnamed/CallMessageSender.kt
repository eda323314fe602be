package unnamed

import com.ixlefen.fakemessages.models.CallMessageData
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object CallMessageSender {
    suspend fun sendDirect(activity: MessagesCreatorActivity, data: CallMessageData) {
        activity.viewModel.addCallMessage(data)
    }

    /**
     * Same as sendDirect, but the view model call runs on the IO dispatcher and the caller
     * suspends until it returns.
     */
    suspend fun sendOnIo(activity: MessagesCreatorActivity, data: CallMessageData) {
        withContext(Dispatchers.IO) {
            sendDirect(activity, data)
        }
    }
}
