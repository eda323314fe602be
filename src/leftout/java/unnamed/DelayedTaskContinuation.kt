// Members of unnamed.DelayedTaskContinuation left out of the build: the cases of run() that nothing constructs (an engagement tracker, an event sink, the rewarded interstitial's retry, another version's updaters, requesters and timeouts).
package unnamed

import dramerex.DelayedAction
import dramerex.DelayedRequester
import dramerex.PeriodicUpdater
import dramerex.RecordUpdate
import dramerex.StoreClient
import dramerex.TimeoutRunner
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Each instance runs one scheduled job, chosen by caseIndex. target is cast in run() to the type
 * that case needs, so a caseIndex and target that don't match fail with ClassCastException only
 * when run() executes, not at construction.
 */
class DelayedTaskContinuation(
    private val delayMillis: Long,
    private val target: Any,
    private val caseIndex: Int,
    private val delayDuration: Duration = Duration.ZERO,
) {
    /**
     * Cases 0 to 4 wait delayMillis before acting, and cases 6 and 7 act at once. Case 5 waits
     * delayDuration, which defaults to zero, and the fallback passes delayDuration on to schedule
     * instead of waiting.
     */
    suspend fun run() {
        when (caseIndex) {
            0 -> { delay(delayMillis); (target as EventTracker).track(TrackedEvent.DWELL) }
            2 -> {
                delay(delayMillis)
                (target as RewardedInterstitialLoader).run {
                    // When loadCheck is set, loading happens only if retryCheck() agrees;
                    // otherwise retryLoad() runs unconditionally.
                    if (loadCheck) { if (retryCheck()) load(false) }
                    else retryLoad()
                }
            }
            3 -> { delay(delayMillis); (target as EventSink).report(TrackedEvent.DWELL) }
            // The timestamp is read after each delay, so every update records when it actually
            // fired.
            4 -> { val updater = target as PeriodicUpdater
                // Repeats until the coroutine is cancelled.
                while (true) { delay(delayMillis.toDuration(DurationUnit.MILLISECONDS)); updater.updateAt(System.currentTimeMillis()); updater.commit() } }
            // With the default Duration.ZERO, delay returns at once and perform() runs without
            // waiting.
            5 -> { val action = target as DelayedAction; delay(delayDuration); action.perform() }
            // Case 6 does not wait here; delayMillis is handed to request as its first argument.
            6 -> { val requester = target as DelayedRequester; requester.request(delayMillis, null, null, false) }
            // Case 7 never waits. delayMillis becomes the first value of the RecordUpdate, and
            // provider.get() is called on every run rather than held here.
            7 -> { (target as StoreClient).holder.provider.get().update(RecordUpdate(delayMillis, null)) }
            else -> { val runner = target as TimeoutRunner; val pending = runner.pending; val config = runner.config
                // Any caseIndex not matched above lands here, so an unexpected index fails on this
                // cast unless target is a TimeoutRunner.
                runner.schedule(pending, config, false, delayDuration) }
        }
    }
}
