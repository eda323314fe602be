/*
 * onClick branches on kind; every kind except 1 throws IllegalArgumentException.
 */
package unnamed

import android.content.DialogInterface
import com.ixlefen.fakemessages.screens.users.UsersActivity

/**
 * A confirm dialog's Cancel button that names a list position; kind picks the list. Kind 1, the
 * users list's "delete user" (DispatchHolder case 4): the row at the position is drawn again.
 */
class PositionAction(
    @JvmField val position: Int,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // notifyItemChanged binds the row at the position again from the adapter's data. When the
        // list has no adapter, the ?. call skips it.
        if (kind != 1) throw IllegalArgumentException("kind $kind")
        (target as UsersActivity).binding.recyclerView.adapter?.notifyItemChanged(position)
    }
}
