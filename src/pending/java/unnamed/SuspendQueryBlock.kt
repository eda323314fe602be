/*
 * Runs a change query against `store` and returns its result as a set. Case 0 runs `queryChanges`
 * with the given `TransactionContext`. Any other case first asks whether a transaction is already
 * running. If one is, it returns an empty set; if not, it runs a case-0 block inside a new
 * IMMEDIATE transaction. An `SQLException` from that transaction also yields an empty set. The
 * `label` field records where a suspended call resumes.
 */
package unnamed

import android.database.SQLException

class SuspendQueryBlock(
    val store: ImageOperationState,
    continuation: Continuation<*>?,
    val caseIndex: Int,
) : SuspendLambda(2, continuation),
    (Any?, Any?) -> Any? {
    /**
     * 0 means not yet started, 1 means after `isInTransaction` or `queryChanges`, and 2 means
     * after `runInTransaction`; any other value is an error.
     */
    var label = 0
    var value: Any? = null
    /**
     * The new instance keeps the same store and case and takes `value` as its argument.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val b = SuspendQueryBlock(store, completion, caseIndex)
        b.value = value
        return b
    }

    /**
     * Each call starts a fresh instance, so state is not shared between calls.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? =
        (this.create(o1, o2 as Continuation<*>?) as SuspendQueryBlock).invokeSuspend(
            Unit,
        )

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.label
        if (caseIndex != 0) {
            if (state == 0) {
                ResultUtils.throwOnFailure(result)
                val v = value as TransactionMode
                this.value = v
                this.label = 1
                // If the check suspends, the Boolean arrives later in `result` at state 1.
                val r = v.isInTransaction(this)
                return if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    r
                } else {
                    handleCheck(r, v)
                }
            } else if (state == 1) {
                val v = value as TransactionMode
                ResultUtils.throwOnFailure(result)
                return handleCheck(result, v)
            } else if (state == 2) {
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: SQLException) {
                    return emptySet<Any?>()
                }
                return result as Set<*>
            } else {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else if (state == 0) {
            ResultUtils.throwOnFailure(result)
            val v = value as TransactionContext
            this.label = 1
            // The query result is returned directly, or through a resume at state 1 if the query
            // suspends.
            return store.queryChanges(v, this)
        } else if (state == 1) {
            ResultUtils.throwOnFailure(result)
            return result
        } else {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }

    // Inside a running transaction nothing is queried; otherwise a new immediate transaction runs the query
    private fun handleCheck(
        result: Any?,
        v: TransactionMode,
    ): Any? =
        if (result as Boolean) {
            emptySet<Any?>()
        } else {
            try {
                val s = TransactionType.IMMEDIATE
                val b = SuspendQueryBlock(store, null, 0)
                // Setting label 2 makes the transaction's resumed result land in the state-2
                // branch.
                this.value = null
                this.label = 2
                v.runInTransaction(s, b, this)
            } catch (e: SQLException) {
                emptySet<Any?>()
            }
        }
}
