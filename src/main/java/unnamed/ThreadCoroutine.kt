package unnamed

import androidx.room.util.performSuspending

/**
 * Runs one of several bodies chosen by kind; kind 0 inserts the caption through the caption DAO,
 * and every other value saves it, stamped with the time, through the status repository.
 */
class ThreadCoroutine(
    private val source: StoryViewModel,
    private val target: Caption,
    // Selects which of the merged coroutine bodies runs
    private val kind: Int,
) : suspend () -> Any? {
    /** The form the Java callers launch: (view model, caption, completion, kind). */
    constructor(source: StoryViewModel, target: Caption, completion: Any?, kind: Int) : this(source, target, kind)

    override suspend fun invoke(): Any? {
        val storyDataSource = source.itemRepository
        when (kind) {
            0 -> {
                val dao = storyDataSource.scope
                // The false/true flags ask Room for a writable, transactional run of the block.
                performSuspending(dao.database, false, true, BoundDispatcher(dao, target, 1))
            }
            1 -> storyDataSource.updateEntryTime(target)
            2 -> storyDataSource.updateEntryTime(target)
            else -> storyDataSource.updateEntryTime(target)
        }
        return Unit
    }
}
