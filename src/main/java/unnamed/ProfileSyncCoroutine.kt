/*
 * Runs on the IO dispatcher: each resolved image item becomes the link preview of every message
 * whose replyId equals its url.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PreviewFragment.syncProfiles(messages: ArrayList<Message2>): Unit = withContext(Dispatchers.IO) {
    viewModel.resolveImages(messages).forEach { imageItem ->
        imageItem.url.let { imageReplyId ->
            messages.filter {
                it.replyId == imageReplyId
            }.forEach {
                it.linkPreview = imageItem
            }
        }
    }
    // Uses postValue rather than setValue because this block runs on an IO thread, not the main
    // thread.
    viewModel.storiesState.postValue(messages)
}
