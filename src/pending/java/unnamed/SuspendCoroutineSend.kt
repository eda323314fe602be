package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FakeChatsTagEntity.send(value: String, source: MessageSource) {
    name = value
    // The tag name changes in memory before the update, so it stays changed even if the update
    // fails.
    source.repository.dao.update(this)
}

suspend fun FakeChatsTagEntity.sendOnIo(value: String, source: MessageSource) {
    // Moves the database write off the caller's dispatcher.
    withContext(Dispatchers.IO) {
        this@sendOnIo.send(value, source)
    }
}
