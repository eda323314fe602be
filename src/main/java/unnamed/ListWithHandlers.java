/*
 * Groups a list with three IndexedImmutableList values. Only the list is normalised; the other
 * three are stored as passed, null included.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Holds an immutable copy of a list together with three related values.
 */
public final class ListWithHandlers {
    public final ImmutableList items;
    public final IndexedImmutableList primaryHandler;
    public final IndexedImmutableList secondaryHandler;
    public final IndexedImmutableList tertiaryHandler;

    public ListWithHandlers(
            ImmutableList items,
            IndexedImmutableList primaryHandler,
            IndexedImmutableList secondaryHandler,
            IndexedImmutableList tertiaryHandler) {
        // A null list becomes ImmutableList.of(), so items is never null; otherwise copyOf yields
        // an immutable copy.
        if (items != null) {
            this.items = ImmutableList.copyOf(items);
        } else {
            this.items = ImmutableList.of();
        }
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.tertiaryHandler = tertiaryHandler;
    }
}
