/*
 * Runs one save step in a coroutine, chosen by kind, and reaches the caller's objects through
 * untyped fields. Kind 3 finds or creates a chat and fills it on Main through the first consumer.
 * It then stores the chat and keeps it as the current state, and hands it back on Main through the
 * second consumer. Kind 7 looks up each comment's author and delivers the list on Main.
 */
package unnamed

import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The screens' save steps, one per kind, launched in a view model's scope. Kind 3 is
 * ChatEditorActivity's save: the edited chat (a new one, numbered after the last, when the editor
 * opened without one) takes the form's values (first, on Main), then the avatar picked in the
 * editor; it is stored with its avatar copied (ChatImageUploader), and second hands it back as the
 * screen's result. Kind 7 is the Instagram feed's comments: each gets its commenter, then the list
 * goes to SliderHost's comment list.
 */
class ProfileLoader(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                // Requires owner to be a StateHolder; any other object makes the cast throw.
                val state = owner as StateHolder
                // A new chat uses the next sequence value for both of its first two constructor
                // arguments; for example, sequence 12 builds ChatEntity(12, 12, …).
                val chat = state.currentState ?: state.repository.nextSequence().let { id ->
                    ChatEntity(id, id, DateUtils.now(), null, null, true, "", null, null, ChatStatsType.NONE,
                        ChatPreviewType.TEXT, false, false, 0, null, false, false)
                }
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main) { (first as Consumer<Any?>).accept(chat) }
                // Applied after the form consumer, so a pending value replaces whatever that
                // consumer put in imagePath.
                state.pendingTitle?.let { chat.imagePath = it }
                chat.updatedAt = DateUtils.now()
                state.repository.uploadImage(chat)
                // Kept as the current state, so a second save updates this chat instead of
                // numbering a new one.
                state.currentState = chat
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main) { (second as Consumer<Any?>).accept(chat) }
            }
            7 -> {
                // The feed's comments (owner) get their commenters, then go to the comment list.
                val feed = first as MessageRepository3
                @Suppress("UNCHECKED_CAST")
                val comments = owner as List<CommentEntity>
                // Authors are looked up one at a time and set on the comment objects in place, so
                // the delivered list is the same list that was passed in.
                for (comment in comments) comment.author = feed.scope.findById(comment.userId)
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main) { (second as Consumer<Any?>).accept(comments) }
            }
            else -> throw IllegalArgumentException("No job of kind $kind")
        }
    }
}
