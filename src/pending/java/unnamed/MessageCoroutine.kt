package unnamed

/**
 * Every branch runs against owner.storyDataSource; case 4 returns the looked-up value and the rest
 * return what the last call returns.
 */
suspend fun MessageCoroutine(caseIndex: Int, owner: ChatGroup, data: Message2): Any? = with(owner.storyDataSource) { when (caseIndex) {
    0 -> saveMessage(data)
    1 -> {
        updateInTransaction(data)
        owner.linkedDataSource.removeByMessageId(data.messageId)
    }
    2 -> saveMessage(data)
    // The media size is cleared before the save so the stored row carries no size.
    3 -> {
        data.mediaSize = null
        saveMessage(data)
    }
    4 -> {
        val reaction = getDateSeparator(data.messageId)
        data.reaction = reaction
        reaction
    }
    5 -> saveMessage(data)
    // Case 6 fetches the story before saving the message, while case 7 saves first and fetches
    // afterwards.
    6 -> {
        val story = owner.getStory()
        fetchAndStore(story)
        saveMessage(data)
    }
    7 -> {
        saveMessage(data)
        val story = owner.getStory()
        fetchAndStore(story)
    }
    8 -> saveMessage(data)
    9 -> saveMessage(data)
    10 -> saveMessage(data)
    11 -> saveMessage(data)
    12 -> saveMessage(data)
    13 -> saveMessage(data)
    14 -> saveMessage(data)
    15 -> saveStory(data)
    else -> {
        saveStory(data)
        val story = owner.getStory()
        fetchAndStore(story)
    }
} }
