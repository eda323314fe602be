package unnamed

/**
 * Each instance runs one branch chosen by caseIndex; tweet must be non-null for every branch
 * except 2, or the !! throws.
 */
class TweetSyncCoroutine (
    private val caseIndex: Int, // selects which of the merged coroutine bodies runs

    private val sync: ItemSyncViewModel,

    private val tweet: TwitterPost?
): suspend () -> Any {

    /** The form the screens build: (view model, post, completion, kind); kind 4 writes the changed post back. */
    constructor(sync: ItemSyncViewModel, tweet: TwitterPost?, completion: Any?, caseIndex: Int) : this(caseIndex, sync, tweet)

    /**
     * Branch 2 returns the newly built post; every other branch returns Unit.
     */
    override suspend operator fun invoke(): Any {
        when (caseIndex) {
            0 -> sync.dataStore.loadRange(tweet!!.postId, sync.settings.id)
            1 -> sync.dataStore.handlePost(tweet!!)
            2 -> {
                val post = TwitterPost(
                    sync.dataStore.nextId(),
                    DateUtils.now(),
                    null,
                    null,
                    "Tweets",
                    sync.settings.isYou,
                    DateUtils.now(),
                    DateUtils.now(),
                    null,
                    sync.settings.isYou,
                    null,
                    sync.settings.id,
                    null,
                    null,
                    null,
                    -16781244,
                    262143
                )
                sync.dataStore.runOne(post)
                return post
            }
            3 -> {
                // The flag is set before runOne so the stored post carries it.
                tweet!!.isRetweeted = true
                sync.dataStore.runOne(tweet)
            }
            else -> sync.dataStore.runOne(tweet!!)
        }
        return Unit
    }
}

/** Removes the post's link to the user (its fake_entity_post_user_cress_ref row): the linked post itself stays. */
private suspend fun PageLoader2.loadRange(postId: Int, userId: Int) {
    androidx.room.util.performSuspending(dao.database, false, true) { connection ->
        dao.deleteAdapter.handle(connection, PostUserCrossRef(postId, userId, null))
    }
}

/** Deletes the post (fake_entity_post). */
private suspend fun PageLoader2.handlePost(post: TwitterPost) {
    androidx.room.util.performSuspending(dao.database, false, true) { connection -> dao.postDeleter.handle(connection, post) }
}
