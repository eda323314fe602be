/*
 * Overwrites a highlight's name, its photo list and its update time in place when accept is called
 * on it.
 */
package unnamed

import java.util.function.Consumer

/**
 * The highlight editor's edit of an Instagram profile highlight (IGProfileLoader): the highlight
 * takes the new name and the cover as its one photo, as a new highlight does
 * (ConversationManager.insertMessage), and the time of the change.
 */
class ProfileDataConsumer(private val name: String?, private val cover: String?) : Consumer<ChatSource> {
    override fun accept(highlight: ChatSource) {
        highlight.name = name
        // A null cover sets photos to null rather than to an empty list; otherwise it becomes a
        // new one-element list.
        highlight.photos = cover?.let { arrayListOf(it) }
        highlight.updatedAt = DateUtils.now()
    }
}
