package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatsTagEntity.send(value: String, source: MessageSource) {
    name = value
    // The tag name changes in memory before the update, so it stays changed even if the update
    // fails.
    source.repository.dao.update(this)
}

suspend fun ChatsTagEntity.sendOnIo(value: String, source: MessageSource) {
    // Moves the database write off the caller's dispatcher.
    withContext(Dispatchers.IO) {
        this@sendOnIo.send(value, source)
    }
}

/** The launchable form that the Java callers build: (tag, new name, source, completion, kind); kind 1 runs on IO. */
class SuspendCoroutineSend(
    private val tag: ChatsTagEntity,
    private val value: String,
    private val source: MessageSource,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) tag.send(value, source) else tag.sendOnIo(value, source)
    }
}
