/*
 * Awaited as a suspend lambda, it returns findUser's result for the id unchanged.
 */
package unnamed

/**
 * PostsFragment's "view profile": the user picked (by id) is looked up, and PostsCallback kind 1
 * opens the X profile.
 */
class UserLookup(
    private val viewModel: TaggedEntityRepository,
    private val userId: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.findUser(userId)
}
