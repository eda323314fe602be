/*
 * Wraps one inflated sent-photo row and exposes its root as a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;

/**
 * The views of layout_twitter_sent_photo_item, under the names and types that
 * TwitterMessageViewHolder4 reads.
 */
public final class ItemBindingHolder {
    public final ConstraintLayout root;

    public ItemBindingHolder(View root) {
        // The cast throws ClassCastException if the given root is not a ConstraintLayout.
        this.root = (ConstraintLayout) root;
    }

    public static ItemBindingHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView adds
        // the view itself.
        return new ItemBindingHolder(inflater.inflate(R.layout.layout_twitter_sent_photo_item, parent, false));
    }
}
