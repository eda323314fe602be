/*
 * Wraps a suspend block. Kinds 0 and 1 run it directly. Any other kind, including the default 2,
 * first requires the scope to be a CoroutineScope whose context holds SimpleElement, and throws
 * otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScreenshotAction(
    private val kind: Int,
    private val block: suspend () -> Any?
) {
    constructor(block: suspend () -> Any?) : this(2, block)

    suspend operator fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> return block()
            1 -> return block()
            else -> {
                (scope as CoroutineScope).coroutineContext[SimpleElement] != null || error("Expected a TransactionElement in the CoroutineContext but none was found.")
                return block()
            }
        }
    }
}
