/*
 * Chooses one repository call by kind, after casting target to the view model that kind expects.
 * The view model's state is read when the step runs, not when it is built.
 */
package unnamed

/**
 * A save step that the screens run through their view models' launch helpers. Kind 5: the lock
 * screen (LockScreenViewModel.state) after its date, time, style or wallpaper changed. Kind 4: the
 * notification editor's notification (RelativeTimeViewModel) after its app was picked.
 */
class SaveProfileAction(
    private val target: Any,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A kind other than 4 or 5 throws IllegalArgumentException. A target of the wrong view
        // model type fails the cast before any repository call is made.
        when (kind) {
            5 -> {
                val viewModel = target as LockScreenViewModel
                viewModel.repository.stampRequest(viewModel.state, true)
            }
            4 -> {
                val viewModel = target as RelativeTimeViewModel
                viewModel.repository.dispatchItem(viewModel.notification)
            }
            else -> throw IllegalArgumentException("No save step $kind")
        }
    }
}
