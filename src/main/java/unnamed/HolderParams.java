/*
 * Caches the root and two margin views of three video rows behind one type, built either from a
 * given view or by inflating one of the layouts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;

/**
 * The views of layout_twitter_received_video_item, layout_twitter_sent_video_item,
 * layout_x_received_video_item, under the names and types that FakeMessageViewHolder,
 * MessageViewHolder8 read.
 */
public final class HolderParams {
    public final ConstraintLayout root;
    public final ConstraintLayout itemView;
    public final ConstraintLayout parentView;
    public final View bottomMargin;
    public final View topMargin;

    public HolderParams(View root) {
        // Each layout's root must be a ConstraintLayout; otherwise this cast throws
        // ClassCastException.
        this.root = (ConstraintLayout) root;
        // itemView and parentView are the same object as root, two more names for the readers that
        // expect them.
        itemView = this.root;
        parentView = this.root;
        // Null when the inflated layout has no view with this id.
        bottomMargin = root.findViewById(R.id.bottom_margin);
        topMargin = root.findViewById(R.id.top_margin);
    }

    public static HolderParams inflateTwitterPlayableReceived(LayoutInflater inflater, ViewGroup parent) {
        // Inflates against the parent without attaching, so the row gets the parent's layout
        // params and RecyclerView adds it.
        return new HolderParams(inflater.inflate(R.layout.layout_twitter_received_video_item, parent, false));
    }

    public static HolderParams inflateTwitterPlayableSent(LayoutInflater inflater, ViewGroup parent) {
        return new HolderParams(inflater.inflate(R.layout.layout_twitter_sent_video_item, parent, false));
    }

    public static HolderParams inflateXPlayableReceived(LayoutInflater inflater, ViewGroup parent) {
        return new HolderParams(inflater.inflate(R.layout.layout_x_received_video_item, parent, false));
    }
}
