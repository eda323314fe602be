package unnamed

import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation

class SubmitSuspendLambda(
    val target: TaggedEntityRepository,
    val owner: TwitterPost,
    completion: Continuation<Unit>?,
    val kind: Int,
) : suspend () -> Any? {

    /**
     * Kind 0 deletes the post (the posts list's delete item), any other kind writes the post back
     * after its tag changed; both through the posts' repository, off the caller's thread by Room.
     */
    override suspend fun invoke(): Any? {
        val posts = target.postRepository
        when (kind) {
            0 -> performSuspending(posts.dao.database, false, true) { connection ->
                posts.dao.postDeleter.handle(connection, owner)
            }
            else -> posts.update(owner)
        }
        return Unit
    }
}
