package unnamed

/**
 * Every branch stores the message through the editor's view model and returns what that call
 * returns.
 */
suspend fun MessageCoroutine(caseIndex: Int, owner: MessageEditorViewModel, data: Message2): Any? = with(owner) { when (caseIndex) {
    0 -> saveMessage(data)
    2 -> saveMessage(data)
    // The media size is cleared before the save so the stored row carries no size.
    3 -> {
        data.mediaSize = null
        saveMessage(data)
    }
    5 -> saveMessage(data)
    8 -> saveMessage(data)
    9 -> saveMessage(data)
    10 -> saveMessage(data)
    11 -> saveMessage(data)
    12 -> saveMessage(data)
    13 -> saveMessage(data)
    14 -> saveMessage(data)
    else -> fail()
} }

/** The editor's store of a changed message (ChatFragment's time picker launches kind 13 through BaseViewModel.launch). */
class MessageCoroutine(
    private val owner: MessageEditorViewModel,
    private val data: Message2,
    private val completion: Any?,
    private val caseIndex: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = MessageCoroutine(caseIndex, owner, data)
}

private suspend fun MessageEditorViewModel.saveMessage(message: Message2) = updateMessage(message)
