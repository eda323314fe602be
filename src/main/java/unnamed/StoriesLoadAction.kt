/*
 * Chooses its work once, by whether a story was given. The two-argument constructor leaves the
 * story null, so invoke creates one; the full constructor saves the given story through the view
 * model.
 */
package unnamed

/**
 * The chats tab's story work on the shared view model: without a story, a new one is made (the
 * add button; StoryListCallback kind 0 then opens it); with one, the story is stored again (its
 * tag was changed, TaggedHolder).
 */
class StoriesLoadAction(
    private val viewModel: TaggedEntityRepository,
    private val story: Story?,
    private val completion: Any?,
) : suspend () -> Any? {
    constructor(viewModel: TaggedEntityRepository, completion: Any?) : this(viewModel, null, completion)

    override suspend fun invoke(): Any? =
        if (story == null) createStory() else viewModel.saveStory(story)

    /** A new story with the short constructor's defaults, numbered after the last one and tagged with the chosen tag. */
    private suspend fun createStory(): Story {
        // The next index comes from the contact repository and the time from DateUtils.now; the
        // tag is read when the action runs, not when it is built.
        val created = Story(viewModel.contactRepository.nextIndexOfMessages(), DateUtils.now())
        created.tag = viewModel.tagState.value
        // Inserted before returning, so the caller gets a stored story it can open.
        viewModel.chatRepository.dao.insertStory(created)
        return created
    }
}
