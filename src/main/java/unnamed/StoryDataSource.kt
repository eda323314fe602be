/*
 * Room access to stored link previews: saveLinkPreview upserts a MediaAttachment row in a write
 * transaction, and findImage reads one row back by url and rebuilds the MediaAttachment column by
 * column. Both suspend and run on a Room connection through performSuspending. StoryDataSource
 * only carries the DAO to its users.
 */
package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

/**
 * The link previews of the chats (MyApplication.themeHolder): the chat screen finds the stored
 * preview of a message's link through [dao].
 */
class StoryDataSource(@JvmField val dao: LinkPreviewDao)

/** DAO of the link previews (fake_entity_link_preview, rows of MediaAttachment keyed by url). */
class LinkPreviewDao(@JvmField val database: RoomDatabase) {

    /** INSERT of a new url's preview, else UPDATE of the stored one (kinds 9 and 21). */
    @JvmField
    val upsertAdapter = EntityUpsertAdapter(FakeEntityInsertionAdapter(9), EntityUpdateDeleteAdapter(21))

    /** Stores the preview under its url, so that the messages whose link_preview_url names it find it. */
    suspend fun saveLinkPreview(preview: MediaAttachment) {
        // This runs on a writable connection inside a transaction. The upsert tries an insert and,
        // on a unique-key conflict, updates the existing row, so a preview whose key is already
        // stored is overwritten.
        performSuspending(database, false, true) { connection -> upsertAdapter.upsert(connection, preview) }
    }

    /** The preview stored for this url, or null. */
    suspend fun findImage(url: String): MediaAttachment? = performSuspending(database, true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM fake_entity_link_preview WHERE url = ?")
        try {
            statement.bindText(1, url)
            // No row for this url yields null; when several rows match, only the first is read.
            if (!statement.step()) {
                null
            } else {
                // Both helpers throw if the column is missing from the result and return null for
                // a NULL cell; int truncates the stored long to Int.
                fun text(column: String): String? {
                    val index = getColumnIndexOrThrow(statement, column)
                    return if (statement.isNull(index)) null else statement.getText(index)
                }
                fun int(column: String): Int? {
                    val index = getColumnIndexOrThrow(statement, column)
                    return if (statement.isNull(index)) null else statement.getLong(index).toInt()
                }
                // show_as_icon compares an Int? with 0, so a NULL cell reads as true and only a
                // stored 0 reads as false.
                MediaAttachment(
                    text("url"), text("title"), text("description"), text("image_path"), text("custom_image_path"),
                    text("root_domain"), int("image_width"), int("image_height"), text("background_color"),
                    text("icon_path"), text("custom_icon_path"), int("icon_width"), int("icon_height"),
                    int("show_as_icon") != 0,
                )
            }
        } finally {
            // The statement is closed in finally, so a throwing column lookup still releases it.
            statement.close()
        }
    }
}
