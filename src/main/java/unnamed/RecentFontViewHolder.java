/*
 * Holds one recent-font row's binding and the adapter that created the row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** One row of RecentFontAdapter: a recently used font, its views in binding. */
public final class RecentFontViewHolder extends RecyclerView.ViewHolder {
    public final RecentFontAdapter adapter;
    public final LayoutRecentFontItemBinding binding;

    public RecentFontViewHolder(RecentFontAdapter adapter, LayoutRecentFontItemBinding binding) {
        // The row's item view is the binding's root, so the holder and the binding share one view
        // tree.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
