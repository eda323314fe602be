package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Inserts [postMediaItem] through the store's DAO in a write transaction. */
fun insertJob(
    controller: CommonDataSyncController,
    postMediaItem: IGProfileMedia
): suspend CoroutineScope.() -> Unit = {
    controller.store.owner.insert(postMediaItem)
}

/** Runs the DAO delete for [postMediaItem] on the IO dispatcher. */
fun deleteJob(
    controller: CommonDataSyncController,
    postMediaItem: IGProfileMedia
): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.IO) {
        // The DAO delete runs on the IO dispatcher rather than on the caller's dispatcher.
        controller.store.owner.delete(postMediaItem)
    }
}

/** Runs the DAO update for [postMediaItem] on the IO dispatcher. */
fun updateJob(
    controller: CommonDataSyncController,
    postMediaItem: IGProfileMedia
): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.IO) {
        // The DAO update runs on the IO dispatcher, the same way the delete does.
        controller.store.owner.update(postMediaItem)
    }
}
