package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Runs one of several delayed actions on [target]; [caseIndex] picks which one.
 * Cases 5 and 8 wait for [delayDuration], the others use [delayMillis].
 */
class DelayedTaskContinuation(
    private val delayMillis: Long,
    private val target: Any,
    private val caseIndex: Int,
    private val delayDuration: Duration = Duration.ZERO,
) : suspend (CoroutineScope) -> Unit {
    /** The form that Java callers build: no duration. */
    constructor(delayMillis: Long, target: Any, caseIndex: Int) : this(delayMillis, target, caseIndex, Duration.ZERO)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Each case delays before its action except 6, 7 and the default, which run at once and only
     * pass the stored value or duration on.
     */
    suspend fun run() {
        when (caseIndex) {
            1 -> { delay(delayMillis); (target as ActionHandler).handleDelayElapsed() }
        }
    }
}
