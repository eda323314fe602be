package unnamed

import com.ixlefen.fakemessages.models.TweetFont
import com.ixlefen.fakemessages.models.TweetFontWeight
import com.ixlefen.fakemessages.models.XSortReplies

class TweetSeedCoroutine(
    private val profileId: Int,
    private val parentType: Any?
) {

    suspend fun seedThird(): TwitterPost {
        val holder = parentType as BannerHolder

        val id = holder.store.nextId()
        val date = DateUtils.now()
        // The reply answers the post shown.
        val lastId = holder.currentPost().postId

        // No name or text of its own (the author is profileId's user); not a quoted tweet, replies
        // sorted by relevance, no font (i3 = 24833).
        val reply = TwitterPost(id, date, null, null, null, false, date, date, "", true, lastId, profileId,
            null, null, null, 0, 24833)

        // Follows the first post's setting; shown by default when there is none.
        val lastPost = holder.getReplies().value
            ?.firstOrNull()
            ?.hideReplyingToUsername ?: true
        // When no posts are loaded, this is true.
        reply.hideReplyingToUsername = lastPost

        holder.store.runOne(reply)
        return reply
    }
}
