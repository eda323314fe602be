/*
 * Opens a popup menu when a media preview row is tapped, then turns the menu choice into a call on
 * the callback. Each call passes the row's adapter position, which is read when the choice is
 * made.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

/**
 * A photo of MediaPreviewAdapter. A tap opens its menu, which hands the row's position to the
 * callback: move (onFirstValue) or delete (onSecondValue), as MenuActionListener's last case
 * reads this holder (that class mixes other versions' listeners and stays out of the build).
 */
public final class ItemMenuHolder extends RecyclerView.ViewHolder implements View.OnClickListener, MenuItemClickListener {
    public final IntValueCallback callback;

    public ItemMenuHolder(View itemView, IntValueCallback callback) {
        super(itemView);
        this.callback = callback;
        // The holder itself is the click listener, so a tap anywhere on the row opens the menu.
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // This holder is passed as the menu item listener, so the chosen item comes back through
        // onMenuItemClick. The other arguments go to UiUtils.showPopupMenu as they stand.
        UiUtils.showPopupMenu(v.getContext(), v, R.menu.media_preview_item, 0, null, this, null, 44);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The position is RecyclerView.NO_POSITION (-1) if the row was removed or is not bound
        // yet, and the callback receives it unchanged.
        int position = getBindingAdapterPosition();
        // Ids other than delete and move are ignored.
        if (item.getItemId() == R.id.delete_item) {
            callback.onSecondValue(position);
        } else if (item.getItemId() == R.id.move_item) {
            callback.onFirstValue(position);
        }
        // Returning false reports the menu click as not consumed.
        return false;
    }
}
