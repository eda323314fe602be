// Branches of MessageCoroutine left out of the build: kinds 1, 4, 6, 7, 15 and the default, which name store
// members that the message editor's view model of this version does not have (updateInTransaction,
// linkedDataSource, getDateSeparator, fetchAndStore, saveStory(message)); nothing in this version creates
// those kinds (ChatFragment's time picker launches kind 13).
package unnamed

    /**
     * The transaction update runs first, and the linked entries for the same message id are
     * removed only after it returns.
     */
    1 -> {
        updateInTransaction(data)
        owner.linkedDataSource.removeByMessageId(data.messageId)
    }
    /**
     * The looked-up value is stored on data and is also the branch's last expression, so it is the
     * result of this case.
     */
    4 -> {
        val reaction = getDateSeparator(data.messageId)
        data.reaction = reaction
        reaction
    }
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
    15 -> saveStory(data)
    else -> {
        // The default saves data as a story first and then fetches and stores the owner's story.
        // Kind 15 does only the save.
        saveStory(data)
        val story = owner.getStory()
        fetchAndStore(story)
    }
