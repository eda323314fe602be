/*
 * Looks up, once in the constructor, the views of one sent playable message item that the message
 * holder reads. root and parentView are the same object, so the layout's root must be a
 * ConstraintLayout or the cast throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;

/**
 * The views of layout_x_sent_video_item, under the names and types that MessageViewHolder8 reads.
 */
public final class OtherHolderParams {
    public final ConstraintLayout root;
    public final ConstraintLayout parentView;
    public final View bottomMargin;
    public final View topMargin;

    public OtherHolderParams(View root) {
        this.root = (ConstraintLayout) root;
        parentView = this.root;
        bottomMargin = root.findViewById(R.id.bottom_margin);
        topMargin = root.findViewById(R.id.top_margin);
    }

    public static OtherHolderParams inflateXPlayableSent(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and whoever holds the
        // item attaches the view.
        return new OtherHolderParams(inflater.inflate(R.layout.layout_x_sent_video_item, parent, false));
    }
}
