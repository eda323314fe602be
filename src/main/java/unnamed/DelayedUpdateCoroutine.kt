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

    // Kind 0 (updateFlow) is cut to src/leftout/java/unnamed/DelayedUpdateCoroutine.kt: nothing
    // launches it, and ActionPresenter holds no flow or clock.
    override suspend fun invoke(scope: CoroutineScope) = resetFlag()

    suspend fun resetFlag() {
        // The reload runs only after the delay, so cancelling the coroutine first skips it.
        kotlinx.coroutines.delay(delayMillis)
        host.load(false)
    }
}
