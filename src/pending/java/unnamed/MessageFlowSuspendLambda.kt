/*
 * Builds by hand the suspend state machine behind a transforming flow. Kind 1 collects
 * `owner.upstream` through an `UpstreamCollector` bound to the receiving scope, and kind 0 calls
 * `owner.transform` with the collector and a captured value. `invoke` builds a fresh instance
 * through `create` and runs its first step. `label` records whether the single suspension point
 * has been passed. The suppressions let it subclass the library's internal `SuspendLambda`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// One class for two suspend blocks: kind 0 runs the transform for a captured value,
// kind 1 collects the upstream flow within the receiving scope.
class MessageFlowSuspendLambda private constructor(
    val kind: Int,
    val owner: TransformingFlow,
    val collector: FlowCollector<Any?>,
    var captured: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first step and 1 after the suspension point, and any other value is rejected on
     * resume.
     */
    var label = 0

    constructor(
        owner: TransformingFlow,
        collector: FlowCollector<Any?>,
        value: Any?,
        completion: Continuation<Any?>?
    ) : this(0, owner, collector, value, completion)

    constructor(
        owner: TransformingFlow,
        collector: FlowCollector<Any?>,
        completion: Continuation<Any?>?
    ) : this(1, owner, collector, null, completion)

    /**
     * Each call makes a new instance, so concurrent invocations never share a `label`. Kind 0
     * ignores `value` and carries over its captured value, while kind 1 stores the receiving scope
     * in `captured`.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> MessageFlowSuspendLambda(owner, collector, captured, continuation) as Continuation<Unit>
            else -> {
                val lambda = MessageFlowSuspendLambda(owner, collector, continuation)
                lambda.captured = value
                lambda as Continuation<Unit>
            }
        }
    }

    /**
     * `p1` is the receiver and `p2` the continuation, and the first step is started with a
     * successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1, p2 as Continuation<*>) as MessageFlowSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<*>) as MessageFlowSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val transform = owner.transform
                        val value = captured
                        // Set before the call, so that if the transform suspends, the resume lands
                        // in the branch for label 1.
                        label = 1
                        if (transform.invoke(collector, value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // On resume only a failure is passed on, and any result value is dropped in
                    // favour of Unit.
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                val scope = captured
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // A fresh mutable holder is made for each collection and handed to the
                        // upstream collector.
                        val ref = Ref.ObjectRef<Any?>()
                        val upstream = owner.upstream
                        val upstreamCollector = UpstreamCollector(ref, scope as CoroutineScope, owner, collector)
                        // Cleared once the scope is handed over, so the suspended lambda no longer
                        // holds it.
                        captured = null
                        label = 1
                        if (upstream.collect(upstreamCollector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
