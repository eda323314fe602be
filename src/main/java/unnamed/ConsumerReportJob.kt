/*
 * Runs one of two suspend routines picked by kind. Kind 0 reads the owner's feed content, passes
 * it to insertComment on the owner's source, and hands it to the consumer on the main dispatcher.
 * Any other kind switches to the IO dispatcher and runs a fresh kind-0 job there.
 */
package unnamed

import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsumerReportJob(
    private val kind: Int,
    private val owner: MessageRepository3,
    private val consumer: Consumer<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /** The form that MessageRepository3 launches: (owner, consumer, completion, kind). */
    constructor(owner: MessageRepository3, consumer: Consumer<Any?>, completion: Any?, kind: Int) : this(kind, owner, consumer)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Both paths end up in reportConsumer, so the feed is always delivered to the consumer from
     * the main dispatcher.
     */
    suspend fun invoke() {
        when (kind) {
            0 -> reportConsumer()
            else -> reportOnIo()
        }
    }

    private suspend fun reportConsumer() {
        // The feed is inserted before the consumer sees it; if either call throws, the consumer is
        // not called.
        val feed = owner.getFeedContent()
        owner.source.insertComment(feed)
        withContext(Dispatchers.Main) {
            consumer.accept(feed)
        }
    }

    private suspend fun reportOnIo() {
        withContext(Dispatchers.IO) {
            ConsumerReportJob(0, owner, consumer).invoke()
        }
    }
}
