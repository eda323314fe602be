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
