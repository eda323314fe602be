package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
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
                val manager = t as RewardedInterstitialLoader
                // Loading is requested only when nothing is loaded yet and shouldLoad agrees; an
                // already loaded ad skips straight to waiting on loadState.
                if (!manager.isAdValid()) {
                    val shouldLoad = manager.loadCheck.invoke() as Boolean
                    if (!shouldLoad) {
                        timber.log.Timber.tag("RewardedInterstitial")
                        // A null result tells the caller that no ad will be shown for this
                        // request.
                        return null
                    }
                    manager.load(false)
                }
                // Suspends until loadState emits a value the predicate accepts; if the flow
                // completes first, the helper decides the outcome.
                return manager.stateFlow.first { it !is AdLoading }
            }
            else -> throw IllegalArgumentException("No step $stateId")
        }
    }
}
