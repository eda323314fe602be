/*
 * Tells DiffUtil which old and new list items are the same entry and whether a matched entry
 * changed. kind picks the identity rule, and contents are always compared by equals.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * The item comparisons of the list adapters (ListAdapter): kind 7 the tweets of the tweet picker
 * (same postId), kind 15 the users of UserListAdapter (same id); any other kind compares the items
 * themselves. Contents are the same when the items are equal (the models' equals).
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 7:
                // Matching on postId keeps a row's identity when its other fields change, and
                // areContentsTheSame then decides whether the row is rebound.
                return ((TwitterPost) oldItem).postId == ((TwitterPost) newItem).postId;
            case 15:
                // The casts assume every item in a kind 15 list is a TwitterUser; any other object
                // throws ClassCastException.
                return ((TwitterUser) oldItem).id == ((TwitterUser) newItem).id;
            default:
                // Objects.equals tolerates nulls, so two null items count as the same entry.
                return Objects.equals(oldItem, newItem);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // DiffUtil calls this only after areItemsTheSame returns true. Returning false here marks
        // that row as changed.
        return Objects.equals(oldItem, newItem);
    }
}
