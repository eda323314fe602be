/*
 * A suspending lambda written out as a state machine that saves one message through
 * holder.repository.updateMessage. create makes a fresh copy bound to a new continuation, invoke
 * starts that copy, and invokeSuspend uses label to tell the first run apart from the resume after
 * updateMessage suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * variant values 0 to 2 are kept by create, and any other value becomes 3.
 */
class CollectorSuspendLambda(
    // Which of the lambda's variants this instance is; create() passes it on
    val variant: Int,
    completion: Continuation<Any?>?,
    val message: Message2,
    val holder: StoryChatViewModel
) : SuspendLambda(1, completion),
    Function1<Any?, Any?> {

    /**
     * 0 means not yet started; 1 means updateMessage has been called.
     */
    var label = 0

    override fun create(
        continuation: Continuation<Any?>
    ): Continuation<Any?> = when (variant) {
        0 -> CollectorSuspendLambda(0, continuation, message, holder)
        1 -> CollectorSuspendLambda(1, continuation, message, holder)
        2 -> CollectorSuspendLambda(2, continuation, message, holder)
        else -> CollectorSuspendLambda(3, continuation, message, holder)
    }

    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = p1 as Continuation<Any?>
        // The argument is treated as the completion continuation, and a fresh copy is started with
        // Unit as the first result.
        return (create(continuation) as CollectorSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val repository = holder.repository
                // label is set before the call, so a resume after suspension goes to state 1.
                label = 1
                // COROUTINE_SUSPENDED is passed back to the caller; otherwise the lambda finishes
                // at once with Unit and updateMessage's own result is dropped.
                if (repository.updateMessage(message, this) == coroutineSuspended) {
                    outcome = coroutineSuspended
                }
            }

            1 -> {
                // When resumed, a failed result is rethrown, and otherwise Unit is returned.
                ResultUtils.throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }
}
