package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A chip of TagAdapter (one chat tag in the chats list's tag bar). */
public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final TagAdapter adapter;
    public final ItemBinding binding;

    public TagViewHolder(TagAdapter adapter, ItemBinding binding) {
        super((View) binding.primary);
        this.adapter = adapter;
        this.binding = binding;
    }
}
