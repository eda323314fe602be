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
        if (story == null) viewModel.createStory() else viewModel.saveStory(story)
}
