/*
 * Inserts a ChatsTagEntity for the page name through the repository's dao, using one nextIndex
 * value for both index fields; loadInBackground does the same on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPageCoroutine constructor(
    private val cache: MessageSource,
    private val pageName: String
) {

    suspend fun load() {
        with(cache.repository) {
            val index = nextIndex()
            val chatsTag = ChatsTagEntity(pageName, index, index, false)

            dao.insert(chatsTag)
        }
    }

    suspend fun loadInBackground() = withContext(Dispatchers.IO) {
        LoadPageCoroutine(cache, pageName)
            .load()
    }
}
