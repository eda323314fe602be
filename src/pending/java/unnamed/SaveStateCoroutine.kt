/*
 * Inserts the owner's feed through commentDao, then runs AfterSaveCoroutine with variant 1 on the
 * main dispatcher. Any nonzero variant first moves this whole step to Dispatchers.IO.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveStateCoroutine(private val owner: SyncOwner, private val variant: Int) {
    suspend fun invoke() {
        when (variant) {
            0 -> {
                owner.commentDao.insertComment(owner.feed)

                withContext(Dispatchers.Main) {
                    AfterSaveCoroutine(owner, 1).invoke()
                }
            }

            else -> withContext(Dispatchers.IO) {
                SaveStateCoroutine(owner, 0).invoke()
            }
        }
    }
}
