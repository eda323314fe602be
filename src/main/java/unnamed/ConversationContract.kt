/*
 * Lets profile helpers reach a view model's two collaborators through one interface.
 */
package unnamed

/** A profile's view model: the user repository and the highlight DAO that it works through. */
interface ConversationContract {
    val scope: MessageRepository2
    val context: ChatStateHolder
}
