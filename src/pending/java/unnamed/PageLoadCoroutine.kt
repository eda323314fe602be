/*
 * Runs deleteById on the view model's scope object and pushes the returned user into
 * latestMessage. Variant 0 also stores the user in the repository and passes a null result
 * through. Variant 2 stops on null before updating. Variant 1 runs variant 0 on the IO dispatcher,
 * and any other variant runs variant 2 there.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageLoadCoroutine(
    val owner: ChatViewModel,
    val postId: Int,
    val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                val user = owner.scope.deleteById(postId)
                owner.latestMessage.update(user)
                owner.repository.user = user
            }

            1 -> {
                withContext(Dispatchers.IO) {
                    PageLoadCoroutine(owner, postId, 0).run()
                }
            }

            2 -> {
                // A null result returns here, so latestMessage keeps its previous value.
                val user = owner.scope.deleteById(postId) ?: return
                owner.latestMessage.update(user)
            }

            else -> {
                withContext(Dispatchers.IO) {
                    PageLoadCoroutine(owner, postId, 2).run()
                }
            }
        }
    }
}
