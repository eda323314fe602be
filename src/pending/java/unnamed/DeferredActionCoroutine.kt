/*
 * Wraps the block in a TransactionBlockCoroutine and runs it through the manager's
 * `useConnection`. It returns that call's result and passes `inTransaction` before
 * `sendListeners`.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DeferredActionCoroutine(
    @JvmField val block: Function1<Any?, Any?>,
    @JvmField val manager: TransactionManager,
    @JvmField val sendListeners: Boolean,
    @JvmField val inTransaction: Boolean
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val blockCoroutine = TransactionBlockCoroutine(block, manager, inTransaction, sendListeners)
        return manager.useConnection(sendListeners, blockCoroutine)
    }
}
