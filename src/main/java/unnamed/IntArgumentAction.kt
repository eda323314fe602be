/*
 * Runs one update, chosen by kind, on a view model as a suspending function. Only kind 5 is
 * handled; any other kind throws.
 */
package unnamed

/**
 * A view model step with one int argument. Kind 5: the user picked in PostEditorFragment's user
 * picker (by id) becomes the post's author.
 */
class IntArgumentAction(
    private val viewModel: BaseViewModel,
    private val value: Int,
    completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (kind) {
            5 -> {
                // Sets the tweet's userId first, then posts whatever findById returns, which may
                // be null. postValue delivers the value to observers on the main thread, so this
                // step may run on any thread.
                val editor = viewModel as PostEditorViewModel
                editor.getTweet().userId = value
                editor.selectedUser.postValue(editor.userRepository.findById(value) as TwitterUser?)
            }
            else -> throw IllegalArgumentException("No step $kind")
        }
        return Unit
    }
}
