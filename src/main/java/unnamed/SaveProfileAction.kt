package unnamed

/**
 * A save step that the screens run through their view models' launch helpers. Kind 5: the lock
 * screen (LockScreenViewModel.state) after its date, time, style or wallpaper changed.
 */
class SaveProfileAction(
    private val target: Any,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            5 -> {
                val viewModel = target as LockScreenViewModel
                viewModel.repository.stampRequest(viewModel.state, true)
            }
            else -> throw IllegalArgumentException("No save step $kind")
        }
    }
}
