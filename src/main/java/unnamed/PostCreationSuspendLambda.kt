/*
 * Builds a FakeFeedEntity stamped with the current time for postId. Its first field comes from
 * countComments(caseIndex == 0). The record is inserted through the repository's comment DAO and
 * returned. Only case 0 also sets a placeholder text and the FACEBOOK app.
 */
package unnamed

import com.ixlefen.fakemessages.models.MessageApp

class PostCreationSuspendLambda(private val repository: TaggedEntityRepository, private val postId: Int, private val completion: Any?, private val caseIndex: Int) : suspend () -> FakeFeedEntity {

    override suspend fun invoke(): FakeFeedEntity {
        val now = DateUtils.now()
        // The fields not passed keep their defaults.
        val newRecord = FakeFeedEntity(
            repository.commentDao.countComments(caseIndex == 0),
            now, postId, date = now
        )
        if (caseIndex == 0) {
            newRecord.content = "What's on your mind?"
            newRecord.app = MessageApp.FACEBOOK
        }
        repository.commentDao.insertComment(newRecord)
        return newRecord
    }
}
