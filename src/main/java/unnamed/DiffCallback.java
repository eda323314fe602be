/*
 * A DiffUtil item callback shared by several lists; its only rule that depends on kind is that
 * kind 4 never reports equal contents.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * How the app's lists tell their items apart; kind names the list (1 tags, 2 Facebook comments,
 * 3 recent fonts, 4 chat messages, 9 credits, 10 reactions, 14 pictures). An item is the same
 * when it is equal; chat messages are the same message when their ids match (Message2.equals)
 * and are always rebound, since their rows are edited in place.
 */
public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Identity is equality here, so an item whose equals compares ids still counts as the same
        // item after an edit.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (kind == 4) {
            // Returning false makes DiffUtil rebind every kept row of kind 4 each time a new list
            // is submitted.
            return false;
        }
        return Objects.equals(oldItem, newItem);
    }
}
