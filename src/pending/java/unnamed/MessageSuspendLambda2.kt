package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Suspend blocks of StoryViewModel; index picks the block. Blocks 1, 3, 5 and 7 pass a
// style of the current state to the message repository, the other blocks run
// another block on the background dispatcher.
class MessageSuspendLambda2(
    val outer: StoryViewModel,
    val index: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Even indexes hop to the background dispatcher and then run the next odd index there, so the
     * repository insert happens off the caller's context. The pairs are 2 to 1, 4 to 3 and 6 to 5;
     * any index above 7 runs 7. Index 0 runs an AdRequestCoroutine instead.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> withContext(DefaultDispatcherHolder.dispatcher, AdRequestCoroutine(outer, null))
            // The state is read when the block runs, not when the block was created.
            1 -> outer.messageRepository.insertMessage(outer.currentState().primaryStyle)
            2 -> withContext(DefaultDispatcherHolder.dispatcher, MessageSuspendLambda2(outer, 1))
            3 -> outer.messageRepository.insertMessage(outer.currentState().primaryStyle)
            4 -> withContext(DefaultDispatcherHolder.dispatcher, MessageSuspendLambda2(outer, 3))
            5 -> outer.messageRepository.insertMessage(outer.currentState().secondaryStyle)
            6 -> withContext(DefaultDispatcherHolder.dispatcher, MessageSuspendLambda2(outer, 5))
            7 -> outer.messageRepository.insertMessage(outer.currentState().secondaryStyle)
            else -> withContext(DefaultDispatcherHolder.dispatcher, MessageSuspendLambda2(outer, 7))
        }
    }
}
