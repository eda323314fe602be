/*
 * Just stores the two references it is given; it inflates and finds nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the comment action list dialog, whose root is the list itself. */
public final class CommentActionListBinding {
    public final RecyclerView root;
    public final RecyclerView list;

    public CommentActionListBinding(RecyclerView root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }
}
