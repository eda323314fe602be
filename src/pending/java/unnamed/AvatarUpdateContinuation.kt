/*
 * Runs one suspended action on a BannerHolder, chosen by kind. Kind 0 releases the photos of a
 * post and of its quoted post, then refreshes both in the store. Any other kind links the banner's
 * current post to a user, creating and saving that user from the post's profile when no id is
 * given. The argument must match the kind, or the cast in run throws.
 */
package unnamed

class AvatarUpdateContinuation(
    private val kind: Int,
    private val argument: Any?,
    private val banner: BannerHolder,
) {
    suspend fun run() {
        if (kind == 0) refreshQuoted(argument as TwitterPost)
        else updateAvatar(argument as Int?)
    }

    private suspend fun refreshQuoted(post: TwitterPost) {
        val store = banner.store
        val quotedId = post.quotedTweetId?.toInt()
        if (quotedId != null) {
            val quoted: TwitterPost? = store.runIndexed(quotedId)
            if (quoted != null && quoted.isQuotedTweet) {
                quoted.releasePhotos()
                banner.store.refreshOne(quoted)
            }
        }
        post.releasePhotos()
        store.refreshOne(post)
    }

    private suspend fun updateAvatar(argument: Int?) {
        val repository = banner.repository
        val current = banner.currentPost()
        // A post that already has a user is left unchanged.
        if (current.userId != null) return

        var resolvedId = argument ?: repository.nextId()
        // An id of 0, whether passed in or returned by nextId(), becomes 1, so 0 is never
        // assigned.
        if (resolvedId == 0) resolvedId += 1

        // An existing user with this id is reused; otherwise a fresh user is built with the id.
        var user: TwitterUser? = repository.findById(resolvedId)
        if (user == null) {
            user = TwitterUser(id = resolvedId)
        }

        // A user is filled from the post and inserted only when no id was passed; with a passed
        // id, a stored user is used unchanged.
        if (argument == null) {
            val source = banner.currentPost()
            user.name = source.profileName ?: ""
            user.username = source.username
            source.avatarPath?.let { path ->
                val name = source.postId.toFileName("post_avatar_", ".png")
                user.setAvatarPath("$path/$name")
            }
            user.isYou = false
            repository.insertMessage(user)
        }

        // The post is saved with its new userId before the user is handed to userSink.
        banner.currentPost().userId = resolvedId
        banner.store.runOne(banner.currentPost())
        banner.userSink.accept(user)
    }
}
