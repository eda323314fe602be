/*
 * Works on the post held by the BannerHolder, using its store for posts and its repository for
 * users. It returns Unit, or the new quoted post.
 */
package unnamed

/**
 * PostDetailsActivity's steps on its quoted post (BannerHolder). Kind 10, the quoted post's
 * delete: the quoted post is deleted and the post quotes none. Kind 11, the quote menu's new
 * tweet: a new quoted post by the picked user (payload, a user id) becomes the quoted one; it is
 * handed on to the caller's callback (PostDetailsActivity opens the editor on it).
 */
class ViewModelCoroutine(
    private val captured: Any?,
    private val payload: Any?,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val holder = captured as BannerHolder
        val post = holder.post
        return when (kind) {
            10 -> {
                // A post that quotes nothing is left untouched and nothing is written.
                val quotedId = post.quotedTweetId ?: return Unit
                // If the quoted row is already gone, the delete is skipped, but the link is still
                // cleared and saved.
                holder.store.findPost(quotedId)?.let { holder.store.delete(it) }
                post.quotedTweetId = null
                holder.store.update(post)
                Unit
            }
            11 -> {
                val userId = payload as Int
                // A user id with no stored user gives isYou false.
                val isYou = (holder.repository.findById(userId) as TwitterUser?)?.isYou ?: false
                // As PostsFragment's new post (IndexedCoroutine), but quoted (bit 1 of the last mask clear).
                val quoted = TwitterPost(
                    holder.store.nextId(), DateUtils.now(), null, null, "Tweets", isYou, DateUtils.now(),
                    DateUtils.now(), null, isYou, null, userId, null, null, null, -16781244, 262142
                )
                // The quoted post is stored before the link is saved, so the post is never updated
                // to point at an id that is not yet stored.
                holder.store.runOne(quoted)
                post.quotedTweetId = quoted.postId
                holder.store.update(post)
                quoted
            }
            else -> throw IllegalArgumentException("No quoted post step $kind")
        }
    }
}
