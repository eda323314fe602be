/*
 * Wraps the one RecyclerView of a single-list screen, so callers reach it through a binding
 * object.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Views of a screen that is a single list (recycler_view inside the root frame). */
public final class StoriesBinding {
    public final RecyclerView recyclerView;

    public StoriesBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
