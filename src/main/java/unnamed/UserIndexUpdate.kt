/*
 * run hands viewModel.loadFeed a modifier that only sets the post's userId, and returns whatever
 * entity that call gives back.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The feed editor's user pick (LoadErrorPolicyProvider kind 2): the post takes the picked user as
 * its author and is stored.
 */
class UserIndexUpdate(
    val viewModel: FeedViewModel,
    val userId: Int,
    val completion: Continuation<*>?,
    val kind: Int,
) {
    suspend fun run(): FakeFeedEntity = viewModel.loadFeed(FeedModifier { it.userId = userId })
}
