package unnamed

import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultConsumerCoroutine(
    private val owner: DispatcherHolder2,
    private val target: FakeFeedEntity,
    private val callback: Consumer<Any?>
) {

    // Saves the entity on the IO dispatcher, then hands it to the callback on the main thread.
    suspend fun run() {
        withContext(Dispatchers.IO) {
            save()
        }
    }

    /**
     * The save runs on the IO dispatcher. The callback gets the same target object only after the
     * save has returned, and it runs on the main thread.
     */
    private suspend fun save() {
        val holder: DispatcherHolder = owner.dispatcherHolder()
        // If the save throws, the callback is never called.
        holder.save(target)
        withContext(Dispatchers.Main) {
            callback.accept(target)
        }
    }
}
