/*
 * Keeps the two views given at construction as final fields, so a recreated view needs a new
 * binding.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the posts list screen: the list and the view-profile button. */
public final class PostsBinding {
    public final RecyclerView recyclerView;
    public final TextView viewProfileButton;

    public PostsBinding(RecyclerView recyclerView, TextView viewProfileButton) {
        this.recyclerView = recyclerView;
        this.viewProfileButton = viewProfileButton;
    }
}
