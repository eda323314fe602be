package unnamed

import com.ixlefen.fakemessages.models.MessageApp

/**
 * caseIndex 0 builds a Facebook-style post with placeholder content; any other value keeps the
 * entity defaults.
 */
class PostCreationSuspendLambda(private val repository: PostRepository, private val postId: Int, private val caseIndex: Int) : suspend () -> FakeFeedEntity {

    override suspend fun invoke(): FakeFeedEntity {
        val now = DateUtils.now()
        // the last argument is the bit mask of constructor arguments left at their defaults
        val newRecord = FakeFeedEntity(
            repository.commentDao.countComments(caseIndex == 0),
            now, postId, now, 536870776
        )
        if (caseIndex == 0) {
            newRecord.content = "What's on your mind?"
            newRecord.app = MessageApp.FACEBOOK
        }
        // Inserted after the content and app are set, so the stored row already holds them.
        repository.commentDao.insertComment(newRecord)
        return newRecord
    }
}
