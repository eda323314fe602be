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
