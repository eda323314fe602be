/*
 * Applies a transform to shared state under a lock, allowed only before initialization completes;
 * a changed result goes through writer before it replaces the stored value.
 */
package unnamed

class DataUpdater<T : Any?>(
    val dataStore: ResourceHolder,
    val initializer: InitFlag,
    val dataState: MutableRef<T>,
    val writer: SuspendAction<T>
) {

    suspend fun updateData(t: ScreenshotJob<T>): T {
        dataStore.lock()
        try {
            check(!initializer.initialized) { "InitializerApi.updateData should not be called after initialization is complete." }

            val value = dataState.value
            val y = t(value)

            // An equal result skips the write, and because the write comes first, a throwing write
            // leaves the old value stored.
            if (y != dataState.value) {
                writer.write(y, false)
                dataState.value = y
            }

            return dataState.value
        } finally {
            dataStore.unlock(null)
        }
    }
}
