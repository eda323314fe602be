/*
 * Calls deleteById on owner.scope with the index and passes any non-null TwitterUser it returns to
 * photoStore.update. Any nonzero variant first switches to Dispatchers.IO and then re-enters with
 * variant 0.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadItemCoroutine(private val owner: FbPostViewModel, private val index: Int, private val variant: Int) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                val item: TwitterUser? = owner.scope.deleteById(index)
                if (item != null) {
                    owner.photoStore.update(item)
                }
            }

            else -> withContext(Dispatchers.IO) {
                LoadItemCoroutine(owner, index, 0)()
            }
        }
    }
}
