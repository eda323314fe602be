package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PreviewFragment.syncProfiles(messages: ArrayList<Message2>): Unit = withContext(Dispatchers.IO) {
    // Each resolved avatar is attached to the first message with a matching id; items with no
    // matching message are dropped.
    viewModel.resolveAvatars(messages).forEach { profileItem ->
        messages.find {
            it.id == profileItem.messageId
        }?.let {
            it.reaction = profileItem
        }
    }
    viewModel.resolveImages(messages).forEach { imageItem ->
        imageItem.id.let { imageReplyId ->
            messages.filter {
                it.replyId == imageReplyId
            }.forEach {
                it.sender = imageItem
            }
        }
    }
    // postValue is used because this runs on the IO dispatcher, not the main thread.
    viewModel.storiesState.postValue(messages)
}
