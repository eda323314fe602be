/*
 * Runs as a coroutine block. It copies the sheet's choices onto the activity's view-model post,
 * writes the post on the IO dispatcher, and then redraws it. withContext returns to the block's
 * own context, so the redraw waits for the write.
 */
package unnamed

import com.ixlefen.fakemessages.models.TweetInteraction
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PostDetailsActivity's answer to the interactions sheet (PostInteractionSheet's Done): the post
 * shows "Reposts" or "Retweets", the selected interactions on the first line and the cleared ones
 * on the second; the post is stored and shown again.
 */
class PostInteractionUpdate(
    private val activity: PostDetailsActivity,
    private val isReposts: Boolean,
    private val selected: List<TweetInteraction>,
    private val cleared: List<TweetInteraction>,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = activity.getViewModel()
        val post = holder.post
        post.isReposts = isReposts
        // Copies into fresh lists, so later changes to the caller's lists do not reach the stored
        // post.
        post.firstInteractions = ArrayList(selected)
        post.secondInteractions = ArrayList(cleared)
        withContext(Dispatchers.IO) { holder.postRepository.update(post) }
        activity.bindPost(post)
    }
}
