/*
 * Looks a story up by query through the owner's DAO, puts it on target and passes it to sink.
 * Variant 0 does the lookup in the caller's context; any other variant moves to the IO dispatcher
 * and runs variant 0 there.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoryUpdateAction(
    private val owner: MessageEditorViewModel,
    private val query: String,
    private val target: Message2,
    private val sink: UpdateSink,
    private val variant: Int,
) {
    suspend fun invoke() {
        when (variant) {
            0 -> {
                val story: ItemRecord2 = owner.storyState.dao.findStory(query)
                target.story = story

                // Only the bind moves to the Main dispatcher; the lookup and the assignment to
                // target stay in the caller's context.
                withContext(Dispatchers.Main) {
                    sink.bind(story)
                }
            }

            // Loads on the IO dispatcher, then runs the loading variant
            else -> withContext(Dispatchers.IO) {
                StoryUpdateAction(owner, query, target, sink, 0).invoke()
            }
        }
    }
}
