// Member of unnamed.DelayedUpdateCoroutine left out of the build (cut verbatim): kind 0,
// which nothing launches; it reads a flow and a clock that the rewarded-ad manager
// (ActionPresenter) does not hold.
/*
    suspend fun updateFlow() {
        kotlinx.coroutines.delay(delayMillis)
        // The flow becomes true whenever the clock reads a positive time after the delay.
        host.flow.value = host.clock.millis() > 0L
    }
*/
