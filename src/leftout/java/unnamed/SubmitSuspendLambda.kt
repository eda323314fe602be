// Members of unnamed.SubmitSuspendLambda left out of the build: the compiled suspend-lambda state
// machine of the first commit (a SuspendLambda subclass with create/invokeSuspend, calling
// AppDatabase.service.loadPostsByTag / refreshOne, names of another version). SubmitSuspendLambda
// now runs the same two jobs as a plain suspend block over the posts tab's TaggedEntityRepository.
package unnamed

/**
 * kind selects the job. 0 loads the posts for owner by tag, and any other value refreshes owner
 * with false as the second argument. target and owner are the only inputs either job reads.
 */
class SubmitSuspendLambda(
    val target: AppDatabase,
    val owner: TwitterPost,
    completion: Continuation<Unit>?,
    val kind: Int,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    /**
     * label 0 means not started and 1 means suspended in the service call; any other value means
     * resume was called without invoke.
     */
    var label = 0

    /**
     * The casts pass the given completion to the new instance as is. A null completion stays null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>?): Continuation<Unit> {
        return when (kind) {
            // The copy keeps kind, so a recreated lambda calls the same service method as the
            // original.
            0 -> SubmitSuspendLambda(target, owner, completion as Continuation<Unit>?, 0)
            else -> SubmitSuspendLambda(target, owner, completion as Continuation<Unit>?, 1)
        }
    }

    /**
     * Each invoke builds a fresh instance, so label always starts at 0 for a new call.
     */
    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>?) as SubmitSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // COROUTINE_SUSPENDED is the marker a suspend call returns when it will resume later
        // through this continuation. Passing it back up tells the caller the work has not finished
        // yet.
        val coroutineState = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                if (label != 0) {
                    // On resume, result holds the service call's outcome. throwOnFailure rethrows
                    // a failure. Otherwise the branch falls through to return Unit, and the value
                    // itself is ignored.
                    if (label == 1) throwOnFailure(result)
                    else {
                        // A label other than 0 or 1 is reported through CoroutineErrors.error. The
                        // return null is reached only if that call returns.
                        CoroutineErrors.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // On the first run, the incoming result is checked before any service call is
                    // started.
                    throwOnFailure(result)
                    val service = target.service
                    // label is set before the call so that, if the call suspends, the resumed
                    // invokeSuspend goes straight to the label 1 branch and only rethrows
                    // failures.
                    label = 1
                    // If loadPostsByTag finishes without suspending, its value is discarded and
                    // Unit is returned at once, with label left at 1.
                    if (service.loadPostsByTag(owner, this) == coroutineState) return coroutineState
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label == 1) throwOnFailure(result)
                    else {
                        CoroutineErrors.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    throwOnFailure(result)
                    val service = target.service
                    label = 1
                    // This follows the same flow as kind 0, with refreshOne in place of
                    // loadPostsByTag. The false argument is passed as it stands.
                    if (service.refreshOne(owner, false, this) == coroutineState) return coroutineState
                }
                return Unit
            }
        }
    }
}
