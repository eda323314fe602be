/*
 * A callable that performs one highlight write on the connection it receives, choosing the write
 * by kind only when invoked.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * One write of an Instagram profile highlight on a connection, numbered as ForwardingLambda's
 * media writes: kind 2 deletes it (BackgroundTaskCoroutine, the highlight menu's delete).
 */
class LoadChatAction(
    private val dao: ChatStateHolder,
    private val highlight: ChatSource,
    private val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        // Only kind 2 is handled. The constructor accepts any kind, and an unknown one fails with
        // IllegalArgumentException only when invoked.
        when (kind) {
            2 -> dao.deleteAdapter.handle(connection, highlight)
            else -> throw IllegalArgumentException("No highlight write of kind $kind")
        }
    }
}
