// Members of unnamed.TweetSeedCoroutine left out of the build: seedFirst, seedSecond and addMembers, which
// nothing in this version calls (their view models' members, postProvider, statusProvider and
// ConversationViewModel, are another version's). seedThird, the reply of post details, is in src/main.
package unnamed

    /**
     * Stores one profile user and then one liked, verified post by that user, both under
     * profileId, and returns nothing.
     */
    suspend fun seedFirst() {
        // A failed cast throws here. After it, parentType is smart-cast for the following lines.
        parentType as TaggedEntityRepository
        val posts = parentType.postProvider
        // Users are written through statusProvider, the second provider of the same repository.
        val users = parentType.statusProvider

        val profileUser = TwitterUser(profileId).also {
            it.name = "Profile"
            it.username = "username"
            it.isYou = false
        }
        // The user row is stored before the post that refers to profileId.
        users.insertMessage(profileUser)

        val date1 = DateUtils.now()
        val id = posts.nextId()
        // All three dates share date1, so like and reply dates equal the creation date.
        val post = TwitterPost(
            id = id,
            creationDate = date1,
            senderName = "Profile Name",
            senderUsername = "@username",
            content = "This is very first tweet",
            liked = true,
            likeCountDate = date1,
            replyCountDate = date1,
            photoUrl = "1",
            verified = true,
            profileId = profileId,
            sortReplies = XSortReplies.RELEVANT,
            tweetFont = TweetFont.CHIRP,
            tweetFontWeight = TweetFontWeight.REGULAR
        )
        posts.insert(post)
    }

    /**
     * Unlike seedFirst, this stores no user row. It returns the inserted post, so the caller gets
     * the id taken from nextId.
     */
    suspend fun seedSecond(): TwitterPost {
        parentType as TaggedEntityRepository

        val posts = parentType.postProvider
        val id = posts.nextId()
        val date2 = DateUtils.now()

        // The like and reply dates come from separate now() calls, so they can be slightly later
        // than creationDate.
        val post = TwitterPost(
            id = id,
            creationDate = date2,
            senderName = "Profile",
            senderUsername = "@username",
            content = "First Tweet",
            liked = true,
            likeCountDate = DateUtils.now(),
            replyCountDate = DateUtils.now(),
            photoUrl = "1",
            verified = true,
            profileId = profileId,
            sortReplies = XSortReplies.RELEVANT,
            tweetFont = TweetFont.CHIRP,
            tweetFontWeight = TweetFontWeight.REGULAR
        )

        posts.insert(post)
        return post
    }

    suspend fun addMembers(viewModel: ConversationViewModel) {
        // The cast is unchecked, so a list holding non-Int elements fails only when an element is
        // read.
        @Suppress("UNCHECKED_CAST")
        val ids = parentType as List<Int>
        val repository = viewModel.repository
        // distinct() drops repeated ids only for storage. The count below uses ids.size with
        // repeats included.
        repository.addMembers(ids.distinct(), viewModel.conversation())

        // More than two participants make the conversation a group.
        val isGroup = ids.size + viewModel.members().size > 2
        // The row is written only when the flag actually changes.
        if (viewModel.conversation().isGroup != isGroup) {
            viewModel.conversation().isGroup = isGroup
            repository.update(viewModel.conversation())
        }
        // Runs on every call, whether or not the group flag was written.
        viewModel.reload()
    }
