package unnamed

import androidx.room.util.performSuspending

/**
 * Runs one of several bodies chosen by kind; kind 0 writes through the caption DAO, and every
 * other value loads the story captions.
 */
class ThreadCoroutine(
    private val source: StoryViewModel,
    private val target: Caption,
    // Selects which of the merged coroutine bodies runs
    private val kind: Int,
) {
    suspend fun invoke() {
        val storyDataSource = source.storyDataSource
        when (kind) {
            0 -> {
                val dao = storyDataSource.dao
                // The false/true flags ask Room for a writable, transactional run of the block.
                performSuspending(dao.database, false, true, CaptionDaoBlock(dao, target, 1))
            }
            1 -> storyDataSource.loadStoryCaptions(target)
            2 -> storyDataSource.loadStoryCaptions(target)
            else -> storyDataSource.loadStoryCaptions(target)
        }
    }
}
