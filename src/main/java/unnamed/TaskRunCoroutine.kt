/*
 * Turns the untyped block and callback into typed functions and hands them to NullableActionJob. A
 * one-argument callback receives the result; any other non-null callback is called with no
 * argument, and the result is dropped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * BaseViewModel's launched work: the suspend block runs on IO and its result goes to the callback
 * (if any) on Main (NullableActionJob). The callback is a one-argument function, or a
 * no-argument one that only hears that the work is done.
 */
class TaskRunCoroutine(
    private val block: Any?,
    private val callback: Any?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val work = block as suspend () -> Any?
        @Suppress("UNCHECKED_CAST")
        val onResult: ((Any?) -> Unit)? = when (callback) {
            null -> null
            is Function1<*, *> -> { value -> (callback as (Any?) -> Any?)(value) }
            else -> { _ -> (callback as () -> Any?)() }
        }
        // The launch itself is left to NullableActionJob; the scope given to invoke is not passed
        // on.
        NullableActionJob(work, onResult).launchAction()
    }
}
