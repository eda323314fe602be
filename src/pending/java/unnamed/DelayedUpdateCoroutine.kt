package unnamed

class DelayedUpdateCoroutine constructor(
    private val delayMillis: Long,
    private val host: ActionPresenter
) {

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
