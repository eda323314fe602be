/*
 * Handles the OK button of a confirm dialog. The only supported kind removes a user: it launches
 * work in the users screen's view model that runs one statement handler inside a database write
 * transaction.
 */
package unnamed

import android.content.DialogInterface
import androidx.room.util.performSuspending
import com.ixlefen.fakemessages.screens.users.UsersActivity

/**
 * A confirm dialog's OK button; kind picks the job. Kind 7, the users list's "delete user"
 * (DispatchHolder case 4): the user's fake_entity_user row is deleted in the activity's view model.
 */
class ContextAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Any kind other than 7 throws, so a new kind needs its own branch here.
        if (kind != 7) throw IllegalArgumentException("kind $kind")
        // target must be a UsersActivity and argument a TwitterUser, or the click ends with a
        // ClassCastException.
        val viewModel = (target as UsersActivity).viewModel
        val user = argument as TwitterUser
        // The picker's post store runs on the same database as its user store.
        viewModel.launch(null, suspend {
            // The arguments false and true ask for a writable connection inside a transaction; the
            // handler of kind 11 then does the row work with the user.
            performSuspending(viewModel.preferences.dao.database, false, true) { connection -> StatementBinderAdapter(11).handle(connection, user) }
        })
    }
}
