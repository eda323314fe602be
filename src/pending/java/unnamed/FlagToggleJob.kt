/*
 * Toggles a message's starred flag and saves the message through the view model's repository; type
 * 0 does this directly, and any other type runs a type-0 copy on IoDispatcher.
 */
package unnamed

class Flagger(
    val hFlagType: Int,
    val message: Message2,
    val viewModel: StoryChatViewModel
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        when (hFlagType) {
            0 -> {
                message.isStarred = !message.isStarred
                viewModel.repository.updateMessage(message)
            }
            else -> {
                // runs the toggle above on the IO dispatcher
                runWithContext(IoDispatcher, Flagger(0, message, viewModel))
            }
        }
    }
}
