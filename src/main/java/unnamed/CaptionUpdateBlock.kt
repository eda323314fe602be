/*
 * A suspending block that passes its caption to the view model's itemRepository.updateEntryTime
 * and returns Unit once that call has finished.
 */
package unnamed

/**
 * The story view model's work after a caption was dragged (kind 2): stores the caption with its
 * new offsets, stamped now, through the view model's item repository.
 */
class CaptionUpdateBlock(
    private val viewModel: StoryViewModel,
    private val caption: Caption,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        viewModel.itemRepository.updateEntryTime(caption)
        return Unit
    }
}
