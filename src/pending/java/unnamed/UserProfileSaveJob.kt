/*
 * Creates a placeholder user and a first message in that user's conversation. The two variants
 * differ in the name fields, the flag passed to messageDao.newId, the last FakeFeedEntity
 * argument, and whether a MessageApp is set.
 */
package unnamed

import com.ixlefen.fakemessages.models.MessageApp

class UserProfileSaveJob internal constructor(private val repository: PostRepository) {
	internal suspend fun saveFacebookUser() {
		val messageDao = repository.messageDao
		// The new user id is also used as the conversation id of the message, which ties the
		// message to this user.
		val conversationId = repository.newUserId()

		val user = TwitterUser(conversationId, null, null, null, null, -2)
		user.name = "Username"
		user.username = "username"
		user.blueTick = false
		// The user is inserted before the message that refers to its id.
		repository.userDao.insert(user)

		// Add a first message from [user]
		val now = DateUtils.now()

		val messageId = messageDao.newId(true)
		// The same now value fills both date arguments.
		val message = FakeFeedEntity(messageId, now, conversationId, now, 536805224)
		message.app = MessageApp.FACEBOOK
		messageDao.insert(message)
	}

	internal suspend fun saveInstagramUser() {
		val messageDao = repository.messageDao
		val conversationId = repository.newUserId()

		// Unlike the first variant, this one sets no username, and later no MessageApp, so those
		// stay at their defaults.
		val instagramUser = TwitterUser(conversationId, null, null, null, null, -2)
		instagramUser.name = "Instagram's User"
		instagramUser.blueTick = false
		repository.userDao.insert(instagramUser)

		// Add a first message from [instagramUser]
		val now = DateUtils.now()

		val messageId = messageDao.newId(false)
		val message = FakeFeedEntity(messageId, now, conversationId, now, 536805240)
		messageDao.insert(message)
	}
}
