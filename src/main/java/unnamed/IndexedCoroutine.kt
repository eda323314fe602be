/*
 * Builds a new post for the chosen user with the current time, saves it through the post
 * repository, and returns it for the editor.
 */
package unnamed

/**
 * PostsFragment's "choose user" (kind 1): a new X post by the chosen user, stored and handed on
 * to the post editor (PostsCallback kind 4).
 */
class IndexedCoroutine(
    private val viewModel: TaggedEntityRepository,
    private val userId: Int,
    completion: Any?,
    kind: Int,
) : suspend () -> Any? {
    /** The defaults of a user's new post (as the X profile's new tweet, TweetSyncCoroutine case 2). */
    override suspend fun invoke(): Any? {
        // An unknown user id gives false, so the post is built as someone else's rather than
        // failing.
        val isYou = viewModel.findUser(userId)?.isYou ?: false
        val post = TwitterPost(
            viewModel.postRepository.nextId(), DateUtils.now(), null, null, "Tweets", isYou, DateUtils.now(),
            DateUtils.now(), null, isYou, null, userId, null, null, null, -16781244, 262143
        )
        viewModel.postRepository.runOne(post)
        return post
    }
}
