package unnamed

/** Suspend block that saves the view model's story through its repository. */
internal fun StoryChatViewModel.replyCoroutine(): suspend () -> Unit = {
    repository.updateStory(storyEntity)
}
