/*
 * Inflates the screen's layout, looks up its three views by id and sets up the list before any
 * getter is used. The constructor is private, so inflate is the only way to build one. Only the
 * getters are public.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

/**
 * The views of PostDetailsActivity (R.layout.activity_post_details): the post's text and author
 * handle, and the thread list below.
 */
public final class PostDetailsBinding {
    private final View root;
    private final TextView postTextView;
    private final TextView handleText;
    private final RecyclerView threadList;

    private PostDetailsBinding(View root) {
        this.root = root;
        this.postTextView = root.findViewById(R.id.post_text_view);
        this.handleText = root.findViewById(R.id.handle_text_view);
        this.threadList = root.findViewById(R.id.recycler_view);
        // A LinearLayoutManager built from only a context lays rows out vertically, from top to
        // bottom.
        threadList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        // The ConcatAdapter starts with no adapters, so the list shows nothing until sections are
        // added to it.
        threadList.setAdapter(new ConcatAdapter());
    }

    public static PostDetailsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied here; it gets layout
        // params when it is attached.
        return new PostDetailsBinding(inflater.inflate(R.layout.activity_post_details, null, false));
    }

    public View getRoot() {
        return root;
    }

    public TextView getPostTextView() {
        return postTextView;
    }

    public TextView getHandleText() {
        return handleText;
    }

    /** The thread's rows, redrawn when the dim mode or the sort order changes. */
    public RecyclerView.Adapter getAdapter() {
        // Returns the ConcatAdapter set in the constructor, unless the adapter has since been
        // replaced.
        return threadList.getAdapter();
    }
}
