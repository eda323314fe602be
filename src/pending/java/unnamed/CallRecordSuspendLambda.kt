/*
 * Gives the call message a new id from the story data source, copies it into the index, stamps the
 * edit time and saves it, on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MessageEditorViewModel.recordCall(callLog2: Message2) {
    callLog2.apply { messageId = storyDataSource.nextId(); index = messageId; editedDate = DateUtils.now() }.also { storyDataSource.saveMessage(it) }
}

suspend fun MessageEditorViewModel.recordCallInBackground(callLog2: Message2) = withContext(Dispatchers.IO) {
    recordCall(callLog2)
}
