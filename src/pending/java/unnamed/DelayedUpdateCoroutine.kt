package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedUpdateCoroutine constructor(
    private val delayMillis: Long,
    private val host: ActionPresenter
) : suspend (CoroutineScope) -> Unit {
    private var kind = 0

    /** The form that RewardAdFreeLoadCallback launches: (delay, presenter, completion, kind). */
    constructor(delayMillis: Long, host: ActionPresenter, completion: Any?, kind: Int) : this(delayMillis, host) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) updateFlow() else resetFlag()

    suspend fun updateFlow() {
        kotlinx.coroutines.delay(delayMillis)
        // The flow becomes true whenever the clock reads a positive time after the delay.
        host.flow.value = host.clock.millis() > 0L
    }

    suspend fun resetFlag() {
        // The flag is cleared only after the delay, so cancelling the coroutine first leaves it
        // set.
        kotlinx.coroutines.delay(delayMillis)
        host.setFlag(false)
    }
}
