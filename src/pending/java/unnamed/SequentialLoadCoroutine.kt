/*
 * Runs two uploads strictly one after the other on the IO dispatcher; if the first throws, the
 * second never starts.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun MessageSource.loadSequentially(
    first: ChatEntity,
    second: ChatEntity
) {
    coroutineScope {
        withContext(Dispatchers.IO) {
            uploader.performUpload(first)
            uploader.performUpload(second)
        }
    }
}
