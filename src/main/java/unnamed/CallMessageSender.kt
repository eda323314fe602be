package unnamed

import com.ixlefen.fakemessages.models.CallMessageData
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The call-message form's add (CallMessageFragment): launched as a coroutine block; kind 1 runs
 * the view model's insert on the IO dispatcher.
 */
class CallMessageSender(
    private val activity: MessagesCreatorActivity,
    private val data: CallMessageData,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) sendOnIo(activity, data) else sendDirect(activity, data)
    }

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
