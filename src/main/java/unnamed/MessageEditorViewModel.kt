/*
 * Keeps one story's editing state, and every change to that story passes through it. Writes go to
 * storyDataSource, to linkPreviews.dao for previews, or through raw SQL in performSuspending for
 * deletes. Each write is followed by loadStoryUsers or reloadMessages, which read the rows again,
 * sort the messages by index, attach previews and post both lists to usersState and messagesState.
 * A new row takes its id from nextIndex and its place from one past the largest index in the
 * cached messages, so load must have run before anything is added. selectedSender,
 * editingMessageId and replyTarget are plain properties that the add and update methods read when
 * they are called.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.room.util.performSuspending
import com.ixlefen.fakemessages.models.Separator
import com.ixlefen.fakemessages.models.dateTime

/**
 * MessagesCreatorActivity's view model: the story under STORY_KEY with its users and messages,
 * the sender of the next message and the message that a form edits. ChatFragment and the message
 * forms (call, reply to a story, …) read and change the story's messages through it; the message
 * rows are stored by [storyDataSource] (the story DAO's messages, users and separators); a link
 * message points (link_preview_url) at its preview, stored by url in [linkPreviews].
 */
class MessageEditorViewModel(
    @JvmField val savedState: SavedStateHandle,
    @JvmField val storyDataSource: CoroutineUtils,
    messageRepository: MessageRepository,
    messageStyler: PageLoader,
    @JvmField val linkPreviews: StoryDataSource,
) : BaseViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction when the saved state holds no
     * Story under STORY_KEY, so the screen must be started with one.
     */
    var story: Story = checkNotNull(savedState.get<Story>("STORY_KEY"))

    /** The story's users, the user (isYou) last. */
    var users: List<TwitterUser> = emptyList()
        private set

    /** The story's messages in their order. */
    @JvmField
    var messages: List<Message2> = emptyList()

    @JvmField
    val usersState = MutableLiveData<List<TwitterUser>>(emptyList())

    @JvmField
    val messagesState = MutableLiveData<List<Message2>>(emptyList())

    /** The user who sends the next message; the first user until one is picked. */
    @JvmField
    var selectedSender: TwitterUser? = null

    /** The id of the message that the reply form edits, or null for a new message. */
    var editingMessageId: Int? = null

    /** The preview of the link in the text being typed (LinkPreviewCoroutine's fetch), or null. */
    @JvmField
    var replyTarget: MediaAttachment? = null

    fun setReplyTarget(preview: MediaAttachment?) {
        replyTarget = preview
    }

    /** The position of the message that the call form edits, or null for a new message. */
    var editingPosition: Int? = null

    fun getSenders(): List<TwitterUser> = users

    /**
     * position counts into the list sorted by index, not into the index field itself. With indexes
     * 0, 2 and 5, position 1 gives the message whose index is 2, and any position outside the list
     * gives null.
     */
    fun getMessage(position: Int): Message2? = messages.getOrNull(position)

    /**
     * A linear search over the cached list. A message written since the last reloadMessages is not
     * found, and when ids repeat the first one in index order wins.
     */
    fun findMessageById(id: Int): Message2? = messages.find { it.messageId == id }

    /** Reads the story's users again; a sender that is gone gives way to the first user. */
    suspend fun loadStoryUsers() {
        val loaded = storyDataSource.usersForStories(story.id)
        users = loaded
        // The sender is kept only while some loaded user has its id. With no sender set, or with
        // its user gone, the first loaded user takes over. An empty list leaves selectedSender
        // null, and addTextMessage and updateMessageReply then store nothing.
        if (loaded.none { it.id == selectedSender?.id }) {
            selectedSender = loaded.firstOrNull()
        }
        usersState.postValue(loaded)
    }

    /**
     * ProfileDialog's save in ChatFragment: the user under userId (one of the story's, or a new
     * one) takes the dialog's name, colour and avatar and is stored with the story. The stored
     * user is read again and changed, not the listed one, so that the users' row sees the change.
     */
    suspend fun updateUser(userId: Int, profile: ProfileResult) {
        val user = storyDataSource.usersForStories(story.id).find { it.id == userId } ?: TwitterUser(userId)
        user.setName(profile.name)
        // A null colour leaves the user's current colour as it is, while the name is always
        // overwritten.
        profile.usernameColor?.let { user.color = it }
        // The avatar changes when the dialog marks a new avatar or carries one; with newAvatar set
        // and avatar null, setAvatarPath receives null.
        if (profile.newAvatar || profile.avatar != null) user.setAvatarPath(profile.avatar)
        storyDataSource.upsertUserAndStory(user, story)
        loadStoryUsers()
    }

    /** The users, then the messages (ChatFragment's start). */
    suspend fun load() {
        loadStoryUsers()
        reloadMessages()
    }

    suspend fun reloadMessages() {
        // Sorting by index gives story order whatever order the rows arrive in. The positions that
        // getMessage, updateSeparator and swapMessages take all count into this sorted list.
        val loaded = storyDataSource.allMessages(story.id).sortedBy { it.index }
        // replyId holds a preview's url, so each message that has one gets its preview fetched by
        // that url through findImage.
        loaded.forEach { message -> message.replyId?.let { message.linkPreview = linkPreviews.dao.findImage(it) } }
        messages = loaded
        messagesState.postValue(loaded)
    }

    /**
     * A message by the selected sender: at the end of the story, or at messageIndex when it is not
     * negative (the rows from there on move down one). False, and nothing stored, without a sender
     * or with blank text. A text that holds the link of [replyTarget] becomes a link message.
     */
    suspend fun addTextMessage(text: String, isMediaMessage: Boolean, messageIndex: Int): Boolean {
        val sender = selectedSender ?: return false
        // A media message may have blank text; a text message that is empty or only whitespace is
        // refused.
        if (!isMediaMessage && text.isBlank()) return false
        val id = storyDataSource.nextIndex()
        // Appending takes one past the largest index: with indexes 0, 1 and 4 the new message gets
        // 5, and with no messages it gets 0. A non-negative messageIndex is used as given.
        val index = if (messageIndex >= 0) messageIndex else (messages.maxOfOrNull { it.index } ?: -1) + 1
        // Inserting at 2 among indexes 0 to 3 first rewrites the rows at 2 and 3 as 3 and 4, one
        // write each, so the new message fills index 2. The shifted objects in the cached list
        // change in place before the reload replaces them.
        if (messageIndex >= 0) {
            messages.filter { it.index >= index }.forEach {
                it.index += 1
                storyDataSource.insertMessageInContext(it)
            }
        }
        // The preview is taken only for a non-media text that contains its url verbatim; otherwise
        // replyTarget stays set for a later message.
        val preview = replyTarget?.takeIf { !isMediaMessage && it.url != null && text.contains(it.url!!) }
        val message = Message2(id, index).apply {
            this.text = text
            groupIndex = sender.id
            sequence = story.id
            hasLocalFile = isMediaMessage
            replyId = preview?.url
        }
        // The preview row is saved before the message, and the target is cleared so the same
        // preview cannot attach to the next message as well.
        if (preview != null) {
            linkPreviews.dao.saveLinkPreview(preview)
            replyTarget = null
        }
        storyDataSource.insertMessageWithDate(message)
        reloadMessages()
        return true
    }

    /** A date separator (ScheduledMessageTask's system message, TODAY) at the top of the story. */
    suspend fun addDateSeparator() {
        ScheduledMessageTask(this, null).invoke()
        reloadMessages()
    }

    /** A system message with the text at the end of the story, by user 0 as ScheduledMessageTask's. */
    suspend fun addSystemMessage(text: String) {
        // Unlike addTextMessage there is no sender check and no blank-text check, so an empty text
        // is stored too.
        val id = storyDataSource.nextIndex()
        val index = (messages.maxOfOrNull { it.index } ?: -1) + 1
        val message = Message2(id, index).apply {
            this.text = text
            isVoiceNote = true // is_system
            groupIndex = 0
            sequence = story.id
        }
        storyDataSource.insertMessageWithDate(message)
        reloadMessages()
    }

    /**
     * A call message at the end of the story (CallMessageFragment's add): from the form's user,
     * missed or started, voice or video, with its subtitle; the call rows read started as
     * showTime and missed as isPlaceholder.
     */
    suspend fun addCallMessage(data: com.ixlefen.fakemessages.models.CallMessageData) {
        val id = storyDataSource.nextIndex()
        val index = (messages.maxOfOrNull { it.index } ?: -1) + 1
        val video = data.callType == com.ixlefen.fakemessages.models.CallType.VIDEO
        val message = Message2(id, index).apply {
            text = data.subtitle
            groupIndex = data.user.id
            // The story id comes from the form's data rather than from story, unlike the other
            // adders.
            sequence = data.story.id
            hasFile = true
            // A missed call sets exactly one of isHidden (voice) and isLocked (video), plus
            // isPlaceholder. A missed video call stores isHidden false, isLocked true and
            // isPlaceholder true; a call that was not missed stores all three as false.
            isHidden = data.isMissedCall && !video
            isLocked = data.isMissedCall && video
            isPlaceholder = data.isMissedCall
            showTime = data.isStartedCall
        }
        storyDataSource.insertMessageWithDate(message)
        reloadMessages()
    }

    /**
     * A reply to a story at the end of the story (ReplyStoryFragment's send): from the sender,
     * showing the replied status (its text and picture, owned by the receiver) above the reply.
     */
    suspend fun addReplyStoryMessage(replyData: com.ixlefen.fakemessages.models.ReplyStoryMessageData) {
        val id = storyDataSource.nextIndex()
        val index = (messages.maxOfOrNull { it.index } ?: -1) + 1
        val message = Message2(id, index).apply {
            text = replyData.replyContent ?: ""
            groupIndex = replyData.sender.id
            sequence = story.id
            isFileItem = true
            thumbnailUrl = replyData.statusContent
            filePath = replyData.bitmapPath
            duration = replyData.receiver.id
        }
        storyDataSource.insertMessageWithDate(message)
        reloadMessages()
    }

    /**
     * The link form's done (LinkMessageFragment): the edited message (editingMessageId) takes the
     * preview and text; without one, a link message from the selected sender goes at the end.
     */
    suspend fun updateMessageReply(linkPreview: MediaAttachment, text: String?) {
        // If editingMessageId is set but that message is not in the cached list, edited is null
        // and the call falls through to adding a new message.
        val edited = editingMessageId?.let { findMessageById(it) }
        // A preview with no url is not saved, and the message's replyId is then null, so
        // reloadMessages will not fetch a preview for it.
        linkPreview.url?.let { linkPreviews.dao.saveLinkPreview(linkPreview) }
        if (edited != null) {
            edited.linkPreview = linkPreview
            edited.replyId = linkPreview.url
            edited.text = text ?: ""
            updateMessage(edited)
            return
        }
        // With no sender the new message is dropped, even though the preview may already have been
        // saved above.
        val sender = selectedSender ?: return
        val id = storyDataSource.nextIndex()
        val index = (messages.maxOfOrNull { it.index } ?: -1) + 1
        val message = Message2(id, index).apply {
            this.text = text ?: ""
            this.linkPreview = linkPreview
            replyId = linkPreview.url
            groupIndex = sender.id
            sequence = story.id
        }
        storyDataSource.insertMessageWithDate(message)
        reloadMessages()
    }

    /**
     * The separator form's save (SeparatorLoadTask): the message at position shows the separator
     * above it (its row in fake_entity_date_time_separator, written over the one it had); a null
     * separator removes the message's separator.
     */
    suspend fun updateSeparator(separator: Separator?, position: Int) {
        // position counts into the sorted cached list; a position outside it ends the call with no
        // write and no reload.
        val message = messages.getOrNull(position) ?: return
        val store = storyDataSource
        if (separator == null) {
            performSuspending(store.dao.__db, false, true) { connection ->
                val statement = connection.prepare("DELETE FROM fake_entity_date_time_separator WHERE message_owner_id = ?")
                try {
                    statement.bindLong(1, message.messageId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        } else {
            // An existing separator is changed in place and keeps its id. A message without one
            // gets a new item whose id comes from nextIndexAfterSeparator and whose owner is the
            // message's id.
            val item = message.dateSeparator ?: DateSeparatorItem(store.nextIndexAfterSeparator(), message.messageId)
            item.type = separator.type
            item.dateTime = separator.dateTime
            item.isTwelveHour = separator.is12Hour
            store.insertDateSeparator(item)
        }
        reloadMessages()
    }

    /** Writes a changed message back and shows the new list. */
    suspend fun updateMessage(message: Message2) {
        storyDataSource.insertMessageInContext(message)
        reloadMessages()
    }

    suspend fun deleteMessage(message: Message2) {
        // Only this message's row is deleted. The others keep their indexes, so a gap stays in the
        // sequence; later appends pass over it because they take the largest index plus one.
        performSuspending(storyDataSource.dao.__db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM fake_entity_message WHERE message_id = ?")
            try {
                statement.bindLong(1, message.messageId.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
        reloadMessages()
    }

    /** Swaps the places of the message at position and the one after it (MOVE_UP/MOVE_DOWN, SWAP). */
    suspend fun swapMessages(position: Int, other: Int) {
        val first = messages.getOrNull(position) ?: return
        val second = messages.getOrNull(other) ?: return
        val index = first.index
        // The two index fields trade values, so 3 and 4 become 4 and 3. Any two positions work,
        // not only neighbours, and both rows are written before a single reload.
        first.index = second.index
        second.index = index
        storyDataSource.insertMessageInContext(first)
        storyDataSource.insertMessageInContext(second)
        reloadMessages()
    }

    /** A copy of the message right after it. */
    suspend fun duplicateMessage(message: Message2) {
        val sender = users.find { it.id == message.groupIndex } ?: selectedSender
        val previous = selectedSender
        // addTextMessage reads its sender from selectedSender, so the copied message's sender is
        // swapped in just for that call. If addTextMessage throws, the restore below is not
        // reached.
        selectedSender = sender
        // index + 1 places the copy right after the copied message and shifts the later rows down
        // by one; only the text and the media flag are carried over.
        addTextMessage(message.text, message.hasLocalFile, message.index + 1)
        selectedSender = previous
    }
}
