/*
 * Calling this suspends until the wrapped flow's refresh returns.
 */
package unnamed

class CommentsFetchSender(private val flow: ConfigFlow) {

    suspend operator fun invoke() {
        flow.refresh()
    }
}
