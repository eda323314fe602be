/*
 * Handles the delete item of a post row. It checks that the holder still has a position and
 * fetches the post from the adapter's list. It then releases the post's photos and deletes the row
 * through the view model's coroutine in a write transaction.
 */
package unnamed

import android.view.MenuItem
import androidx.room.util.performSuspending
import com.ixlefen.fakemessages.R

/**
 * The click handler of a list row's popup menu (UiUtils.showPopupMenu); kind picks the row:
 * 24 a post row of the posts tab (MessageViewHolder11, target the holder, argument its
 * MessageListAdapter2). The user row's menu (UserItemClickListener) is DispatchHolder's case 4.
 */
class MenuItemAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : MenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only kind 24 is handled; any other kind throws.
        if (kind != 24) throw IllegalArgumentException("kind $kind")
        val holder = target as MessageViewHolder11
        val adapter = argument as MessageListAdapter2
        // -1 means the holder has no adapter position, as during removal: the click is dropped.
        if (holder.absoluteAdapterPosition == -1 || item.itemId != R.id.delete_item) return false
        // getOrNull yields null for an out-of-range position, and that, like a missing listener,
        // ends the click.
        val post = ListUtils.getOrNull(holder.absoluteAdapterPosition, adapter.messages) as TwitterPost?
        val fragment = adapter.listener
        if (post == null || fragment == null) return false
        val posts = fragment.getViewModel().postRepository
        // As the X profile's post menu: the photos are released, then the post row is deleted;
        // the tab's list follows the table.
        post.releasePhotos()
        // The delete runs in the view model's launch with a result callback that does nothing;
        // releasePhotos above has already run by then.
        fragment.getViewModel().launch(suspend {
            performSuspending(posts.dao.database, false, true) { connection -> posts.dao.postDeleter.handle(connection, post) }
        }, { _: Any? -> Unit })
        // Every path returns false.
        return false
    }
}
