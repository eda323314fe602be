package unnamed

/**
 * PostsFragment's "choose user" (kind 1): a new X post by the chosen user, stored and handed on
 * to the post editor (PostsCallback kind 4).
 */
class IndexedCoroutine(
    private val viewModel: TaggedEntityRepository,
    private val userId: Int,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.createPost(userId)
}
