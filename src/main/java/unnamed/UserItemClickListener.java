/*
 * Handles taps on a user row in a RecyclerView, with the behaviour picked by the integer type
 * fixed at construction. Type 0 opens a popup built from the delete menu resource. Types 1 and 2
 * toggle selection of the tapped user through the adapter's owner. Any other type starts a request
 * for that user on the owning UsersActivity's view model. The position is read from the holder at
 * click time rather than stored, so it reflects the row's current place in the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.users.UsersActivity;

public final class UserItemClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; types 1 and 2 behave identically.
     */
    public final int type;
    public final ItemViewHolder holder;
    public final UserListAdapter adapter;

    public UserItemClickListener(ItemViewHolder itemViewHolder, UserListAdapter userListAdapter, int type) {
        this.type = type;
        this.holder = itemViewHolder;
        this.adapter = userListAdapter;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        UserListAdapter userListAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (type) {
            case 0: {
                // The getClass calls act as null checks, throwing NullPointerException before the
                // menu is shown.
                Context context = viewHolder.itemView.getContext();
                context.getClass();
                view.getClass();
                UiUtils.showPopupMenu(context, view, R.menu.delete, 0, new DatabaseQueryFunction(10), new DispatchHolder(4, viewHolder, userListAdapter), null, 36);
                return;
            }
            case 1: {
                // A position of -1 is RecyclerView.NO_POSITION, meaning the holder is no longer
                // bound to an adapter item, and the click then does nothing.
                if (viewHolder.getAbsoluteAdapterPosition() != -1) {
                    TypedDelegate typedDelegate = userListAdapter.owner;
                    TwitterUser twitterUser = (TwitterUser) userListAdapter.getItemAt(viewHolder.getAbsoluteAdapterPosition());
                    twitterUser.getClass();
                    typedDelegate.toggleSelection(twitterUser, viewHolder.getAbsoluteAdapterPosition());
                }
                return;
            }
            case 2: {
                if (viewHolder.getAbsoluteAdapterPosition() != -1) {
                    TypedDelegate typedDelegate = userListAdapter.owner;
                    TwitterUser twitterUser = (TwitterUser) userListAdapter.getItemAt(viewHolder.getAbsoluteAdapterPosition());
                    twitterUser.getClass();
                    typedDelegate.toggleSelection(twitterUser, viewHolder.getAbsoluteAdapterPosition());
                }
                return;
            }
            default: {
                if (viewHolder.getAbsoluteAdapterPosition() != -1) {
                    TypedDelegate typedDelegate = userListAdapter.owner;
                    TwitterUser twitterUser = (TwitterUser) userListAdapter.getItemAt(viewHolder.getAbsoluteAdapterPosition());
                    twitterUser.getClass();
                    viewHolder.getAbsoluteAdapterPosition();
                    // Assumes the owner's target is a UsersActivity; any other target throws
                    // ClassCastException.
                    UsersActivity usersActivity = (UsersActivity) typedDelegate.target;
                    int staticValue = UsersActivity.staticValue;
                    UserPickerViewModel worker = usersActivity.getViewModel();
                    worker.launchRequest(null, new SuspendResetTimeLambda(false, twitterUser, worker, null));
                }
                return;
            }
        }
    }
}
