/*
 * Runs one deferred story save: kind 0 calls insertStory, and any other kind calls
 * insertStoryOnly.
 */
package unnamed

class DeferredActionContinuation(
    private val kind: Int,
    private val repository: StoryEntityDaoImpl,
    private val session: Story,
) {
    suspend fun run() {
        if (kind == 0) repository.insertStory(session)
        else repository.insertStoryOnly(session)
    }
}
