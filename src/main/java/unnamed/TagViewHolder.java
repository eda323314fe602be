/*
 * Sets the click handlers once per holder, at construction, and looks up the tag from the
 * adapter's current list when an event fires. Recycled or moved rows therefore act on the tag they
 * show now. Both handlers reach the chat list's view model, or the popup, through the adapter's
 * callback.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

/** A chip of TagAdapter (one chat tag in the chats list's tag bar). */
public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final TagAdapter adapter;
    public final ItemBinding binding;

    public TagViewHolder(TagAdapter adapter, ItemBinding binding) {
        super((View) binding.primary);
        this.adapter = adapter;
        this.binding = binding;
        // A tap selects the chip's tag (SyncDispatchCoroutine with a tag); a long press opens its
        // edit/delete menu (TaskCallback kind 2).
        View chip = (View) binding.secondary;
        chip.setOnClickListener(v -> {
            // A row that is being removed or not yet laid out has no position, and tag() would
            // then index the list with -1.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            ChatsListAdapter chats = (ChatsListAdapter) adapter.callback.listener;
            MessageSource source = chats.activity.getViewModel();
            CoroutineBuilders.launchJob(ViewModelKt.getViewModelScope(source), null, new SyncDispatchCoroutine(source, tag(), null, 3), 3);
        });
        chip.setOnLongClickListener(v -> {
            // Returning false leaves the long press unconsumed when the row has no position.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return false;
            UiUtils.showPopupMenu(v.getContext(), v, R.menu.edit_delete, 0, null, new TaskCallback(2, adapter.callback, tag()), null, 44);
            // Consumes the long press so no click follows it.
            return true;
        });
    }

    /** The tag that this chip shows now. */
    private ChatsTagEntity tag() {
        return (ChatsTagEntity) adapter.getCurrentList().get(getBindingAdapterPosition());
    }
}
