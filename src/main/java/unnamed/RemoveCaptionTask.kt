/*
 * Suspend function object that deletes one caption row through the view model's repository.
 */
package unnamed

/**
 * The story view model's work after a caption was deleted from its menu (CallbackDispatcher kind
 * 6, which has already removed the caption's view): deletes the caption's row.
 */
class RemoveCaptionTask(
    private val viewModel: StoryViewModel,
    private val caption: Caption,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Returns Unit once the delete has returned; kind and completion do not affect the work.
        viewModel.itemRepository.scope.delete(caption)
        return Unit
    }
}
