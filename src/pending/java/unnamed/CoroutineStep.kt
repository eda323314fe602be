package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One suspend block serves many owners; stateId picks the branch and target must be the matching
 * type, otherwise the cast throws ClassCastException. Ids 22 to 28 are ordered after 8 but
 * dispatch by value, so order of branches does not matter.
 */
class CoroutineStep(private val target: Any, private val stateId: Int) : suspend (CoroutineScope) -> Any? {
    constructor(target: Any, completion: Any?, stateId: Int) : this(target, stateId)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val t = target
        when (stateId) {
            4 -> {
                val continuation4 = t as ChatViewModel
                val stateMachine = BackgroundTask(continuation4, null, 11)
                withContext(Dispatchers.IO, stateMachine)
                return Unit
            }
            12 -> {
                val manager = t as PreloadAdManager
                // Loading is requested only when nothing is loaded yet and shouldLoad agrees; an
                // already loaded ad skips straight to waiting on loadState.
                if (!manager.isLoaded()) {
                    val shouldLoad = manager.shouldLoad.invoke() as Boolean
                    if (!shouldLoad) {
                        val log = AdLogger.instance
                        log.log("RewardedInterstitial")
                        AdStats.recordSkip()
                        // A null result tells the caller that no ad will be shown for this
                        // request.
                        return null
                    }
                    manager.loadRequested = true
                    manager.setLoading(true)
                }
                // Suspends until loadState emits a value the predicate accepts; if the flow
                // completes first, the helper decides the outcome.
                return FlowCollectorRunner.first(manager.loadState, StatePredicate(2, null, 1))
            }
            else -> throw IllegalArgumentException("No step $stateId")
        }
    }
}
