/*
 * Runs one step for a comment, chosen by type: 0 calls owner.handler.runAction, 3 calls stampTime,
 * 2 runs a ProfileLoader on the dispatcher, and 1 re-enters as type 0 on
 * DefaultDispatcherHolder.dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

class ReactionCoroutine(
    val type: Int,
    val owner: SyncOwner,
    val comment: Comment
) {
    // Types 1, 2 and 4 switch to the dispatcher before running their step.

    suspend fun run() {
        when (type) {
            0 -> {
                owner.handler.runAction(comment)
            }

            1 -> {
                withContext(DefaultDispatcherHolder.dispatcher) {
                    ReactionCoroutine(0, owner, comment).run()
                }
            }

            2 -> {
                withContext(DefaultDispatcherHolder.dispatcher) {
                    val downloader = ProfileLoader(comment, owner, 6)
                    downloader.run()
                }
            }

            3 -> {
                owner.handler.stampTime(comment)
            }

            else -> {
                // Any value outside 0 to 3, negatives included, lands here and becomes a type-3
                // stamp on the dispatcher.
                withContext(DefaultDispatcherHolder.dispatcher) {
                    ReactionCoroutine(3, owner, comment).run()
                }
            }
        }
    }
}
