package unnamed

import com.ixlefen.fakemessages.models.ReplyStoryMessageData
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SendReplyStoryLambda(
  activity: MessagesCreatorActivity,
  replyData: ReplyStoryMessageData
) {
  val viewModel = activity.messagesViewModel()
  viewModel.addReplyStoryMessage(replyData)
}

suspend fun SendReplyStoryInBackgroundLambda(
  activity: MessagesCreatorActivity,
  replyData: ReplyStoryMessageData
) {
  // The reply is added on the IO dispatcher; callers needing the UI thread afterwards must switch
  // back themselves.
  withContext(Dispatchers.IO) {
    SendReplyStoryLambda(activity, replyData)
  }
}

/**
 * The reply story screen's send, as it launches it: kind 1 adds the reply on the IO dispatcher,
 * any other kind on the caller's.
 */
class SendReplyStoryLambda(
  private val activity: MessagesCreatorActivity,
  private val replyData: ReplyStoryMessageData,
  private val completion: Any?,
  private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    if (kind == 1) SendReplyStoryInBackgroundLambda(activity, replyData) else SendReplyStoryLambda(activity, replyData)
  }
}
