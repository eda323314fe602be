/*
 * Adds a text message through the fragment's view model, then runs UpdateGifStateBlock on
 * DispatcherProvider.dispatcher with the view model's result as shouldUpdateUi. loadAndUpdate
 * wraps this call in DispatcherHolder's context.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun addTextMessageAndUpdate(scheduleFragment: ScheduleFragment, text: String, messageIndex: Int) {
    // messageIndex here receives the scrollToPosition value from loadAndUpdate.
    val shouldUpdateUi: Boolean = scheduleFragment.getViewModel().addTextMessage(
        text = text,
        isMediaMessage = false,
        messageIndex = messageIndex
    )
    withContext(
        DispatcherProvider.dispatcher,
        UpdateGifStateBlock(
            chatFragment = scheduleFragment,
            shouldUpdateUi = shouldUpdateUi,
            updateAnchor = null,
            updateAnchorOnly = 3
        )
    )
}

suspend fun loadAndUpdate(
    chatFragment: ScheduleFragment,
    startMessage: String,
    scrollToPosition: Int
) {
    withContext(DispatcherHolder) {
        addTextMessageAndUpdate(chatFragment, startMessage, scrollToPosition)
    }
}
