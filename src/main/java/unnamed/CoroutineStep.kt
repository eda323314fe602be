/*
 * Runs one suspendable step, chosen by stateId, against a target object when invoked with a
 * CoroutineScope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class CoroutineStep(private val target: Any, private val stateId: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * The completion argument is discarded, and only target and stateId are kept.
     */
    constructor(target: Any, completion: Any?, stateId: Int) : this(target, stateId)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val t = target
        when (stateId) {
            4 -> {
                // Step 4 requires target to be a ChatViewModel, and any other type fails this cast
                // with a ClassCastException.
                val continuation4 = t as ChatViewModel
                // The next free user id (one more than the number of users) becomes _newUserId.
                val stateMachine: suspend CoroutineScope.() -> Unit = {
                    continuation4.set_newUserId(continuation4.contactsRepository.countUsers())
                }
                // The count query and the setter run on the IO dispatcher, and invoke returns Unit
                // only after they finish.
                withContext(Dispatchers.IO, stateMachine)
                return Unit
            }
            else -> throw IllegalArgumentException("No step $stateId")
        }
    }
}
