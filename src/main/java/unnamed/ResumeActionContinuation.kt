package unnamed

suspend fun StoryViewModel.resumeAction() {
  val message = status
  // Updates the current item's timestamp, passing true as the flag.
  itemRepository.updateTimestampOf(message, true)
}

/** The launchable form that the Java callers hand to the view model: (view model, completion, kind). */
class ResumeActionContinuation(
    private val viewModel: StoryViewModel,
    completion: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.resumeAction()
}
