/*
 * Keeps only the root of an inflated row; it looks up no children, so callers must find any child
 * view through root themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;

/**
 * The views of layout_twitter_received_photo_item, under the names and types that
 * TwitterMessageViewHolder reads.
 */
public final class LayoutTwitterReceivedPhotoItemBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;

    /**
     * Throws ClassCastException unless the root is a ConstraintLayout; rootView then points at the
     * same object.
     */
    public LayoutTwitterReceivedPhotoItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        rootView = this.root;
    }

    public static LayoutTwitterReceivedPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutTwitterReceivedPhotoItemBinding(inflater.inflate(R.layout.layout_twitter_received_photo_item, parent, false));
    }
}
