package unnamed

/** Suspend block that saves the view model's story through its repository. */
internal fun StoryChatViewModel.replyCoroutine(): suspend () -> Unit = {
    repository.updateStory(storyEntity)
}

/** The launchable form that DialogClickListener2 builds: (viewModel, completion, kind). */
class ReplyCoroutine(
    private val viewModel: StoryChatViewModel,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.replyCoroutine()()
}
